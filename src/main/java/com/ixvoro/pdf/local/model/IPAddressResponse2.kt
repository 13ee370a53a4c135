/*
 * Holds a client IP and country read from JSON, both defaulting to empty strings.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IPAddressResponse2(
    val clientIp: String = "",
    val country: String = "",
)
