/*
 * Tracks scrolling of the page list to keep the page indicator, the seek bars and the shared page
 * state in step. Scroll-state changes schedule hiding of the indicator card 3 seconds after
 * scrolling stops and cancel it while scrolling. Each scroll event picks the current page from the
 * layout positions. It updates the counter text and pageState only when those positions change,
 * and it syncs the zoom list's vertical seek bar on every event.
 */
package pdf.page.thumbnail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.pdf.page.pdfview.PdfRendererView

class PageScrollListener(private val view: PdfRendererView) : RecyclerView.OnScrollListener() {
    /**
     * Positions from the previous scroll event. They start at -1, so the first event with a
     * visible item counts as a change.
     */
    private var lastFirstVisible = -1
    private var lastFirstCompletelyVisible = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val binding = view.binding
        // State 0 is idle, so hiding is scheduled 3 s later. Any other state cancels the runnable
        // that runnableOf returns for this view.
        if (newState == 0) binding.cardView.postDelayed(
            PdfRendererView.runnableOf(view),
            3000L
        ) else binding.cardView.removeCallbacks(
            PdfRendererView.runnableOf(view)
        )
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager1 = recyclerView.getLayoutManager() as LinearLayoutManager
        val position1 = layoutManager1.findFirstVisibleItemPosition()
        val position2 = layoutManager1.findFirstCompletelyVisibleItemPosition()
        val pdfRendererView = view

        // Only update the page indicator when the visible positions changed
        if (position1 == this.lastFirstVisible && position2 == this.lastFirstCompletelyVisible) {
            // Unchanged positions still refresh the default scroll position, preferring the first
            // fully visible item.
            pdfRendererView.defaultScrollPosition = if (position2 != -1) position2 else position1
        } else {

            // Example: first visible 4 and first fully visible 5 gives page 5, shown as "6/N". If
            // no item is fully visible (-1), page 4 is used.
            var currentPage = position1
            if (position2 != -1) {
                currentPage = position2
            }
            pdfRendererView.defaultScrollPosition = currentPage

            if (currentPage != -1) {
                with(view.binding) {
                    pageCountText.text = "" + (currentPage + 1) + "/" + view.totalPageCount
                    cardView.visibility = View.VISIBLE
                    seekBar.visibility = View.VISIBLE
                    // Reaching the first page also schedules hiding the card after 3 s.
                    if (currentPage == 0) {
                        cardView.postDelayed(PdfRendererView.runnableOf(view), 3000L)
                    }
                }
                view.pageState.value = currentPage
                if (view.statusListener != null) {
                    view.totalPageCount
                }
            }
            // Stored only on a change, so repeated events at the same positions skip the UI
            // updates.
            lastFirstVisible = position1
            lastFirstCompletelyVisible = position2
        }
        with(view.binding) {
            // Falls back to position 0 when the zoom list has no LinearLayoutManager.
            val firstVisible = (zoomList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            zoomList.verticalSeekBar?.updateProgress(firstVisible, false)
        }
    }
}
