/*
 * Holds one purchasable item as read from JSON, with each field bound to a snake_case key. The
 * paired adapter fills any missing key from the defaults declared here. productDetails is kept out
 * of JSON, so parsing leaves it null; because it is a var, it can be filled in later.
 */
package com.ixvoro.pdf.manager.iap

import I1.l_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defaults are empty strings, false and -1, so an absent key reads back as one of these rather
 * than failing.
 */
@JsonClass(generateAdapter = true)
data class LocalPurchase constructor(
    @Json(name ="purchase_id") @JvmField val purchaseId: String = "",
    @Json(name = "purchase_name") @JvmField val purchaseName: String = "",
    @Json(name = "enable_trial") @JvmField val enableTrial: Boolean = false,
    @Json(name = "purchase_type") @JvmField val purchaseType: Int = -1,
    @Json(name = "purchase_subs_type") @JvmField val purchaseSubsType: Int = -1,
    @Json(name = "purchase_title") @JvmField val purchaseTitle: String = "",
    @Json(name = "purchase_des") @JvmField val purchaseDes: String = "",
    @Json(name = "purchase_value_unit") @JvmField val purchaseValueUnit: String = "",
    @Json(name = "purchase_value_day") @JvmField val purchaseValueDays: Int = -1,
    @Json(name = "app_expired") @JvmField val appExpired: Int = -1,
    @Json(name = "app_worth") @JvmField val appWorth: Int = -1,
    @Json(ignore = true) @JvmField var productDetails: l_2? = null
): Serializable
