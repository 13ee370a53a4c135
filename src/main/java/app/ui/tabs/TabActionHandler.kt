/*
 * A single TabLayout listener whose behavior is chosen by kind. With 0, owner is a ViewPager that
 * follows the selected position. With 1, owner is an AllFilesFragment whose main activity app bar
 * is tinted by file type. Any other value treats owner as a PdfViewerActivity: titles are restyled
 * and the edit tab index is stored, then onEditTabChanged is called. owner is cast on each event,
 * so an owner that does not match kind throws ClassCastException.
 */
package app.ui.tabs

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.binding.MainBinding
import com.ixvoro.pdf.page.file.AllFilesFragment
import app.filewatch.FileType
import com.ixvoro.pdf.R
import com.ixvoro.pdf.page.home.MainActivity
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.google.android.material.tabs.TabLayout

class TabActionHandler(private val owner: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> onTabStubOne(tab)
            1 -> onTabStubTwo(tab)
            else -> {
                val txt = tab?.customView?.findViewById<TextView>(R.id.tv_title)
                val owner = owner as PdfViewerActivity
                // The index is found by matching the title text in tabTitles. A title not in the
                // list, or a missing TextView whose text becomes "null", gives -1, which is still
                // stored in editTab.
                val index = (owner.tabTitles.value as List<*>).indexOf(txt?.text.toString())
                txt?.setTextColor(-15132391)
                txt?.setTypeface(null, Typeface.BOLD)
                owner.getViewModel().editTab = index
                owner.onEditTabChanged()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (kind) {
            0, 1 -> {}
            else -> {
                val txt = tab?.customView?.findViewById<TextView>(R.id.tv_title)
                // Reverses the selected styling: normal weight and the other fixed color.
                txt?.setTextColor(-9145728)
                txt?.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (kind) {
            0, 1 -> {}
            else -> {
                val txt = tab?.customView?.findViewById<TextView>(R.id.tv_title)
                val owner = owner as PdfViewerActivity
                // Reselecting repeats the index update and the callback without touching the
                // styling.
                val index = (owner.tabTitles.value as List<*>).indexOf(txt?.text.toString())
                owner.getViewModel().editTab = index
                owner.onEditTabChanged()
            }
        }
    }

    private fun onTabStubOne(tab: TabLayout.Tab?) {
        val pager = owner as ViewPager
        // tab!! throws when the listener gets a null tab.
        pager.setCurrentItem(tab!!.position)
    }

    private fun onTabStubTwo(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val txt = customView?.findViewById<TextView>(R.id.title)
        val fragment = owner as AllFilesFragment
        runCatching {
            val main = fragment.activity as MainActivity
            // 按文件类型的顺序选择顶部栏颜色
            val colorRes = when (FileType.valueOf(txt?.text.toString()).ordinal) {
                0, 1 -> -1956818
                2 -> -13861657
                3 -> -14766993
                4 -> -820162
                else -> throw NoWhenBranchMatchedException()
            }
            (main.binding as MainBinding).appBar.setBackgroundTintList(ColorStateList.valueOf(colorRes))
        }
    }

    private fun onTabStubThree(tab: TabLayout.Tab?) {}

    private fun onTabStubFour(tab: TabLayout.Tab?) {}
}
