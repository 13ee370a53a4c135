package app.config

import app.tracking.EventTracker
import com.bumptech.glide.PrefDelegate
import com.bumptech.glide.d_2

/** A String setting kept in the app's preferences, declared with `by` (AppConfig2's settings). */
internal fun stringPreference(key: String, defaultValue: String): PrefDelegate<String> = d_2.x(key, defaultValue)

/** A Boolean setting kept in the app's preferences, declared with `by`. */
internal fun booleanPreference(key: String, defaultValue: Boolean): PrefDelegate<Boolean> = d_2.a(key, defaultValue)

/** Reports the event token to the app's tracker, with no parameters. */
internal fun imp(token: String) {
    EventTracker.track(token, null)
}
