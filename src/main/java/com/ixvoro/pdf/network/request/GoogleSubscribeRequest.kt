/*
 * Carries purchase details for a subscription request and flattens them into a parameter map with
 * different key names.
 */
package com.ixvoro.pdf.network.request

data class GoogleSubscribeRequest(
    val adid: String,
    val pkg: String,
    val priceCurrencyCode: String,
    val gaid: String,
    val orderType: String,
    val priceAmountMicros: String,
    val productId: String,
    val purchaseToken: String,
    val environment: String = "Production",
    val ver: String,
    val deviceId: String
) {
    /**
     * Every key is renamed, for example adid goes out as advertisingId and gaid as ogaid;
     * priceAmountMicros stays a string, and environment is Production unless given.
     */
    fun toMap(): Map<String, Any> {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap.put("advertisingId", adid)
        paramsMap.put("applicationPackage", pkg)
        paramsMap.put("currencyCode", priceCurrencyCode)
        paramsMap.put("ogaid", gaid)
        paramsMap.put("orderCategory", orderType)
        paramsMap.put("priceAmountMicros", priceAmountMicros)
        paramsMap.put("productIdentifier", productId)
        paramsMap.put("purchaseToken", purchaseToken)
        paramsMap.put("runtimeEnvironment", environment)
        paramsMap.put("softwareVersionNumber", ver)
        paramsMap.put("uniqueDeviceId", deviceId)
        return paramsMap
    }
}
