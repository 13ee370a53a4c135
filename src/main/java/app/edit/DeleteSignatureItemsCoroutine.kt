/*
 * Deletes signature items by id through the app database's signature DAO.
 */
package app.edit

import com.ixvoro.pdf.local.database.AppDataBase

suspend fun deleteSignatureItems(items: ArrayList<Long>) {
    AppDataBase.newInstance().signatureItemDao().deleteItems(items)
}
