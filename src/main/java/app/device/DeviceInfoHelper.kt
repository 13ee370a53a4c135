/*
 * Gives subclasses a lazily built ApiService and gives all callers a shared OkHttpClient and a map
 * of device and app fields. Subclasses supply createService, which runs on the first read of
 * service through deviceInfoLazy. collectDeviceInfo reads package data, the Android ID, the
 * advertising ID, locale, SIM data and the clock afresh on each call.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.config.AdIdHolder
import app.network.ServiceApi as ApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 设备信息帮助类（懒初始化）
 */
abstract class DeviceInfoHelper {

    /**
     * Called by the lazy block on the first access to service. Kotlin's default lazy is
     * synchronized, so concurrent first reads still call it only once per instance.
     */
    abstract fun createService(): ApiService

    // 使用委托属性实现懒加载（只有在真正使用时才创建）
    val deviceInfoLazy = lazy {
        createService()
    }

    protected val service: ApiService by deviceInfoLazy

    companion object {
        /**
         * One client is built for the whole process. It has 3-second connect, read and write
         * timeouts and BODY-level logging, which logs full request and response bodies.
         */
        val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(3, TimeUnit.SECONDS)
            readTimeout(3, TimeUnit.SECONDS)
            writeTimeout(3, TimeUnit.SECONDS)
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }.build()

        @SuppressLint("HardwareIds")
        fun collectDeviceInfo(): LinkedHashMap<String, Any> {
            // The LinkedHashMap keeps the keys in the order written below. getPackageInfo can
            // throw NameNotFoundException, and each !! throws if its value is null, so one missing
            // field fails the whole map.
            return linkedMapOf<String, Any>(
                "app_name" to com.bumptech.glide.c_2.e().packageName!!,
                "version" to com.bumptech.glide.c_2.e().packageManager.getPackageInfo(com.bumptech.glide.c_2.e().packageName, 0).versionCode,
                "deviceId" to Settings.Secure.getString(com.bumptech.glide.c_2.e().contentResolver, Settings.Secure.ANDROID_ID)!!,
                "advertId" to AdIdHolder.advertisingId,
                "sdkCode" to Build.VERSION.SDK_INT,
                "langType" to Locale.getDefault().language!!,
                "state_name" to Locale.getDefault().country!!,
                "nowTime" to System.currentTimeMillis(),
                "mobileNetWork" to (com.bumptech.glide.c_2.e().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator!!,
                "mobileSim" to (com.bumptech.glide.c_2.e().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso!!,
                "useFirst" to com.bumptech.glide.c_2.e().packageManager.getPackageInfo(com.bumptech.glide.c_2.e().packageName, 0).firstInstallTime,
            )
        }
    }
}
