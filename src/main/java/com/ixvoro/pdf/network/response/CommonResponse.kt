/*
 * Generic Moshi-parsed envelope around a payload of type T; returnCode 200 marks success, and
 * absent code and message default to 0 and empty.
 */
package com.ixvoro.pdf.network.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * general response
 */
@JsonClass(generateAdapter = true)
data class CommonResponse<T>(
    val returnCode: Int = 0,
    val respMessage: String = "",
    val responseData: T
):Serializable{
    fun isSuccess(): Boolean {
        return returnCode == 200
    }
}
