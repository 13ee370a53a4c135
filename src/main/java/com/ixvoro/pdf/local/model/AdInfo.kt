/*
 * One ad entry with a value, id and format, each with a default.
 */
package com.ixvoro.pdf.local.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdInfo(
    val value: Int = 0,
    val id: String = "",
    val format: String = ""
) : Serializable
