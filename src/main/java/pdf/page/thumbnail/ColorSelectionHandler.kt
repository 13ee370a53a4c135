/*
 * Handles a value coming from an option list. In mode 0 the value is treated as a ColorItem and
 * its color is applied; in any other mode it is a position used to build a menu action. A color
 * update stores the color in the view model, sets it on the draw board, and recolors the current
 * text sticker only while the edit tab is 1. A menu action runs at once if the renderer core is
 * loaded, otherwise it is kept in extraState to run later.
 */
package pdf.page.thumbnail

import app.binding.MainScreenBaseBinding
import com.ixvoro.pdf.view.stickeview.TextSticker
import app.ui.MainActivityMenuAction
import com.ixvoro.pdf.local.model.ColorItem
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity

class ColorSelectionHandler(
    private val activity: PdfViewerActivity,
    private val mode: Int
) : (Any?) -> Any {
    /**
     * Always returns Unit. A value of the wrong type for the mode throws ClassCastException here,
     * outside any try.
     */
    override operator fun invoke(value: Any?): Any {
        if (mode == 0) update(value as ColorItem) else updateState((value as Number).toInt())
        return Unit
    }

    fun update(colorItem: ColorItem) {
        // The view model is updated before the views, so the chosen color is kept even if
        // recoloring below fails.
        activity.getViewModel().selectedColor = colorItem.color
        val color = colorItem.color
        with(activity.binding as MainScreenBaseBinding) {
            val pdfRendererView = pdfView
            try {
                val binding = pdfRendererView.binding
                binding.drawBoard.setPaintColor(color)
                val currentSticker = binding.stickerView.currentSticker
                if (currentSticker is TextSticker) {
                    // The activity comes from the view's context; if that cast fails, the catch
                    // below swallows it and the sticker keeps its color.
                    if ((pdfRendererView.context as PdfViewerActivity).getViewModel().editTab == 1) {
                        currentSticker.textPaint.setColor(color)
                        pdfRendererView.binding.stickerView.invalidate()
                    }
                }
            } catch (th: Throwable) {
                // Failures while recoloring are ignored
            }
        }
    }

    fun updateState(position: Int) {
        with(activity.binding as MainScreenBaseBinding) {
            val action = MainActivityMenuAction(position, pdfView, 1)
            // Run now if the renderer is ready, otherwise keep it for later
            if (pdfView.coreLoaded) {
                action.invoke()
            } else {
                pdfView.extraState = action
            }
        }
    }
}
