/*
 * Pairs a purchase id string with an integer type from JSON, defaulting to an empty id and type
 * -1.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PurchaseID(

    @Json(name = "purchase_id")
    val purchaseId: String = "",

    @Json(name = "purchase_type")
    val purchaseType: Int = -1

) : Serializable
