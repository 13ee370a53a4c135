package app.launch

import com.ixvoro.pdf.page.start.GuideActivity
import app.binding.PagerBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The guide's coroutine (launched in its lifecycle scope): when the user stays on the first page,
 * the guide moves on to the second by itself after a while.
 */
class GuideAutoAdvance(private val activity: GuideActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { advance() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun advance() {
        delay(ADVANCE_DELAY_MS)
        val pager = (activity.binding as PagerBindingBase).viewPager
        if (pager.currentItem == 0) {
            pager.currentItem = 1
        }
    }

    companion object {
        const val ADVANCE_DELAY_MS = 5000L
    }
}
