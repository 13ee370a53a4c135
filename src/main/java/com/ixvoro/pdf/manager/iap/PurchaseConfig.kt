/*
 * Top-level purchase configuration read from JSON: a list of PurchaseID entries and a PageConfig,
 * both with empty defaults.
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PurchaseConfig(

    @Json(name = "all_purchase_id")
    val allPurchaseId: List<PurchaseID> = emptyList(),

    @Json(name = "page_config")
    val pageConfig: PageConfig = PageConfig()

) : Serializable
