package com.ixvoro.pdf.manager.iap

import I1.l_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LocalPurchase constructor(
    @Json(name ="purchase_id") val purchaseId: String = "",
    @Json(name = "purchase_name") val purchaseName: String = "",
    @Json(name = "enable_trial") val enableTrial: Boolean = false,
    @Json(name = "purchase_type") val purchaseType: Int = -1,
    @Json(name = "purchase_subs_type") val purchaseSubsType: Int = -1,
    @Json(name = "purchase_title") val purchaseTitle: String = "",
    @Json(name = "purchase_des") val purchaseDes: String = "",
    @Json(name = "purchase_value_unit") val purchaseValueUnit: String = "",
    @Json(name = "purchase_value_day") val purchaseValueDays: Int = -1,
    @Json(name = "app_expired") val appExpired: Int = -1,
    @Json(name = "app_worth") val appWorth: Int = -1,
    @Json(ignore = true) var productDetails: l_2? = null
): Serializable
