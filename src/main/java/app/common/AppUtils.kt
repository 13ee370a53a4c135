/*
 * Small static helpers: SQL placeholder lists, stopping the extension notification, a
 * battery-optimisation popup, quiet closing, a loader picked by type code, a Firebase Performance
 * console link, content URI checks, channel creation, starting FileActionActivity, syncing a view
 * offset and wrapping an output stream in a predictor stream. The companion functions keep no
 * state of their own; onStopNotify reads and resets fields on StopReceiver. The three abstract
 * members have no shared implementation here.
 */
package app.common

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.os.PowerManager
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewParent
import com.ixvoro.pdf.R
import com.ixvoro.pdf.notify.StopReceiver
import com.ixvoro.pdf.page.search.FileActionActivity
import com.ixvoro.pdf.popup.BackgroundRunPopup
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import java.io.Closeable
import java.io.IOException
import java.io.OutputStream
import kotlin.math.min
import n0.H_2
import b5.f_2
import b5.g_2
import p7.k_2

abstract class AppUtils {

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setOverlayVisible(visible: Boolean)

    abstract fun setOverlayEnabled(enabled: Boolean)

    companion object {
        // 拼接 "?,?,?" 形式的占位符
        fun appendPlaceholders(placeholderBuilder: StringBuilder, num: Int) {
            // Commas go only between marks, so num = 1 gives "?" and num = 0 or below appends
            // nothing.
            for (i in 0 until num) {
                placeholderBuilder.append("?")
                if (i < num - 1) placeholderBuilder.append(",")
            }
        }

        // 仅在标识开启或任务仍在运行时记录停止来源，之后总是关闭标识并取消任务
        fun onStopNotify(type: Int) {
            // The source is only logged: type 0 is a tap, 1 is a swipe-away and any other value is
            // the foreground case.
            if (StopReceiver.canSendStopSignal || StopReceiver.continuation?.isActive == true) {
                when (type) {
                    0 -> {
                        Log.i("notify_tag", "点击停止延长通知")
                    }

                    1 -> {
                        Log.i("notify_tag", "划掉停止延长通知")
                    }

                    else -> {
                        Log.i("notify_tag", "应用在前台停止延长通知")
                    }
                }
            }

            // These two lines run whatever type is passed, even when nothing was logged above.
            StopReceiver.canSendStopSignal = false

            StopReceiver.continuation?.cancel()
        }

        // 未忽略电池优化时创建后台运行弹窗
        fun createBatteryPopup(context: Context): BackgroundRunPopup? {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnored = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            // Callers get null when the app is already exempt and must handle that case.
            return if (!isIgnored) {
                BackgroundRunPopup(context).apply {
                    setPopupLayout(R.layout.fragment_background_run)
                    initView()
                    initListener()
                }
            } else {
                null
            }
        }

        // 关闭流
        fun closeQuietly(closeable: Closeable?) {
            // Only IOException is swallowed; other exceptions still propagate, and a null argument
            // does nothing.
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        fun createLoaderForType(type: Int): o4.a_2 {
            // Only type 1 yields b5.d_2(); 0 and every other value give b5.i(0).
            return when (type) {
                0 -> b5.i(0)
                1 -> b5.d_2()
                else -> b5.i(0)
            }
        }

        fun buildPerformanceUrl(projectId: String, appId: String): String {
            // Both values are inserted unescaped, e.g. "demo" and "a.b" give
            // .../project/demo/performance/app/android:a.b.
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
        }

        fun isContentUri(uri: Uri?): Boolean = uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme
        // Maps a capacity and overflow policy onto a concrete Channel, mirroring the special
        // constants BUFFERED, CONFLATED, UNLIMITED and RENDEZVOUS.
        fun <E> createChannel(
            capacity: Int = RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): Channel<E> =
            when (capacity) {
                BUFFERED -> Channel(BUFFERED, onBufferOverflow)

                CONFLATED -> {
                    // Asking for CONFLATED with DROP_OLDEST or DROP_LATEST throws
                    // IllegalArgumentException here.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    Channel(1, BufferOverflow.DROP_OLDEST)
                }

                UNLIMITED -> Channel(UNLIMITED) //it's always SUSPEND

                // A rendezvous channel has no buffer to drop from, so a non-SUSPEND policy turns
                // it into a one-slot buffer, e.g. RENDEZVOUS with DROP_LATEST becomes Channel(1,
                // DROP_LATEST).
                RENDEZVOUS ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        Channel(RENDEZVOUS)
                    } else {
                        Channel(1, onBufferOverflow)  //support buffer overflow with buffered channel
                    }

                else ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        Channel(capacity)
                    } else {
                        Channel(capacity, onBufferOverflow)
                    }
            }

        fun startFileActionActivity(context: Context, file: List<Parcelable>?, showAD: Boolean) {
            // A null list makes the !! below throw inside runCatching, so no activity starts and
            // only the stack trace is printed; start failures are handled the same way.
            runCatching {
                val intent = Intent(context, FileActionActivity::class.java)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type.
                val files = ArrayList(file!!)
                intent.putParcelableArrayListExtra("list_data", files)
                intent.putExtra("show_ad", showAD)
                context.startActivity(intent)
            }.onFailure {
                it.printStackTrace()
            }
        }

        fun updateViewOffset(childView: View, target: g_2) {
            val activeAnimatorValues = target.a.b
            // Nothing happens unless target.a.b exists and its flag a is true.
            if (activeAnimatorValues != null && activeAnimatorValues.a) {
                var parent: ViewParent? = childView.parent
                var currentTop = 0f
                // 累加所有父级 View 的 elevation
                while (parent is View) {
                    // Sums H_2.i over every ancestor that is a View, stopping at the first
                    // non-View parent such as the view root.
                    currentTop += H_2.i(parent)
                    parent = parent.parent
                }
                val targetTop = currentTop
                val refreshView: f_2 = target.a
                // Writing m and calling target.o() only on change avoids repeated updates when the
                // sum is unchanged.
                if (refreshView.m != targetTop) {
                    refreshView.m = targetTop
                    target.o()
                }
            }
        }

        fun createPredictorStream(stream: OutputStream, parms: o7.d_2): OutputStream {
            // A predictor of 1 or less, or a missing one (default -1), leaves the stream
            // unwrapped.
            val predictor = parms.w0(o7.i.F2, null, -1)
            if (predictor > 1) {
                // Colors defaults to 1 and is capped at 32; bpc defaults to 8 and columns to 1.
                val colors = min(parms.w0(o7.i.Y, null, 1), 32)
                val bpc = parms.w0(o7.i.E, null, 8)
                val columns = parms.w0(o7.i.a0, null, 1)
                return k_2(stream, predictor, colors, bpc, columns)
            }
            return stream
        }
    }
}
