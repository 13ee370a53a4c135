package app.launch

import android.content.Intent
import app.notify.NotifyHelper
import com.ixvoro.pdf.page.start.NotifyPermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The notification-permission screen's coroutine while the user is in the system settings: every
 * half second, as long as the screen still waits and is not closed, it checks the permission; once
 * granted, the screen comes back to the front and its onResume goes on.
 */
class NotifyPermissionLoop(private val activity: NotifyPermissionActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        poll()
    }

    private suspend fun poll() {
        while (activity.waitingPermission && !activity.isFinishing && !activity.isDestroyed) {
            delay(500)
            if (NotifyHelper.hasNotificationPermission()) {
                activity.startActivity(Intent(activity, NotifyPermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                return
            }
        }
    }
}
