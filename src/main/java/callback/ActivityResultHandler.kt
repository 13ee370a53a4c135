package callback

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import app.binding.MainScreenBaseBinding
import com.ixvoro.pdf.page.edit.SignatureActivity
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity

/** Opens the signature list; its result is the chosen signature's image path ("image_url"). */
class PickSignature : ActivityResultContract<Any?, String?>() {
    override fun createIntent(context: Context, input: Any?) = Intent(context, SignatureActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) = intent?.getStringExtra("image_url")
}

/** The viewer's signature result: the chosen signature goes on the page as a sticker. */
class ActivityResultHandler(private val activity: PdfViewerActivity, private val kind: Int) : ActivityResultCallback<String?> {
    override fun onActivityResult(result: String?) {
        val bitmap = result?.let { BitmapFactory.decodeFile(it) } ?: return
        (activity.binding as MainScreenBaseBinding).pdfView.setSticker(bitmap)
    }
}
