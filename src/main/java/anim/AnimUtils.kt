package anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/** The floating animation of the home screen's guide hand. */
object AnimUtils {
    private val running = WeakHashMap<View, AnimatorSet>()

    /** Stops the view's running float and puts it back in place. */
    @JvmStatic
    fun clear(view: View) {
        running.remove(view)?.cancel()
        view.translationX = 0f
        view.translationY = 0f
    }

    /** Moves the view back and forth by dx and dy, over and over. */
    @JvmStatic
    fun floatAnim(dx: Int, dy: Int, view: View) {
        val x = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, dx.toFloat())
        val y = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, dy.toFloat())
        for (animator in arrayOf(x, y)) {
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
        }
        val set = AnimatorSet()
        set.playTogether(x, y)
        set.duration = 800L
        running[view] = set
        set.start()
    }

    /** Makes the view grow and shrink a little, over and over (the buy button's pulse). */
    @JvmStatic
    fun startPulse(view: View) {
        val x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.08f)
        val y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.08f)
        for (animator in arrayOf(x, y)) {
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
        }
        val set = AnimatorSet()
        set.playTogether(x, y)
        set.duration = 600L
        running[view] = set
        set.start()
    }
}
