/*
 * A zero-argument callable whose invoke performs one UI action chosen by kind, with target and
 * extra cast to whatever that action needs. Actions include reporting a banner ad to Adjust,
 * detaching text watchers, launching coroutines for signatures and file records, handling taps on
 * the home tool grid, and building a page adapter for the PDF viewer. Kinds with no branch, such
 * as 1 and 6, do nothing and return Unit; kind 9 is the only branch returning something other than
 * Unit.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import launcher.ActivityLauncher
import app.binding.HomeToolsBinding as FragmentHomeToolsBinding
import app.fileinfo.deleteFileInfoSuspend as deleteFileInfo
import app.search.ui.SearchTextWatcher
import app.ui.HomeToolsFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.edit.PDFEditActivity
import com.ixvoro.pdf.page.edit.SignatureActivity
import com.ixvoro.pdf.page.home.MainActivity
import com.ixvoro.pdf.page.home.PrintActivity
import com.ixvoro.pdf.page.lock.PDFCryptActivity
import com.ixvoro.pdf.page.merge.PDFMergeActivity
import com.ixvoro.pdf.page.pdfview.PdfRendererView
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.page.split.PDFSplitActivity
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity
import com.google.android.gms.ads.AdView
import android.text.TextWatcher as SimpleTextWatcher
import app.edit.deleteSignatureItems as saveSignatures
import kotlinx.coroutines.launch
import pdf.page.thumbnail.PageAdapter2 as PdfPageAdapter
import app.prefs.PrefsHolder
import app.tracking.EventTracker as AdjustEvents
import app.ads.AnalyticsLogger as EventReporter
import java.io.File
import kotlin.jvm.internal.Lambda

class ViewActionTask(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Sends the same Adjust event and parameter names as kind 0 of AdTrackingTask, but
            // takes the unit id and response id from a banner AdView and the site from an AdPlace
            // key.
            0 -> {
                val adView = target as AdView
                val adUnitId: String = adView.adUnitId
                val incomeAmount = adView.responseInfo?.responseId ?: ""
                val siteCode = (extra as AdPlace).key

                AdjustEvent("p8uk1v").apply {
                    addCallbackParameter("unitpdf", adUnitId)
                    addCallbackParameter("incomepdf", incomeAmount)
                    addCallbackParameter("sitepdf", siteCode)
                }.let {
                    Adjust.trackEvent(it)
                }
                Unit
            }
            // Six kinds share this branch, each detaching a plain TextWatcher from an EditText.
            2, 4, 7, 8, 11, 13 -> {
                (target as EditText).removeTextChangedListener(extra as SimpleTextWatcher)
                Unit
            }
            3 -> {
                // The work runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first, and this branch returns Unit without waiting for
                // it.
                val scope = (target as SignatureActivity).lifecycleScope
                val signatures = extra as ArrayList<Long>
                scope.launch {
                    saveSignatures(signatures)
                }
                Unit
            }
            5 -> {
                val view = target as View
                // Only String tags starting with "dot_" are recorded; a tag "dot_scan" stores its
                // click time under "dot_scan_clickTime". Views with other tags or none go straight
                // to dispatch.
                val tag = view.tag as? String
                if (tag != null) {
                    val dotTag = if (tag.startsWith("dot_")) tag else null
                    if (dotTag != null) {
                        // Remember when an entry marked with a dot was last clicked
                        val key = dotTag + "_clickTime"
                        val clickTime = System.currentTimeMillis()
                        // The preferences object is created once, on first need, with mode 0
                        // (private), and kept in PrefsHolder for later calls; apply() writes
                        // asynchronously.
                        if (PrefsHolder.prefs == null) {
                            PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0)
                        }
                        PrefsHolder.prefs!!.edit().putLong(key, clickTime).apply()
                    }
                }
                // The view is matched against each tool button of the fragment's binding in turn.
                // tool11 to tool15 open their screen and also call EventReporter.report and
                // AdjustEvents.track, tool16 to tool20 only open a screen, and an unmatched view
                // does nothing more.
                val fragment = extra as HomeToolsFragment
                when (view) {
                    (fragment.binding as FragmentHomeToolsBinding).tool11 -> {
                        (fragment.activity as MainActivity).openImagePicker()
                        EventReporter.report("add_image_click", Bundle(), "firebase_report", "add_image_click")
                        AdjustEvents.track("vf9fia", null)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool12 -> {
                        (fragment.activity as MainActivity).openCameraOrRequestPermission()
                        EventReporter.report("add_scan_click", Bundle(), "firebase_report", "add_scan_click")
                        AdjustEvents.track("96y3re", null)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool13 -> {
                        (fragment.activity as MainActivity).openImportScanning()
                        EventReporter.report("add_file_click", Bundle(), "firebase_report", "add_file_click")
                        AdjustEvents.track("r13n9j", null)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool14 -> {
                        ActivityLauncher.launch(view.context, Word2PdfActivity::class.java)
                        EventReporter.report("add_convert_click", Bundle(), "firebase_report", "add_convert_click")
                        AdjustEvents.track("vagvx6", null)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool15 -> {
                        ActivityLauncher.launch(view.context, PrintActivity::class.java)
                        EventReporter.report("add_print_click", Bundle(), "firebase_report", "add_print_click")
                        AdjustEvents.track("l21khy", null)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool16 -> {
                        // tool16 and tool17 open the same activity and differ only in the boolean
                        // passed to start.
                        PDFCryptActivity.start(view.context, false)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool17 -> {
                        PDFCryptActivity.start(view.context, true)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool18 -> {
                        PDFEditActivity.start(view.context)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool19 -> {
                        PDFMergeActivity.start(view.context, null)
                    }
                    (fragment.binding as FragmentHomeToolsBinding).tool20 -> {
                        val context = view.context
                        // Any exception from starting the split screen, such as an unresolvable
                        // activity, is printed and swallowed instead of crashing the click.
                        runCatching {
                            context.startActivity(Intent(context, PDFSplitActivity::class.java))
                        }.exceptionOrNull()?.printStackTrace()
                    }
                }
                Unit
            }
            9 -> {
                val view = target as PdfRendererView
                val core = view.pdfRendererCore
                val pageMargin = view.pageMargins
                val loadingEnabled = true
                val activity = extra as PdfViewerActivity
                // Builds and returns a new page adapter from the view's renderer core and page
                // margins, with its loading flag always true and the viewer activity last.
                PdfPageAdapter(core, pageMargin, loadingEnabled, activity)
            }
            10 -> {
                (target as EditText).removeTextChangedListener(extra as SearchTextWatcher)
                Unit
            }
            12 -> {
                val fileInfo = target as FileInfo
                val filePath = fileInfo.filePath
                // File errors are swallowed, and the stored record is removed in the activity's
                // scope whether or not the file existed or was deleted.
                runCatching {
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                (extra as Word2PdfActivity).lifecycleScope.launch {
                    deleteFileInfo(fileInfo)
                }
                Unit
            }
            else -> Unit
        }
    }
}
