/*
 * Feeds each emission of the stored signatures flow from the database DAO to a ResultCollector for
 * the signature activity.
 */
package app.edit

import app.pdf.flow.ResultCollector
import com.ixvoro.pdf.local.database.AppDataBase
import com.ixvoro.pdf.page.edit.SignatureActivity

suspend fun SignatureListCoroutine(activity: SignatureActivity){
    AppDataBase.newInstance().signatureItemDao().allSignatures.collect(ResultCollector(activity, 4))
}
