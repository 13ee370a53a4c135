/*
 * Sends one subscription purchase to the backend: the constructor holds the product, price and
 * purchase token, and sync adds app-wide identifiers, turns the request into a map and posts it.
 * Nothing is returned to the caller.
 */
package app.billing2

import app.config.AdIdHolder
import app.network.ApiResultHandler
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.network.request.GoogleSubscribeRequest
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.collect

class SubscribeSync(
    private val productId: String?,
    private val priceCurrencyCode: String,
    private val priceAmountMicros: String,
    private val purchaseToken: String
) {

    private val provider = 2.toString()

    // Any failure is caught and ignored.
    suspend fun sync() {
        runCatching {
            val serviceApi = app.network.ApiRepository.service
            val deviceId = c_2.h()

            // A null productId is sent as an empty string.
            val request = GoogleSubscribeRequest(
                productId = productId.orEmpty(),
                adid = AppApplication.appTag,
                pkg = "com.htroutine2023.planapp",
                priceCurrencyCode = priceCurrencyCode,
                gaid = AdIdHolder.advertisingId,
                orderType = provider,
                purchaseToken = purchaseToken,
                priceAmountMicros = priceAmountMicros,
                ver = "2.3.0",
                deviceId = deviceId,
            )
            // Calling collect() with no action drains the flow so that the request actually runs,
            // and any error it throws is absorbed by runCatching.
            ApiResultHandler.toFlow(serviceApi.api.sendSubscribe(request.toMap())).collect()
        }
    }
}
