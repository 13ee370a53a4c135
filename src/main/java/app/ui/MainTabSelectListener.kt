/*
 * Turns main-page callbacks into view and view-model changes, with the behaviour fixed by the
 * constructor's mode rather than by the argument. Mode 0 ignores its argument, mode 1 expects an
 * Int tab index and restyles the header for that tab, and every other mode expects a SortType,
 * which is stored by name and passed to the view model. The binding and view model are read
 * through the activity on each access, so the listener itself holds only the activity and the
 * mode.
 */
package app.ui

import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.MainBinding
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
                activity.updateRegionVisibility()
            }

            1 -> {
                // A non-Int argument throws ClassCastException here, and an index outside 0 to 3
                // moves the pager but leaves the header untouched because no branch below matches
                // it.
                val tabIndex = param as Int
                binding.viewPager.setCurrentItem(tabIndex)
                if (tabIndex == 0) {
                    // Tabs 0 to 2 share the tall header, 87 + 49 = 136 dp, with the title placed 5
                    // dp below the status bar height.
                    binding.searchCard.layoutParams.height = SizeUtils.dp2px(87f + 49f)
                    (binding.searchInput.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(5f) + StatusBarUtils.getStateBarHeight()
                    // Each tab passes its own dot view to hideViewAndRecordClick.
                    activity.hideViewAndRecordClick(binding.dotFile)
                    binding.selectTabCount.isVisible = true
                    binding.sortButton.isVisible = true
                    binding.moreOptions.isVisible = true
                    // Each branch selects exactly one of the four tab views and clears the other
                    // three, so no selection carries over from the previous tab.
                    binding.fileOptionBook.isSelected = true
                    binding.fileOptionNote.isSelected = false
                    binding.fileOptionFile.isSelected = false
                    binding.fileOptionZip.isSelected = false
                    binding.searchInput.text = activity.getString(2131951656)
                } else if (tabIndex == 1) {
                    binding.searchCard.layoutParams.height = SizeUtils.dp2px(87f + 49f)

                    (binding.searchInput.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(5f) + StatusBarUtils.getStateBarHeight()

                    activity.hideViewAndRecordClick(binding.dotHistory)
                    binding.selectTabCount.isVisible = true
                    binding.sortButton.isVisible = true
                    binding.moreOptions.isVisible = true
                    binding.fileOptionBook.isSelected = false
                    binding.fileOptionNote.isSelected = true
                    binding.fileOptionFile.isSelected = false
                    binding.fileOptionZip.isSelected = false
                    binding.searchInput.text = activity.getString(2131951881)
                } else if (tabIndex == 2) {
                    binding.searchCard.layoutParams.height = SizeUtils.dp2px(87f + 49f)
                    (binding.searchInput.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(5f) + StatusBarUtils.getStateBarHeight()
                    activity.hideViewAndRecordClick(binding.dotBookmark)
                    binding.selectTabCount.isVisible = true
                    binding.sortButton.isVisible = true
                    binding.moreOptions.isVisible = true
                    binding.fileOptionBook.isSelected = false
                    binding.fileOptionNote.isSelected = false
                    binding.fileOptionFile.isSelected = true
                    binding.fileOptionZip.isSelected = false
                    binding.searchInput.text = activity.getString(2131951707)
                } else if (tabIndex == 3) {
                    // Tab 3 uses a shorter header, 87 + 6 = 93 dp, with a 15 dp gap below the
                    // status bar. It is also the only branch that sets the card's tint.
                    binding.searchCard.layoutParams.height = SizeUtils.dp2px(87f + 6f)
                    (binding.searchInput.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        SizeUtils.dp2px(15f) + StatusBarUtils.getStateBarHeight()
                    binding.searchCard.backgroundTintList = ColorStateList.valueOf(0xffe2242e.toInt())
                    activity.hideViewAndRecordClick(binding.dotTool)
                    // Only this branch hides the counter, sort and options controls; the other
                    // branches make them visible again.
                    binding.selectTabCount.isVisible = false
                    binding.sortButton.isVisible = false
                    binding.moreOptions.isVisible = false
                    binding.fileOptionBook.isSelected = false
                    binding.fileOptionNote.isSelected = false
                    binding.fileOptionFile.isSelected = false
                    binding.fileOptionZip.isSelected = true
                    binding.searchInput.text = activity.getString(2131952237)
                }
            }

            else -> {
                // Any mode other than 0 or 1 reaches this branch, so the argument must be a
                // SortType or this cast throws.
                val sortByTime = param as SortType
                // Calls the delegated property's setter directly with the first delegate entry,
                // which stores the enum's name string rather than the enum itself.
                viewModel.localSortType.setValue(viewModel, HomeViewModel.propertyDelegates[0], sortByTime.name)
                viewModel.fileItems.value = sortByTime
            }

        }

    }
}

// activity_main's views under the names this listener gives them
private val MainBinding.viewPager get() = pager
/**
 * These private aliases map onto the generated binding fields, so a renamed layout id only needs a
 * change here.
 */
private val MainBinding.searchCard get() = appBar
private val MainBinding.searchInput get() = titleText
private val MainBinding.selectTabCount get() = selectButton
private val MainBinding.fileOptionBook get() = homeTab
private val MainBinding.fileOptionNote get() = historyTab
private val MainBinding.fileOptionFile get() = bookmarksTab
private val MainBinding.fileOptionZip get() = toolsTab
