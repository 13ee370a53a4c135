/*
 * Acts as a pass-through screen for notification and widget taps. It reads an "action" string from
 * the launching intent and sorts it into a notification category. For timed notifications it
 * resets two stored counters. It then logs click analytics and, depending on the action and
 * premium status, either opens the subscription page or forwards the action, image URI and file
 * info to SplashActivity. When the subscription page returns with request code 2003,
 * onActivityResult forwards the same extras, so both paths end at the splash screen.
 */
package com.ixvoro.pdf.page.start

import app.ads.AdManager
import app.ads.AnalyticsLogger
import analytics.AnalyticsInfo
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.ads.activity.ViewBindingActivity
import app.billing2.PremiumManager
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.iap.SubsActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.misc.EntranceSource
import notification.NotificationSettings
import recorder.StartRecorder
import app.tracking.EventTracker
import app.ads.AdPlace
import app.binding.ActivityNotifyOpenBinding
import java.io.Serializable

/**
 * No path leaves this activity on screen: initView either finishes it or waits for the
 * subscription result, which then finishes it.
 */
class NotifyOpenActivity : ViewBindingActivity<ActivityNotifyOpenBinding>(R.layout.activity_notify_open) {

    /**
     * Read once from the launching intent. A missing intent or extra gives "unknown", which falls
     * into the else branch below and leaves notifyType as "none".
     */
    private val actionLazy = lazy {
        intent?.getStringExtra("action") ?: "unknown"
    }
    val action get() = actionLazy.value

    /**
     * The safe cast gives null when the extra is absent or is not a FileInfo, and then no fileInfo
     * extra is forwarded.
     */
    private val fileInfoLazy = lazy {
        intent?.getSerializableExtra("fileInfo") as? FileInfo
    }

    /**
     * Forwarded unchanged, even when null.
     */
    private val imageUriLazy = lazy {
        intent?.getStringExtra("imageUri")
    }

    /**
     * Persisted count that taps on timed notifications reset to 0.
     */
    private var showTimeNotifyCount by com.bumptech.glide.PrefProperties.intPref(0, "show_time_notify_count")
    /**
     * Persisted day value that defaults to -1; taps on timed notifications reset it to -1.
     */
    private var notifyBanDay by com.bumptech.glide.PrefProperties.intPref(-1, "notify_ban_day")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        Log.d("notify_tag", "点击了通知或小组件, action:$action")

        // Stays "none" for unrecognised actions and is reported that way in the click event below.
        var notifyType = "none"
        var isWidget = false

        StartRecorder.setFlag(0)

        // Maps the action to a category. The resident_* actions and other_content map to "always"
        // and each also logs its own event. The widget_* actions map to "widget" and set isWidget.
        // The notify_time* actions map to "onTime", and the remaining notify_* actions map to
        // "system". For example, "widget_open_pdf" gives notifyType "widget" with isWidget true.
        when (action) {
            "resident_import" -> {
                val bundle = Bundle()
                AnalyticsLogger.log("notice_import_click", bundle, "firebase_report", "notice_import_click")
                EventTracker.sendEventTracking("", null)

                notifyType = "always"
            }

            "resident_convert" -> {
                val bundle = Bundle()
                AnalyticsLogger.log("notice_convert_click", bundle, "firebase_report", "notice_convert_click")
                EventTracker.sendEventTracking("dwneby", null)

                notifyType = "always"
            }

            "resident_view" -> {
                val bundle = Bundle()
                AnalyticsLogger.log("notice_view_click", bundle, "firebase_report", "notice_view_click")
                EventTracker.sendEventTracking("", null)

                notifyType = "always"
            }

            "resident_scan" -> {
                val bundle = Bundle()
                AnalyticsLogger.log("notice_scan_click", bundle, "firebase_report", "notice_scan_click")
                EventTracker.sendEventTracking("", null)

                notifyType = "always"
            }

            "other_content" -> {
                val bundle = Bundle()
                AnalyticsLogger.log(
                    "notice_other_content_click", bundle, "firebase_report",
                    "notice_other_content_click"
                )
                EventTracker.sendEventTracking("", null)

                notifyType = "always"
            }

            "notify_lock_screen" -> {
                notifyType = "system"
            }

            "notify_home_click" -> {
                notifyType = "system"
            }

            "notify_other_ad_exit" -> {
                notifyType = "system"
            }

            "widget_open",
            "widget_open_excel",
            "widget_open_ppt",
            "widget_open_pdf",
            "widget_scan_to_pdf",
            "widget_open_word",
            "widget_search", -> {
                notifyType = "widget"
                isWidget = true
            }

            "notify_open_file" -> {
                notifyType = "system"
            }

            "notify_open_image" -> {
                notifyType = "system"
            }

            "notify_open_other" -> {
                notifyType = "system"
            }

            "notify_open_ad_exit" -> {
                notifyType = "system"
            }

            "notify_exit_background" -> {
                notifyType = "system"
            }

            "notify_time" -> {
                // Only notify_time and notify_time_vip clear these preferences; notify_time_fcm
                // leaves them untouched.
                showTimeNotifyCount = 0
                notifyBanDay = -1

                notifyType = "onTime"
            }

            "notify_time_vip" -> {
                showTimeNotifyCount = 0
                notifyBanDay = -1

                notifyType = "onTime"
            }

            "notify_time_fcm" -> {
                notifyType = "onTime"
            }

            else -> {
            }
        }

        // The event name depends on the category: "always" taps use one name, while widget taps
        // and every other category use the other. The lambda adds notification_name in every case.
        EventTracker.sendEventTracking(
            if (isWidget) {
                ""
            } else {
                if (notifyType == "always") {
                    "dwneby"
                } else {
                    ""
                }
            }, { it.putString("notification_name", action) }
        )

        // Sized for the four keys put below, then logged directly to Firebase Analytics as
        // bq_fa_click_push.
        Bundle(4).apply {
            putString("user_campaign", AnalyticsInfo.userCampaign())
            putString("user_publisher_platform", AnalyticsInfo.userPublisherPlatform())

            putString("notification_type", notifyType)
            putString("notification_name", action)

            FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("bq_fa_click_push", this)
            Log.d("firebase_report", "event:bq_fa_click_push,bundle:$this")
        }

        // Writes shared NotificationSettings state before either navigation path runs: it sets the
        // open flag and clears any stored extra.
        NotificationSettings.isNotifyOpen = true
        NotificationSettings.notifyExtra = null

        // Only notify_time_vip taps from non-premium users take this branch. It shows the Start
        // ad, launches SubsActivity for result 2003 and returns without finishing, so that
        // onActivityResult can forward to the splash screen later.
        if (
            action == "notify_time_vip"
        ) {
            if (!PremiumManager.isPremium()) {
                AdManager.showAd(this, AdPlace.Start)

                val entrance = EntranceSource.SPLASH
                val intent = Intent(this, SubsActivity::class.java)
                intent.putExtra("entrance", "TIME_VIP")
                startActivityForResult(intent, 2003)
                return
            }
        }

        // Passes the original extras on to SplashActivity and then finishes this activity, so it
        // is not kept in the back stack.
        val intent1 = Intent(this, SplashActivity::class.java)
        intent1.putExtra("action", action)
        intent1.putExtra("imageUri", imageUriLazy.value)
        fileInfoLazy.value?.let {
            intent1.putExtra("fileInfo", it as Serializable)
        }

        startActivity(intent1)

        finish()
    }

    /**
     * Runs for any resultCode on request 2003, so the user reaches the splash screen whether or
     * not they subscribed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Back from the subscription page: continue to the splash screen
        if (requestCode == 2003) {

            val intent1 = Intent(this, SplashActivity::class.java)
            intent1.putExtra("action", action)
            intent1.putExtra("imageUri", imageUriLazy.value)
            fileInfoLazy.value?.let {
                intent1.putExtra("fileInfo", it as Serializable)
            }

            startActivity(intent1)

            finish()
        }
    }
}
