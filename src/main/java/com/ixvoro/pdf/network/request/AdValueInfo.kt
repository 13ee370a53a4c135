/*
 * Holds one ad revenue record, serializable by Moshi and flattenable into a request parameter map.
 */
package com.ixvoro.pdf.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdValueInfo(
    val serverIp: String,
    val adid: String,
    val currencyCode: String,
    val rateType: Int,
    val valueMicros: Long,
    val adlayout: String,
    val adcode: String = "admob"
) {
    /**
     * Keys differ from property names: valueMicros goes out as adValue, adlayout as adformat and
     * adcode as adPlatform.
     */
    fun toMap(): Map<String, Any> {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap.put("serverIp", serverIp)
        paramsMap.put("adid", adid)
        paramsMap.put("currencyCode", currencyCode)
        paramsMap.put("rateType", rateType)
        paramsMap.put("adValue", valueMicros)
        paramsMap.put("adformat", adlayout)
        paramsMap.put("adPlatform", adcode)
        return paramsMap
    }
}
