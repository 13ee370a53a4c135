/*
 * Looks up the device's public IP and country from Cloudflare's meta endpoint, stores the country
 * in userCountry, then submits the client IP through the checkIp API and collects the resulting
 * flow. Network and parse exceptions propagate to the caller.
 */
package app.config

import android.util.Log
import app.device.DeviceManager
import com.ixvoro.pdf.local.model.IPAddressResponse2
import com.ixvoro.pdf.network.request.IPCheckRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 获取IP所在国家并发送IP检查请求
 */
internal suspend fun AppConfig2.fetchIpCountry() {
    val newCall = Request.Builder()
        .url("https://speed.cloudflare.com/meta")
        .build()
    val client = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .build()
    val response = FirebasePerfOkHttpClient.execute(client.newCall(newCall))
    val body = response.body
    val ipAddressResponse2 = if (body != null) {
        val string = body.string()
        Moshi.Builder().build().adapter(IPAddressResponse2::class.java).fromJson(string)
    } else {
        null
    }
    // 检查响应是否为 null
    if (ipAddressResponse2 == null) {
        Log.e("user_manager", "Failed to get IP address: response body is null")
        return
    }
    Log.d("user_manager", "IP Address: $ipAddressResponse2")
    userCountry = ipAddressResponse2.country
    val call1 = DeviceManager.instance.api.checkIp(IPCheckRequest(ipAddressResponse2.clientIp))

    // collect suspends until the flow completes, so this function returns only after the check has
    // finished.
    call1.collect { result ->
        Log.d("user_manager", "IP check: $result")
    }

}
