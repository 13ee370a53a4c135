package com.bumptech.glide

import app.prefs.PrefsHolder
import kotlin.reflect.KProperty

/**
 * A property kept in the app's shared preferences under key; reads give defaultValue until a
 * value is written. The type of defaultValue decides how the value is stored.
 */
class PrefDelegate<T>(private val key: String, private val defaultValue: T) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val sp = PrefsHolder.getPrefs()
        return when (defaultValue) {
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> sp.getString(key, defaultValue as String?)
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = PrefsHolder.getPrefs().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        editor.apply()
    }
}
