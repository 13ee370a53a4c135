package app.launch

import com.ixvoro.pdf.page.start.GuideActivity
import app.binding.PagerBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The guide's coroutine (launched in its lifecycle scope): when the user stays on the first page,
 * the guide moves on to the second by itself after a while.
 */
class GuideAutoAdvance(private val activity: GuideActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        advance()
    }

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
