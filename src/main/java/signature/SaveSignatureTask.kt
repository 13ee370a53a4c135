package signature

import android.view.View
import app.edit.insertSignature
import com.ixvoro.pdf.page.edit.SignatureAddActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** SignatureAddActivity's save, run in its lifecycle scope: the drawing is stored as a signature. */
class SaveSignatureTask(private val view: View, private val activity: SignatureAddActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        insertSignature(view, activity)
    }
}
