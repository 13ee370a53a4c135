/*
 * A zero-argument callable whose invoke runs one of four actions picked by kind, casting source,
 * payload and info to the types that action expects, so a wrong type for the given kind fails with
 * ClassCastException. Kind 0 reports a native ad to Adjust, kind 1 and the fallback pass a
 * certificate chain through c on source's b, and kind 2 hands a ViewGroup and info to f.e.
 */
package app.ads

import android.view.ViewGroup
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ixvoro.pdf.local.model.AdInfo
import com.google.android.gms.ads.nativead.NativeAd
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class AdTrackingTask(
    val kind: Int,
    val source: Any?,
    val payload: Any?,
    val info: Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val adInfo = source as AdInfo
                val id = adInfo.id
                val nativeAd = payload as NativeAd
                // Falls back to an empty string when the ad has no response info or its value is
                // null.
                val incomeAmount = nativeAd.responseInfo?.a() ?: ""
                val siteCode = (info as AdPlacement).site

                AdjustEvent("p8uk1v").apply {
                    addCallbackParameter("unitpdf", id)
                    addCallbackParameter("incomepdf", incomeAmount)
                    addCallbackParameter("sitepdf", siteCode)
                }.let {
                    Adjust.trackEvent(it)
                }
                Unit
            }
            1 -> {
                val cleaner = (source as X8.g_2).b
                @Suppress("UNCHECKED_CAST")
                val chain = payload as List<Certificate>
                // When b is null the chain passes through unchanged; every element must be an
                // X509Certificate or the map throws.
                val certificates = (if (cleaner != null) cleaner.c(info as String, chain) else chain) as Iterable<*>
                certificates.map { it as X509Certificate }
            }
            2 -> {
                (source as androidx.fragment.app.n_2).f.e(payload as ViewGroup, info)
                Unit
            }
            else -> {
                // Unlike kind 1, this branch requires b and throws NullPointerException when it is
                // null.
                val cleaner = (source as X8.g_2).b!!
                val chain = (payload as X8.o_2).a()
                cleaner.c((info as X8.a_2).h.d, chain)
            }
        }
    }
}
