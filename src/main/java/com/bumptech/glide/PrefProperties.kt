package com.bumptech.glide

import android.content.Context
import android.content.Intent
import com.ixvoro.pdf.page.start.PermissionWindowActivity

/** The app's preference properties, and the permission guide window. */
object PrefProperties {
    @JvmStatic
    fun booleanPref(key: String, defaultValue: Boolean): PrefDelegate<Boolean> = PrefDelegate(key, defaultValue)

    @JvmStatic
    fun stringPref(key: String, defaultValue: String): PrefDelegate<String> = PrefDelegate(key, defaultValue)

    @JvmStatic
    fun intPref(defaultValue: Int, key: String): PrefDelegate<Int> = PrefDelegate(key, defaultValue)

    @JvmStatic
    fun longPref(defaultValue: Long, key: String): PrefDelegate<Long> = PrefDelegate(key, defaultValue)

    /** Shows the see-through window that points the user at the switch in the system settings. */
    @JvmStatic
    fun showPermissionWindow(context: Context) {
        val intent = Intent(context, PermissionWindowActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
