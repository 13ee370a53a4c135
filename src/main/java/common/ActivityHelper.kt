package common

import com.ixvoro.pdf.page.home.MainActivity

/** Hooks of the home screen's life. */
object ActivityHelper {
    /** The home screen is in front again: a pending return from the background has been taken in. */
    fun onResumed(activity: MainActivity) {
        MainActivity.fromBackground = false
    }
}
