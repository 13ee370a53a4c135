package app.edit

import com.ixvoro.pdf.local.database.AppDataBase
import com.ixvoro.pdf.local.database.SignatureItem

suspend fun deleteSignatureItems(items: ArrayList<SignatureItem>) {
    // Removes all given items through one DAO call.
    AppDataBase.newInstance().signatureItemDao().deleteItems(items)
}
