/*
 * A single FlowCollector whose tag decides what each emitted value does to target. Target is cast
 * to the type its tag expects, so a mismatched pair fails with ClassCastException. Tag 0 feeds a
 * producer channel, as ObserveLambda uses it. Tag 1 keeps one value and stops the flow, and tag 2
 * acts on an IP check response. The remaining tags refresh screens: they filter file lists by
 * type, sort them by that screen's sort type, pass them to an adapter and switch empty-state
 * views. Tag 12 and any unlisted tag ignore the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pdf.flow

import android.os.Bundle
import android.view.View
import app.ads.AnalyticsLogger
import app.binding.ActivityPdfCryptBinding
import app.binding.PdfViewerBaseBinding
import app.binding.SearchPanelLegacyBaseBinding
import app.config.AppConfig2
import com.ixvoro.pdf.page.file.AllFilesFragment
import app.binding.HomeBinding
import app.filewatch.FileScanner
import app.filewatch.FileType
import app.filewatch.FileUtils
import app.tracking.EventTracker
import app.ui.FileInfoAdapter
import app.binding.SearchPanelBaseBinding
import app.edit.SignatureAdapter
import app.filelist.FileListAdapter
import ui.SortType
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.local.database.SignatureItem
import com.ixvoro.pdf.network.response.CheckIPResponse
import com.ixvoro.pdf.page.edit.PDFEditActivity
import com.ixvoro.pdf.page.edit.SignatureActivity
import com.ixvoro.pdf.page.home.MainActivity
import com.ixvoro.pdf.page.home.PrintActivity
import com.ixvoro.pdf.page.lock.PDFCryptActivity
import com.ixvoro.pdf.page.merge.PDFMergeActivity
import com.ixvoro.pdf.page.pdfview.PdfRendererView
import com.ixvoro.pdf.page.split.PDFSplitActivity
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * The tag is fixed at construction, so one instance always runs the same branch for every value it
 * receives.
 */
class ResultCollector(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // null is boxed into NULL so that the channel can carry it
                (target as ProducerScope<Any>).send(value ?: NULL)
            }

            1 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing right after the store ends collection after this one value. The
                // exception carries this collector, so the surrounding code can tell this abort
                // apart from other failures.
                throw AbortFlowException(this)
            }

            2 -> (value as CheckIPResponse).let {
                // Both conditions must hold. A failed response, or a successful one whose data is
                // false, changes nothing and logs nothing.
                if (it.isSuccess() && it.data) {
                    (target as AppConfig2).setIsNormalUser(false)
                    EventTracker.track("hwmw0z", null)
                    val bundle = Bundle()
                    AnalyticsLogger.logEvent(
                        "user_bpage_cheat",
                        bundle,
                        "firebase_report",
                        "user_bpage_cheat"
                    )
                    EventTracker.track("7hblge", null)
                }
            }

            3 -> {
                // Only PDF entries are kept before sorting. The sort type string must match a
                // SortType name, or valueOf throws.
                val filteredFiles =
                    (value as List<FileInfo>).filter { it.fileType == FileType.PDF }
                (target as PDFEditActivity).let {
                    val sortedFiles =
                        FileUtils.sortFiles(
                            filteredFiles,
                            SortType.valueOf(it.sortType)
                        )

                    it.adapter.setItems(sortedFiles)
                    (it.binding as SearchPanelBaseBinding).let { binding ->
                        binding.clearButton.visibility =
                            if (sortedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                        // The clear button and the empty text are shown together only when no PDFs
                        // remain, for example when the list holds only Word files.
                        binding.emptyText.visibility =
                            if (sortedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            4 -> {
                (target as SignatureActivity).let {
                    // The incoming list is copied into a mutable list so the add item and
                    // selection flags can be applied before it reaches the adapter.
                    it.signatures = (value as List<SignatureItem>).toMutableList().apply {
                        // The contains check keeps the add item from appearing twice when the same
                        // list is delivered again.
                        if (!it.hideAddItem && !contains(it.addItem)) {
                            add(0, it.addItem)
                        }
                        // Index 1 is marked selected only when at least two entries exist. When
                        // the add item sits at index 0, this is the first real signature.
                        if (size >= 2) {
                            get(1).isSelect = true
                        }
                        // In delete mode every entry, the add item included, is flagged for
                        // deletion.
                        if (it.isDeleteMode) {
                            forEach {
                                it.isDeleteSelect = true
                            }
                        }
                    }
                    (it.adapter.value as SignatureAdapter).setItems(it.signatures)
                }
            }

            5 -> {
                val booleanValue = value as Boolean
                (target as AllFilesFragment).let {
                    // Nothing happens unless the fragment is attached and the value is true. The
                    // refresh is finished only while the shared isRefreshing flag is set.
                    if (it.isAdded && booleanValue) {
                        if (AllFilesFragment.isRefreshing) {
                            (it.binding as HomeBinding).refreshLayout.let { smartRefresh ->
                                smartRefresh.finishRefresh()
                                // The note shows the count of newly found files; for example,
                                // three new files display as "+3".
                                if (FileScanner.instance.newFiles.isNotEmpty()) {
                                    (it.binding as HomeBinding).llNote.visibility = View.VISIBLE
                                    (it.binding as HomeBinding).tvNoteText.text =
                                        "+${FileScanner.instance.newFiles.size}"
                                } else {
                                    (it.binding as HomeBinding).llNote.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            // The whole list is assigned unfiltered and unsorted to the view model's loading
            // value.
            6 -> {
                (target as MainActivity).getViewModel().loading.value = value as List<FileInfo>
            }

            7 -> {
                (target as PrintActivity).let {
                    (it.viewModel.value as FileInfoAdapter).setItems(
                        FileUtils.sortFiles(
                            (value as List<FileInfo>).filter { it.fileType == FileType.PDF },
                            SortType.valueOf(it.getLocalSortType())
                        )
                    )
                }
            }

            8 -> {
                (target as PDFCryptActivity).let {
                    // When removing passwords, only locked PDFs are listed. Otherwise only unlocked
                    // PDFs are listed.
                    val filteredFiles =
                        (value as List<FileInfo>).filter { info -> if (it.isPasswordSet) info.fileType == FileType.PDF && info.isLocked == true else info.fileType == FileType.PDF && info.isLocked == false }
                    // Sorting happens after the lock filter, so the empty-state views below
                    // reflect only the files that match the current mode.
                    val sortedFiles = FileUtils.sortFiles(
                        filteredFiles,
                        SortType.valueOf(it.getLocalSortType())
                    )
                    it.adapter.setItems(sortedFiles)
                    (it.binding as ActivityPdfCryptBinding).let { binding ->
                        binding.imageView.visibility =
                            if (sortedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                        binding.textView.visibility =
                            if (sortedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            9 -> {
                (target as PDFMergeActivity).let {
                    // Files passed in beforehand are kept on top and marked as selected
                    val preselected = (it.pageLoaderLazy.value as List<FileInfo>?)?.map { info -> info.copy(isSelect = true) }
                        ?: emptyList()
                    // Locked PDFs are dropped because they cannot be merged here.
                    val sortedFiles = FileUtils.sortFiles(
                        (value as List<FileInfo>).filter { info -> info.fileType == FileType.PDF && !info.isLocked },
                        SortType.valueOf(it.getLocalSortType())
                    )
                    // A scanned file is skipped when its selected copy equals a preselected entry,
                    // so it is not listed twice. For example, preselected [A] and scanned [B, A]
                    // give [A selected, B].
                    val updatedFiles =
                        preselected + sortedFiles.filter { info -> !preselected.contains((info as FileInfo).copy(isSelect = true)) }
                    it.adapter.setItems(updatedFiles)
                    (it.binding as PdfViewerBaseBinding).let { binding ->
                        binding.clearButton.visibility =
                            if (updatedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                        binding.titleText.visibility =
                            if (updatedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                        // The count comes from the adapter's items marked isSelect. It drives both
                        // the label text and the merge button state.
                        val selectedCount = it.adapter.items.filter { f -> (f as FileInfo).isSelect }.size
                        binding.countView.text =
                            it.getString(
                                R.string.selected_files_message,
                                selectedCount
                            )
                        PDFMergeActivity.syncMergeButtonEnabled(it, selectedCount)
                    }
                }
            }

            10 -> {
                (target as PdfRendererView).let {
                    // Reading the value as Number accepts any numeric type for the page index.
                    val pdfPage = (value as Number).toInt()
                    // An unchanged page does nothing, which avoids a redundant scroll and redraw.
                    if (it.thumbnailAdapter.selectedIndex != pdfPage) {
                        it.binding.pageList.scrollToPosition(pdfPage)
                        it.thumbnailAdapter.run {
                            // The old index is notified before selectedIndex changes, so its
                            // highlight is redrawn as cleared. The new page is then redrawn as
                            // selected.
                            notifyItemChanged(selectedIndex)
                            selectedIndex = pdfPage
                            notifyItemChanged(pdfPage)
                        }
                    }
                }
            }

            11 -> {
                (target as PDFSplitActivity).let {
                    // The sort type is read through the activity's preference delegate, using the
                    // first entry of SORT_PROPERTIES as the property.
                    val sortedFiles = FileUtils.sortFiles(
                        (value as List<FileInfo>).filter { it.fileType == FileType.PDF },
                        SortType.valueOf(it.sortTypePref.getValue(it, PDFSplitActivity.SORT_PROPERTIES[0]) as String)
                    )
                    (it.adapterLazy.value as FileInfoAdapter).setItems(sortedFiles)
                    (it.binding as SearchPanelLegacyBaseBinding).let { binding ->
                        binding.clearButton.visibility =
                            if (sortedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                        binding.emptyText.visibility =
                            if (sortedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            // Only Word files are listed here, and no empty-state views are changed.
            13 -> {
                (target as Word2PdfActivity).let {
                    (it.adapter.value as FileListAdapter).setItems(
                        FileUtils.sortFiles(
                            (value as List<FileInfo>).filter { it.fileType == FileType.Word },
                            SortType.valueOf(it.getLocalSortType())
                        )
                    )
                }
            }

        }
    }
}
