/*
 * Hosts a PDF viewer made of a scrolling page list, a thumbnail strip, a sticker layer and a
 * drawing board, all reached through a binding that loadDocument inflates. loadDocument must run
 * first: it creates the PageRenderer that both lazy adapters read, wires both lists, and starts
 * coroutines that copy every pageState value into defaultScrollPosition. The sticker, drawing,
 * reset and reload calls then act on that same binding and renderer. Saved state carries the
 * current page, and that page is scrolled to after the next load.
 */
package com.ixvoro.pdf.page.pdfview

import com.ixvoro.pdf.view.stickeview.DrawableSticker
import com.ixvoro.pdf.view.stickeview.StickerView
import com.ixvoro.pdf.view.stickeview.TextSticker

import app.binding.EditorBaseBinding

import launcher.ActivityLauncher

import app.ui.MainActivityMenuAction

import app.view.ViewUtils
import androidx.databinding.DataBindingUtil

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration

import com.ixvoro.pdf.R

import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import pdf.page.thumbnail.PageAdapter
import pdf.page.thumbnail.PageAdapter2
import pdf.page.thumbnail.PageRenderer
import pdf.page.thumbnail.PageScrollListener
import pdf.page.thumbnail.PdfStatusListener
import pdf.page.thumbnail.ToggleObserver
import pdf.page.thumbnail.collectLayout

/**
 * Must be hosted by a PdfViewerActivity, because several members cast context to it and throw
 * otherwise.
 */
class PdfRendererView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), LifecycleObserver {

    /**
     * Built on first access and reads pdfRendererCore then, so touching pdfViewAdapter before
     * loadDocument throws because the lateinit renderer is still unset.
     */
    private val pdfViewAdapterLazy = lazy { PageAdapter2(pdfRendererCore, pageMargins, true, context as PdfViewerActivity) }

    /**
     * Clicking a thumbnail scrolls the main page list to that item, whose value is cast to Int as
     * the position.
     */
    private val pdfThumbnailAdapterLazy = lazy { PageAdapter(pdfRendererCore, true).apply { onItemClick = { page: Any? -> binding.zoomList.scrollToPosition(page as Int) } } }

    /**
     * The lazy delegate yields a single instance, which runnableOf hands out.
     */
    private val runnableLazy = lazy { Runnable { hideSeekBar() } }

    lateinit var binding: EditorBaseBinding

    val pdfViewAdapter by pdfViewAdapterLazy
    val thumbnailAdapter by pdfThumbnailAdapterLazy
    private val runnable: Runnable by runnableLazy

    lateinit var pdfRendererCore: PageRenderer
    var statusListener: PdfStatusListener? = null
    private var interactive = true
    private var showDivider = true
    private var autoScale = false
    private var divider: Drawable? = null
    var pageMargins = Rect(0, 0, 0, 0)
    var defaultScrollPosition = DEFAULT_OFFSET
    /**
     * -1 means no restored position: onRestoreInstanceState sets it, and loadDocument scrolls to
     * it once the list is laid out.
     */
    private var pendingScrollPosition = -1
    var extraState: MainActivityMenuAction? = null
    /**
     * Set to true only after the renderer has been created, and no shown code sets it back to
     * false.
     */
    var coreLoaded = false
    var isBottomBarShown = true
    /**
     * Each value is copied into defaultScrollPosition by the collector in loadDocument, so saved
     * state holds the latest page.
     */
    val pageState = MutableStateFlow(0)

    companion object {
        const val DEFAULT_OFFSET = 0

        /** The one Runnable that hides the page card (the same instance on every call). */
        @JvmStatic
        fun runnableOf(view: PdfRendererView): Runnable = view.runnable
    }

    init {
        // Runs at construction, so showDivider, divider and pageMargins are ready before
        // loadDocument uses them.
        context.obtainStyledAttributes(
            attrs, R.styleable.PdfRendererView, 0, 0
        ).setTypeArray()
    }

    private val scrollListener = PageScrollListener(this)

    /**
     * Margins start from the all-sides size, and each per-side value that is present replaces that
     * side; for example, all-sides 8px with only index 7 set to 16px gives Rect(8, 16, 8, 8).
     */
    private fun TypedArray.setTypeArray() {
        showDivider = getBoolean(9, true)
        divider = getDrawable(0)
        autoScale = getBoolean(1, autoScale)
        val allSides = getDimensionPixelSize(3, 0)
        pageMargins = Rect(allSides, allSides, allSides, allSides).apply {
            top = getDimensionPixelSize(
                7, top
            )
            left = getDimensionPixelSize(
                5, left
            )
            right = getDimensionPixelSize(
                6, right
            )
            bottom = getDimensionPixelSize(
                4, bottom
            )
        }
        // Called after every read, because the array must not be used once it is recycled.
        recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setSticker(bitmap: Bitmap) {
        val stickerView = binding.stickerView
        // The bitmap is wrapped as a drawable using this view's resources before it becomes a
        // sticker.
        val drawable = DrawableSticker(bitmap.toDrawable(resources))
        // Add right away once laid out, otherwise after the next layout pass
        if (stickerView.isLaidOut) {
            stickerView.addStickerImmediately(drawable)
        } else {
            stickerView.post { stickerView.addStickerImmediately(drawable) }
        }
        hideSeekBar()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setSticker(text: String) {

        // Any failure is swallowed, including an unset binding or a host that is not a
        // PdfViewerActivity, and in that case no sticker is added.
        runCatching {
            val stickerView = binding.stickerView
            val textDrawable = TextSticker(context)
            textDrawable.text = text
            // The text takes the colour currently selected in the activity's view model.
            val color = (context as PdfViewerActivity).getViewModel().selectedColor
            textDrawable.textPaint.color = color
            textDrawable.resizeText()
            if (stickerView.isLaidOut) {
                stickerView.addStickerImmediately(textDrawable)
            } else {
                stickerView.post { stickerView.addStickerImmediately(textDrawable) }
            }
            hideSeekBar()
        }
    }

    /**
     * Enabling makes the board touchable and visible, and binds the undo and redo LiveData to
     * toggle observers held by the activity.
     */
    fun setDrawingEnabled(flag: Boolean) {
        if (flag) {
            binding.drawBoard.setCanTouch(true)
            binding.drawBoard.visibility = VISIBLE
            binding.drawBoard.isHasUndo?.observe(context as PdfViewerActivity, (context as PdfViewerActivity).extraOptions.value as ToggleObserver)
            binding.drawBoard.isHasRedo?.observe(context as PdfViewerActivity, (context as PdfViewerActivity).extraState.value as ToggleObserver)
        } else {
            // removeObservers drops every observer that this activity registered on these
            // LiveData, not only the ones added above.
            binding.drawBoard.isHasUndo?.removeObservers(context as PdfViewerActivity)
            binding.drawBoard.isHasRedo?.removeObservers(context as PdfViewerActivity)
            // The board stays visible when disabled; only reset hides it.
            binding.drawBoard.setCanTouch(false)
        }
    }

    /** setDrawingEnabled under the name the click dispatcher uses. */
    fun setDrawEnabled(flag: Boolean) = setDrawingEnabled(flag)

    /** Wipes the strokes drawn on the page. */
    fun clearDrawing() = binding.drawBoard.clear()

    fun hideSeekBar() {
        binding.seekBar.visibility = View.GONE
    }

    /**
     * Inside runCatching, so an unset binding or renderer makes the call end silently at the first
     * failing step.
     */
    fun reset() {
        runCatching {
            binding.drawBoard.clear()
            binding.drawBoard.visibility = GONE
            val stickerView = binding.stickerView
            stickerView.stickers.clear()
            binding.zoomList.setOnTouchListener(null)
            // The handled sticker is released and its state is cleared, so nothing stays selected
            // after the reset.
            stickerView.handlingSticker?.let {
                it.release()
                stickerView.handlingSticker = null
                stickerView.handlingStickerState.setValue(null)
            }
            stickerView.invalidate()
            // Zoom and scroll offset go back to 0, so the next render starts from the unzoomed
            // top.
            pdfRendererCore.zoom = 0f
            pdfRendererCore.currentOffset = 0f
        }
    }

    /**
     * Property on PdfRendererView to get total pages present in pdf provided to the viewer
     * Returns total pageCount
     */
    val totalPageCount: Int
        get() = pdfRendererCore.getPageCount()

    /**
     * Inflates a new binding on each call, so every member that uses binding depends on this
     * having run.
     */
    fun loadDocument(file: File, password: String?, flag: Boolean) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pdf_rendererview, this, true) as EditorBaseBinding
        val path = file.path
        // Fall back to an empty path when the file is missing or cannot be checked
        val secureFile = try {
            if (Files.exists(Paths.get(path))) path else ""
        } catch (e: Exception) {
            ""
        }

        // get file descriptor for file
        val rendererParcelFileDescriptor = ParcelFileDescriptor.open(
            File(secureFile), ParcelFileDescriptor.MODE_READ_ONLY
        )

        // Start initializing values
        pdfRendererCore = PageRenderer(
            context, rendererParcelFileDescriptor, password, flag
        )

        // Marks the renderer as available only after it has been constructed.
        coreLoaded = true

        pdfViewAdapter.apply {
            binding.zoomList.run {
                adapter = this@apply
                itemAnimator = DefaultItemAnimator()
                // The divider is added only when enabled, and it uses the attribute drawable if
                // one was given.
                if (showDivider) addItemDecoration(
                    DividerItemDecoration(
                        this.context, DividerItemDecoration.VERTICAL
                    ).also { decoration -> divider?.let { decoration.setDrawable(it) } }
                )
                addOnScrollListener(scrollListener)
                setSeekBar(binding.seekBar)
            }
        }

        thumbnailAdapter.apply {
            binding.pageList.run {
                adapter = this@apply
            }
        }

        // Thumbnails are refreshed once more after a 500 ms delay.
        ActivityLauncher.runDelayed(
            Runnable { thumbnailAdapter.notifyDataSetChanged() }, 500L
        )

        // Posted so the scroll runs after the list has its adapter and layout, for example jumping
        // to page 12 restored from a bundle.
        binding.zoomList.post {
            if (pendingScrollPosition != -1) binding.zoomList.scrollToPosition(pendingScrollPosition)
        }

        val activity = context as PdfViewerActivity
        // Both collectors live in the activity's lifecycle scope and stop when that scope is
        // cancelled.
        activity.lifecycleScope.launch {
            pageState.collect { defaultScrollPosition = it }
        }
        // The page strip follows the page shown.
        activity.lifecycleScope.launch { collectLayout(this@PdfRendererView) }


        // Selecting a sticker removes any touch listener from the page list.
        binding.stickerView.selectionListener = StickerView.SelectionListener { binding.zoomList.setOnTouchListener(null) }


        val drawBoard = binding.drawBoard
        // The line and the eraser both use a 7dp width converted to pixels.
        drawBoard.setLineStrokeWidth(ViewUtils.dpToPx(7F).toFloat())
        drawBoard.eraserStrokeWidth = ViewUtils.dpToPx(7F).toFloat()
        val activity2 = drawBoard.context as PdfViewerActivity
        drawBoard.setPaintColor(activity2.getViewModel().selectedColor)
        drawBoard.setZoomEnabled(false)
        // Tapping the sticker layer hides the seek bar card.
        binding.stickerView.setOnClickListener { hideSeekBar() }
    }

    /**
     * Changes the render flag, then discards all cached pages so both adapters render again with
     * the new flag.
     */
    fun reloadWithFlag(data: Boolean) {
        pdfRendererCore.renderFlag = data
        val cacheManager = pdfRendererCore.cacheManager
        cacheManager.memoryCache.evictAll()
        // The cache directory is deleted before initCache, so the cache is set up again before the
        // adapters ask for pages.
        cacheManager.cacheDir.deleteRecursively()
        cacheManager.initCache()
        pdfViewAdapter.notifyDataSetChanged()
        thumbnailAdapter.notifyDataSetChanged()
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is Bundle) {
            // On API 33 and above the typed getParcelable overload is used, and older versions use
            // the untyped one.
            super.onRestoreInstanceState(if (Build.VERSION.SDK_INT >= 33) parcelable.getParcelable("superState", Parcelable::class.java) else parcelable.getParcelable<Parcelable>("superState"))
            // A missing key falls back to defaultScrollPosition, which loadDocument's posted
            // scroll then uses as the target.
            pendingScrollPosition = parcelable.getInt("scrollPosition", defaultScrollPosition)
        } else super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable("superState", parcelable)
        // The page is saved only once loadDocument has created the binding, and restore falls back
        // to defaultScrollPosition when the key is absent.
        if (::binding.isInitialized) {
            bundle.putInt("scrollPosition", defaultScrollPosition)
        }
        return bundle
    }

}
