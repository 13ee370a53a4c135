package config

import app.config.AppConfig2

/** The settings of the home screen that come from outside the app. */
object RemoteSettings {
    /** The user's country as the IP lookup found it ("" until it is known). */
    val country: String
        get() = AppConfig2.userCountry

    /** Whether leaving the home screen by back asks first; no remote switch is configured, so it always does. */
    fun isExitPopupEnabled(): Boolean = true
}
