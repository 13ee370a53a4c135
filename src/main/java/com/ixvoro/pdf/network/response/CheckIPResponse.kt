/*
 * Moshi-parsed reply carrying a status code, message and boolean data; success means exactly code
 * 200.
 */
package com.ixvoro.pdf.network.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 检测当前ip
 */
@JsonClass(generateAdapter = true)
data class CheckIPResponse(
    val code: Int,
    val msg: String,
    val data: Boolean
) : Serializable {
    fun isSuccess() = code == 200
}
