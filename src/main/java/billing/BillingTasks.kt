package billing

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import listeners.StartupListener
import kotlin.coroutines.Continuation

/**
 * The home screen's billing task (kind 2, on the IO dispatcher at home start): with the billing
 * client connected, the plans' details and the owned purchases (premium) are read again, as on the
 * client's first connection.
 */
class BillingTasks(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (BillingManager.billingClient?.isReady == true) {
            StartupListener().invoke(null)
        }
    }
}
