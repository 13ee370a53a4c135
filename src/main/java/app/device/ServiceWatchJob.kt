package app.device

import android.app.Service
import app.config.AppConfigHolder
import app.task.MiuiChecker
import app.task.NotificationScheduler
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.fa.service.ResidentForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

/**
 * The resident service's background loop: checks the device once (MiuiChecker), then while the
 * service runs it lets NotificationScheduler post the scheduled reminder when one is due, every
 * jobGap minutes.
 */
class ServiceWatchJob(private val service: Service) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope {
        (MiuiChecker(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        val application = service.application as AppApplication
        do {
            (NotificationScheduler(application, null) as suspend (Boolean) -> Unit).invoke(true)
            delay(AppConfigHolder.getJobGap().coerceAtLeast(1).minutes)
        } while (ResidentForegroundService.isRunning)
    }
}
