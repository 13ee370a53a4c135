/*
 * Moshi-parsed record of ad campaign attribution fields, with most ids as Long and flags as
 * Boolean; every field has a default, so absent keys yield empty strings, zero or false.
 */
package com.ixvoro.pdf.network.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ObtainFbDataResponse(
    val campaign_name: String="",
    val ad_id: Long=0L,
    val adgroup_id: Long=0L,
    val account_id: Long=0L,
    val ad_objective_name: String="",
    val campaign_group_id: String="",
    val campaign_group_name: String="",
    val publisher_platform: String="",
    val adgroup_name: String="",
    val is_instagram: Boolean=false,
    val campaign_id: Long=0L,
    val is_an: Boolean=false
) : Serializable
