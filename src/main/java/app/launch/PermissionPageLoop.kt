package app.launch

import android.content.Intent
import com.ixvoro.pdf.page.start.PermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The storage-permission screen's coroutine while the user is in the system settings: every half
 * second, as long as the screen still waits (autoClickPending) and is not closed, it checks the all-files access; once
 * granted, the screen comes back to the front and its onResume goes on.
 */
class PermissionPageLoop(private val activity: PermissionActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        poll()
    }

    private suspend fun poll() {
        while (activity.autoClickPending && !activity.isFinishing && !activity.isDestroyed) {
            delay(500)
            if (com.bumptech.glide.c_2.m(activity)) {
                activity.startActivity(Intent(activity, PermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                return
            }
        }
    }
}
