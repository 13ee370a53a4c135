/*
 * Hides the soft keyboard and clears the target's focus when a touch starts on the view this
 * listener is set on.
 */
package app.ads.activity

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHideTouchListener(
    val host: BaseBindingActivity<*>,
    val target: View
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == 0) {
            val manager = host.getSystemService("input_method") as InputMethodManager
            manager.hideSoftInputFromWindow(target.windowToken, 0)
            target.clearFocus()
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }
}
