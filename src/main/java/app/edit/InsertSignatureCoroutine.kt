/*
 * Saves the drawn signature bitmap to storage, records its path as a new signature item and hands
 * the new row id back as the "item_id" result extra before closing the screen.
 */
package app.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.AppDataBase
import com.ixvoro.pdf.local.database.SignatureItem
import com.ixvoro.pdf.page.edit.SignatureAddActivity
import imaging.BitmapStorage
import utils.ToastUtils

suspend fun insertSignature(actionView: View, activity: SignatureAddActivity) {
    val signaturePicPath = BitmapStorage.saveBitmap(
        actionView.context,
        activity.binding.drawBoard.resultBitmap
    )
    // An empty path means nothing was saved, so the user is warned and the screen stays open.
    if (signaturePicPath.isEmpty()) {
        ToastUtils.show(activity.getString(R.string.tips_signature_empty))
        return
    }
    val itemId =
        AppDataBase.newInstance().signatureItemDao()
            .insertItem(SignatureItem(0L, signaturePicPath))
    activity.setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("item_id", itemId)
    })
    activity.finish()
}
