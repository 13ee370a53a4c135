/*
 * Gathers helpers for the PDF app: a companion object of static utilities, and an instance that
 * implements a set of callback interfaces. The static side encodes HTTP protocol lists and hex or
 * UTF-8 bytes, computes tab indicator bounds, caches assets and starts the editor, crypt, viewer
 * and main activities. openFileChecked sends password-protected files through a password popup
 * before the viewer. The instance side forwards to these helpers, logs profile install results,
 * adjusts popup window layout params, writes GIF data to files and lazily creates a single
 * SharedState kept in SharedState.instance.
 */
package app.pdf.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import anim.Interpolation
import bytes.CharsetHolder
import bytes.DataBuffer
import pdf.page.thumbnail.RenameCallback
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.edit.PDFEditActivity
import com.ixvoro.pdf.page.home.MainActivity
import com.ixvoro.pdf.page.lock.PDFCryptActivity
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.popup.SetPasswordPopup
import com.bumptech.glide.manager.g_2
import com.bumptech.glide.manager.h
import com.google.android.gms.internal.ads.Jm
import com.google.android.material.tabs.TabLayout
import component.ComponentCallback
import app.config.PdfTools
import cutout.CutoutCompat
import digits.HexDigits
import display.DisplayUnits
import encode.FileEncoder
import encode.LoadOptions
import gif.FrameSource
import gif.GifDrawable
import http.HttpProtocol
import logging.PopupLog
import module.ResourceComparator
import module.ResourceLookup
import module.ResourceQuery
import profile.Continuation2
import provider.ApplicationProvider
import provider.RequestFactory
import razerdp.basepopup.t_2
import resource.ResourceWrapper
import selection.ResourceComparison
import settings.ResendSettings
import state.SharedState
import tabs.TabItemView
import task.StartResult
import task.TaskConfig
import task.TaskStarter
import task.TaskThread
import text.MarkedText
import util.ByteBufferUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList

/**
 * Each interface method below either forwards to a static helper or lookup object, logs, or does
 * nothing; the instance holds no fields of its own.
 */
class ActivityCompanion() : Continuation2, TaskStarter, FileEncoder, ComponentCallback, ResendSettings, g_2, com.bumptech.glide.manager.l_2, ResourceQuery, ResourceComparator, t_2, ApplicationProvider {

    constructor(config: TaskConfig) : this()

    companion object {
        @JvmStatic
        fun filterProtocols(protocols: List<HttpProtocol>): ArrayList<String> {
            val filtered = ArrayList<HttpProtocol>()
            for (p in protocols) {
                if (p != HttpProtocol.HTTP_1_0) filtered.add(p)
            }
            val result = ArrayList<String>(filtered.size)
            for (p in filtered) {
                result.add(p.value)
            }
            return result
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buf = DataBuffer()
            // Each protocol is written as one length byte followed by its string, so a
            // two-character value becomes byte 2 and then those two characters.
            for (p in filterProtocols(protocols)) {
                buf.writeByte(p.length)
                buf.writeString(p)
            }
            // Reads back everything written, so the array holds exactly the concatenated
            // length-prefixed entries.
            return buf.readByteArray(buf.size)
        }

        @JvmStatic
        fun decodeHex(hex: String): CharsetHolder {
            // An odd length throws IllegalArgumentException before any decoding; an empty string
            // passes and yields an empty holder.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val bytes = ByteArray(hex.length / 2)
            for (i in bytes.indices) {
                val c1 = i * 2
                val highNibble = HexDigits.decodeDigit(hex[c1])
                val lowNibble = HexDigits.decodeDigit(hex[c1 + 1])
                // Two characters form one byte, high nibble first: if decodeDigit gives 1 and 2
                // for "12", the byte is (1 shl 4) + 2 = 18, and 15 and 15 give 255, which toByte
                // stores as -1.
                bytes[i] = ((highNibble shl 4) + lowNibble).toByte()
            }
            return CharsetHolder(bytes)
        }

        @JvmStatic
        fun encodeUtf8(str: String): CharsetHolder {
            val holder = CharsetHolder(str.toByteArray(Charsets.UTF_8))
            // Keeps the source string on the holder next to its UTF-8 bytes.
            holder.text = str
            return holder
        }

        @JvmStatic
        fun getTabIndicatorBounds(layout: TabLayout, view: View?): RectF {
            // A missing view gives an all-zero rectangle.
            if (view == null) return RectF()
            // When layout.E is set or the view is not a TabItemView, the indicator covers the
            // whole view.
            if (layout.E || view !is TabItemView) {
                return RectF(
                    view.left.toFloat(), view.top.toFloat(),
                    view.right.toFloat(), view.bottom.toFloat()
                )
            }
            val tab = view as TabItemView
            val contentWidth = tab.contentWidth
            val contentHeight = tab.contentHeight
            val density = DisplayUnits.dpToPx(tab.context, 24).toInt()

            // The width is raised to at least 24 dp in pixels while the height stays the content
            // height; for a tab from 100 to 300 with content width 40 and a 60 px minimum, the
            // centre is 200 and the bounds run from 170 to 230.
            val effectiveWidth = if (contentWidth < density) density else contentWidth
            val centerLeft = (tab.left + tab.right) / 2
            val centerTop = (tab.top + tab.bottom) / 2

            // Integer division halves the sizes, so an odd width or height loses one pixel in
            // total.
            return RectF(
                (centerLeft - effectiveWidth / 2).toFloat(),
                (centerTop - contentHeight / 2).toFloat(),
                (centerLeft + effectiveWidth / 2).toFloat(),
                (centerTop + contentHeight / 2).toFloat()
            )
        }

        @JvmStatic
        fun copyAssetToCache(context: Context, fileName: String): File {
            val outFile = File(context.cacheDir, fileName)
            // An existing cached file is returned as is, without comparing it to the asset.
            if (!outFile.exists()) {
                try {
                    FileOutputStream(outFile).use { output ->
                        context.assets.open(fileName).use { input ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    // A failed copy deletes the partly written or empty file, so the next call
                    // retries, and the exception is rethrown to the caller.
                    outFile.delete()
                    throw e
                }
            }
            return outFile
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            // Compares the java.vm.name system property exactly; a missing property gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // Builds a path with a single straight segment from (x1, y1) to (x2, y2).
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun launchPdfEditor(context: Context) {
            // Any failure to start the activity is caught and only its stack trace printed, so
            // callers get no signal.
            runCatching {
                context.startActivity(Intent(context, PDFEditActivity::class.java))
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchPdfCrypt(context: Context, isLock: Boolean) {
            runCatching {
                context.startActivity(Intent(context, PDFCryptActivity::class.java).apply {
                    // The is_lock extra carries the flag for PDFCryptActivity to read.
                    putExtra("is_lock", isLock)
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchPdfViewer(context: Context, fileInfo: FileInfo?, passwd: String?, action: Int) {
            runCatching {
                context.startActivity(Intent(context, PdfViewerActivity::class.java).apply {
                    // A null fileInfo fails this cast inside runCatching, so the viewer is not
                    // started and the trace is printed.
                    putExtra("fileInfo", fileInfo as Serializable)
                    putExtra("password", passwd)
                    putExtra("action", action)
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchMainFromScanning(context: Context) {
            runCatching {
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    putExtra("fromScanning", true)
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchMainWithAction(context: Context, action: String, fileInfo: FileInfo?, imagePath: String) {
            runCatching {
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    putExtra("action", action)
                    putExtra("imageUri", imagePath)
                    // Unlike launchPdfViewer, the fileInfo extra is only added when present.
                    fileInfo?.let { putExtra("fileInfo", it as Serializable) }
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun openFileFromHelper(helper: ActivityCompanion, context: Context, fileInfo: FileInfo) {
            // Delegates with 0 as the value passed on as maxZoom.
            openFileChecked(context, fileInfo, 0)
        }

        @JvmStatic
        fun openFileChecked(context: Context, fileInfo: FileInfo, maxZoom: Int) {
            // Protected files go through the password popup; others open the viewer at once with
            // no password and maxZoom sent as the action extra.
            if (PdfTools.isPasswordProtected(fileInfo.filePath)) {
                val dialog = SetPasswordPopup(context, false)
                // The callback receives the file, the dialog, the context and maxZoom for handling
                // the entered password.
                dialog.callback = RenameCallback(fileInfo, dialog, context, maxZoom)
                dialog.l()
                // The record is marked locked and actioned and saved as soon as dialog.l()
                // returns, not after a password is entered.
                DataBaseManager.update(fileInfo.apply {
                    this.locked = true
                    this.actioned = true
                })
            } else {
                launchPdfViewer(context, fileInfo, null, maxZoom)
            }
        }
    }

    fun setIndicatorBounds(layout: TabLayout, firstTab: View?, lastTab: View?, fraction: Float, indicator: Drawable) {
        // Both tab rectangles come from getTabIndicatorBounds, so the same null, layout.E and
        // minimum-width rules apply to each end.
        val startBounds = getTabIndicatorBounds(layout, firstTab)
        val endBounds = getTabIndicatorBounds(layout, lastTab)
        // Only the left and right edges move with fraction; top and bottom keep the indicator's
        // current bounds.
        indicator.setBounds(
            Interpolation.lerp(fraction, startBounds.left.toInt(), endBounds.left.toInt()),
            indicator.bounds.top,
            Interpolation.lerp(fraction, startBounds.right.toInt(), endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    override fun startProfileInstall(arg: String): StartResult {
        // The thread is started and SUCCESS returned right away, without waiting for it to finish.
        val installer = TaskThread(arg)
        installer.start()
        return StartResult.SUCCESS
    }

    override fun onInstallResult(resultCode: Int, state: Serializable?) {
        // Unlisted codes such as 0 or 9 map to an empty string and are logged at debug level with
        // that empty message.
        val code = when (resultCode) {
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            8 -> "RESULT_PARSE_EXCEPTION"
            7 -> "RESULT_IO_EXCEPTION"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            4 -> "RESULT_NOT_WRITABLE"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            2 -> "RESULT_ALREADY_INSTALLED"
            1 -> "RESULT_INSTALL_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with state as the throwable, so state must then be
        // a Throwable or null or the cast throws ClassCastException.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", code, state as Throwable?)
        } else {
            Log.d("ProfileInstaller", code)
        }
    }

    override fun b(requester: h) {
        requester.onStart()
    }

    override fun getDrawableResource(context: Context, resourceId: String, showToast: Boolean): Int {
        return ResourceLookup.lookupDrawableResource(context, resourceId, showToast)
    }

    override fun compareResources(context: Context, key1: String, key2: ResourceQuery): ResourceComparison {
        val result = ResourceComparison()
        result.resourceState = key2.queryResourceState(context, key1)
        // The toast flag is passed as true only when the queried state is 0.
        result.drawableResource = if (result.resourceState != 0) key2.getDrawableResource(context, key1, false) else key2.getDrawableResource(context, key1, true)

        // 0 when both values are zero, -1 when the queried state is not below the resource value, otherwise 1
        result.comparison = if (result.resourceState != 0) {
            if (result.resourceState >= result.drawableResource) -1 else 1
        } else {
            if (result.drawableResource == 0) 0 else if (result.drawableResource <= 0) -1 else 1
        }
        return result
    }

    override fun e(arg: h) {}

    override fun logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Does nothing unless the params are WindowManager.LayoutParams and helper is non-null.
     */
    override fun g(window: ViewGroup.LayoutParams?, helper: razerdp.basepopup.b_2?) {
        if (window is WindowManager.LayoutParams && helper != null) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                // Take over the cutout mode of the host activity's window
                val activity: Activity? = helper.a.d
                if (activity != null) {
                    CutoutCompat.setCutoutMode(window, activity.window.attributes.layoutInDisplayCutoutMode)
                }
            }
            // When helper.g() is true, a log line is printed and, on API 28 or later with
            // helper.c() equal to 48 or 80, Jm.A is applied to the params.
            if (helper.g()) {
                PopupLog.print(1, "WindowManagerProxy", "applyHelper  >>>  \u8986\u76d6\u72b6\u6001\u680f")
                if (sdk >= 28) {
                    val gravity = helper.c()
                    if (gravity == 48 || gravity == 80) {
                        Jm.A(window)
                    }
                }
            }
            // The fixed mask is ORed in on every call that passes the first check, keeping any
            // flags already set.
            window.flags = window.flags or 0x2000300
        }
    }

    override fun queryResourceState(context: Context, resourceId: String): Int {
        return ResourceLookup.lookupResourceState(context, resourceId)
    }

    override fun createRequestFactory(): Any {
        // Returns a fresh RequestFactory on every call.
        return RequestFactory()
    }

    override fun clearList(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun writeGifFile(encoder: Any, data: File, options: LoadOptions): Boolean {
        // The casts assume a ResourceWrapper holding a GifDrawable whose loader is a FrameSource;
        // anything else throws ClassCastException, which is not caught here.
        val wrapper = encoder as ResourceWrapper<*>
        val gifDrawable = wrapper.get() as GifDrawable
        return try {
            // asReadOnlyBuffer shares the decoder's bytes but has its own position, so writing
            // does not move the original buffer.
            ByteBufferUtils.writeToFile((gifDrawable.state.loader as FrameSource).decoder.data.asReadOnlyBuffer(), data)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun getEncodedSize(encoder: LoadOptions): Int {
        // Returns 1 for every options value.
        return 1
    }

    // Double-checked lazy creation of the shared instance
    fun getSharedState(): SharedState {
        var instance = SharedState.instance
        if (instance == null) {
            synchronized(this) {
                // The second read inside the lock stops a thread that waited on it from replacing
                // an instance another thread just created.
                instance = SharedState.instance
                if (instance == null) {
                    instance = SharedState()
                    SharedState.instance = instance
                }
            }
        }
        return instance!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException for an unknown package and returns whatever signatures
        // field the PackageInfo carries, which may be null.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun isMarkedText(sequence: CharSequence?): Boolean {
        // A null sequence gives false.
        return sequence is MarkedText
    }
}
