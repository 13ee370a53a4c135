/*
 * Uploads a snapshot of device, locale and app-usage data to the backend. upload gathers the saved
 * open times, device model, OS level, carrier name and SDK identifiers into one request map, sends
 * it and collects the result flow only to run the call. runCatching absorbs errors from gathering
 * and sending alike, so callers never see a failure.
 */
package app.billing2

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.config.AdIdHolder
import app.network.ApiResultHandler
import app.prefs.PrefsHolder
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.network.request.GoogleUserPointRequest
import com.bumptech.glide.c_2
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.collect
import java.util.Locale

class UserPointUploader {
    // Any failure is caught and ignored.
    suspend fun upload() {
        runCatching {
            ApiResultHandler.toFlow(
                app.network.ApiRepository.service.api.sendUserPoint(
                    request = GoogleUserPointRequest(
                        adjustId = AppApplication.appTag,
                        pkg = "com.htroutine2023.planapp",
                        deviceType = Build.MODEL,
                        fbId = FacebookSdk.getApplicationId(),
                        firebaseAppinstanceId = FirebaseAnalytics.getInstance(c_2.e()).firebaseInstanceId,
                        firstSeen = PrefsHolder.getPrefs().getLong("first_open_time", 0).toString(),
                        label = "unknown",
                        language = Locale.getDefault().language,
                        lastSeen = PrefsHolder.getPrefs().getLong("last_open_time", 0).toString(),
                        carrier = (c_2.e().getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as? TelephonyManager)?.networkOperatorName ?: "",
                        platform = "android",
                        osVersion = Build.VERSION.SDK_INT.toString(),
                        region = Locale.getDefault().country,
                        version = "2.3.0",
                        gaid = AdIdHolder.advertisingId,
                        deviceId = c_2.h()
                    ).toMap()
                )
            ).collect()
        }
    }
}
