/*
 * Holds location fields parsed from a JSON object; every property defaults to an empty string or
 * zero when absent.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IPAddressResponse(
    val query: String = "",
    val country: String = "",
    val countryCode: String = "",
    val city: String = "",
    val region: String = "",
    val lat: Float = 0F,
    val lon: Float = 0F,
)
