/*
 * Applies each animated value as the top padding of the PDF view, keeping the other paddings at
 * zero.
 */
package pdf.page.thumbnail

import android.animation.ValueAnimator
import app.binding.MainScreenBaseBinding
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity

class TopPaddingAnimatorListener(
    private val activity: PdfViewerActivity,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both modes do the same work. The animated value must be an Int, or the cast throws.
        if (mode == 0) {
            with(activity.binding as MainScreenBaseBinding) {
                pdfView.setPadding(0, animation.animatedValue as Int, 0, 0)
            }
        } else {
            with(activity.binding as MainScreenBaseBinding) {
                pdfView.setPadding(0, animation.animatedValue as Int, 0, 0)
            }
        }
    }
}
