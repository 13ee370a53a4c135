package app.ui

import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoro.pdf.page.home.MainActivity
import app.keyboard.StatusBarUtils
import ui.SortType
import com.blankj.utilcode.util.SizeUtils

/**
 * Reacts to the main page: mode 0 refreshes the region visibility, mode 1 switches
 * the selected tab, any other mode applies the chosen sort type.
 */
class MainTabSelectListener(private val activity: MainActivity, private val mode: Int) : Function1<Any?, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.getViewModel()

    override fun invoke(param: Any?) {

        when (mode){
            0 -> {
                val tabIndex = param as Int
                activity.updateRegionVisibility()
            }

            1 -> {
                val tabIndex = param as Int
                binding.pager.setCurrentItem(tabIndex)
                if (tabIndex == 0) {
                    binding.appBar.layoutParams.height = SizeUtils.dp2px(87f + 49f)
                    (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(5f) + StatusBarUtils.getStatusBarHeight()
                    MainActivity.hideRedDot(activity, binding.dotFile)
                    binding.selectButton.isVisible = true
                    binding.sortButton.isVisible = true
                    binding.moreOptions.isVisible = true
                    binding.homeTab.isSelected = true
                    binding.historyTab.isSelected = false
                    binding.bookmarksTab.isSelected = false
                    binding.toolsTab.isSelected = false
                    binding.titleText.text = activity.getString(2131951656)
                } else if (tabIndex == 1) {
                    binding.appBar.layoutParams.height = SizeUtils.dp2px(87f + 49f)

                    (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(5f) + StatusBarUtils.getStatusBarHeight()

                    MainActivity.hideRedDot(activity, binding.dotHistory)
                    binding.selectButton.isVisible = true
                    binding.sortButton.isVisible = true
                    binding.moreOptions.isVisible = true
                    binding.homeTab.isSelected = false
                    binding.historyTab.isSelected = true
                    binding.bookmarksTab.isSelected = false
                    binding.toolsTab.isSelected = false
                    binding.titleText.text = activity.getString(2131951881)
                } else if (tabIndex == 2) {
                    binding.appBar.layoutParams.height = SizeUtils.dp2px(87f + 49f)
                    (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(5f) + StatusBarUtils.getStatusBarHeight()
                    MainActivity.hideRedDot(activity, binding.dotBookmark)
                    binding.selectButton.isVisible = true
                    binding.sortButton.isVisible = true
                    binding.moreOptions.isVisible = true
                    binding.homeTab.isSelected = false
                    binding.historyTab.isSelected = false
                    binding.bookmarksTab.isSelected = true
                    binding.toolsTab.isSelected = false
                    binding.titleText.text = activity.getString(2131951707)
                } else if (tabIndex == 3) {
                    binding.appBar.layoutParams.height = SizeUtils.dp2px(87f + 6f)
                    (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(15f) + StatusBarUtils.getStatusBarHeight()
                    binding.appBar.backgroundTintList = ColorStateList.valueOf(0xffe2242e.toInt())
                    MainActivity.hideRedDot(activity, binding.dotTool)
                    binding.selectButton.isVisible = false
                    binding.sortButton.isVisible = false
                    binding.moreOptions.isVisible = false
                    binding.homeTab.isSelected = false
                    binding.historyTab.isSelected = false
                    binding.bookmarksTab.isSelected = false
                    binding.toolsTab.isSelected = true
                    binding.titleText.text = activity.getString(2131952237)
                }
            }

            else -> {
                val sortByTime = param as SortType
                viewModel.localSortType.setValue(viewModel, HomeViewModel.propertyDelegates[0], sortByTime.name)
                viewModel.fileItems.value = sortByTime
            }

        }

    }
}
