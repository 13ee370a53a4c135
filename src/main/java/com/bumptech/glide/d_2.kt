package com.bumptech.glide

import android.content.Context
import android.content.Intent
import com.ixvoro.pdf.page.start.PermissionWindowActivity

/** The app's preference properties, and the permission guide window. */
object d_2 {
    @JvmStatic
    fun a(key: String, defaultValue: Boolean): PrefDelegate<Boolean> = PrefDelegate(key, defaultValue)

    @JvmStatic
    fun x(key: String, defaultValue: String): PrefDelegate<String> = PrefDelegate(key, defaultValue)

    @JvmStatic
    fun r(defaultValue: Int, key: String): PrefDelegate<Int> = PrefDelegate(key, defaultValue)

    @JvmStatic
    fun s(defaultValue: Long, key: String): PrefDelegate<Long> = PrefDelegate(key, defaultValue)

    /** Shows the see-through window that points the user at the switch in the system settings. */
    @JvmStatic
    fun u(context: Context) {
        val intent = Intent(context, PermissionWindowActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
