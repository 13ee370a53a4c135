/*
 * Moshi-parsed reply holding a status code and message; success means code 200.
 */
package com.ixvoro.pdf.network.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GoogleResponse(
    val code: Int,
    val msg: String
) : Serializable {
    fun isSuccess() = code == 200
}
