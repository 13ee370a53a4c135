/*
 * Groups six page and dialog settings, each a PageInfo under its own key. Any of them that is
 * absent defaults to a fresh PageInfo().
 */
package com.ixvoro.pdf.manager.iap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if PageInfo is serializable as well.
 */
@JsonClass(generateAdapter = true)
data class PageConfig constructor(
    @Json(name ="subscribe_page") val subscribePage: PageInfo = PageInfo(),
    @Json(name = "subscribe_discount_page") val subscribeDiscountPage: PageInfo = PageInfo(),
    @Json(name = "inapp_page") val inappPage: PageInfo = PageInfo(),
    @Json(name = "secondary_page") val secondaryPage: PageInfo = PageInfo(),
    @Json(name = "subscribe_dialog") val subscribeDialog: PageInfo = PageInfo(),
    @Json(name = "inapp_dialog") val inappDialog: PageInfo = PageInfo(),
) : Serializable
