/*
 * Holds the promotional title, description and list of LocalPurchase entries read from JSON. Each
 * one defaults to empty when absent.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PageInfo(

    @Json(name = "promote_title")
    val promoteTitle: String = "",

    @Json(name = "promote_description")
    val promoteDescription: String = "",

    @Json(name = "exhibit_purchase")
    val exhibitPurchase: List<LocalPurchase> = listOf()

) : Serializable
