/*
 * Builds a suspend block that reports one paid ad event: identifiers, format, precision type and
 * revenue in micros go into a single-entry request merged with device info. On a key clash the
 * request's entry wins, since the right-hand map of plus overrides.
 */
package app.ads.report

import com.google.android.gms.ads.AdValue as AdValueSnapshot
import app.network.ApiRepository
import app.device.DeviceInfoHelper.Companion.collectDeviceInfo as getUserInfoMap
import com.ixvoro.pdf.network.request.AdValueInfo
import com.ixvoro.pdf.network.request.AdValueRequest
import com.google.android.gms.internal.ads.ld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Nothing is sent until the returned block is launched in a coroutine scope.
 */
fun reportAdValue(
    adInfo: ld,
    adFormat: String,
    adValue: AdValueSnapshot,
    revenueMicros: Long
): suspend CoroutineScope.() -> Unit = {
    val config = ApiRepository
    val adValueRequest = AdValueRequest(
        listOf(
            AdValueInfo(
                "", adInfo.c as String, adFormat, adValue.precisionType,
                revenueMicros, adInfo.e as String
            )
        )
    )
    // Common request params first, then the ad value entries; failures are swallowed.
    config.service.report(getUserInfoMap() + adValueRequest.toMap()).catch { }.collect()
}
