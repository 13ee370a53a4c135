/*
 * Applies each animated value as the top padding of the viewer's content layout, with the other
 * three sides set to zero.
 */
package app.docview.actions

import android.animation.ValueAnimator
import com.ixvoro.pdf.page.docview.DocViewActivity

class DocViewPaddingListener(private val activity: DocViewActivity, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // The animator must produce Int values, or this cast throws.
            0 -> activity.binding.contentLayout.setPadding(0, animation.animatedValue as Int, 0, 0)
            else -> activity.binding.contentLayout.setPadding(0, animation.animatedValue as Int, 0, 0)
        }
    }
}
