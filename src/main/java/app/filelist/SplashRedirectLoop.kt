package app.filelist

import android.content.Intent
import com.ixvoro.pdf.page.file.AllFilesFragment
import kotlinx.coroutines.delay

/**
 * Runs while the user is in the system settings to grant storage access: every half second, as long
 * as the fragment still waits (redirectPending), checks the access; once it is granted the wait ends
 * and the app's screen comes back to the front.
 */
suspend fun splashRedirectLoop(fragment: AllFilesFragment) {
    while (fragment.redirectPending) {
        delay(500)
        val activity = fragment.activity ?: return
        if (com.bumptech.glide.c_2.m(activity)) {
            fragment.redirectPending = false
            activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }
}
