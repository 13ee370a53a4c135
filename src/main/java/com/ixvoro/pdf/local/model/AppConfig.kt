/*
 * App settings: a list of ad placements and a splash time, both mutable and defaulted.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfig(
    var adArrays: List<AdArray> = listOf(),
    var splashTime: Int = 10
)
