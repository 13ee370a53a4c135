/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes a host
 * object and an integer actionType, and onClick switches on actionType, casts host to the matching
 * activity, fragment or ActionMode, and finds the clicked view by testing it against that screen's
 * binding views in an if-else chain. Each branch then starts another screen, shows a popup or ad,
 * runs an animation, changes selection state, or launches a coroutine task. The private extension
 * properties at the end give binding views the names the branches use, and two small extensions
 * handle showing popups and ads. Whoever builds a listener must pair actionType with the right
 * host type, because a mismatch throws ClassCastException on the first click.
 */
package app.ui.click

import androidx.appcompat.view.ActionMode
import actions.ActionDispatcher
import adflow.AdFlow
import app.ads.AdManager
import app.ads.AdPlace
import app.ads.AdScreen
import app.ads.AnalyticsLogger
import app.ads.ViewActionTask as TaskCallback
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.review.ReviewManager
import selection.LanguageAdapter
import app.billing.BillingManager
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.R
import com.ixvoro.pdf.page.complete.CompleteActivity
import com.ixvoro.pdf.page.complete.ImportCompleteActivity
import com.ixvoro.pdf.page.docview.DocViewActivity
import com.ixvoro.pdf.page.edit.SignatureActivity
import com.ixvoro.pdf.page.edit.SignatureAddActivity
import com.ixvoro.pdf.page.home.MainActivity
import com.ixvoro.pdf.page.home.PrintActivity
import com.ixvoro.pdf.page.iap.SubsActivity
import com.ixvoro.pdf.page.image2pdf.CropActivity
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity
import com.ixvoro.pdf.page.merge.PDFMergeActivity
import com.ixvoro.pdf.page.merge.PDFMergeConfirmActivity
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.page.photo.AllPhotoActivity
import com.ixvoro.pdf.page.photo.CameraActivity
import com.ixvoro.pdf.page.photo.PicturePreviewActivity
import com.ixvoro.pdf.page.search.FileActionActivity
import com.ixvoro.pdf.page.search.SearchActivity
import com.ixvoro.pdf.page.setting.LanguageActivity
import com.ixvoro.pdf.page.setting.SettingActivity
import com.ixvoro.pdf.page.split.PDFSplitConfirmActivity
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import com.ixvoro.pdf.page.start.GuideActivity
import com.ixvoro.pdf.page.start.ImportScanningActivity
import com.ixvoro.pdf.page.start.LanguageGuideActivity
import com.ixvoro.pdf.page.start.NotifyPermissionActivity
import com.ixvoro.pdf.page.start.PermissionActivity
import com.ixvoro.pdf.page.start.ScanningActivity
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity
import com.ixvoro.pdf.popup.DeleteConfirmPopup
import com.ixvoro.pdf.popup.MoreFunctionPopup
import com.ixvoro.pdf.popup.SetFileNamePopup
import com.ixvoro.pdf.popup.SortPopup
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.AppConfig2
import com.blankj.utilcode.util.ActivityUtils as ResultUtils
import app.docview.actions.MoreFunctionMenuHandler
import app.docview.actions.OpenDocumentAction
import app.docview.actions.DocViewPaddingListener as ToolbarHeightUpdater
import editor.ImageEditNavigator
import fileaction.FileActionNavigator
import app.filewatch.FileType
import app.filewatch.FileUtils
import app.ui.HomeToolsFragment
import app.ui.MainTabSelectListener as SortChangedCallback
import imageedit.CreatePdfTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.locale.LanguageManager
import naming.ImageNameCallback
import launcher.ActivityLauncher
import pdf.page.thumbnail.TopPaddingAnimatorListener as DrawPanelHeightUpdater
import pdf.page.thumbnail.MoreMenuCallback as MoreFunctionCallback
import pdfrender.SavePdfTask
import app.launch.NotifyPermissionLoop
import app.photo.ui.HeightAnimatorListener
import app.photo.ui.PanelVisibilityListener
import app.prefs.PrefsHolder as AppPrefs
import app.ui.HomeViewModel
import app.search.ui.FileActionLambda
import signature.SaveSignatureTask
import ui.SortType
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity as SplitNavigator
import utils.ToastUtils
import app.tracking.EventTracker
import app.binding.AbstractFrameBinding
import app.binding.AbstractListBinding
import app.binding.CameraPreviewBase
import app.binding.CropEditorBase as CompleteBinding
import app.binding.ImageCropBase as CropBinding
import app.binding.PreviewBindingBase as FileActionBinding
import app.binding.PagerBindingBase
import app.binding.ListItemWithHeaderBindingBase as Image2PdfBinding
import app.binding.BannerBindingBase as ImageEditBinding
import app.binding.StatusTextBaseBinding as ImportScanningBinding
import app.binding.ListItemBindingBase
import app.binding.MainBinding
import app.binding.MainScreenBaseBinding
import app.binding.ImageTextPairBinding as NotifyPermissionBinding
import app.binding.PageItemBindingBase
import app.binding.PdfViewerBaseBinding as PdfMergeBinding
import app.binding.FrameRecyclerBinding as PdfMergeConfirmBinding
import app.binding.PreviewBindingBase
import app.binding.ActivityAllPhotoBinding
import app.binding.RecyclerPagerBaseBinding
import app.binding.DrawBoardBindingBase as SignatureAddBinding
import app.binding.StatusTextBaseBinding
import app.binding.SearchBindingBase2 as SubsBinding
import app.binding.SummaryBindingBase
import app.binding.TopBarBase
import app.binding.FrameRecyclerBinding
import app.binding.PdfViewerBaseBinding
import app.binding.ImageTextPairBinding
import app.binding.SearchBindingBase2
import app.binding.ListItemWithHeaderBindingBase
import app.binding.BannerBindingBase
import app.binding.ImageCropBase
import app.binding.DrawBoardBindingBase
import app.binding.CropEditorBase
import app.binding.ListBaseBinding
import app.binding.EditorBaseBinding
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * host and actionType are fixed for each instance, so one listener serves one screen. The casts
 * are unchecked, so the caller must pair them: 3 CompleteActivity, 4 ImportCompleteActivity, 5
 * DocViewActivity, and so on up to 28 LanguageGuideActivity, with 9 a HomeToolsFragment and 10 an
 * ActionMode. Any value with no branch of its own, such as 11, falls to the else branch and needs
 * a NotifyPermissionActivity.
 */
class ClickListener(val host: Any, val actionType: Int) : View.OnClickListener {
    /**
     * Clicked views are compared with equals, and View keeps Object's identity equals, so only the
     * exact instance matches. The first test in a chain that matches wins, and a click on a view
     * that no test names does nothing. Each branch also casts the host's binding to the type its
     * tests expect.
     */
    override fun onClick(v: View) {
        when (actionType) {
            3 -> {
                val activity = host as CompleteActivity
                val binding = activity.binding as CompleteBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.viewButton)) {
                    // The four viewer buttons differ only in the third argument to
                    // PdfViewerActivity.start: view 0, edit 1, sign 3 and annotate 2. Each one
                    // finishes this screen after starting the viewer. Share does not finish it.
                    PdfViewerActivity.start(v.context, CompleteActivity.getCurrentFileInfo(activity), 0)
                    activity.finish()
                } else if (v.equals(binding.shareButton)) {
                    ActivityLauncher.shareFile(activity, CompleteActivity.getCurrentFileInfo(activity).filePath)
                } else if (v.equals(binding.editButton)) {
                    PdfViewerActivity.start(v.context, CompleteActivity.getCurrentFileInfo(activity), 1)
                    activity.finish()
                } else if (v.equals(binding.signButton)) {
                    PdfViewerActivity.start(v.context, CompleteActivity.getCurrentFileInfo(activity), 3)
                    activity.finish()
                } else if (v.equals(binding.annotateButton)) {
                    PdfViewerActivity.start(v.context, CompleteActivity.getCurrentFileInfo(activity), 2)
                    activity.finish()
                }
            }
            4 -> {
                val activity = host as ImportCompleteActivity
                val binding = activity.binding as SummaryBindingBase

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.printButton)) {
                    // Print and convert follow the same order. They start the target screen, ask
                    // for the Finish-place ad while this activity is still alive, report the
                    // click, and only then call finish(). AnalyticsLogger.report gets the event
                    // name twice along with a log tag, and EventTracker gets a separate opaque
                    // code. Every tracked click below uses this pair of calls.
                    ActivityLauncher.start(v.context, PrintActivity::class.java)
                    AdManager.show(activity, AdPlace.Finish)
                    AnalyticsLogger.report("add_print_click", Bundle(), "firebase_report", "add_print_click")
                    EventTracker.trackEvent("l21khy", null)
                    activity.finish()
                } else if (v.equals(binding.convertButton)) {
                    ActivityLauncher.start(v.context, Word2PdfActivity::class.java)
                    AdManager.show(activity, AdPlace.Finish)
                    AnalyticsLogger.report("add_convert_click", Bundle(), "firebase_report", "add_convert_click")
                    EventTracker.trackEvent("vagvx6", null)
                    activity.finish()
                } else if (v.equals(binding.scanButton)) {
                    val permission = "android.permission.CAMERA"
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. If the camera permission
                    // is already held, the camera opens at once. Otherwise
                    // cameraPermissionLauncher requests it, and what happens next depends on its
                    // result callback. The scan click is reported in both cases.
                    if (ContextCompat.checkSelfPermission(com.bumptech.glide.c_2.e(), permission) == 0) {
                        ActivityLauncher.start(activity, CameraActivity::class.java)
                    } else {
                        activity.cameraPermissionLauncher.launch(permission)
                    }
                    AnalyticsLogger.report("add_scan_click", Bundle(), "firebase_report", "add_scan_click")
                    EventTracker.trackEvent("96y3re", null)
                } else if (v.equals(binding.imageButton)) {
                    // When c_2.m(activity) is true, c_2.k(activity) runs instead of the system
                    // picker. The image click is reported on both paths.
                    if (com.bumptech.glide.c_2.m(activity)) {
                        com.bumptech.glide.c_2.k(activity)
                    } else {
                        // The picker intent asks for several files of any image type. If
                        // resolveActivity returns null, or anything throws while building or
                        // launching the intent, this screen finishes and the no_activity toast is
                        // shown. showSplashOnResume is cleared only on the path that actually
                        // launches the picker.
                        val failure = runCatching {
                            val intent = Intent("android.intent.action.GET_CONTENT")
                            intent.setType("image/*")
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            if (intent.resolveActivity(activity.packageManager) != null) {
                                AppApplication.showSplashOnResume = false
                                activity.pickImageLauncher.launch(intent)
                            } else {
                                activity.finish()
                                ToastUtils.show(activity.getString(R.string.no_activity))
                            }
                        }.exceptionOrNull()
                        if (failure != null) {
                            activity.finish()
                            ToastUtils.show(activity.getString(R.string.no_activity))
                        }
                    }
                    AnalyticsLogger.report("add_image_click", Bundle(), "firebase_report", "add_image_click")
                    EventTracker.trackEvent("vf9fia", null)
                }
            }
            5 -> {
                val activity = host as DocViewActivity
                val binding = activity.binding as TopBarBase

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.renameButton)) {
                    // currentFileInfo() is asserted with !!, so rename, share and more throw
                    // NullPointerException when no file is loaded. The rename popup starts with
                    // the current file name, and OpenDocumentAction with mode 1 is set as its
                    // callback before it is shown.
                    val fileInfo = activity.currentFileInfo()!!
                    val popup = SetFileNamePopup(activity, fileInfo.fileName)
                    popup.callback = OpenDocumentAction(activity, 1)
                    popup.onShow()
                } else if (v.equals(binding.hideToolbarButton)) {
                    DocViewActivity.hideToolbar(activity)
                } else if (v.equals(binding.showToolbarButton)) {
                    // The isToolbarShown check turns taps into no-ops once the bar is shown.
                    // Because the flag is set before the animation starts, a second tap during the
                    // 300 ms run is ignored too. Two animators play together: a ValueAnimator from
                    // 0 to toolbarHeight feeds ToolbarHeightUpdater, and the toolbar slides on
                    // translationY from minus its height to 0. For example, with a height of 150
                    // px the bar starts 150 px above its place while the values climb from 0 to
                    // 150.
                    if (!activity.isToolbarShown) {
                        binding.showToolbarButton.setVisibility(View.GONE)
                        activity.isToolbarShown = true
                        val toolbarHeight = DocViewActivity.toolbarHeight
                        val animator = ValueAnimator.ofInt(0, toolbarHeight)
                        animator.duration = 300L
                        animator.addUpdateListener(ToolbarHeightUpdater(activity, 1))
                        val translateAnimator = ObjectAnimator.ofFloat(binding.toolbarLayout, "translationY", -toolbarHeight.toFloat(), 0f)
                        translateAnimator.duration = 300L
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animator, translateAnimator)
                        animatorSet.start()
                    }
                } else if (v.equals(binding.rotateButton)) {
                    // configuration.orientation 1 is Configuration.ORIENTATION_PORTRAIT.
                    // requestedOrientation 1 and 0 are ActivityInfo portrait and landscape. Each
                    // tap therefore flips the screen: from portrait it asks for landscape, and
                    // from anything else it asks for portrait.
                    if (activity.resources.configuration.orientation != 1) {
                        activity.requestedOrientation = 1
                    } else {
                        activity.requestedOrientation = 0
                    }
                } else if (v.equals(binding.shareButton)) {
                    val fileInfo = activity.currentFileInfo()!!
                    ActivityLauncher.shareFile(activity, fileInfo.filePath)
                } else if (v.equals(binding.moreButton)) {
                    val fileInfo = activity.currentFileInfo()!!
                    val fileInfo2 = activity.currentFileInfo()!!
                    // isPdf is true only when the current path's extension maps to FileType.PDF.
                    // The popup receives it with the file, and MoreFunctionMenuHandler is
                    // installed as its iconStyle before it is shown.
                    val isPdf = FileUtils.getFileType(FileUtils.getExtension(fileInfo2.filePath)) == FileType.PDF
                    val popup = MoreFunctionPopup(activity, fileInfo, isPdf, true)
                    popup.iconStyle = MoreFunctionMenuHandler(activity, popup)
                    popup.onShow()
                }
            }
            6 -> {
                val activity = host as SignatureActivity
                val binding = activity.binding as PageItemBindingBase

                if (v.equals(binding.iconLeft)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.iconRight)) {
                    activity.openAddSignature()
                } else if (v.equals(binding.subtitleText)) {
                    // toggleSelectAll runs before the loop, so the loop copies whatever
                    // allDeleteSelected holds afterwards into every signature's isDeleteSelect.
                    // The adapter then redraws every row.
                    SignatureActivity.toggleSelectAll(activity)
                    for (signature in activity.signatures) {
                        signature.isDeleteSelect = activity.allDeleteSelected
                    }
                    activity.signatureAdapter.notifyDataSetChanged()
                } else if (v.equals(binding.titleText)) {
                    // The title button works in two modes. In delete mode, the ids of signatures
                    // marked isDeleteSelect go to a DeleteConfirmPopup whose cancelAction,
                    // TaskCallback(3, ...), carries those ids. Otherwise, the paths of signatures
                    // marked isSelect are collected and only the first is returned: with three
                    // selected, the earliest in list order is sent back. An empty list, or nothing
                    // marked in either mode, shows the select_photo toast instead.
                    if (activity.signatures.isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_photo))
                    } else if (activity.isDeleteMode) {
                        val selected = activity.signatures.filter { it.isDeleteSelect }
                        val selectedIds = selected.mapTo(ArrayList(selected.size)) { it.id }
                        if (selectedIds.isEmpty()) {
                            ToastUtils.show(activity.getString(R.string.select_photo))
                        } else {
                            val popup = DeleteConfirmPopup(activity)
                            popup.cancelAction = TaskCallback(3, activity, selectedIds)
                            popup.onShow()
                        }
                    } else {
                        val selected = activity.signatures.filter { it.isSelect }
                        val selectedPaths = selected.mapTo(ArrayList(selected.size)) { it.path }
                        if (selectedPaths.isEmpty()) {
                            ToastUtils.show(activity.getString(R.string.select_photo))
                        } else {
                            val first = selectedPaths.first() as String
                            val result = Intent()
                            result.putExtra("image_url", first)
                            // -1 is Activity.RESULT_OK. The calling screen reads the chosen path
                            // from the image_url extra.
                            activity.setResult(-1, result)
                            activity.finish()
                        }
                    }
                }
            }
            7 -> {
                val activity = host as SignatureAddActivity
                val binding = activity.binding as SignatureAddBinding

                if (v.equals(binding.closeButton)) {
                    activity.finish()
                } else if (v.equals(binding.eraserButton)) {
                    binding.signaturePad.clear()
                } else if (v.equals(binding.undoButton)) {
                    binding.signaturePad.undo()
                } else if (v.equals(binding.clearButton)) {
                    binding.signaturePad.redo()
                } else if (v.equals(binding.saveButton)) {
                    // SaveSignatureTask runs in lifecycleScope, so it is cancelled if the activity
                    // is destroyed before it finishes. It receives the clicked view and the
                    // activity.
                    activity.lifecycleScope.launch(block = SaveSignatureTask(v, activity, null))
                }
            }
            8 -> {
                val activity = host as MainActivity
                val binding = activity.binding as MainBinding

                if (v.equals(binding.searchButton)) {
                    ActivityLauncher.start(activity, SearchActivity::class.java)
                } else if (v.equals(binding.sortButton)) {
                    val popup = SortPopup(activity)
                    popup.callback = SortChangedCallback(activity, 2)
                    popup.onShow()
                } else if (v.equals(binding.selectButton)) {
                    // The file list falls back to an empty list while loading has no value. It is
                    // sorted with the SortType named by the localSortType delegate, then opened by
                    // FileActionNavigator with false. SortType.valueOf throws
                    // IllegalArgumentException if the stored string is not a constant name.
                    val fileList = (activity.getViewModel().loading.value ?: ArrayList<Any>()) as List<*>
                    val viewModel = activity.getViewModel()
                    val sortType = SortType.valueOf(viewModel.localSortType.getValue(viewModel, HomeViewModel.propertyDelegates[0]) as String)
                    FileActionNavigator.open(activity, FileUtils.sortFiles(fileList, sortType), false)
                } else if (v.equals(binding.addButton)) {
                    // When EventTracker.isFastClick(v) returns true, the whole branch is skipped,
                    // so a quick repeat tap neither counts the click nor reopens the create popup.
                    if (!EventTracker.isFastClick(v)) {
                        AnalyticsLogger.report("add_click", Bundle(), "firebase_report", "add_click")
                        EventTracker.trackEvent("gs3ykf", null)
                        activity.createFilesPopup.onShow()
                    }
                } else if (v.equals(binding.settingButton)) {
                    ActivityLauncher.start(activity, SettingActivity::class.java)
                    AnalyticsLogger.report("home_setting_click", Bundle(), "firebase_report", "home_setting_click")
                    EventTracker.trackEvent("aitnab", null)
                } else if (v.equals(binding.homeTab)) {
                    // selectedTab takes 0 for home, 1 for history, 2 for bookmarks and 3 for
                    // tools. Only the last three tab clicks are reported.
                    activity.getViewModel().selectedTab.value = 0
                } else if (v.equals(binding.historyTab)) {
                    activity.getViewModel().selectedTab.value = 1
                    AnalyticsLogger.report("home_history_click", Bundle(), "firebase_report", "home_history_click")
                    EventTracker.trackEvent("lsk54s", null)
                } else if (v.equals(binding.bookmarksTab)) {
                    activity.getViewModel().selectedTab.value = 2
                    AnalyticsLogger.report("home_bookmarks_click", Bundle(), "firebase_report", "home_bookmarks_click")
                    EventTracker.trackEvent("dbvx8e", null)
                } else if (v.equals(binding.toolsTab)) {
                    activity.getViewModel().selectedTab.value = 3
                    AnalyticsLogger.report("home_tool_click", Bundle(), "firebase_report", "home_tool_click")
                    EventTracker.trackEvent("cc7prs", null)
                } else if (v.equals(binding.closeScanGuideButton)) {
                    AnalyticsLogger.report("add_scan_pageclose", Bundle(), "firebase_report", "add_scan_pageclose")
                    EventTracker.trackEvent("vlx86o", null)
                    // Closing the scan guide and using its add button both clear isFirstGuide and
                    // set MainActivity.scanGuideClosed before updateFloatingViews, so the refresh
                    // sees the guide as closed. Close shows an ad only when
                    // AppConfig2.isNormalUser2() is true. The add path instead reports under both
                    // add event names and opens the create popup.
                    activity.isFirstGuide = false
                    MainActivity.scanGuideClosed = true
                    activity.updateFloatingViews()
                    if (AppConfig2.isNormalUser2()) {
                        AdManager.show(activity, AdPlace.Extra, screen = AdScreen.CloseGuide)
                    }
                } else if (v.equals(binding.scanGuideAddButton)) {
                    AnalyticsLogger.report("add_click", Bundle(), "firebase_report", "add_click")
                    EventTracker.trackEvent("gs3ykf", null)
                    AnalyticsLogger.report("add_click_new", Bundle(), "firebase_report", "add_click_new")
                    EventTracker.trackEvent("g9igky", null)
                    activity.isFirstGuide = false
                    MainActivity.scanGuideClosed = true
                    activity.updateFloatingViews()
                    activity.createFilesPopup.onShow()
                } else if (v.equals(binding.coinButton)) {
                    // The entrance extra tags this start as coming from the coin button. Any
                    // exception while starting SubsActivity is printed and swallowed.
                    runCatching {
                        val intent = Intent(activity, SubsActivity::class.java)
                        intent.putExtra("entrance", "Coin")
                        activity.startActivity(intent)
                    }.exceptionOrNull()?.printStackTrace()
                }
            }
            9 -> {
                val fragment: Fragment = host as HomeToolsFragment
                val activity = fragment.requireActivity()
                // Every click in the tools fragment goes through AdFlow.showThenRun at the Finish
                // place with 1. TaskCallback(5, v, fragment) carries the clicked view and the
                // fragment for the work that runs after the ad. requireActivity throws
                // IllegalStateException when the fragment is not attached.
                AdFlow.showThenRun(activity, AdPlace.Finish, 1, TaskCallback(5, v, fragment))
            }
            // For actionType 10 the host is an ActionMode, and any click ends it, whichever view
            // was tapped.
            10 -> {
                (host as ActionMode).finish()
            }
            12 -> {
                val activity = host as SubsActivity
                val binding = activity.binding as SubsBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.restoreButton)) {
                    // The progress view is shown before restorePurchases is called.
                    // ActionDispatcher(3, activity, v) is the handler BillingManager receives for
                    // the outcome.
                    binding.progressView.setVisibility(View.VISIBLE)
                    BillingManager.restorePurchases(ActionDispatcher(3, activity, v))
                } else if (v.equals(binding.privacyButton)) {
                    // Each of the three legal links passes a title, read by resource id, and a
                    // fixed address to c_2.l.
                    val title = activity.getString(2131952141)
                    com.bumptech.glide.c_2.l(activity, title, "https://pdfreader.example/privacy")
                } else if (v.equals(binding.termsButton)) {
                    val title = activity.getString(2131952230)
                    com.bumptech.glide.c_2.l(activity, title, "https://pdfreader.example/terms")
                } else if (v.equals(binding.subscriptionTermsButton)) {
                    val title = activity.getString(2131952207)
                    com.bumptech.glide.c_2.l(activity, title, "https://pdfreader.example/subscription")
                } else if (v.equals(binding.secondPlanView)) {
                    if (!EventTracker.isFastClick(v)) {
                        // Tapping a plan card selects and buys in one step. The product is stored,
                        // the card is highlighted, and planIndex records 0 or 1 for the pay
                        // button. The price is then refreshed and that plan's purchase starts
                        // immediately. The isFastClick guard keeps a double tap from starting two
                        // purchases.
                        activity.selectedProduct = activity.secondPlanProduct()
                        SubsActivity.highlightPlan(activity, 1)
                        activity.planIndex = 1
                        SubsActivity.showProductPrice(activity, activity.selectedProduct)
                        SubsActivity.purchaseSecondPlan(activity)
                    }
                } else if (v.equals(binding.firstPlanView)) {
                    if (!EventTracker.isFastClick(v)) {
                        activity.selectedProduct = activity.firstPlanProduct()
                        SubsActivity.highlightPlan(activity, 0)
                        activity.planIndex = 0
                        SubsActivity.showProductPrice(activity, activity.selectedProduct)
                        SubsActivity.purchaseFirstPlan(activity)
                    }
                } else if (v.equals(binding.payButton) && !EventTracker.isFastClick(v)) {
                    // isFastClick sits after the equals test in the condition, so it is evaluated
                    // only for the pay button. planIndex picks the purchase: 0 buys the first
                    // plan, and any other value buys the second.
                    if (activity.planIndex == 0) {
                        SubsActivity.purchaseFirstPlan(activity)
                    } else {
                        SubsActivity.purchaseSecondPlan(activity)
                    }
                    AnalyticsLogger.report("A_Subpaybutt_sclick", Bundle(), "firebase_report", "A_Subpaybutt_sclick")
                    // AppPrefs.sharedPreferences is created on first need from the app_sp file in
                    // mode 0, Context.MODE_PRIVATE, and reused after that.
                    if (AppPrefs.sharedPreferences == null) {
                        AppPrefs.sharedPreferences = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0)
                    }
                    val prefs = AppPrefs.sharedPreferences!!
                    prefs.getString("msbrb2", "")
                    SubsActivity.showProductPrice(activity, activity.selectedProduct)
                }
            }
            13 -> {
                val activity = host as CropActivity
                val binding = activity.binding as CropBinding

                if (v.equals(binding.confirmButton)) {
                    CropActivity.saveCrop(activity)
                } else if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.rotateLeftButton)) {
                    // rotationDegrees keeps the running total of all rotations: a left tap
                    // subtracts 90 and a right tap adds 90. Reset can therefore undo everything
                    // with one call. For example, right, right, left leaves 90, and reset rotates
                    // by -90.
                    activity.rotationDegrees -= 90f
                    binding.cropView.cropImageView.postRotate(-90f)
                } else if (v.equals(binding.rotateRightButton)) {
                    activity.rotationDegrees += 90f
                    binding.cropView.cropImageView.postRotate(90f)
                } else if (v.equals(binding.resetButton)) {
                    // Undo all rotation applied so far
                    binding.cropView.cropImageView.postRotate(-activity.rotationDegrees)
                    activity.rotationDegrees = 0f
                }
            }
            14 -> {
                val activity = host as Image2PdfActivity
                val binding = activity.binding as Image2PdfBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.addButton)) {
                    Image2PdfActivity.addImages(activity)
                } else if (v.equals(binding.convertButton) && !EventTracker.isFastClick(v)) {
                    // Conversion needs between 2 and 100 images. A count of 0 or 1 shows
                    // select_photo, more than 100 shows a separate message, and anything in
                    // between opens the name popup. The suggested name is a fixed prefix plus a
                    // yyyyMMdd_HHmmss timestamp in the default locale. ImageNameCallback with mode
                    // 7 receives the name the user confirms.
                    if (activity.images().size <= 1) {
                        ToastUtils.show(v.context.getString(R.string.select_photo))
                    } else if (activity.images().size > 100) {
                        ToastUtils.show(v.context.getString(2131952236))
                    } else {
                        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                        val popup = SetFileNamePopup(activity, "AIPDFReader_" + date)
                        popup.callback = ImageNameCallback(activity, 7)
                        popup.onShow()
                    }
                }
            }
            15 -> {
                val activity = host as ImageEditActivity
                val binding = activity.binding as ImageEditBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.cropButton)) {
                    // Crop and both rotate buttons act on the image at the pager's current item.
                    // Each checks for an empty list first, so images() is never indexed when it
                    // holds nothing. Crop hands that image's path to cropLauncher.
                    if (activity.images().isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_photo))
                    } else {
                        val path = activity.images()[binding.imagePager.currentItem].path
                        activity.cropLauncher.launch(path)
                    }
                } else if (v.equals(binding.rotateLeftButton)) {
                    if (activity.images().isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_photo))
                    } else {
                        val image = activity.images()[binding.imagePager.currentItem]
                        // A rotation only changes the stored angle, by 90 per tap with no
                        // wrapping, so three left taps give -270. notifyItemChanged makes the
                        // pager rebind just the current page with its new angle.
                        image.angle = image.angle - 90f
                        activity.pagerAdapter.notifyItemChanged(binding.imagePager.currentItem)
                    }
                } else if (v.equals(binding.rotateRightButton)) {
                    if (activity.images().isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_photo))
                    } else {
                        val image = activity.images()[binding.imagePager.currentItem]
                        image.angle = image.angle + 90f
                        activity.pagerAdapter.notifyItemChanged(binding.imagePager.currentItem)
                    }
                } else if ((v.equals(binding.saveButton) || v.equals(binding.doneButton)) && !EventTracker.isFastClick(v)) {
                    if (activity.images().isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_photo))
                    } else {
                        // Both save and done are disabled before CreatePdfTask starts in
                        // lifecycleScope. A disabled view gets no clicks, so neither button can
                        // start a second task on top of this one.
                        binding.saveButton.setEnabled(false)
                        binding.doneButton.setEnabled(false)
                        activity.lifecycleScope.launch(block = CreatePdfTask(activity, null))
                    }
                }
            }
            16 -> {
                val activity = host as PDFMergeActivity
                val binding = activity.binding as PdfMergeBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.nextButton)) {
                    // Merging needs at least two selected files; with one or none, the message
                    // with that resource id is shown. The selection is copied into an ArrayList
                    // for putParcelableArrayListExtra, so every item must be Parcelable. This
                    // screen finishes even if starting the confirm screen throws, because that
                    // exception is only printed.
                    val selected = activity.mergeViewModel().files.filter { it.isSelect }
                    if (selected.size <= 1) {
                        ToastUtils.show(activity.getString(2131952137))
                    } else {
                        runCatching {
                            val intent = Intent(activity, PDFMergeConfirmActivity::class.java)
                            intent.putParcelableArrayListExtra("list_data", ArrayList(selected))
                            activity.startActivity(intent)
                        }.exceptionOrNull()?.printStackTrace()
                        activity.finish()
                    }
                }
            }
            17 -> {
                val activity = host as PDFMergeConfirmActivity
                val binding = activity.binding as PdfMergeConfirmBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.addButton)) {
                    // Add reopens the merge list seeded with this screen's current files.
                    PDFMergeActivity.start(v.context, activity.files)
                } else if (v.equals(binding.mergeButton) && !EventTracker.isFastClick(v)) {
                    val context = v.context
                    val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    // The proposed name formats the timestamp into a string resource and appends
                    // .pdf. ActionDispatcher(4, popup, activity) is set as the popup's callback
                    // for the name the user confirms.
                    val fileName = activity.getString(2131952003, date) + ".pdf"
                    val popup = SetFileNamePopup(context, fileName)
                    popup.callback = ActionDispatcher(4, popup, activity)
                    popup.onShow()
                }
            }
            18 -> {
                val activity = host as PdfViewerActivity
                val binding = activity.binding as MainScreenBaseBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.hideToolsButton)) {
                    PdfViewerActivity.hideTools(activity)
                } else if (v.equals(binding.topDivider)) {
                    // topBarVisible guards the reopen and is set before animating. The panel
                    // height drives a ValueAnimator from 0 to that height for
                    // DrawPanelHeightUpdater while the panel slides in from minus its height. The
                    // renderer's bottom bar slides up from its own height only if isBottomBarShown
                    // is false, so a bar that is already visible is not animated again.
                    if (!activity.editState().topBarVisible) {
                        binding.topDivider.setVisibility(View.GONE)
                        binding.exitEditButton.setVisibility(View.VISIBLE)
                        activity.editState().topBarVisible = true

                        val panelHeight = PdfViewerActivity.editPanelHeight
                        val animator = ValueAnimator.ofInt(0, panelHeight)
                        animator.duration = 300L
                        animator.addUpdateListener(DrawPanelHeightUpdater(activity, 0))

                        val translateAnimator = ObjectAnimator.ofFloat(binding.editPanel, "translationY", -panelHeight.toFloat(), 0f)
                        translateAnimator.duration = 300L

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animator, translateAnimator)
                        animatorSet.start()

                        val editView = binding.pdfRendererView
                        if (!editView.isBottomBarShown) {
                            editView.isBottomBarShown = true
                            val bottomBar = editView.binding.bottomBar
                            val bottomAnimator = ObjectAnimator.ofFloat(bottomBar, "translationY", bottomBar.height.toFloat(), 0f)
                            bottomAnimator.duration = 300L
                            bottomAnimator.start()
                        }
                    }
                } else if (v.equals(binding.previousButton) || v.equals(binding.nextButton)) {
                    val pdfView = binding.pdfRendererView
                    // The target page is defaultScrollPosition plus one for next, or minus one for
                    // previous. The list scrolls only when that lands from 0 up to but not
                    // including totalPageCount. With 10 pages, next at position 9 gives 10 and
                    // previous at 0 gives -1, so both taps are ignored at the ends.
                    val page = pdfView.defaultScrollPosition + (if (v.equals(binding.nextButton)) 1 else -1)
                    if (page >= 0 && page < pdfView.totalPageCount) {
                        (pdfView.binding.zoomList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(page, 0)
                    }
                } else if (v.equals(binding.rotateButton)) {
                    // This is the same flip as in the document viewer with the test inverted:
                    // portrait (1) asks for landscape (0), and any other orientation asks for
                    // portrait.
                    if (activity.resources.configuration.orientation == 1) {
                        activity.requestedOrientation = 0
                    } else {
                        activity.requestedOrientation = 1
                    }
                } else if (v.equals(binding.bookmarkButton)) {
                    val fileInfo = activity.currentFileInfo()!!
                    ActivityLauncher.shareFile(activity, fileInfo.filePath)
                } else if (v.equals(binding.moreButton)) {
                    val fileInfo = activity.currentFileInfo()!!
                    val fileInfo2 = activity.currentFileInfo()!!
                    val isPdf = FileUtils.getFileType(FileUtils.getExtension(fileInfo2.filePath)) == FileType.PDF

                    val popup = MoreFunctionPopup(activity, fileInfo, isPdf, true)
                    popup.iconStyle = MoreFunctionCallback(activity, popup)
                    popup.onShow()
                } else if (v.equals(binding.exitEditButton)) {
                    activity.exitEdit()
                } else if (v.equals(binding.highlightButton) || v.equals(binding.underlineButton) || v.equals(binding.strikeButton)) {
                    ToastUtils.show(v.context.getString(R.string.edit_success))
                } else if (v.equals(binding.drawButton)) {
                    activity.setDrawMode(true)
                    activity.showDrawTools(true)
                } else if (v.equals(binding.saveButton)) {
                    val editView = binding.pdfRendererView
                    val fileInfo = activity.currentFileInfo()!!
                    // saveFile points at the open document's own path. The password read here is
                    // passed on to SavePdfTask together with the file.
                    val saveFile = File(fileInfo.filePath)
                    val password = activity.password

                    runCatching {
                        // The loading view is reached through the renderer's context, so the
                        // renderer must sit in a PdfViewerActivity whose binding is a
                        // MainScreenBaseBinding. Otherwise the cast throws, runCatching prints it,
                        // and no save starts.
                        val viewerBinding = (editView.getContext() as PdfViewerActivity).binding as MainScreenBaseBinding
                        viewerBinding.loadingView.setVisibility(View.VISIBLE)

                        val editBinding = editView.binding
                        val layoutManager = editBinding.zoomList.getLayoutManager() as LinearLayoutManager
                        // Only the range from the first to the last visible position goes to
                        // SavePdfTask. offsetY starts at the top of the first visible page's view,
                        // or 0 when no view exists at that position.
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val lastVisible = layoutManager.findLastVisibleItemPosition()

                        val firstVisibleView = layoutManager.findViewByPosition(firstVisible)
                        val pdfRender = editView.pdfRendererCore
                        pdfRender.offsetY = if (firstVisibleView != null) firstVisibleView.getTop().toFloat() else 0f

                        Log.d("pdf_render", "scaleFactor:" + editBinding.zoomList.scaleFactor + ",posX:" + editBinding.zoomList.posX + "，poxY:" + editBinding.zoomList.posY)

                        // Convert offsets back to original scale
                        val scaleFactor = editBinding.zoomList.scaleFactor
                        // Dividing the pan by scaleFactor gives offsets in unzoomed units, and the
                        // Y pan is added to the first page's top. For example, with scaleFactor 2,
                        // posX -100 gives offsetX -50, and a top of 30 with posY -60 gives offsetY
                        // 30 + (-30) = 0.
                        val posX = editBinding.zoomList.posX
                        pdfRender.offsetX = (posX / scaleFactor)
                        val posY = editBinding.zoomList.posY
                        pdfRender.offsetY = (pdfRender.offsetY + (posY / scaleFactor))

                        Log.d("pdf_render", "保存PDF-开始:" + firstVisible + ",结束:" + lastVisible + ",X偏移量:" + pdfRender.offsetX + ",Y偏移量:" + pdfRender.offsetY)

                        // The drawing comes from the draw board's resultBitmap, which may be null.
                        // Stickers are rasterised only when at least one exists. A bitmap the size
                        // of the sticker view is drawn from the view after handlingSticker is
                        // cleared, so no sticker is being handled during the draw. The selection
                        // listener is then notified with handlingSticker, which is now null.
                        val drawBitmap = editBinding.drawBoard.resultBitmap
                        var stickerBitmap: Bitmap? = null
                        if (editBinding.stickerView.getStickerCount() > 0) {
                            val stickerView = editBinding.stickerView
                            stickerView.handlingSticker = null
                            val width = stickerView.getWidth()
                            val height = stickerView.getHeight()
                            stickerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            stickerView.draw(Canvas(stickerBitmap))
                            stickerView.selectionListener.onSelected(stickerView.handlingSticker)
                        }

                        // Both overlays are scaled by 1/scaleFactor to match the offsets above,
                        // and toInt truncates the result. At scale 2, a 1080×1920 drawing becomes
                        // 540×960; at 1.5 it becomes 720×1280. A missing drawing or an absence of
                        // stickers leaves the matching SavePdfTask argument null.
                        val scaleFactorForScale = editBinding.zoomList.scaleFactor
                        var scaledDrawBitmap: Bitmap? = null
                        if (drawBitmap != null) {
                            val ratio = 1f / scaleFactorForScale
                            val scaledWidth = (drawBitmap.width.toFloat() * ratio).toInt()
                            val scaledHeight = (drawBitmap.height.toFloat() * ratio).toInt()
                            scaledDrawBitmap = Bitmap.createScaledBitmap(drawBitmap, scaledWidth, scaledHeight, true)
                        }

                        var scaledStickerBitmap: Bitmap? = null
                        if (stickerBitmap != null) {
                            val ratio = 1f / scaleFactorForScale
                            val scaledWidth = (stickerBitmap.width.toFloat() * ratio).toInt()
                            val scaledHeight = (stickerBitmap.height.toFloat() * ratio).toInt()
                            scaledStickerBitmap = Bitmap.createScaledBitmap(stickerBitmap, scaledWidth, scaledHeight, true)
                        }

                        // The write runs in a new CoroutineScope on Dispatchers.IO that is not
                        // tied to the activity's lifecycle. It keeps running after exitEdit below
                        // and after the activity is gone.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = SavePdfTask(firstVisible, lastVisible, editView, saveFile, scaledStickerBitmap, scaledDrawBitmap, password, null)
                        )
                    }.exceptionOrNull()?.printStackTrace()

                    // exitEdit runs right after the launch, whether or not the save setup threw,
                    // and usually before the IO task has finished.
                    activity.exitEdit()
                } else if (v.equals(binding.clearButton)) {
                    // Clear sets the draw button's background to color 0, turns drawing off on the
                    // renderer, and erases what was drawn.
                    binding.drawButton.setBackgroundColor(0)
                    binding.pdfRendererView.setDrawEnabled(false)
                    binding.pdfRendererView.clearDrawing()
                } else if (v.equals(binding.cancelTextButton)) {
                    // Cancel hides the text input and drops any pending textCallback, so the next
                    // confirm falls back to adding a sticker.
                    activity.showTextInput("", false)
                    activity.textCallback = null
                } else if (v.equals(binding.confirmTextButton)) {
                    val text = binding.textInput.getText()
                    // Missing or empty text only shows empty_no_text, and the input stays open.
                    // Otherwise the input is hidden first. The text then goes to the pending
                    // textCallback, which is cleared after one use, or, if none is pending, to
                    // setSticker on the renderer.
                    if (text == null || text.length == 0) {
                        ToastUtils.show(activity.getString(R.string.empty_no_text))
                    } else {
                        activity.showTextInput("", false)
                        val callback = activity.textCallback
                        if (callback == null) {
                            val editView = binding.pdfRendererView
                            val textStr = binding.textInput.getText().toString()
                            editView.setSticker(textStr)
                        } else {
                            callback.invoke(binding.textInput.getText().toString())
                            activity.textCallback = null
                        }
                    }
                } else if (!v.equals(binding.textPanel)) {
                    // Taps on the text panel itself are ignored. Any other view not matched above
                    // is checked against undo and redo, which act on the renderer's draw board.
                    if (v.equals(binding.undoButton)) {
                        binding.pdfRendererView.binding.drawBoard.undo()
                    } else if (v.equals(binding.redoButton)) {
                        binding.pdfRendererView.binding.drawBoard.redo()
                    }
                }
            }
            19 -> {
                val activity = host as AllPhotoActivity
                val binding = activity.binding as ActivityAllPhotoBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.closePanelButton)) {
                    AllPhotoActivity.closePanel(activity)
                } else if (v.equals(binding.selectAllButton)) {
                    // toggleSelectAll runs before the loop, so every picture takes the allSelected
                    // value it leaves, and the adapter redraws everything.
                    AllPhotoActivity.toggleSelectAll(activity)
                    for (picture in activity.pictures) {
                        picture.isSelect = activity.allSelected
                    }
                    activity.pictureAdapter.notifyDataSetChanged()
                } else if (v.equals(binding.confirmButton)) {
                    // Only pictures that are selected and have a non-empty imageUrl go to the
                    // editor, so a selected picture with an empty url is dropped without notice.
                    // If none remain, select_photo is shown and this screen stays open.
                    val selectedPictures = activity.pictures.filter { it.isSelect && it.imageUrl.length > 0 }
                    val imageUrls = ArrayList(selectedPictures.mapTo(ArrayList(selectedPictures.size)) { it.imageUrl })

                    if (imageUrls.isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_photo))
                    } else {
                        ImageEditNavigator.open(activity, imageUrls)
                        activity.finish()
                    }
                } else if (v.equals(binding.panelToggle) || v.equals(binding.arrowView)) {
                    // The folder title and the arrow both toggle the panel according to
                    // isPanelOpen. Opening sets the flag first and grows a height from 0 to
                    // panelHeight over 300 ms with deceleration through HeightAnimatorListener.
                    // PanelVisibilityListener follows the animation's start and end, and the arrow
                    // rotates from 0 to 180 degrees with the default duration.
                    if (activity.isPanelOpen) {
                        AllPhotoActivity.closePanel(activity)
                    } else {
                        activity.isPanelOpen = true
                        val targetHeight = AllPhotoActivity.panelHeight.toInt()
                        val animator = ValueAnimator.ofInt(0, targetHeight)
                        animator.duration = 300L
                        animator.interpolator = DecelerateInterpolator()
                        animator.addUpdateListener(HeightAnimatorListener(activity, 1))
                        animator.addListener(PanelVisibilityListener(activity, 1))
                        animator.start()

                        ObjectAnimator.ofFloat(binding.arrowView, "rotation", 0f, 180f).start()
                    }
                }
            }
            20 -> {
                val activity = host as CameraActivity
                val binding = activity.binding as CameraPreviewBase

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.previewButton)) {
                    val photoList = activity.photoList
                    activity.previewLauncher.launch(photoList)
                } else if (v.equals(binding.captureButton)) {
                    val failure = runCatching {
                        // Each shot goes to a new file in cacheDir named by the current time in
                        // milliseconds plus .jpg. Any exception while building or starting the
                        // capture, including a null cameraExecutor hitting !!, shows
                        // save_image_failed. A null imageCapture does nothing and shows no toast.
                        val file = File(activity.cacheDir, System.currentTimeMillis().toString() + ".jpg")
                        val outputOptions = androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build()
                        val imageCapture = activity.imageCapture
                        if (imageCapture != null) {
                            imageCapture.takePicture(
                                outputOptions,
                                activity.cameraExecutor!!,
                                androidx.lifecycle.b0_2(12, activity, file, activity, false)
                            )
                        }
                    }.exceptionOrNull()
                    if (failure != null) {
                        ToastUtils.show(activity.getString(R.string.save_image_failed))
                    }
                } else if (v.equals(binding.doneButton)) {
                    // Done hands every photo taken so far to the image editor and closes the
                    // camera.
                    ImageEditNavigator.open(activity, activity.photoList)
                    activity.finish()
                } else if (v.equals(binding.flashButton)) {
                    // The torch is toggled only when there is a camera with a flash unit. Both
                    // toggle paths return before the toast, so close_flash_failed appears only
                    // when there is no camera or no flash unit. A null torch state goes to the
                    // else path, so that tap turns the torch off.
                    val camera = activity.camera
                    if (camera != null) {
                        val cameraInfo = camera.cameraInfo
                        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                            // Torch state 0 means the torch is currently off
                            val torchState = activity.camera?.cameraInfo?.torchState?.value
                            if (torchState != null && torchState == 0) {
                                activity.camera?.cameraControl?.enableTorch(true)
                                binding.flashButton.setImageResource(R.drawable.ic_flash_close)
                                return
                            }
                            activity.camera?.cameraControl?.enableTorch(false)
                            binding.flashButton.setImageResource(R.drawable.ic_flash_open)
                            return
                        }
                    }
                    ToastUtils.show(v.context.getString(R.string.close_flash_failed))
                }
            }
            21 -> {
                val activity = host as PicturePreviewActivity
                val binding = activity.binding as RecyclerPagerBaseBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.clearButton)) {
                    // Clear empties the list returned by pictures() in place, then goes back.
                    activity.pictures().clear()
                    activity.onBackPressed()
                } else if (v.equals(binding.nextButton)) {
                    // Next and done behave the same. They open the editor with the pictures,
                    // finish any CameraActivity still in the back stack so going back from the
                    // editor skips the camera, and finish this preview.
                    ImageEditNavigator.open(activity, activity.pictures())
                    if (ResultUtils.isActivityExistsInStack(CameraActivity::class.java)) {
                        ResultUtils.finishActivity(CameraActivity::class.java)
                    }
                    activity.finish()
                } else if (v.equals(binding.doneButton)) {
                    ImageEditNavigator.open(activity, activity.pictures())
                    if (ResultUtils.isActivityExistsInStack(CameraActivity::class.java)) {
                        ResultUtils.finishActivity(CameraActivity::class.java)
                    }
                    activity.finish()
                }
            }
            22 -> {
                val activity = host as FileActionActivity
                val binding = activity.binding as FileActionBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.selectAllButton)) {
                    // The state left by toggleSelectAll is copied to every file. A null files list
                    // is skipped, but the adapter is still refreshed.
                    FileActionActivity.toggleSelectAll(activity)
                    val fileList = activity.files
                    if (fileList != null) {
                        for (fileInfo in fileList) {
                            fileInfo.isSelect = activity.allSelected
                        }
                    }
                    activity.fileAdapter.notifyDataSetChanged()
                } else if (v.equals(binding.deleteButton)) {
                    // Deletion waits for confirmation. FileActionLambda, which holds the popup and
                    // the activity, is set as the popup's cancelAction.
                    val popup = DeleteConfirmPopup(activity)
                    popup.cancelAction = FileActionLambda(popup, activity)
                    popup.onShow()
                } else if (v.equals(binding.shareButton)) {
                    // Share collects the paths of the selected files in list order. A null list
                    // and a list with nothing selected both show select_file. Any exception thrown
                    // while sharing shows no_activity.
                    runCatching {
                        val fileList = activity.files
                        val selectedList = fileList?.filter { it.isSelect }

                        if (selectedList != null && !selectedList.isEmpty()) {
                            val paths = selectedList.mapTo(ArrayList(selectedList.size)) { it.filePath }
                            ActivityLauncher.shareFiles(activity, paths)
                            activity.fileAdapter.notifyDataSetChanged()
                        } else {
                            ToastUtils.show(activity.getString(R.string.select_file))
                        }
                    }.onFailure { ToastUtils.show(activity.getString(R.string.no_activity)) }
                }
            }
            23 -> {
                val activity = host as LanguageActivity
                val binding = activity.binding as AbstractListBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.confirmButton)) {
                    // LanguageManager applies the adapter's selected language and receives an
                    // Intent for MainActivity. This screen then finishes.
                    LanguageManager.applyLanguage(activity, activity.languageAdapter.selectedLanguage, Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
            24 -> {
                val activity = host as PDFSplitConfirmActivity
                val binding = activity.binding as ListItemBindingBase

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.confirmButton)) {
                    // Confirm needs a non-empty splitList. fileInfo is asserted with !! outside
                    // runCatching, so a null throws out of onClick. The Serializable cast and the
                    // start sit inside runCatching, where a failure is only printed and the screen
                    // still finishes. The loading screen gets the file, the password and a copy of
                    // the list.
                    val splitList = activity.splitList
                    if (splitList.isEmpty()) {
                        ToastUtils.show(activity.getString(R.string.select_file))
                    } else {
                        val fileInfo = activity.fileInfo!!
                        val password = activity.password

                        runCatching {
                            val intent = Intent(activity, PDFSplitLoadingActivity::class.java)
                            intent.putExtra("fileInfo", fileInfo as Serializable)
                            intent.putExtra("password", password)
                            intent.putParcelableArrayListExtra("list_data", ArrayList(splitList))
                            activity.startActivity(intent)
                        }.exceptionOrNull()?.printStackTrace()
                        activity.finish()
                    }
                } else if (v.equals(binding.previewButton)) {
                    // Preview opens the page picker for the same file and password through
                    // openSplitInfo, reached here under the SplitNavigator alias.
                    val fileInfo = activity.fileInfo!!
                    SplitNavigator.openSplitInfo(v.context, fileInfo, activity.password)
                }
            }
            25 -> {
                val activity = host as PDFSplitInfoActivity
                val binding = activity.binding as ListBaseBinding

                if (v.equals(binding.backButton)) {
                    activity.onBackPressed()
                } else if (v.equals(binding.confirmButton)) {
                    // pageSelection maps page indices to selected flags, and confirm needs at
                    // least one true value. The selected keys are gathered in the map's iteration
                    // order. For example, {0=true, 1=false, 2=true} iterated in key order gives
                    // [0, 2].
                    if (!activity.pageSelection.values.contains(true)) {
                        ToastUtils.show(activity.getString(R.string.select_file))
                    } else {
                        val selectedIndices = ArrayList<Int>()
                        for (entry in (activity.pageSelection as Map<Int, Boolean>).entries) {
                            val pageIndex = entry.key
                            if (entry.value) {
                                selectedIndices.add(pageIndex)
                            }
                        }

                        val infoFile = activity.fileInfo!!
                        val currentPassword = activity.password

                        runCatching {
                            val intent = Intent(activity, PDFSplitConfirmActivity::class.java)
                            intent.putExtra("fileInfo", infoFile as Serializable)
                            intent.putIntegerArrayListExtra("splitPages", selectedIndices)
                            intent.putExtra("password", currentPassword)
                            activity.startActivity(intent)
                        }.exceptionOrNull()?.printStackTrace()
                        activity.finish()
                    }
                } else if (v.equals(binding.selectAllButton)) {
                    PDFSplitInfoActivity.toggleSelectAll(activity)
                    // Select-all writes the new allSelected value once per entry, using the
                    // iteration index as the key, so a 5-entry map gets keys 0 through 4. The
                    // count label is then rebuilt from selectedCount using the valid_num format.
                    activity.pageSelection.entries.forEachIndexed { index, _ ->
                        activity.pageSelection.put(index, activity.allSelected)
                    }
                    activity.pageAdapter.notifyDataSetChanged()
                    val totalText = activity.getString(R.string.valid_num, PDFSplitInfoActivity.selectedCount(activity))
                    binding.countText.setText(totalText)
                }
            }
            26 -> {
                val activity = host as GuideActivity
                val binding = activity.binding as PagerBindingBase

                if (v.equals(binding.nextButton)) {
                    // Next walks a two-page guide. On page 0 it logs the first guide event
                    // straight to Firebase Analytics and moves to page 1. From page 1 on, it
                    // reports the second event and leaves the guide.
                    val currentItem = binding.viewPager.currentItem
                    if (currentItem < 1) {
                        val bundle = Bundle()
                        FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("firstGuide1_button_click", bundle)
                        Log.d("firebase_report", "firstGuide1_button_click")
                        binding.viewPager.setCurrentItem(1)
                    } else {
                        AnalyticsLogger.report("firstGuide2_button_click", Bundle(), "firebase_report", "firstGuide2_button_click")

                        val hasReviewInfo = activity.reviewInfo != null
                        Log.i("ReviewGuide", "reviewInfo=$" + hasReviewInfo)

                        // With a ReviewInfo, the in-app review flow is launched. Clearing
                        // showReviewGuide, starting LanguageGuideActivity and finishing then run
                        // only in the completion listener, which fires on success or failure.
                        // Without a ReviewInfo, the same three steps run at once.
                        if (activity.reviewInfo != null) {
                            val reviewInfo = activity.reviewInfo!!
                            (activity.reviewManager.value as ReviewManager).launchReviewFlow(activity, reviewInfo)
                                .addOnCompleteListener { activity.showReviewGuide.setValue(activity, GuideActivity.delegatedProperties[0], false); ActivityLauncher.start(activity, LanguageGuideActivity::class.java); activity.finish() }
                        } else {
                            activity.showReviewGuide.setValue(activity, GuideActivity.delegatedProperties[0], false)
                            ActivityLauncher.start(activity, LanguageGuideActivity::class.java)
                            activity.finish()
                        }
                    }
                } else if (v.equals(binding.backText)) {
                    // Each of these texts passes a localised title and a fixed address to c_2.l.
                    val title = activity.getString(R.string.privacy_policy)
                    com.bumptech.glide.c_2.l(activity, title, "https://pdfreader.example/privacy")
                } else if (v.equals(binding.skipText)) {
                    val title = activity.getString(R.string.terms_conditions)
                    com.bumptech.glide.c_2.l(activity, title, "https://pdfreader.example/terms")
                }
            }
            27 -> {
                val activity = host as ImportScanningActivity
                val binding = activity.binding as ImportScanningBinding

                if (v.equals(binding.closeButton)) {
                    val animator = activity.scanAnimator
                    // Animator.cancel notifies onAnimationCancel and onAnimationEnd, so the
                    // listeners are removed first to keep the scan animation's own end handling
                    // from running on a manual close. The complete screen then starts, the ad for
                    // the activity's adPlace is shown on the ImportFile screen, and this activity
                    // finishes.
                    animator.removeAllListeners()
                    animator.removeAllUpdateListeners()
                    animator.cancel()

                    ImportCompleteActivity.start(activity)
                    AdManager.show(activity, activity.adPlace, screen = AdScreen.ImportFile)

                    activity.finish()
                }
            }
            28 -> {
                val activity = host as LanguageGuideActivity
                val binding = activity.binding as AbstractFrameBinding

                if (v.equals(binding.icon)) {
                    // Confirm sets setLanguageFlag to true and switches to the adapter's selected
                    // language with no follow-up Intent. It then starts PermissionActivity when
                    // c_2.m(activity) is false, or ScanningActivity when it is true, and finishes
                    // this screen either way.
                    activity.setLanguageFlag.setValue(activity, LanguageGuideActivity.delegatedProperties[0], true)
                    LanguageManager.INSTANCE.switchLanguage(activity, (activity.languageAdapter.value as LanguageAdapter).selectedLanguage, null)

                    if (!com.bumptech.glide.c_2.m(activity)) {
                        ActivityLauncher.start(activity, PermissionActivity::class.java)
                    } else {
                        ActivityLauncher.start(activity, ScanningActivity::class.java)
                    }
                    activity.finish()
                } else if (v.equals(binding.title)) {
                    activity.pageIndex++
                }
            }
            else -> {
                val activity = host as NotifyPermissionActivity
                val binding = activity.binding as NotifyPermissionBinding

                if (v.equals(binding.closeButton)) {
                    // Close clears waitingPermission and cancels checkScope, which stops any
                    // NotifyPermissionLoop started by the open path. After cancel, the scope
                    // cannot run new work, and the screen finishes straight away.
                    activity.waitingPermission = false
                    activity.checkScope.cancel()
                    activity.finish()
                } else if (v.equals(binding.openButton) || v.equals(binding.settingsButton)) {
                    AppApplication.showSplashOnResume = false
                    AppApplication.showSplashOnResume = false
                    // The system notification settings screen opens for this package. Only after
                    // that are waitingPermission set and the polling loop started in checkScope,
                    // so the loop runs while the user is in settings.
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                    activity.startActivity(intent)
                    com.bumptech.glide.PrefProperties.showPermissionWindow(activity)
                    activity.waitingPermission = true
                    // Polls until the notification permission has been granted
                    activity.checkScope.launch(block = NotifyPermissionLoop(activity, null))
                }
            }
        }
    }
}

/** The popups' show call, as the click bodies write it. */
private fun razerdp.basepopup.BasePopupWindow.onShow() = showPopupWindow()

/** An ad of the place, as the click bodies ask for it (AdManager.showAd with the screen it belongs to). */
private fun AdManager.show(activity: android.app.Activity, place: AdPlace, screen: AdScreen? = null) =
    AdManager.showAd(activity, place, screen = screen)

/**
 * This overload takes a Lazy place. Reading value initialises the Lazy on first use, and the
 * result is cast to AdPlace and passed to the overload above, so a Lazy holding anything else
 * throws ClassCastException.
 */
private fun AdManager.show(activity: android.app.Activity, place: Lazy<*>, screen: AdScreen? = null) =
    show(activity, place.value as AdPlace, screen)

// The screens' views under the names these click bodies give them (pairs from the screens' owners).
private val CropEditorBase.backButton get() = ivBack
/**
 * In case 3, open is view, more is edit, home is sign and done is annotate. This mapping decides
 * which mode each button starts the viewer in.
 */
private val CropEditorBase.viewButton get() = btnOpen
private val CropEditorBase.shareButton get() = btnShare
private val CropEditorBase.editButton get() = btnMore
private val CropEditorBase.signButton get() = btnHome
private val CropEditorBase.annotateButton get() = tvDone
private val TopBarBase.renameButton get() = editButton
private val TopBarBase.hideToolbarButton get() = searchButton
private val TopBarBase.showToolbarButton get() = hintText
private val TopBarBase.rotateButton get() = pageText
private val TopBarBase.toolbarLayout get() = topBar
private val DrawBoardBindingBase.closeButton get() = penButton
private val DrawBoardBindingBase.saveButton get() = redoButton
private val DrawBoardBindingBase.signaturePad get() = drawBoard
private val ImageCropBase.rotateLeftButton get() = leftButton
private val ImageCropBase.rotateRightButton get() = rightButton
private val ImageCropBase.resetButton get() = centerButton
private val BannerBindingBase.saveButton get() = nextText
private val BannerBindingBase.doneButton get() = addPageButton
private val BannerBindingBase.cropButton get() = editButton
private val BannerBindingBase.rotateLeftButton get() = deleteButton
private val BannerBindingBase.rotateRightButton get() = moreButton
/**
 * In case 15, crop and rotate use the current item of bannerPager as their index into images().
 */
private val BannerBindingBase.imagePager get() = bannerPager
private val ActivityAllPhotoBinding.closePanelButton get() = maskView
private val ActivityAllPhotoBinding.selectAllButton get() = selectAllText
private val ActivityAllPhotoBinding.panelToggle get() = folderTitle
private val ActivityAllPhotoBinding.arrowView get() = expandIcon
private val CameraPreviewBase.previewButton get() = galleryButton
private val CameraPreviewBase.captureButton get() = shutterButton
private val CameraPreviewBase.doneButton get() = switchButton
/**
 * In case 21, the two image views act as back and clear, and the two text views as next and done.
 */
private val RecyclerPagerBaseBinding.backButton get() = firstImage
private val RecyclerPagerBaseBinding.clearButton get() = secondImage
private val RecyclerPagerBaseBinding.nextButton get() = firstText
private val RecyclerPagerBaseBinding.doneButton get() = secondText
private val ListItemWithHeaderBindingBase.backButton get() = iconView
private val ListItemWithHeaderBindingBase.convertButton get() = titleView
private val ListItemWithHeaderBindingBase.addButton get() = subtitleView
private val SearchBindingBase2.backButton get() = ivClose
private val SearchBindingBase2.restoreButton get() = tvRestore
private val SearchBindingBase2.progressView get() = loadingView
private val SearchBindingBase2.privacyButton get() = tvPrivacy
private val SearchBindingBase2.termsButton get() = tvTerms
private val SearchBindingBase2.subscriptionTermsButton: android.view.View? get() = null
/**
 * Plan 0 is the year layout and plan 1 the lifetime layout, matching planIndex in case 12.
 */
private val SearchBindingBase2.firstPlanView get() = layoutYearPlan
private val SearchBindingBase2.secondPlanView get() = layoutLifetimePlan
private val SearchBindingBase2.payButton get() = btnPurchase
/**
 * In the import summary, the icon is back, the title print, the subtitle convert, the action view
 * scan and the footer image, in the order the case 4 chain tests them.
 */
private val SummaryBindingBase.backButton get() = iconView
private val SummaryBindingBase.printButton get() = titleView
private val SummaryBindingBase.convertButton get() = subtitleView
private val SummaryBindingBase.scanButton get() = actionView
private val SummaryBindingBase.imageButton get() = footerView
private val AbstractListBinding.backButton get() = action
private val AbstractListBinding.confirmButton get() = icon
private val StatusTextBaseBinding.closeButton get() = firstText
private val ImageTextPairBinding.openButton get() = textView1
private val ImageTextPairBinding.settingsButton get() = textView2
private val ImageTextPairBinding.closeButton get() = imageView
private val PdfViewerBaseBinding.backButton get() = secondaryButton
private val PdfViewerBaseBinding.nextButton get() = mergeButton
/**
 * On the merge confirm screen, the image view goes back, the first text view adds files and the
 * second merges.
 */
private val FrameRecyclerBinding.backButton get() = imageView
private val FrameRecyclerBinding.addButton get() = textView1
private val FrameRecyclerBinding.mergeButton get() = textView2
private val PreviewBindingBase.backButton get() = icon
private val PreviewBindingBase.selectAllButton get() = subtitleText
private val PreviewBindingBase.deleteButton get() = detailText
private val PreviewBindingBase.shareButton get() = titleText
// PdfViewerActivity (case 18), as it registers its views: the show-bar button (topDivider) and the
// share button (bookmarkButton) are named in place, as undo and redo hold the names editButton and
// shareButton. The body's rotate, highlight/underline/strike and hide-tools buttons have no view.
private val MainScreenBaseBinding.exitEditButton get() = menuButton
private val MainScreenBaseBinding.editPanel get() = topBar
private val MainScreenBaseBinding.pdfRendererView get() = pdfView
private val MainScreenBaseBinding.moreButton get() = thumbnailButton
private val MainScreenBaseBinding.drawButton get() = leftBar
private val MainScreenBaseBinding.clearButton get() = rightBar
private val MainScreenBaseBinding.saveButton get() = titleLabel
private val MainScreenBaseBinding.undoButton get() = editButton
private val MainScreenBaseBinding.redoButton get() = shareButton
private val MainScreenBaseBinding.textPanel get() = overlayPanel
private val MainScreenBaseBinding.textInput get() = searchInput
private val MainScreenBaseBinding.cancelTextButton get() = statusLabel
private val MainScreenBaseBinding.confirmTextButton get() = countLabel
/**
 * loadingView is looked up by id on every access. requireViewById throws IllegalArgumentException
 * when the root has no progress_bar view, and case 18 makes that call inside runCatching, so the
 * save is then skipped.
 */
private val MainScreenBaseBinding.loadingView: View get() = root.requireViewById(R.id.progress_bar)
private val MainScreenBaseBinding.hideToolsButton: View? get() = null
private val MainScreenBaseBinding.rotateButton: View? get() = null
private val MainScreenBaseBinding.highlightButton: View? get() = null
private val MainScreenBaseBinding.underlineButton: View? get() = null
private val MainScreenBaseBinding.strikeButton: View? get() = null
/**
 * The height of pageList is the distance the bottom bar starts below its resting place when case
 * 18 slides it back in.
 */
private val EditorBaseBinding.bottomBar get() = pageList
private val ListItemBindingBase.backButton get() = iconView
private val ListItemBindingBase.previewButton get() = titleView
private val ListItemBindingBase.confirmButton get() = subtitleView
/**
 * In the page picker, the thumbnail view is back, the subtitle confirms, the footer toggles all,
 * and the title shows the selected count.
 */
private val ListBaseBinding.backButton get() = thumbnailView
private val ListBaseBinding.confirmButton get() = subtitleView
private val ListBaseBinding.selectAllButton get() = footerView
private val ListBaseBinding.countText get() = titleView
