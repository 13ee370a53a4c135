package app.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import app.filewatch.FileType
import com.ixvoro.pdf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import layouts.NotificationLayoutFactory
import util.PendingIntentFlags

/** How long a message notification stays before it is posted again, silently. */
const val RESEND_DELAY_MS = 10 * 60 * 1000L

/**
 * The notify job of NotificationHelper.launchNotifyJob: after RESEND_DELAY_MS the same message is
 * posted again on the silent resend channel. Dismissing the notification (StopReceiver) or a newer
 * message cancels the job first.
 */
fun DelayedNotificationResender(
    context: Context,
    title: String,
    content: String,
    buttonStr: String,
    targetIntent: Intent,
    type: FileType?,
    bgColor: Int,
    useBitmap: Boolean,
    bitmap: Bitmap?
): suspend CoroutineScope.() -> Unit = {
    delay(RESEND_DELAY_MS)
    val normalLayout = when {
        type != null -> NotificationLayoutFactory.createFileLayout(context, 0, title, content, buttonStr, type)
        useBitmap -> NotificationLayoutFactory.createImageLayout(context, 0, title, content, buttonStr, bitmap)
        else -> NotificationLayoutFactory.createTextLayout(context, title, content, 0, buttonStr)
    }
    val halfLayout = when {
        type != null -> NotificationLayoutFactory.createFileLayout(context, 1, title, content, buttonStr, type)
        useBitmap -> NotificationLayoutFactory.createImageLayout(context, 1, title, content, buttonStr, bitmap)
        else -> NotificationLayoutFactory.createTextLayout(context, title, content, 1, buttonStr)
    }
    val builder = NotificationCompat.Builder(context, NotificationHelper.channel_resend).apply {
        setSmallIcon(R.drawable.change_occupied)
        setColor(bgColor)
        setCustomContentView(halfLayout)
        setCustomBigContentView(normalLayout)
        setContentTitle(title)
        setContentText(content)
        setGroup("com.notify.ai.normal")
        setAutoCancel(true)
        setContentIntent(
            PendingIntent.getActivity(context, NotificationHelper.nextRequestCode(), targetIntent, PendingIntentFlags.flags())
        )
    }
    context.getSystemService(NotificationManager::class.java)?.notify(NotificationHelper.notify_id_silent, builder.build())
}
