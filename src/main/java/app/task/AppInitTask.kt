/*
 * Waits for the IP fetch on the Default dispatcher, then watches settings; each Success state
 * drives the Adjust event conversion with its site code, falling back to the app name and then an
 * empty string, and a newer state cancels handling of the previous one.
 */
package app.task

import analytics.ServiceRestarter
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

private suspend fun AppInitTask(application: AppApplication) {
    withContext(Dispatchers.Default) {
        getIpAsync()
    }
    ServiceRestarter.settings.collectLatest ResendSettings@{
        if (it !is SettingsState.Success) {
            return@ResendSettings
        }
        val siteCode = it.siteCode ?: AppApplication.appContext?.getString(R.string.app_name_f) ?: ""
        NotificationCompatBuilder.getAdjustEventConvertAsync().setAdjustEventAsync(siteCode, application)
    }
}
