/*
 * Wraps a list of ad revenue records into one request body.
 */
package com.ixvoro.pdf.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdValueRequest(
    val adValuesDataList: List<AdValueInfo>,
) {
    /**
     * Each element becomes its own map, so the list keeps the renamed keys from AdValueInfo.toMap.
     */
    fun toMap(): Map<String, Any> {
        val infoMaps = adValuesDataList.map { it.toMap() }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap.put("adValuesDataList", infoMaps)
        return paramsMap
    }
}
