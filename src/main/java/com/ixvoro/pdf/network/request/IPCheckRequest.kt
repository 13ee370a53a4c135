package com.ixvoro.pdf.network.request

import com.squareup.moshi.JsonClass

/**
 * IP 检查的请求类。
 *
 * @property ip 待检查的 IP 地址。
 */
@JsonClass(generateAdapter = true)
data class IPCheckRequest(val ip: String)
