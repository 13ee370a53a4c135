/*
 * Builds and posts the app's notifications: an ongoing resident notification, and three kinds of
 * one-off reminder notifications (file, image, text) made from custom layouts. The resident
 * notification switches to a progress layout once loading mode is on. Shared state lives in this
 * object's mutable fields: the cached RemoteViews, the loading flag and a counter that hands out
 * PendingIntent request codes. Each reminder method stamps its target Intent with a unique data
 * URI, wires a delete broadcast to StopReceiver and posts under one shared id. It then passes the
 * same inputs to launchNotifyJob, which replaces any earlier background job. On API 26 and later,
 * createNotificationChannels has to have run before anything is posted, because every builder here
 * names one of its channels.
 */
package app.notify

import analytics.EventTracker
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.R
import com.ixvoro.pdf.fa.service.ResidentForegroundService
import com.ixvoro.pdf.notify.StopReceiver
import com.ixvoro.pdf.page.start.NotifyOpenActivity
import com.ixvoro.pdf.page.start.SplashActivity
import app.config.AppConfigHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import layouts.NotificationLayoutFactory
import app.filewatch.FileType
import app.ui.click.ImportCompleteHelper
import util.PendingIntentFlags

/** Internal helper class used to show notifications, and progress bars. */
internal object NotificationHelper {

    /**
     * Channel for the ongoing resident notification. It is created with default importance and no
     * sound, lights or vibration, so it appears without alerting.
     */
    const val channel_normal = "channel_id_resident_normal"
    /**
     * Reminder channel with the default sound. The show methods pick it when
     * AppConfigHolder.fileOpenNotify is 0.
     */
    const val channel_remind = "channel_id_remind"
    /**
     * Same high importance as channel_remind but with no sound. The show methods pick it for any
     * fileOpenNotify value other than 0.
     */
    const val channel_remind_silent = "channel_id_silent_remind"
    /**
     * High-importance channel with no sound, lights or vibration. It is registered together with
     * the others in createNotificationChannels.
     */
    const val channel_resend = "channel_id_resend"

    /**
     * All three show methods post under this single id, so a new file, image or text notification
     * replaces whichever one is currently showing instead of stacking.
     */
    const val notify_id_silent = 13108

    @JvmField
    var lastAction: String? = null
    @JvmField
    var lastActionKey: String? = null

    /**
     * Source of PendingIntent request codes. nextRequestCode pre-increments it, so the first code
     * handed out is 19001. It is not reset, so codes keep rising for the life of the process.
     */
    @JvmField
    var requestCodeCounter = 19000
    /**
     * Selects the branch in createResidentNotification. updateProgress sets it to true, and
     * nothing in this object sets it back to false.
     */
    @JvmField
    var loadingMode = false
    /**
     * Built once, on the first non-loading call to createResidentNotification. Later calls reuse
     * it with its labels and click targets already set.
     */
    @JvmField
    var residentViews: RemoteViews? = null
    /**
     * Created lazily in the loading branch. updateProgress writes the progress into it, and while
     * it is still null those writes are skipped.
     */
    @JvmField
    var loadingViews: RemoteViews? = null
    /**
     * While false, each show method also attaches its third layout variant as the heads-up view.
     * While true, no custom heads-up view is set.
     */
    @JvmField
    var compactLayoutHidden = false
    @JvmField
    var updatePending = false

    /**
     * Creates the main resident notification.
     */
    @JvmStatic
    fun createResidentNotification(context: Context): Notification {
        // Loading branch. It uses a separate layout and gives the delete intent a unique data URI,
        // which the resident branch below does not.
        if (loadingMode) {
            EventTracker.track("always", "always_loading")
            if (loadingViews == null) {
                loadingViews = RemoteViews(context.packageName, R.layout.layout_welcome_headsup)
                // Below Android 12 (API 31) the root background is painted white explicitly. From
                // 12 on, the layout's own background is left as it is.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    loadingViews?.setInt(R.id.rootContainer, "setBackgroundColor", Color.WHITE)
                }
            }
            val openIntent = Intent(context, SplashActivity::class.java)
            // Request code 12289 is fixed and shared with the resident branch. Both branches
            // therefore address the same PendingIntent for SplashActivity, instead of creating a
            // new one on every rebuild.
            val contentIndent = PendingIntent.getActivity(
                context, 12289, openIntent, PendingIntentFlags.flags()
            )
            //when user click close notification, this intent will be called
            val startServiceIntent = Intent(context, ResidentForegroundService::class.java).apply {
                // The timestamp makes each call's Intent unequal under Intent.filterEquals. A new
                // PendingIntent is created, rather than an existing matching one being returned.
                data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
                setPackage(context.packageName)
            }
            // This is the delete intent. Clearing the notification sends this start request to
            // ResidentForegroundService. getForegroundService exists only from API 26.
            val startServiceIntentPendingIntent = PendingIntent.getForegroundService(
                context, nextRequestCode(), startServiceIntent, PendingIntentFlags.flags()
            )
            return NotificationCompat.Builder(
                context,
                channel_normal
            ).apply {
                setSmallIcon(R.drawable.change_occupied) //must set
                setColor(ContextCompat.getColor(context, R.color.gray_565656))
                setOngoing(true) //prevents notification from being dismissed by swiping
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setOnlyAlertOnce(true) //alerts only the first time it is shown
                setWhen(Long.MAX_VALUE)
                setShowWhen(false) // hides the timestamp
                setDeleteIntent(
                    startServiceIntentPendingIntent
                ) //when user swipe notification, this intent will be called
                // setContent and both custom views all receive the same RemoteViews, so the
                // collapsed and expanded forms look identical.
                setContent(loadingViews)
                // This group key is shared by both branches and differs from the
                // "com.notify.ai.normal" group used by the show methods, so the resident and
                // reminder notifications are not bundled together.
                setGroup("com.notify.ai.resident")
                if (contentIndent != null) setContentIntent(contentIndent)
                setCustomContentView(loadingViews)
                setCustomBigContentView(loadingViews)
            }.build()
        } else {
            EventTracker.track("always", "always_resident")
            if (residentViews == null) {
                // The four PendingIntents below use 12290 through 12293 only as selectors for
                // createActionIntent. Their actual request codes come from nextRequestCode, so
                // each gets a distinct slot.
                residentViews = RemoteViews(AppApplication.appContext.packageName, R.layout.layout_resident)
                //create sub-intents and PendingIntents
                val pendingIntent1 = PendingIntent.getActivity(
                    context,
                    nextRequestCode(),
                    createActionIntent(context, 12290),
                    PendingIntentFlags.flags()
                )
                val pendingIntent2 = PendingIntent.getActivity(
                    context,
                    nextRequestCode(),
                    createActionIntent(context, 12291),
                    PendingIntentFlags.flags()
                )
                val pendingIntent3 = PendingIntent.getActivity(
                    context,
                    nextRequestCode(),
                    createActionIntent(context, 12292),
                    PendingIntentFlags.flags()
                )
                val pendingIntent4 = PendingIntent.getActivity(
                    context,
                    nextRequestCode(),
                    createActionIntent(context, 12293),
                    PendingIntentFlags.flags()
                )
                //attach sub-intents as PendingIntents in the RemoteViews
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Same pre-Android-12 white background as in the loading layout.
                    residentViews?.setInt(R.id.rootContainer, "setBackgroundColor", Color.WHITE)
                }
                // The labels are set from string resources, so the text follows the app's current
                // locale at the moment the views are first built.
                residentViews?.setTextViewText(
                    R.id.tv_face_task, AppApplication.appContext.getString(R.string.face_task)
                )
                residentViews?.setTextViewText(
                    R.id.tv_text_scan, AppApplication.appContext.getString(R.string.text_scan)
                )
                residentViews?.setTextViewText(
                    R.id.tv_bg_removal, AppApplication.appContext.getString(R.string.bg_removal)
                )
                residentViews?.setTextViewText(
                    R.id.tv_qr_scan, AppApplication.appContext.getString(R.string.qr_scan)
                )
                // Click mapping: tv_face_task goes through selector 12290 to action
                // "resident_scan". tv_text_scan maps to "resident_view", tv_bg_removal to
                // "resident_import" and tv_qr_scan to "resident_convert".
                residentViews?.setOnClickPendingIntent(R.id.tv_face_task, pendingIntent1)
                residentViews?.setOnClickPendingIntent(R.id.tv_text_scan, pendingIntent2)
                residentViews?.setOnClickPendingIntent(R.id.tv_bg_removal, pendingIntent3)
                residentViews?.setOnClickPendingIntent(R.id.tv_qr_scan, pendingIntent4)
            }
            //create the main PendingIntent for notification tap
            val openIntent = Intent(context, SplashActivity::class.java)
            // Same fixed request code 12289 as the loading branch, so tapping either form opens
            // SplashActivity through one shared PendingIntent.
            val contentIndent = PendingIntent.getActivity(
                context, 12289, openIntent, PendingIntentFlags.flags()
            )
            //when user click close notification, this intent will be called
            val startServiceIntent = Intent(context, ResidentForegroundService::class.java).apply {
                // Unlike the loading branch, no unique data URI is set here. This PendingIntent is
                // kept apart from others only by its fresh request code.
                setPackage(context.packageName)
            }
            val startServiceIntentPendingIntent = PendingIntent.getForegroundService(
                context, nextRequestCode(), startServiceIntent, PendingIntentFlags.flags()
            )
            //build and return the notification object
            return NotificationCompat.Builder(
                context,
                channel_normal
            ).apply {
                setSmallIcon(R.drawable.change_occupied) //must set
                setColor(ContextCompat.getColor(context, R.color.gray_565656))
                setOngoing(true) //prevents notification from being dismissed by swiping
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setOnlyAlertOnce(true) //alerts only the first time it is shown
                setDeleteIntent(
                    startServiceIntentPendingIntent
                ) //when user swipe notification, this intent will be called
                setWhen(Long.MAX_VALUE)
                setShowWhen(false) // hides the timestamp
                // The cached residentViews are reused, so any change made to them earlier carries
                // into this build.
                setContent(residentViews)
                setGroup("com.notify.ai.resident")
                if (contentIndent != null) {
                    setContentIntent(contentIndent)
                }
                setCustomContentView(residentViews)
                setCustomBigContentView(residentViews)
            }.build()
        }
    }

    /**
     * Creates and registers all notification channels used by the app (normal, remind, silent,
     * resend), removing the old resident channel first.
     */
    fun createNotificationChannels(context: Context) {
        // The cast throws if the system returns no NotificationManager. NotificationChannel and
        // these manager calls need API 26 or later.
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        // The old channel id is removed only if it still exists, so running this again after the
        // first time does nothing for that id.
        if (notificationManager.getNotificationChannel("channel_id_resident") != null) {
            notificationManager.deleteNotificationChannel("channel_id_resident")
        }
        // Calling this again with channels that already exist does not reset their sound,
        // vibration or light settings. A channel's creation-time settings stay in effect.
        notificationManager.createNotificationChannels(
            listOf(
                //resident normal
                NotificationChannel(channel_normal, "resident", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setShowBadge(false)
                    enableLights(false)
                    enableVibration(false)
                    // The sound is cleared at the channel level, so the builder's DEFAULT_ALL does
                    // not make the resident notification audible on API 26 and later.
                    setSound(null, null)
                    lightColor = android.graphics.Color.RED
                },
                //resident remind
                NotificationChannel(channel_remind, "remind", NotificationManager.IMPORTANCE_HIGH).apply {
                    // The remind channel keeps the system default sound because setSound is never
                    // called on it. This is the only audible channel here.
                    setShowBadge(true)
                    enableLights(true)
                    enableVibration(true)
                    lightColor = Color.RED
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                },
                //resident silent
                NotificationChannel(channel_remind_silent, "remind", NotificationManager.IMPORTANCE_HIGH).apply {
                    setShowBadge(true)
                    // The silent remind channel drops the sound but keeps lights and vibration, so
                    // it still alerts without noise.
                    setSound(null, null)
                    enableLights(true)
                    enableVibration(true)
                    lightColor = android.graphics.Color.RED
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                },
                //resend
                NotificationChannel(channel_resend, "remind", NotificationManager.IMPORTANCE_HIGH).apply {
                    setShowBadge(true)
                    setSound(null, null)
                    // The resend channel has high importance with no sound, lights or vibration.
                    enableLights(false)
                    enableVibration(false)
                    lightColor = android.graphics.Color.RED
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
            )
        )
        //create groups
        notificationManager.createNotificationChannelGroups(emptyList())
    }

    /**
     * Pre-increments the shared counter, so consecutive calls return 19001, 19002 and so on. It is
     * not synchronized, so concurrent callers could read the same value.
     */
    fun nextRequestCode(): Int = ++requestCodeCounter

    /**
     * Returns an Intent for a given notification action (scan, view, import, convert).
     */
    fun createActionIntent(context: Context, requestCode: Int): Intent {
        // Maps a selector to the "action" extra read by NotifyOpenActivity. Any unknown selector
        // falls through to "resident_view", the same as 12291.
        return when (requestCode) {
            12290 -> {
                Intent(context, NotifyOpenActivity::class.java).apply {
                    putExtra("action", "resident_scan")
                    // Each branch stamps a fresh timestamp URI, so the four Intents never compare
                    // equal when turned into PendingIntents.
                    data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
                }
            }

            12291 -> {
                Intent(context, NotifyOpenActivity::class.java).apply {
                    putExtra("action", "resident_view")
                    data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
                }
            }

            12292 -> {
                Intent(context, NotifyOpenActivity::class.java).apply {
                    putExtra("action", "resident_import")
                    data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
                }
            }

            12293 -> {
                Intent(context, NotifyOpenActivity::class.java).apply {
                    putExtra("action", "resident_convert")
                    data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
                }
            }

            else -> {
                Intent(context, NotifyOpenActivity::class.java).apply {
                    putExtra("action", "resident_view")
                    data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
                }
            }
        }
    }

    /**
     * Shows a file-related notification colored by file type, then starts the notify job.
     */
    fun showFileNotification(
        context: Context,
        fileName: String,
        content: String,
        buttonStr: String,
        type: FileType,
        targetIntent: Intent
    ) {
        // The tracking event is fixed for file notifications, unlike showTextNotification, where
        // the caller supplies it.
        EventTracker.track("system", "notify_open_file")
        // This overwrites any data already on the caller's Intent. The same mutated Intent object
        // is then passed to launchNotifyJob.
        targetIntent.data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
        // Explicit broadcast to StopReceiver with action "ACTION_STOP_NOTIFY". Used as the delete
        // intent, so clearing the notification sends it there.
        val stopIntent = Intent("ACTION_STOP_NOTIFY").apply {
            data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
            component = ComponentName(context, StopReceiver::class.java)
            setPackage(context.packageName)
        }
        val stopPendingIntent = PendingIntent.getBroadcast(
            context,
            nextRequestCode(),
            stopIntent,
            PendingIntentFlags.flags()
        )
        //create layouts
        val normalLayout = NotificationLayoutFactory.createFileLayout(
            context,
            0,
            fileName,
            content,
            buttonStr,
            type
        )
        // The variant index selects the form. Variant 1 becomes the collapsed view, 0 the expanded
        // view and 2 the heads-up view when compactLayoutHidden is false.
        val halfLayout = NotificationLayoutFactory.createFileLayout(
            context,
            1,
            fileName,
            content,
            buttonStr,
            type
        )
        val expandedLayout = NotificationLayoutFactory.createFileLayout(
            context,
            2,
            fileName,
            content,
            buttonStr,
            type
        )
        //calculate background color based on file type
        val bgColor = when (type.ordinal) {
            // The color depends on enum declaration order. For example, a type with ordinal 2
            // gives 0xFF2C7CE7, ordinals 0 and 1 share one color, and ordinal 5 or higher gives
            // the fallback. Reordering FileType changes the colors.
            0, 1 -> 0xFFE2242E.toInt()
            2 -> 0xFF2C7CE7.toInt()
            3 -> 0xFF1EAC6F.toInt()
            4 -> 0xFFF37C3E.toInt()
            else -> 0xFFE9212F.toInt()
        }
        //determine which notification channel to use
        val channelId =
            if (AppConfigHolder.fileOpenNotify == 0) channel_remind else channel_remind_silent
        // The channel depends only on AppConfigHolder.fileOpenNotify: 0 selects channel_remind,
        // and every other value selects channel_remind_silent.
        val builder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.change_occupied) //must set
                setColor(bgColor)
                setCustomContentView(halfLayout)
                setCustomBigContentView(normalLayout)
                setContent(normalLayout)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setGroup("com.notify.ai.normal")
                // Auto-cancel removes the notification when its content is tapped.
                setAutoCancel(true)
                setDeleteIntent(stopPendingIntent)
                // A fresh request code per post keeps this content PendingIntent from matching one
                // made for an earlier notification.
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        targetIntent,
                        PendingIntentFlags.flags()
                    )
                )
                //add custom head-up layout when enabled
                if (!compactLayoutHidden) {
                    setCustomHeadsUpContentView(expandedLayout)
                }
            }
        val manager = context.getSystemService(NotificationManager::class.java)
        // Posting under notify_id_silent replaces any file, image or text notification already
        // shown. If the manager is null, nothing is posted, but the job below still starts.
        manager?.notify(notify_id_silent, builder.build())
        // type and bgColor are passed along, so the launched job gets the same color that was
        // computed above.
        launchNotifyJob(context, fileName, content, buttonStr, targetIntent, type, bgColor)
    }

    /**
     * Shows an image-based notification with the given bitmap, or a default image when none is given.
     */
    fun showImageNotification(
        context: Context,
        title: String,
        content: String,
        buttonStr: String,
        intent: Intent,
        inputBitmap: Bitmap?
    ) {
        EventTracker.track("system", "notify_open_image")
        intent.data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
        //create stop intent and pending intent
        val stopIntent = Intent("ACTION_STOP_NOTIFY").apply {
            data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
            component = ComponentName(context, StopReceiver::class.java)
            setPackage(context.packageName)
        }
        val stopPendingIntent = PendingIntent.getBroadcast(
            context,
            nextRequestCode(),
            stopIntent,
            PendingIntentFlags.flags()
        )
        //handle image input
        val finalBitmap = inputBitmap ?: run {
            // A missing bitmap is replaced by a default drawable. If even that drawable is null,
            // finalBitmap stays null and the layouts receive null.
            val drawable = context.getDrawable(R.drawable.demo_def_img)
            // The 0 fallbacks apply only when the drawable is null, and that case returns before
            // either size is used.
            val width = drawable?.intrinsicWidth ?: 0
            val height = drawable?.intrinsicHeight ?: 0
            when {
                drawable == null -> null
                drawable is BitmapDrawable -> {
                    // A BitmapDrawable without a bitmap throws IllegalArgumentException out of
                    // this method, so nothing is posted and no job starts.
                    val bitmap = drawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
                    // The drawable's own bitmap is reused when it already has the intrinsic size.
                    // Otherwise a filtered, scaled copy is made.
                    if (width == bitmap.width && height == bitmap.height) bitmap
                    else Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
                else -> {
                    // Other drawables are drawn into a new bitmap at their intrinsic size.
                    // createBitmap throws for a width or height of 0 or less, which a drawable
                    // with no intrinsic size reports.
                    val bounds = drawable.bounds
                    val oldLeft = bounds.left
                    val oldTop = bounds.top
                    val oldRight = bounds.right
                    val oldBottom = bounds.bottom
                    val bitmap = createBitmap(width, height)
                    // The bounds are set temporarily to fill the new bitmap and restored
                    // afterwards, so this drawing leaves the drawable as it was found.
                    drawable.setBounds(0, 0, width, height)
                    val canvas = Canvas(bitmap)
                    drawable.draw(canvas)
                    // Restore the bounds
                    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                    bitmap
                }
            }
        }
        // Same three variants as the file notification (0 expanded, 1 collapsed, 2 heads-up), each
        // built around the same finalBitmap.
        val normalLayout = NotificationLayoutFactory.createImageLayout(
            context,
            0,
            title,
            content,
            buttonStr,
            finalBitmap
        )
        val halfLayout = NotificationLayoutFactory.createImageLayout(
            context,
            1,
            title,
            content,
            buttonStr,
            finalBitmap
        )
        val expandedLayout = NotificationLayoutFactory.createImageLayout(
            context,
            2,
            title,
            content,
            buttonStr,
            finalBitmap
        )
        val channelId =
            if (AppConfigHolder.fileOpenNotify == 0) channel_remind else channel_remind_silent
        // Same channel rule as the file notification: fileOpenNotify 0 selects channel_remind, and
        // any other value selects the silent channel.
        val builder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.change_occupied) //must set
                // Image notifications always use the fixed gray accent, not a per-type color.
                setColor(ContextCompat.getColor(context, R.color.gray_565656))
                setCustomContentView(halfLayout)
                setCustomBigContentView(normalLayout)
                setContent(normalLayout)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setGroup("com.notify.ai.normal")
                setAutoCancel(true)
                setDeleteIntent(stopPendingIntent)
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        intent,
                        PendingIntentFlags.flags()
                    )
                )
                if (!compactLayoutHidden) {
                    setCustomHeadsUpContentView(expandedLayout)
                }
            }
        val manager = context.getSystemService(NotificationManager::class.java)
        manager?.notify(notify_id_silent, builder.build())
        // type stays null and bgColor takes its gray default, while the bitmap travels with
        // useBitmap set so the job receives the image.
        launchNotifyJob(context, title, content, buttonStr, intent, useBitmap = true, bitmap = finalBitmap)
    }

    /**
     * Shows a simple text notification with title and content.
     */
    fun showTextNotification(
        context: Context,
        title: String,
        content: String,
        buttonStr: String,
        targetIntent: Intent,
        category: String,
        eventName: String
    ) {
        // The analytics category and event name come from the caller, so each caller decides how
        // this notification is counted.
        EventTracker.track(category, eventName)
        // As in the other show methods, this overwrites the caller's Intent data with a fresh
        // timestamp URI.
        targetIntent.data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
        //create stop intent and pending intent
        val stopIntent = Intent("ACTION_STOP_NOTIFY").apply {
            data = "https://google.com?q=${System.currentTimeMillis()}".toUri()
            component = ComponentName(context, StopReceiver::class.java)
            setPackage(context.packageName)
        }
        val stopPendingIntent = PendingIntent.getBroadcast(
            context,
            nextRequestCode(),
            stopIntent,
            PendingIntentFlags.flags()
        )
        //build all layouts
        val normalLayout = NotificationLayoutFactory.createTextLayout(
            context,
            title,
            content,
            0,
            buttonStr
        )
        // The variant index comes after title and content in this factory's signature: 0 is the
        // expanded form, 1 the collapsed form and 2 the heads-up form.
        val halfLayout = NotificationLayoutFactory.createTextLayout(
            context,
            title,
            content,
            1,
            buttonStr
        )
        val expandedLayout = NotificationLayoutFactory.createTextLayout(
            context,
            title,
            content,
            2,
            buttonStr
        )
        //choose notification channel
        val channelId =
            if (AppConfigHolder.fileOpenNotify == 0) channel_remind else channel_remind_silent
        // Same channel rule as the other show methods: fileOpenNotify 0 selects channel_remind,
        // and any other value selects the silent channel.
        val builder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.change_occupied) //must set
                setColor(ContextCompat.getColor(context, R.color.gray_565656))
                setCustomContentView(halfLayout)
                setCustomBigContentView(normalLayout)
                setContent(normalLayout)
                // Only the text notification sets a standard title and text besides its custom
                // views, so the system has plain text for this one.
                setContentTitle(title)
                setContentText(content)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setGroup("com.notify.ai.normal")
                setAutoCancel(true)
                setDeleteIntent(stopPendingIntent)
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        targetIntent,
                        PendingIntentFlags.flags()
                    )
                )
                if (!compactLayoutHidden) {
                    setCustomHeadsUpContentView(expandedLayout)
                }
            }
        val manager = context.getSystemService(NotificationManager::class.java)
        manager?.notify(notify_id_silent, builder.build())
        // The job receives no type or bitmap, so the defaults apply: a null type, the gray color
        // and useBitmap false.
        launchNotifyJob(context, title, content, buttonStr, targetIntent)
    }

    /** NotifyHelper's argument names for showFileNotification. */
    fun showFileNotification(
        context: Context, message: String, description: String, buttonText: String, type: FileType, intent: Intent,
        pushed: Boolean = true
    ) = showFileNotification(context, message, description, buttonText, type, intent)

    /** NotifyHelper's argument names for showImageNotification. */
    fun showImageNotification(
        context: Context, title: String, message: String, buttonText: String, intent: Intent, bitmap: Bitmap?,
        pushed: Boolean = true
    ) = showImageNotification(context, title, message, buttonText, intent, bitmap)

    /** NotifyHelper's argument names for showTextNotification. */
    fun showTextNotification(
        context: Context, message: String, description: String, buttonText: String, intent: Intent,
        pendingIntentNo: String, type: String, pushed: Boolean = true
    ) = showTextNotification(context, message, description, buttonText, intent, pendingIntentNo, type)

    /** Java callers' name of showTextNotification. */
    @JvmStatic
    fun showNotification(
        context: Context, title: String, content: String, buttonStr: String, targetIntent: Intent,
        category: String, eventName: String
    ) = showTextNotification(context, title, content, buttonStr, targetIntent, category, eventName)

    /**
     * Cancels the previous notify job and launches a new one for this notification.
     */
    fun launchNotifyJob(
        context: Context,
        title: String,
        content: String,
        buttonStr: String,
        targetIntent: Intent,
        type: FileType? = null,
        bgColor: Int = ContextCompat.getColor(context, R.color.gray_565656),
        useBitmap: Boolean = false,
        bitmap: Bitmap? = null
    ) {
        // The previous job, if any, is cancelled first, so at most one job started here runs at a
        // time. stopRequested is then set before the new job launches.
        StopReceiver.stopCallback?.cancel()
        StopReceiver.stopRequested = true
        // GlobalScope ties the job to no component lifecycle. It runs until it finishes or is
        // cancelled, and it is reachable only through StopReceiver.stopCallback.
        StopReceiver.stopCallback = GlobalScope.launch(
            block = DelayedNotificationResender(
                context = context,
                title = title,
                content = content,
                buttonStr = buttonStr,
                targetIntent = targetIntent,
                type = type,
                bgColor = bgColor,
                useBitmap = useBitmap,
                bitmap = bitmap
            )
        )
    }

    /**
     * Locks on the NotificationHelper object. No other method here takes that lock, so this only
     * serializes concurrent progress updates.
     */
    @Synchronized
    fun updateProgress(progressInput: Int) {
        // runCatching swallows every failure here, including one from starting the service. A
        // caller gets no sign that an update was lost.
        runCatching {
            // The maximum is fixed at 100. For example, an input of 42 fills the bar to 42 of 100
            // and the next line shows "42%". Values outside 0 to 100 are passed through unclamped.
            loadingViews?.let { it.setProgressBar(R.id.progressBar, 100, progressInput, false) }
            loadingViews?.let { it.setTextViewText(R.id.tv_progress, "$progressInput%") }
            // Set even when loadingViews is still null, so later createResidentNotification calls
            // take the loading branch.
            loadingMode = true
            // Runs last, after the views and the flag are updated, and passes true to
            // ImportCompleteHelper.startResidentService.
            ImportCompleteHelper.startResidentService(true)
        }
    }
}
