package app.config

import app.tracking.EventTracker
import com.bumptech.glide.PrefDelegate
import com.bumptech.glide.PrefProperties

/** A String setting kept in the app's preferences, declared with `by` (AppConfig2's settings). */
internal fun stringPreference(key: String, defaultValue: String): PrefDelegate<String> = PrefProperties.stringPref(key, defaultValue)

/** A Boolean setting kept in the app's preferences, declared with `by`. */
internal fun booleanPreference(key: String, defaultValue: Boolean): PrefDelegate<Boolean> = PrefProperties.booleanPref(key, defaultValue)

/** Reports the event token to the app's tracker, with no parameters. */
internal fun imp(token: String) {
    EventTracker.track(token, null)
}
