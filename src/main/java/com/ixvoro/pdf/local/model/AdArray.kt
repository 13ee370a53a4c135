/*
 * Ad settings for one placement, read from JSON by Moshi; every property has a default.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdArray(
    val openSwitch: Boolean = true,
    val adInfos: List<AdInfo> = listOf(),
    val adPlace: String = ""
) : Serializable
