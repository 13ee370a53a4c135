package com.ixvoro.pdf.page.home

import app.ads.report.AdInstance

import app.ads.AdPlace
import app.ads.AdSource
import app.ads.AnalyticsLogger as EventReporter

import anim.AnimUtils

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import adflow.AdFlow

import app.ads.activity.ViewBindingActivity

import billing.BillingTasks
import app.billing2.PremiumManager as VipManager

import app.ui.click.ClickListener as MainClickListener

import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.R
import com.ixvoro.pdf.fa.appwidgets.FunctionAppWidget
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.docview.DocViewActivity
import com.ixvoro.pdf.page.file.AllFilesFragment
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.page.photo.CameraActivity
import com.ixvoro.pdf.page.search.SearchActivity
import com.ixvoro.pdf.page.start.ImportScanningActivity
import com.ixvoro.pdf.page.start.NotifyPermissionActivity
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity
import com.ixvoro.pdf.popup.AddWidgetPopup
import com.ixvoro.pdf.popup.CreateFilesPopup
import com.ixvoro.pdf.popup.ExitAppPopup

import common.ActivityHelper

import app.config.ConsentManager
import config.RemoteSettings

import app.binding.MainBinding

import app.filewatch.FileScanner
import app.filewatch.FileType
import app.filewatch.ScanType

import app.ui.MainActivityMenuAction
import app.ui.MainActivityPopupFactory
import app.ui.NoOpAction
import app.ui.LoadFileInfosTask
import app.ui.MainTabSelectListener as HomeObserver
import app.ui.MainActivityResultHandler
import app.ui.HomePagerAdapter
import app.ui.HomeViewModel as MainViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

import launcher.ActivityLauncher as Navigator

import app.notify.NotifyHelper

import app.prefs.PrefsHolder as SpUtils

import utils.ToastUtils

import app.tracking.EventTracker

import app.keyboard.StatusBarUtils

import com.blankj.utilcode.util.SizeUtils as DensityUtils

/**
 * Home screen activity. It pages through the view model's page fragments and wires the toolbar and
 * tab clicks. It sends the "action" extra of launch and new intents to a page, popup or other
 * screen. On each resume it refreshes the red dots, the VIP badge and a one-time add-widget
 * prompt, and through getAd it supplies the home banner ad.
 */
class MainActivity : ViewBindingActivity<MainBinding>(R.layout.activity_main), AdSource {
    // Its private getter would clash with getViewModel() below.
    @get:JvmName("viewModelDelegate")
    private val viewModel: MainViewModel by viewModels()
    /**
     * Persisted under "show_guide_layer" and true until something stores false.
     * updateFloatingViews uses it to show or hide the guide overlay, and onResume marks
     * scanGuideClosed whenever it is false.
     */
    var isFirstGuide: Boolean by com.bumptech.glide.PrefProperties.booleanPref("show_guide_layer", true)
    /**
     * Persisted flag that onResume clears the first time it reaches the widget check. After that
     * the add-widget prompt is not considered again unless something stores true.
     */
    private var canWidgetPop: Boolean by com.bumptech.glide.PrefProperties.booleanPref("can_show_widget_open", true)

    /**
     * These fields live in the companion, so every MainActivity instance in the process shares
     * them and they survive recreation of the activity.
     */
    companion object {
        var scanGuideClosed = false
        var isHomeVisible = false
        // Gates the widget prompt in onResume. Nothing in this class sets it, so the prompt stays
        // off until other code sets it to true.
        @JvmField
        var defaultOpenPopupShown = false
        @JvmField
        var fromBackground = false

        @JvmStatic
        fun dispatchFinish(activity: MainActivity, index: Int) {
            // Hands the Finish ad place, count 1 and a MainActivityMenuAction carrying the
            // caller's index to AdFlow.showThenRun.
            AdFlow.showThenRun(activity, AdPlace.Finish, 1, MainActivityMenuAction(index, activity, 0))
        }

        @JvmStatic
        fun invokeSuperOnBackPressed(activity: MainActivity) {
            // superOnBackPressed is private, so this static bridge lets other classes run the
            // default back handling without going through the exit popup in onBackPressed.
            activity.superOnBackPressed()
        }

        // 点击后隐藏红点并记录点击时间
        @JvmStatic
        fun hideRedDot(activity: MainActivity, view: View) {
            // Only a visible dot is hidden and stamped, so a second click on an already hidden dot
            // keeps the first click time. A dot without a String tag is hidden but nothing is
            // stored, so onResume leaves its visibility unchanged. A tagged dot stays hidden
            // through resumes on the same day because onResume reads the stored time.
            if (view.visibility == View.VISIBLE) {
                view.visibility = View.GONE
                val tag = view.tag as? String
                if (tag != null) {
                    SpUtils.putLong(tag + "_clickTime", System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Both launchers are registered while the field initializers run, before the activity starts,
     * as the Activity Result API requires. This one receives the granted boolean for the camera
     * request in openCameraOrRequestPermission, and handler variant 0 decides what follows.
     */
    private val activityResultHandler =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityResultHandler(this, 0) as ActivityResultCallback<Boolean>)

    // 多图选择器
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)


    /**
     * Both popups are created on first use, so a session that never reaches them builds neither.
     * createFilesPopup is one instance shared by several notification actions.
     */
    private val addWidgetPopup by lazy { AddWidgetPopup(this) }
    val createFilesPopup by lazy(MainActivityPopupFactory(this, 5) as () -> CreateFilesPopup)


    /**
     * 禁用滑动
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        StatusBarUtils.fitTop(binding.statusBarView)


        // The adapter wraps viewModel.pageFragments directly, so page index 0 is the first
        // fragment in that list, which the widget actions cast to AllFilesFragment.
        val adapter = HomePagerAdapter(viewModel.pageFragments, this)
        binding?.run {
            pager.setAdapter(adapter)
            // With swiping off, the page changes only through setCurrentItem calls, such as those
            // in handleNotifyIntent and openImportScanning, or through the tab listeners.
            pager.setUserInputEnabled(false)
            // Keeps up to four pages on each side of the current one attached, so switching tabs
            // does not recreate those fragments.
            pager.setOffscreenPageLimit(4)
            // The file-info load runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            this@MainActivity.lifecycleScope.launch(
                block = {
                    with(LoadFileInfosTask(this@MainActivity)) { run() }
                },
            )

            // One HomeObserver class serves both LiveData streams, with variant 0 for VIP state
            // and variant 1 for the selected tab. Both observers stop with the activity's
            // lifecycle.
            VipManager.vipState
                .observe(this@MainActivity, Observer(HomeObserver(this@MainActivity, 0)))

            viewModel.selectedTab.observe(this@MainActivity, Observer(HomeObserver(this@MainActivity, 1)))


            val clicks =
                arrayOf(
                    settingButton, searchButton, sortButton, selectButton, addButton,
                    homeTab, historyTab, bookmarksTab, toolsTab, coinButton,
                    closeScanGuideButton, scanGuideAddButton, guideMask
                )
            // A single listener, variant 8, handles all thirteen views and must tell them apart by
            // the clicked view. The safe call skips any binding field that is null.
            val listener = MainClickListener(this@MainActivity, 8)
            clicks.forEach { it?.setOnClickListener(listener) }
            ConsentManager(this@MainActivity).requestConsent(NoOpAction.unitInstance)
            updateFloatingViews()
            // Checked on every initView, so a user who has not granted notifications is sent to
            // NotifyPermissionActivity each time the screen is created.
            if (!NotifyHelper.hasNotificationPermission())
                Navigator.start(this@MainActivity, NotifyPermissionActivity::class.java)
        }

        // This scope is not tied to the activity, so the billing work keeps running after the
        // activity is destroyed.
        CoroutineScope(Dispatchers.IO).launch(
            block = BillingTasks(2, null),
        )
        // 处理初始Intent中的通知
        handleNotifyIntent(intent)
    }


    /**
     * 处理通知Intent
     */
    private fun handleNotifyIntent(intent: Intent?) {
        // 安全获取action，默认值为"none"
        val action = intent?.getStringExtra("action") ?: "none"
        Log.d("notify_tag", "处理通知Action:$action")
        // 处理通知意图
        if (action!="none") {
            // A missing extra or a null intent yields "none", which skips routing. An action
            // string not listed here also does nothing.
            when (action) {
                "resident_view" -> viewModel.apply {
                    // The pager and selectedTab are both set to 0 so the tab observer agrees with
                    // the visible page.
                    binding.pager.setCurrentItem(0)
                    selectedTab.run {
                        binding?.run {
                            value = 0
                        }
                    }
                }

                "resident_convert" -> {
                    Navigator.start(this@MainActivity, Word2PdfActivity::class.java)
                }
                "widget_search" -> {
                    Navigator.start(this@MainActivity, SearchActivity::class.java)
                }
                "notify_open_image" -> {
                    createFilesPopup.show()
                }

                "notify_lock_screen" -> {
                    createFilesPopup.show()
                }
                "widget_open_excel" -> {
                    // The widget file actions differ only in the type passed: 1 for pdf, 2 for
                    // word, 3 for excel and 4 for ppt. If the cast throws because the list is
                    // empty or the first page is another type, the catch swallows it after the
                    // pager has already moved to page 0.
                    try {
                        viewModel.apply {
                            binding.pager.setCurrentItem(0)
                            selectedTab.run { binding?.run { value = 0 } }
                            (pageFragments.firstOrNull() as AllFilesFragment).selectFileType(3)
                        }
                    } catch (t: Throwable) {
                        // 忽略异常
                    }
                }

                "widget_open_ppt" -> {
                    try {
                        viewModel.apply {
                            binding.pager.setCurrentItem(0)
                            selectedTab.run { binding?.run { value = 0 } }

                            (pageFragments.firstOrNull() as AllFilesFragment).selectFileType(4)
                        }
                    } catch (t: Throwable) {
                        // 忽略异常
                    }
                }

                "widget_open_word" -> {
                    try {
                        viewModel.apply {
                            binding.pager.setCurrentItem(0)
                            selectedTab.run { binding?.run { value = 0 } }

                            (pageFragments.firstOrNull() as AllFilesFragment).selectFileType(2)
                        }
                    } catch (t: Throwable) {
                        // 忽略异常
                    }
                }

                "widget_open_pdf" -> {
                    try {
                        viewModel.apply {
                            binding.pager.setCurrentItem(0)
                            selectedTab.run { binding?.run { value = 0 } }

                            (pageFragments.firstOrNull() as AllFilesFragment).selectFileType(1)
                        }
                    } catch (t: Throwable) {
                        // 忽略异常
                    }
                }

                "resident_import" -> {
                    openImportScanning()
                }

                "resident_scan", "widget_scan_to_pdf" -> {
                    // Two actions share the camera path, so a scan from the resident notification
                    // and one from the widget behave the same.
                    openCameraOrRequestPermission()
                }

                "notify_exit_background" -> {
                    createFilesPopup.show()
                }

                "notify_home_click" -> {
                    createFilesPopup.show()
                }
                "notify_open_file" -> {
                    // The cast throws when the fileInfo extra is missing, and the catch ends the
                    // action silently. A PDF goes to PdfViewerActivity with 0, and every other
                    // type goes to DocViewActivity.
                    try {
                        @Suppress("DEPRECATION")
                        when (val fileInfo =
                            intent?.getSerializableExtra("fileInfo") as FileInfo) {
                            else -> {
                                when (fileInfo.fileType) {
                                    FileType.PDF -> {
                                        PdfViewerActivity.start(this, fileInfo, 0)
                                    }

                                    else -> {
                                        DocViewActivity.start(
                                            this,
                                            fileInfo
                                        )
                                    }
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        // 忽略异常
                    }
                }
            }
        }
    }


    fun openImportScanning() {
        // The import screen is started first. The home screen then moves to page 0 and resets the
        // shared FileScanner before starting a File scan, so the scan begins from a fresh state.
        Navigator.start(this@MainActivity, ImportScanningActivity::class.java)
        // 導入後自動切過去文件 tab
        viewModel.apply {
            binding.pager.setCurrentItem(0)
            selectedTab.run { binding?.run { value = 0 } }

            val f = FileScanner.getInstance()
            f.reset()
            f.startScan(ScanType.File)
        }
    }

    fun openImagePicker() {

        // When c_2.m(this) is true, c_2.k(this) handles the request and none of the GET_CONTENT
        // path below runs.
        if (com.bumptech.glide.c_2.m(this)) {
            com.bumptech.glide.c_2.k(this)
        } else {
            // 使用傳統的GET_CONTENT選擇器
            try {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                // resolveActivity is null when no installed app accepts an image GET_CONTENT
                // request. That case shows the same read-failed toast as a throw does.
                if (intent.resolveActivity(packageManager) != null) {
                    // Both flags are cleared right before launch, so they are already false while
                    // the picker is in front and when its result reaches handler variant 1.
                    viewModel.finishAfterPick=false
                    AppApplication.showSplashOnResume=false
                    pickerLauncher.launch(intent)
                } else {
                    ToastUtils.show(
                        getString(R.string.pdf_readfile_fialed)
                    )
                }
            } catch (t: Throwable) {
                ToastUtils.show(
                    getString(R.string.pdf_readfile_fialed)
                )
            }
        }
    }

    fun updateFloatingViews() {
        // The flag is read once, and all five guide views get the same visibility. The hand's
        // existing animation is cleared before floatAnim starts one with 20dp, converted to
        // pixels, for both values.
        val installedByUser = isFirstGuide

        if (installedByUser) {

            binding.guideLayer.setVisibility(View.VISIBLE)
            binding.guideMask.setVisibility(View.VISIBLE)
            binding.guideCloseImage.setVisibility(View.VISIBLE)
            binding.guideTip.setVisibility(View.VISIBLE)
            binding.guideHand.setVisibility(View.VISIBLE)
            java.util.Arrays.asList(
                binding.guideHand
            ).forEach {
                AnimUtils.clear(it)
            }

            AnimUtils.floatAnim(
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f),
                binding.guideHand
            )
        } else {

            binding.guideLayer.setVisibility(View.GONE)
            binding.guideMask.setVisibility(View.GONE)
            binding.guideCloseImage.setVisibility(View.GONE)
            binding.guideTip.setVisibility(View.GONE)
            binding.guideHand.setVisibility(View.GONE)
        }


    }

    fun updateRegionVisibility() {
        // VIP users never see the badge. For other users, the country is upper-cased before the
        // check, so "br" hides the badge like "BR", while "US" shows it.
        if (!VipManager.isVip()) {

            val region = RemoteSettings.country
            val isWhitelisted = region.uppercase() in listOf("BR", "SG")

            if (isWhitelisted) {
                // vipImage and vipLabel both resolve to coinButton, so each branch sets the same
                // view twice.
                binding.vipImage.visibility = View.GONE
                binding.vipLabel.visibility = View.GONE
            } else {
                binding.vipImage.visibility = View.VISIBLE
                binding.vipLabel.visibility = View.VISIBLE
            }
        } else {
            binding.vipImage.visibility = View.GONE
            binding.vipLabel.visibility = View.GONE
        }
    }

    fun openCameraOrRequestPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. When permission is missing, finishAfterCamera is
        // cleared before the request, and handler variant 0 takes the answer.
        val granted = ContextCompat.checkSelfPermission(
            com.bumptech.glide.c_2.e(), Manifest.permission.CAMERA
        ) == 0
        if (granted) {
            Navigator.start(this@MainActivity, CameraActivity::class.java)
        } else {
            viewModel.finishAfterCamera = false
            activityResultHandler.launch(Manifest.permission.CAMERA)
        }
    }

    override fun getAd(): AdInstance {
        // The home banner placement, built with a no-op indexed callback.
        return AdInstance(
            0,
            NoOpAction.indexedUnitInstance,
            AdPlace.HomeBan,
            true
        )
    }


    override fun onBackPressed() {
        // The remote setting decides on each press. With it on, back only shows ExitAppPopup,
        // whose exitAction is factory variant 7.
        val shouldShowDialog = RemoteSettings.isExitPopupEnabled()

        if (shouldShowDialog) {
            ExitAppPopup(this).also {
                it.exitAction = MainActivityPopupFactory(this, 7)
            }.show()
        } else {
            // 直接退出，不弹窗
            super.onBackPressed()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs the same action routing for an intent delivered to an instance that is already
        // running, such as a widget tap while home is open.
        handleNotifyIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // An empty bundle is reported on every resume, not only the first.
        val firebaseBundle = Bundle()
        EventReporter.report(
            "home_page_show",
            firebaseBundle,
            "firebase_report",
            "home_page_show"
        )
        EventTracker.track("EVENT_TOKEN", null)
        ActivityHelper.onResumed(this)
        updateRegionVisibility()
        // Each dot is shown unless its tag's stored click time falls today. A missing key reads as
        // 0L, the epoch, which is never today, so a dot never clicked is shown. A dot clicked
        // yesterday reappears.
        arrayOf(
            binding.toolsDot,

            binding.convertDot,
            binding.scanDot,
            binding.vipDot,

            ).forEach {
            val viewTag = it.tag as? String
            viewTag?.let { tag ->
                val clickTimeKey = "${tag}_clickTime"
                val clickInToday = SpUtils.getLong(clickTimeKey, 0L)

                val showRedDot = !DateUtils.isToday(clickInToday)
                it.visibility = if (showRedDot) View.VISIBLE else View.GONE

            }
        }
        // Only ever set to true here. Once the guide flag is false, scanGuideClosed stays true for
        // the rest of the process.
        if (!isFirstGuide) {
            scanGuideClosed = true
        }
        if (defaultOpenPopupShown) {
            if (canWidgetPop) {
                // The flag is cleared before the widget lookup. Even when a FunctionAppWidget is
                // already placed and no popup shows, the check is spent.
                canWidgetPop = false
                val ifExisted = AppWidgetManager.getInstance(this).getAppWidgetIds(
                    ComponentName(
                        this, FunctionAppWidget::class.java
                    )
                ).isNotEmpty()
                // The popup shows only when no instance of FunctionAppWidget is on the home
                // screen.
                if (!ifExisted) {

                    addWidgetPopup.show()
                }
            }
        }
    }

    /** Hides a tab's red dot and records the click (MainTabSelectListener's name for hideRedDot). */
    fun hideViewAndRecordClick(view: View) = hideRedDot(this, view)

    fun getViewModel(): MainViewModel {
        // Returns the same viewModels() instance the activity uses, so callers share its state.
        return viewModel
    }
}

/** The popups' show call, as this screen writes it. */
private fun razerdp.basepopup.BasePopupWindow.show() = showPopupWindow()

// activity_main's views under the names this screen gives them
private val MainBinding.guideCloseImage get() = closeScanGuideButton
/**
 * These getters only rename binding views. Both vipImage and vipLabel resolve to coinButton.
 */
private val MainBinding.guideTip get() = scanGuideAddButton
private val MainBinding.vipImage get() = coinButton
private val MainBinding.vipLabel get() = coinButton
/**
 * The dot names map to differently named ids: toolsDot to dotTool, convertDot to dotFile, scanDot
 * to dotHistory and vipDot to dotBookmark. The tags that onResume reads come from those underlying
 * views.
 */
private val MainBinding.toolsDot get() = dotTool
private val MainBinding.convertDot get() = dotFile
private val MainBinding.scanDot get() = dotHistory
private val MainBinding.vipDot get() = dotBookmark
