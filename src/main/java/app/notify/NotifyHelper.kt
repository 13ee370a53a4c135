/*
 * Decides whether a notification may be shown and shows the broadcast, scheduled and unlock-screen
 * kinds. Its timing state lives in persisted preference fields. Each show method first calls
 * shouldNotify, which runs its checks in a fixed order and returns false at the first failure.
 * Only when all checks pass does the show method stamp its last-show time and then build the
 * notification. The scheduled path also keeps a per-day counter and ban day, reset when the day of
 * year changes. Exceptions inside the show methods are absorbed by runCatching.
 */
package app.notify

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.config.AppConfig2
import app.config.AppConfigHolder
import app.filewatch.FileType
import app.locale.LanguageManager
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.local.model.NotifyItem
import com.ixvoro.pdf.page.start.NotifyOpenActivity
import data.NotifyRepository
import com.blankj.utilcode.util.ScreenUtils
import java.util.Calendar
import kotlin.math.max
import kotlin.time.Duration.Companion.minutes

/**
 * 通知帮助类
 */
object NotifyHelper {

    //上一次广播通知的时间
    var lastShowNotifyTime by com.bumptech.glide.PrefProperties.longPref(
        defaultValue = 0L,
        key = "last_show_notify_time",
    )

    //上一次定时通知的时间
    var lastShowTimeNotifyTime by com.bumptech.glide.PrefProperties.longPref(
        defaultValue = 0L,
        key = "last_show_time_notify_time",
    )

    //屏保解锁推送时
    private var lastUnlockScreenShowTime by com.bumptech.glide.PrefProperties.longPref(
        defaultValue = 0L,
        key = "last_unlock_screen_notify_show_time",
    )

    //当天定时通知达到三次后，禁止当天后面的定时通知
    private var notifyBanDay by com.bumptech.glide.PrefProperties.intPref(
        defaultValue = -1,
        key = "notify_ban_day",
    )

    //今天弹出定时通知的数量
    private var showTimeNotifyCount by com.bumptech.glide.PrefProperties.intPref(
        defaultValue = 0,
        key = "show_time_notify_count",
    )

    //上次处理定时通知的日期
    private var lastOpenDay by com.bumptech.glide.PrefProperties.intPref(
        defaultValue = 0,
        key = "last_open_day",
    )

    /**
     * 检查是否可以展示通知
     */
    fun shouldNotify(isShowAlarmNotify: Boolean = false, isShowUnlockScreenNotify: Boolean = false): Boolean {
        // Every failed check logs its reason under this tag and returns false. isShowAlarmNotify
        // selects the scheduled show time and the ban-day check. isShowUnlockScreenNotify adds the
        // unlock-screen gap.
        val logTag = "notify_tag"
        if (!hasNotificationPermission()) {
            Log.d(logTag, "没有通知权限")
            return false
        }

        if (!AppConfigHolder.notifyEnabled) {
            Log.d(logTag, "配置关闭通知")
            return false
        }

        if (!AppApplication.isInBackground) {
            Log.d(logTag, "应用在前台")
            return false
        }

        //判断横屏的情况
        if (ScreenUtils.isLandscape()) {
            Log.d(logTag, "系统处于横屏模式")
            return false
        }

        // 判断安装后是否超过配置的分钟数
        val firstInstallTime =
            com.bumptech.glide.c_2.e().packageManager.getPackageInfo(
                com.bumptech.glide.c_2.e().packageName,
                0
            ).firstInstallTime
        val currentTimeMillis = System.currentTimeMillis()
        val installTime = currentTimeMillis - firstInstallTime
        // A negative difference, as when the clock is set earlier than the install time, skips the
        // delay check. Example: installDelayMinutes = 30 and an install 10 minutes ago gives
        // 600000 < 1800000, so it returns false.
        if (installTime >= 0) {
            val installDelayMinutes = AppConfigHolder.installDelayMinutes
            if (installTime < installDelayMinutes.minutes.inWholeMilliseconds) {
                Log.e(logTag, "未超过${installDelayMinutes}分钟 安装时间")
                return false
            }
        }

        val mmkvLastShowTime = AppConfig2
        val isNormalLogin = mmkvLastShowTime.isNormalUser2()

        //非正常用户：两种通知共用60分钟的间隔限制
        if (!isNormalLogin) {
            // The later of the two show times is used. Example: last shown at 10:00 and now 10:45
            // gives a distance of 2700000, inside 0..3600000, so it returns false.
            val lastShowTime = max(lastShowTimeNotifyTime, lastShowNotifyTime)
            val saveTime =
                if (mmkvLastShowTime.isNormalUser2()) 50_000L else 60.minutes.inWholeMilliseconds
            val distance = currentTimeMillis - lastShowTime
            // The range starts at 0, so a stored time in the future, which gives a negative
            // distance, does not block.
            if (distance in 0..saveTime) {
                Log.d(logTag, "a用户没超过60分钟 ${System.currentTimeMillis()}-${max(lastShowTimeNotifyTime, lastShowNotifyTime)}")
                return false
            }
        }

        //正常用户限制50秒，其他用户限制60分钟
        val lastShowTime = if (isShowAlarmNotify) lastShowTimeNotifyTime else lastShowNotifyTime
        val saveTime = if (mmkvLastShowTime.isNormalUser2()) {
            50_000L
        } else {
            60.minutes.inWholeMilliseconds
        }
        // Each kind is then checked against its own time. For a normal user shown 30 s ago, 30000
        // lies in 0..50000 and the call returns false; at 60 s it passes.
        val distance = currentTimeMillis - lastShowTime

        if (distance in 0..saveTime) {
            Log.d(logTag, "距离上次弹出时间小于50000ms ${System.currentTimeMillis()}-$lastShowTime")
            return false
        }

        //判断设备是否处于锁屏状态
        if (!isDeviceInteractive(com.bumptech.glide.c_2.e())) {
            Log.d(logTag, "设备处于锁屏状态")
            return false
        }

        // The ban day is cleared when a new day starts, so only today's ban matches.
        if (isShowAlarmNotify) {
            //只判断定时推送
            if (notifyBanDay == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                Log.d(logTag, "超过三次未点击定时通知")
                return false
            }
        }

        if (isShowUnlockScreenNotify) {
            // 距离上次解锁屏幕通知需超过配置的分钟数
            val diffTime = currentTimeMillis - lastUnlockScreenShowTime
            // A negative difference skips the gap. With workGapMinutes = 10, a last unlock show 9
            // minutes ago gives 540000 <= 600000 and returns false; exactly 10 minutes still
            // blocks.
            if (diffTime >= 0) {
                diffTime.let {
                    val cfgWorkGapMinutes = AppConfigHolder.workGapMinutes
                    if (it <= cfgWorkGapMinutes.minutes.inWholeMilliseconds) {
                        Log.d(logTag, "距离上次弹出解锁屏幕通知小于${cfgWorkGapMinutes}分钟")
                        return false
                    }
                }
            }
        }
        // Reached only when every check passed. The caller then stamps its own time fields.
        return true
    }

    /**
     * 显示广播通知（合并文字图文）
     * @param item 通知数据
     * @param type 文件类型，如果为null则显示图文通知
     * @param bitmap 原图 (图文时)
     */
    fun showBroadcastNotification(
        context: Context,
        item: NotifyItem,
        intent: Intent,
        type: FileType? = null,
        bitmap: Bitmap? = null
    ) {
        // Any exception from the checks or the build is absorbed, so a failure shows nothing and
        // reports nothing.
        runCatching {
            Log.d("notify_tag", "弹出广播通知")
            if (shouldNotify()) {
                // Stamped before the build, so a build that fails still counts as a show for later
                // gap checks.
                lastShowNotifyTime = System.currentTimeMillis()
                val cxt = LanguageManager.INSTANCE.applyLanguage(com.bumptech.glide.c_2.e())
                // A non-null type picks the file-style notification. Null picks the image one,
                // where bitmap may also be null.
                if (type != null) {
                    NotificationHelper.showFileNotification(
                        context = cxt,
                        message = item.title,
                        description = item.content,
                        buttonText = item.buttonStr,
                        type = type,
                        intent = intent
                    )
                } else {
                    NotificationHelper.showImageNotification(
                        context = cxt,
                        title = item.title,
                        message = item.content,
                        buttonText = item.buttonStr,
                        intent = intent,
                        bitmap = bitmap
                    )
                }
            }
        }
    }

    /**
     * 显示定时通知
     */
    fun showScheduledNotification(context: Context) {
        runCatching {
            Log.d("notify_tag", "弹出定时通知")
            // The count and the ban reset when the day of year changes. Only the day number is
            // compared, not the year.
            if (lastOpenDay != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                // -1 matches no DAY_OF_YEAR, so this lifts a ban from an earlier day. Because only
                // the day number is compared, the same day number in a different year does not
                // trigger this reset.
                showTimeNotifyCount = 0
                notifyBanDay = -1
            }
            lastOpenDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            // The ban is set before shouldNotify, so the show that raises the count to 3 is
            // allowed and only the next call is banned. Example: count 3 on day 120 with
            // alarmEnabled 0 sets notifyBanDay = 120, and shouldNotify(true) then returns false.
            if (showTimeNotifyCount >= 3) {
                if (AppConfigHolder.alarmEnabled == 0) {
                    notifyBanDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                }
            }
            // true is passed positionally as isShowAlarmNotify.
            if (shouldNotify(true)) {
                lastShowTimeNotifyTime = System.currentTimeMillis()
                // Counts only shows that passed every check.
                showTimeNotifyCount++
                val cxt = LanguageManager.INSTANCE.applyLanguage(com.bumptech.glide.c_2.e())
                val config = NotifyRepository.getNotifyConfig(cxt)
                // random() throws on an empty list. runCatching absorbs that after the time and
                // the count were already updated.
                val item = config.random() as NotifyItem
                NotificationHelper.showTextNotification(
                    context = cxt,
                    message = item.title,
                    description = item.content,
                    buttonText = item.buttonStr,
                    intent = Intent(com.bumptech.glide.c_2.e(), NotifyOpenActivity::class.java).apply {
                        // The same string is also passed as type below.
                        putExtra("action", "notify_time")
                    },
                    pendingIntentNo = "onTime",
                    type = "notify_time"
                )
            }
        }
    }

    /**
     * The unlock-screen notification: on unlock (receivers.ApiResultHandler), one of the reminder
     * texts, when shouldNotify allows it with the unlock-screen gap.
     */
    fun showUnlockScreenNotification(context: Context) {
        // Gated by the unlock-screen gap. Stamping lastShowNotifyTime makes this show also count
        // against the broadcast gap.
        runCatching {
            Log.d("notify_tag", "unlock screen notification")
            if (shouldNotify(isShowUnlockScreenNotify = true)) {
                // Both show times are stamped before anything is built.
                lastShowNotifyTime = System.currentTimeMillis()
                lastUnlockScreenShowTime = System.currentTimeMillis()
                val cxt = LanguageManager.INSTANCE.applyLanguage(com.bumptech.glide.c_2.e())
                // random() throws on an empty config, and runCatching absorbs it after both times
                // were stamped.
                val item = NotifyRepository.getNotifyConfig(cxt).random()
                NotificationHelper.showTextNotification(
                    cxt, item.title, item.content, item.buttonStr,
                    Intent(com.bumptech.glide.c_2.e(), NotifyOpenActivity::class.java).apply {
                        putExtra("action", "notify_lock_screen")
                    },
                    "system", "notify_lock_screen"
                )
            }
        }
    }

    /**
     * 取消通知
     */
    fun cancelNotification() {
        // Cancels only the notification with id 13108 and no tag.
        NotificationManagerCompat.from(com.bumptech.glide.c_2.e()).apply {
            cancel(13108)
        }
        Log.d("notify_tag", "通知已清除")
    }

    /**
     * 检查通知权限
     */
    fun hasNotificationPermission(): Boolean {
        val notificationManager =
            com.bumptech.glide.c_2.e().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reflects the app-level switch, not a single notification channel.
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * 判断设备是否处于交互状态
     * @param context 上下文
     * @return true表示设备处于交互状态，false表示设备处于锁屏状态
     */
    fun isDeviceInteractive(context: Context): Boolean {
        // The keyguard is checked first, so a screen that is on but still locked counts as not
        // interactive. Any exception also gives false.
        try {
            // 检查KeyguardManager
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardLocked) {
                return false
            }

            // 检查PowerManager
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isInteractive
        } catch (e: Exception) {
            // 如果出现异常，默认返回false
            return false
        }
    }
}
