package com.ixvoro.pdf.page.pdfview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import adapter.OptionAdapter;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdScreen;
import app.ads.AdSource;
import app.ads.report.AdInstance;

import app.ads.activity.ViewBindingActivity;

import callback.ActivityResultHandler;
import callback.PickSignature;

import app.config.AppConfig2;

import app.binding.MainScreenBaseBinding;

import app.pdf.helper.ActivityCompanion;

import app.ui.click.ClickListener;
import app.ui.tabs.TabActionHandler;
import app.notify.NotifyHelper;

import listener.RenderStatusListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.edit.PDFEditActivity;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.popup.SetDefaultOpenPopup;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import pdf.page.thumbnail.DialogClickListener;
import pdf.page.thumbnail.NoOpAction;
import pdf.page.thumbnail.PageRenderer;
import pdf.page.thumbnail.TopPaddingAnimatorListener;
import pdf.page.thumbnail.ViewState;
import pdf.page.thumbnail.ViewerArgsSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import com.bumptech.glide.PrefDelegate;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Implements AdSource so that getAd supplies this screen's ad; the layout is chosen by the
 * resource id passed to the ViewBindingActivity constructor.
 */
public final class PdfViewerActivity extends ViewBindingActivity implements AdSource {
    public final Lazy fileInfo;
    public final Lazy openMode;
    public final Lazy password;
    public final Lazy tabTitles;
    public final Lazy optionAdapter;
    public final Lazy extraOptions;
    public final Lazy extraState;
    public final PrefDelegate openReverseColor;
    /**
     * Holds the single KProperty that must be passed to openReverseColor.getValue, as Kotlin
     * property delegation requires.
     */
    public static final KProperty[] delegatedProperties;
    public static final ActivityCompanion Companion;
    /**
     * 93dp converted to pixels once at class load; hideTopBar animates both the top padding and
     * the bar's translation from this value.
     */
    public static final int TOP_BAR_HEIGHT;
    /**
     * Text callback exposed through getTextCallback and setTextCallback; it stays null until
     * something sets it.
     */
    public Function1 callback;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher editLauncher;
    private File tempFile;

    static {
        // Describes the openReverseColor property with its JVM getter signature, so the
        // PrefDelegate receives a KProperty as a delegated property would.
        final MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(PdfViewerActivity.class, "openReverseColor", "getOpenReverseColor()Z", 0);
        delegatedProperties = new KProperty[]{property};
        Companion = new ActivityCompanion();
        TOP_BAR_HEIGHT = app.view.ViewUtils.dpToPx(93.0F);
    }

    // The names the click dispatcher (app.ui.click.ClickListener, case 18) uses for this screen's members.
    public static final int editPanelHeight = TOP_BAR_HEIGHT;

    /**
     * Entry point for other screens; it only forwards to ActivityCompanion.openFileChecked with
     * the file and the mode.
     */
    public static final void start(final Context context, final FileInfo fileInfo, final int mode) {
        ActivityCompanion.openFileChecked(context, fileInfo, mode);
    }

    /**
     * Static wrapper kept alongside hideTopBar, which does the actual animation.
     */
    public static final void hideTools(final PdfViewerActivity activity) {
        hideTopBar(activity);
    }

    public final FileInfo currentFileInfo() {
        return getFileInfo();
    }

    public final ViewState editState() {
        return getViewModel();
    }

    /**
     * Toggles edit mode, so it leaves edit mode only when called while editing, then resets
     * pdfView; onBackPressed's edit branch runs the same two steps.
     */
    public final void exitEdit() {
        toggleEditMode();
        ((MainScreenBaseBinding) getBinding()).pdfView.reset();
    }

    public final void setDrawMode(final boolean drawMode) {
        setDrawEnabled(drawMode);
    }

    public final void showDrawTools(final boolean visible) {
        setOptionsVisible(visible);
    }

    public final void showTextInput(final String text, final boolean visible) {
        setTextInputMode(text, visible);
    }

    public final Function1 getTextCallback() {
        return callback;
    }

    public final void setTextCallback(final Function1 textCallback) {
        callback = textCallback;
    }

    /**
     * Every dependency is lazy or registered here. registerForActivityResult must run before the
     * activity reaches STARTED, so editLauncher is created in the constructor and not later.
     */
    public PdfViewerActivity() {
        super(2131558451);
        // Scoped to this activity's ViewModelStore, so the mode flags in ViewState outlive
        // configuration changes such as rotation.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewState.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
        // Each lazy resolves on first getValue through ViewerArgsSupplier; the integer picks which
        // value that supplier produces.
        fileInfo = LazyKt.lazy(new ViewerArgsSupplier(this, 2));
        openMode = LazyKt.lazy(new ViewerArgsSupplier(this, 0));
        password = LazyKt.lazy(new ViewerArgsSupplier(this, 5));
        tabTitles = LazyKt.lazy(new ViewerArgsSupplier(this, 6));
        // Uses the PickSignature contract, and the result goes to ActivityResultHandler variant 4;
        // onEditTabChanged launches it with Unit when editTab is 2.
        editLauncher = registerForActivityResult(new PickSignature(), new ActivityResultHandler(this, 4));
        optionAdapter = LazyKt.lazy(new ViewerArgsSupplier(this, 1));
        extraOptions = LazyKt.lazy(new ViewerArgsSupplier(this, 3));
        extraState = LazyKt.lazy(new ViewerArgsSupplier(this, 4));
        // Boolean preference "open_reverse_color", default false; loadPdf reads it through
        // getOpenReverseColor and passes it to loadDocument.
        openReverseColor = com.bumptech.glide.PrefProperties.booleanPref("open_reverse_color", false);
    }

    public final ViewState getViewModel() {
        return (ViewState) viewModel.getValue();
    }

    @Override
    public final void initView(final Bundle bundle) {
        super.initView(bundle);
        // If a PDFEditActivity is on the back stack, it is finished before this screen sets itself
        // up.
        if (ActivityUtils.isActivityExistsInStack(PDFEditActivity.class)) {
            ActivityUtils.finishActivity(PDFEditActivity.class);
        }
        // Without a FileInfo there is nothing to load, so the activity finishes and returns before
        // any view setup.
        if (getFileInfo() == null) {
            finish();
            return;
        }
        // Loads before the button setup below; editButton and shareButton start disabled, matching
        // the state setDrawEnabled(false) leaves them in.
        loadPdf();
        ((MainScreenBaseBinding) getBinding()).editButton.setEnabled(false);
        ((MainScreenBaseBinding) getBinding()).shareButton.setEnabled(false);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; in any other orientation menuButton
        // is set to 8 (View.GONE).
        if (getResources().getConfiguration().orientation != 1) {
            ((MainScreenBaseBinding) getBinding()).menuButton.setVisibility(8);
        }
        // Adds one custom tab per title. For example, three titles give tabs 0 to 2, which the
        // openMode switch below selects by index.
        final int size = ((List) tabTitles.getValue()).size();
        for (int index = 0; index < size; ++index) {
            final TabLayout.Tab tab = ((MainScreenBaseBinding) getBinding()).tabLayout.newTab();
            final View inflate = getLayoutInflater().inflate(R.layout.layout_tab_viewer, null);
            final TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
            textView.setText((CharSequence) ((List) tabTitles.getValue()).get(index));
            tab.setCustomView(inflate);
            final TabLayout tabLayout = ((MainScreenBaseBinding) getBinding()).tabLayout;
            // The second argument selects the tab only while the layout is still empty, so the
            // first tab added becomes selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            if (index == 0) {
                // Only tab 0 gets the highlight color and typeface style 1 (bold) at creation,
                // matching the initial selection.
                textView.setTextColor(-15132391);
                textView.setTypeface(null, 1);
            }
        }
        ((MainScreenBaseBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabActionHandler(this, 2));
        ((MainScreenBaseBinding) getBinding()).recyclerView.setAdapter((OptionAdapter) optionAdapter.getValue());
        final View back = ((MainScreenBaseBinding) getBinding()).backButton;
        final View share = ((MainScreenBaseBinding) getBinding()).bookmarkButton;
        final View more = ((MainScreenBaseBinding) getBinding()).thumbnailButton;
        final View print = ((MainScreenBaseBinding) getBinding()).previousButton;
        final View search = ((MainScreenBaseBinding) getBinding()).nextButton;
        final View showBar = ((MainScreenBaseBinding) getBinding()).topDivider;
        final View edit = ((MainScreenBaseBinding) getBinding()).menuButton;
        final View color = ((MainScreenBaseBinding) getBinding()).hintLabel;
        final View pen = ((MainScreenBaseBinding) getBinding()).leftBar;
        final View eraser = ((MainScreenBaseBinding) getBinding()).rightBar;
        final View lineWidth = ((MainScreenBaseBinding) getBinding()).footerBar;
        final View cancelEdit = ((MainScreenBaseBinding) getBinding()).pageLabel;
        final View saveEdit = ((MainScreenBaseBinding) getBinding()).titleLabel;
        final View undo = ((MainScreenBaseBinding) getBinding()).editButton;
        final View redo = ((MainScreenBaseBinding) getBinding()).shareButton;
        final ConstraintLayout textInputBar = ((MainScreenBaseBinding) getBinding()).overlayPanel;
        final View textCancel = ((MainScreenBaseBinding) getBinding()).statusLabel;
        final View textConfirm = ((MainScreenBaseBinding) getBinding()).countLabel;
        final View bottomBar = ((MainScreenBaseBinding) getBinding()).bottomBar;
        // Nineteen views share one listener; the loop bound of 19 must match this array's length,
        // and null entries are skipped.
        final View[] clickableViews = {back, share, more, print, search, showBar, edit, color, pen, eraser, lineWidth,
                cancelEdit, saveEdit, undo, redo, textInputBar, textCancel, textConfirm, bottomBar};
        // A single ClickListener instance, variant 18, handles every view in the array.
        final ClickListener clickHandler = new ClickListener(this, 18);
        for (int index = 0; index < 19; ++index) {
            final View view = clickableViews[index];
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) clickHandler);
            }
        }
        // Open straight into edit mode (and a given tab) when requested
        switch ((int) openMode.getValue()) {
            // Mapping: openMode 1, 2 and 3 click menuButton and then select tab 0, 1 and 2;
            // openMode 4 only clicks menuButton; any other value leaves the screen in view mode.
            case 3: {
                ((MainScreenBaseBinding) getBinding()).menuButton.callOnClick();
                final TabLayout.Tab tab = ((MainScreenBaseBinding) getBinding()).tabLayout.getTabAt(2);
                ((MainScreenBaseBinding) getBinding()).tabLayout.selectTab(tab, true);
                break;
            }
            case 2: {
                ((MainScreenBaseBinding) getBinding()).menuButton.callOnClick();
                final TabLayout.Tab tab = ((MainScreenBaseBinding) getBinding()).tabLayout.getTabAt(1);
                ((MainScreenBaseBinding) getBinding()).tabLayout.selectTab(tab, true);
                break;
            }
            case 4: {
                ((MainScreenBaseBinding) getBinding()).menuButton.callOnClick();
                break;
            }
            case 1: {
                ((MainScreenBaseBinding) getBinding()).menuButton.callOnClick();
                final TabLayout.Tab tab = ((MainScreenBaseBinding) getBinding()).tabLayout.getTabAt(0);
                ((MainScreenBaseBinding) getBinding()).tabLayout.selectTab(tab, true);
                break;
            }
        }
        // The flag is a static field on MainActivity, so the popup shows at most once while that
        // field stays false, across all viewer instances in the process.
        if (!MainActivity.defaultOpenPopupShown) {
            new SetDefaultOpenPopup(this).showPopupWindow();
            MainActivity.defaultOpenPopupShown = true;
        }
    }

    @Override
    public final AdInstance getAd() {
        // Supplies a banner placement (AdPlace.Ban) whose action is NoOpAction.
        return new AdInstance(0, NoOpAction.instance, AdPlace.Ban, true);
    }

    /**
     * Flips editMode and sets the panel visibilities for the new mode; entering edit mode shows
     * bottomPanel only when editTab is 0.
     */
    public final void toggleEditMode() {
        this.getViewModel().editMode = !this.getViewModel().editMode;
        if (this.getViewModel().editMode) {
            ((MainScreenBaseBinding) getBinding()).menuButton.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).topPanel.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).toolPanel.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).sidePanel.setVisibility(0);
            if (this.getViewModel().editTab == 0) {
                ((MainScreenBaseBinding) getBinding()).bottomPanel.setVisibility(0);
            }
        }
        else {
            ((MainScreenBaseBinding) getBinding()).menuButton.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).topPanel.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).toolPanel.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).sidePanel.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).bottomPanel.setVisibility(8);
        }
        // Both directions end with drawing disabled and the options list hidden, so a newly
        // entered or exited mode starts with the tools off.
        this.setDrawEnabled(false);
        this.setOptionsVisible(false);
        final MainScreenBaseBinding binding = (MainScreenBaseBinding) this.getBinding();
        final boolean editMode = this.getViewModel().editMode;
        final PdfRendererView pdfView = binding.pdfView;
        // The page list in the renderer view is hidden while editing and restored when edit mode
        // ends.
        if (editMode) {
            pdfView.binding.pageList.setVisibility(8);
        }
        else {
            pdfView.binding.pageList.setVisibility(0);
        }
    }

    /**
     * Does nothing when topBarVisible is already false, so repeated calls do not replay the
     * animation.
     */
    public static final void hideTopBar(final PdfViewerActivity activity) {
        if (activity.getViewModel().topBarVisible) {
            ((MainScreenBaseBinding) activity.getBinding()).topDivider.setVisibility(0);
            ((MainScreenBaseBinding) activity.getBinding()).menuButton.setVisibility(8);
            // The flag is cleared before animating, so a second call during the animation returns
            // early.
            activity.getViewModel().topBarVisible = false;
            // Collapse the bar height and slide it up at the same time
            final ValueAnimator heightAnimator = ValueAnimator.ofInt(TOP_BAR_HEIGHT, 0);
            heightAnimator.setDuration(300L);
            heightAnimator.addUpdateListener(new TopPaddingAnimatorListener(activity, 1));
            final MainScreenBaseBinding binding = (MainScreenBaseBinding) activity.getBinding();
            final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.topBar, "translationY", 0.0F, -(float) TOP_BAR_HEIGHT);
            translationAnimator.setDuration(300L);
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(heightAnimator, translationAnimator);
            set.start();
            final PdfRendererView view = ((MainScreenBaseBinding) activity.getBinding()).pdfView;
            // When the renderer's bottom bar is shown, it is marked hidden and its page list
            // slides down by its own current height.
            if (view.isBottomBarShown()) {
                view.setBottomBarShown(false);
                final View bottomPanel = view.binding.pageList;
                final ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(bottomPanel, "translationY", 0.0F, bottomPanel.getHeight());
                slideAnimator.setDuration(300L);
                slideAnimator.start();
            }
        }
    }

    /**
     * Writes the flag first, then shows or hides recyclerView and bottomDivider together according
     * to it.
     */
    public final void setOptionsVisible(final boolean optionsVisible) {
        getViewModel().optionsVisible = optionsVisible;
        if (getViewModel().optionsVisible) {
            ((MainScreenBaseBinding) getBinding()).recyclerView.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).bottomDivider.setVisibility(0);
        } else {
            ((MainScreenBaseBinding) getBinding()).recyclerView.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).bottomDivider.setVisibility(8);
        }
    }

    /**
     * Turning drawing off also disables editButton and shareButton; turning it on does not
     * re-enable them.
     */
    public final void setDrawEnabled(final boolean drawEnabled) {
        getViewModel().drawEnabled = drawEnabled;
        if (getViewModel().drawEnabled) {
            ((MainScreenBaseBinding) getBinding()).leftBar.setBackgroundColor(-1381905);
            ((MainScreenBaseBinding) getBinding()).pdfView.setDrawingEnabled(true);
        } else {
            ((MainScreenBaseBinding) getBinding()).leftBar.setBackgroundColor(0);
            ((MainScreenBaseBinding) getBinding()).pdfView.setDrawingEnabled(false);
            ((MainScreenBaseBinding) getBinding()).editButton.setEnabled(false);
            ((MainScreenBaseBinding) getBinding()).shareButton.setEnabled(false);
        }
    }

    /**
     * text must be non-null because its length is read. The keyboard is requested only when the
     * input method service is available, but the text and panels are updated either way.
     */
    public final void setTextInputMode(final String text, final boolean textInputMode) {
        getViewModel().textInputMode = textInputMode;
        if (getViewModel().textInputMode) {
            final MainScreenBaseBinding binding = (MainScreenBaseBinding) getBinding();
            // Focus the input field and show the soft keyboard
            final InputMethodManager inputMethodManager = (InputMethodManager) com.bumptech.glide.c_2.e().getSystemService("input_method");
            if (inputMethodManager != null) {
                final View input = binding.searchInput;
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                inputMethodManager.showSoftInput(input, 0);
                // Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, which
                // force the keyboard open in addition to showSoftInput.
                inputMethodManager.toggleSoftInput(2, 1);
            }
            ((MainScreenBaseBinding) getBinding()).searchInput.setText(text);
            ((MainScreenBaseBinding) getBinding()).searchInput.setSelection(text.length());
            ((MainScreenBaseBinding) getBinding()).overlayPanel.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).toolPanel.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).backButton.setVisibility(8);
        } else {
            ((MainScreenBaseBinding) getBinding()).overlayPanel.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).toolPanel.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).backButton.setVisibility(0);
        }
    }

    public final FileInfo getFileInfo() {
        return (FileInfo) fileInfo.getValue();
    }

    /**
     * Reads the preference through the delegate, using the stored KProperty as the property
     * argument.
     */
    public final boolean getOpenReverseColor() {
        final KProperty property = delegatedProperties[0];
        return (Boolean) openReverseColor.getValue(this, property);
    }

    /**
     * A null or empty path goes straight to showRenderError with an empty message. Otherwise the
     * work runs inside a try that stores Unit or a Result failure, much like runCatching, and any
     * throwable during copying or loading is reported through showRenderError.
     */
    public final void loadPdf() {
        final FileInfo info = getFileInfo();
        final String filePath = info.getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            showRenderError("");
        } else {
            Object result;
            try {
                final File file;
                if (!StringsKt.startsWith(filePath, "content://", false)) {
                    file = new File(filePath);
                } else {
                    // Copy content:// documents into a temporary file the renderer can open
                    final Context applicationContext = getApplicationContext();
                    final Uri uri = Uri.parse(filePath);
                    final InputStream input = applicationContext.getContentResolver().openInputStream(uri);
                    final FileOutputStream output;
                    try {
                        // tempFile is recorded as soon as the file exists, so onDestroy deletes it
                        // even if the copy later fails.
                        file = File.createTempFile("pdf_temp", ".pdf", applicationContext.getCacheDir());
                        tempFile = file;
                        output = new FileOutputStream(file);
                    } catch (Throwable e) {
                        if (input != null) {
                            input.close();
                        }
                        throw e;
                    }
                    try {
                        // openInputStream can return null; then nothing is copied and the empty
                        // temp file is passed to the renderer.
                        if (input != null) {
                            ByteStreamsKt.copyTo(input, output, 8192);
                        }
                    } catch (Throwable e) {
                        // closeFinally closes output and attaches any close failure to e as a
                        // suppressed exception before the rethrow.
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    } finally {
                        // The input stream is closed on both the success and the failure path.
                        if (input != null) {
                            input.close();
                        }
                    }
                    // On success, output is closed with no pending exception, so the file is
                    // complete before loadDocument reads it.
                    CloseableKt.closeFinally(output, null);
                }
                ((MainScreenBaseBinding) getBinding()).pdfView.loadDocument(file, (String) password.getValue(), getOpenReverseColor());
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Pulls the exception out of the failure wrapper; on success result is Unit and error
            // stays null.
            final Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            if (error != null) {
                showRenderError(error.toString());
            }
        }
        ((MainScreenBaseBinding) getBinding()).pdfView.setStatusListener(new RenderStatusListener());
    }

    /**
     * Has no effect outside edit mode. Tab 0 shows options and bottomPanel, tab 1 opens text input
     * with empty text, and tab 2 hides the tools and launches editLauncher; any other editTab does
     * nothing.
     */
    public final void onEditTabChanged() {
        if (getViewModel().editMode) {
            switch (getViewModel().editTab) {
                case 0: {
                    setOptionsVisible(true);
                    ((MainScreenBaseBinding) getBinding()).bottomPanel.setVisibility(0);
                    break;
                }
                case 1: {
                    setTextInputMode("", true);
                    setDrawEnabled(false);
                    setOptionsVisible(true);
                    ((MainScreenBaseBinding) getBinding()).bottomPanel.setVisibility(8);
                    break;
                }
                case 2: {
                    setDrawEnabled(false);
                    setOptionsVisible(false);
                    ((MainScreenBaseBinding) getBinding()).bottomPanel.setVisibility(8);
                    editLauncher.launch(Unit.INSTANCE);
                    break;
                }
            }
        }
    }

    /**
     * The message is only logged; the dialog's title, body and button labels all come from fixed
     * string resources.
     */
    public final void showRenderError(final String message) {
        Log.e("Pdf render error", message);
        // The positive button runs DialogClickListener variant 0, while the negative button has no
        // listener and only dismisses.
        new AlertDialog.Builder(this).setTitle(getString(2131952118)).setMessage(getString(2131951820))
                .setPositiveButton(getString(2131952120), new DialogClickListener(this, 0))
                .setNegativeButton(getString(2131952117), null).show();
    }

    @Override
    public final void onBackPressed() {
        // Back unwinds one level at a time: text input first, then edit mode, and only then leaves
        // the screen.
        if (getViewModel().textInputMode) {
            // Same effect as setTextInputMode with false, without needing a text argument.
            getViewModel().textInputMode = false;
            ((MainScreenBaseBinding) getBinding()).overlayPanel.setVisibility(8);
            ((MainScreenBaseBinding) getBinding()).toolPanel.setVisibility(0);
            ((MainScreenBaseBinding) getBinding()).backButton.setVisibility(0);
        } else if (getViewModel().editMode) {
            toggleEditMode();
            ((MainScreenBaseBinding) getBinding()).pdfView.reset();
        } else {
            // After leaving, MainActivity is launched with action "none" if it is not on the
            // stack, so back never ends with no home screen.
            super.onBackPressed();
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                ActivityCompanion.launchMainWithAction(this, "none", null, "");
            }
            // The exit ad is shown only when AppConfig2 reports a normal user.
            if (AppConfig2.INSTANCE.isNormalUser2()) {
                AdManager.showAd(this, AdPlace.Extra, null, null, null, null, null, AdScreen.OpenFileBack);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final PdfRendererView view = ((MainScreenBaseBinding) getBinding()).pdfView;
        // The core is closed only if it was loaded, and coreLoaded is then cleared so the core is
        // not closed a second time.
        if (view.getCoreLoaded()) {
            final PageRenderer core = view.pdfRendererCore;
            core.close();
            view.setCoreLoaded(false);
        }
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cancels the notification on each resume, but only when notification permission is
        // granted.
        if (NotifyHelper.INSTANCE.hasNotificationPermission()) {
            NotifyHelper.INSTANCE.cancelNotification();
        }
    }
}
