package com.ixvoro.pdf.page.pdfview;

import C8.l_2;

import D8.k_2;
import D8.t_2;

import I8.d_2;

import K8.o_2;

import adapter.OptionAdapter;

import adconfig.BannerConfig;

import app.ads.AdManager;
import ads.AdScene;
import ads.AdType;
import ads.BannerAdHost;

import base.BaseActivity;

import callback.ActivityResultHandler;

import config.AppConfig2;

import databinding.ActivityPdfViewerBinding;

import device.DeviceInfo;

import launch.ActivityCompanion;

import listener.ClickHandler;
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
import androidx.fragment.app.W_2;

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

import pdfviewer.BarAnimationListener;
import pdfviewer.DialogButtonListener;
import pdfviewer.PdfRendererCore;
import pdfviewer.PdfViewerViewModel;
import pdfviewer.ViewerBannerCallback;
import pdfviewer.ViewerLazyInitializer;

import p8.i;
import p8.n_2;

import prefs.PreferenceDelegate;

import q8.u_2;

import resume.AppResumeManager;

import viewmodel.ViewModelProducer;

import z.c_2;

public final class PdfViewerActivity extends BaseActivity implements BannerAdHost {
    public final i fileInfo;
    public final i openMode;
    public final i password;
    public final i tabTitles;
    public final i optionAdapter;
    public final i extraOptions;
    public final i extraState;
    public final PreferenceDelegate openReverseColor;
    public static final d_2[] delegatedProperties;
    public static final ActivityCompanion Companion;
    public static final int TOP_BAR_HEIGHT;
    public l_2 callback;
    public final A.k_2 viewModel;
    public final androidx.activity.result.d_2 editLauncher;

    static {
        final k_2 property = new k_2(PdfViewerActivity.class, "openReverseColor", "getOpenReverseColor()Z", 0);
        delegatedProperties = new d_2[]{property};
        Companion = new ActivityCompanion();
        TOP_BAR_HEIGHT = J1.a_2.g(93.0F);
    }

    public PdfViewerActivity() {
        super(2131558451);
        final ViewModelProducer factoryProducer = new ViewModelProducer(this, 3);
        viewModel = new A.k_2(t_2.a(PdfViewerViewModel.class), new ViewModelProducer(this, 4), factoryProducer, new ViewModelProducer(this, 5));
        fileInfo = q4.e_2.p(new ViewerLazyInitializer(this, 2));
        openMode = q4.e_2.p(new ViewerLazyInitializer(this, 0));
        password = q4.e_2.p(new ViewerLazyInitializer(this, 5));
        tabTitles = q4.e_2.p(new ViewerLazyInitializer(this, 6));
        editLauncher = (androidx.activity.result.d_2) u(new W_2(6), new ActivityResultHandler(this, 4));
        optionAdapter = q4.e_2.p(new ViewerLazyInitializer(this, 1));
        extraOptions = q4.e_2.p(new ViewerLazyInitializer(this, 3));
        extraState = q4.e_2.p(new ViewerLazyInitializer(this, 4));
        openReverseColor = com.bumptech.glide.d_2.a("open_reverse_color", false);
    }

    public final PdfViewerViewModel getViewModel() {
        return (PdfViewerViewModel) viewModel.getValue();
    }

    @Override
    public final void initView(final Bundle bundle) {
        super.initView(bundle);
        if (c_2.s(PDFEditActivity.class)) {
            c_2.g(PDFEditActivity.class);
        }
        if (getFileInfo() == null) {
            finish();
            return;
        }
        loadPdf();
        ((ActivityPdfViewerBinding) getBinding()).btnUndo.setEnabled(false);
        ((ActivityPdfViewerBinding) getBinding()).btnRedo.setEnabled(false);
        if (getResources().getConfiguration().orientation != 1) {
            ((ActivityPdfViewerBinding) getBinding()).btnEdit.setVisibility(8);
        }
        final int size = ((List) tabTitles.getValue()).size();
        for (int index = 0; index < size; ++index) {
            final e5.h tab = ((ActivityPdfViewerBinding) getBinding()).tabLayout.h();
            final View inflate = getLayoutInflater().inflate(R.layout.layout_tab_viewer, null);
            final TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
            textView.setText((CharSequence) ((List) tabTitles.getValue()).get(index));
            tab.e = inflate;
            final e5.k_2 tabView = tab.g;
            if (tabView != null) {
                tabView.e();
            }
            final TabLayout tabLayout = ((ActivityPdfViewerBinding) getBinding()).tabLayout;
            tabLayout.b(tab, tabLayout.b.isEmpty());
            if (index == 0) {
                textView.setTextColor(-15132391);
                textView.setTypeface(null, 1);
            }
        }
        ((ActivityPdfViewerBinding) getBinding()).tabLayout.a(new e5.l_2(this, 2));
        ((ActivityPdfViewerBinding) getBinding()).rvOptions.setAdapter((OptionAdapter) optionAdapter.getValue());
        final View back = ((ActivityPdfViewerBinding) getBinding()).btnBack;
        final View share = ((ActivityPdfViewerBinding) getBinding()).btnShare;
        final View more = ((ActivityPdfViewerBinding) getBinding()).btnMore;
        final View print = ((ActivityPdfViewerBinding) getBinding()).btnPrint;
        final View search = ((ActivityPdfViewerBinding) getBinding()).btnSearch;
        final View showBar = ((ActivityPdfViewerBinding) getBinding()).btnShowBar;
        final View edit = ((ActivityPdfViewerBinding) getBinding()).btnEdit;
        final View color = ((ActivityPdfViewerBinding) getBinding()).btnColor;
        final View pen = ((ActivityPdfViewerBinding) getBinding()).btnPen;
        final View eraser = ((ActivityPdfViewerBinding) getBinding()).btnEraser;
        final View lineWidth = ((ActivityPdfViewerBinding) getBinding()).btnLineWidth;
        final View cancelEdit = ((ActivityPdfViewerBinding) getBinding()).btnCancelEdit;
        final View saveEdit = ((ActivityPdfViewerBinding) getBinding()).btnSaveEdit;
        final View undo = ((ActivityPdfViewerBinding) getBinding()).btnUndo;
        final View redo = ((ActivityPdfViewerBinding) getBinding()).btnRedo;
        final ConstraintLayout textInputBar = ((ActivityPdfViewerBinding) getBinding()).textInputBar;
        final View textCancel = ((ActivityPdfViewerBinding) getBinding()).btnTextCancel;
        final View textConfirm = ((ActivityPdfViewerBinding) getBinding()).btnTextConfirm;
        final View bottomBar = ((ActivityPdfViewerBinding) getBinding()).layoutBottomBar;
        final View[] clickableViews = {back, share, more, print, search, showBar, edit, color, pen, eraser, lineWidth,
                cancelEdit, saveEdit, undo, redo, textInputBar, textCancel, textConfirm, bottomBar};
        final ClickHandler clickHandler = new ClickHandler(this, 18);
        for (int index = 0; index < 19; ++index) {
            final View view = clickableViews[index];
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) clickHandler);
            }
        }
        // Open straight into edit mode (and a given tab) when requested
        switch ((int) openMode.getValue()) {
            case 3: {
                ((ActivityPdfViewerBinding) getBinding()).btnEdit.callOnClick();
                final e5.h tab = ((ActivityPdfViewerBinding) getBinding()).tabLayout.g(2);
                ((ActivityPdfViewerBinding) getBinding()).tabLayout.k(tab, true);
                break;
            }
            case 2: {
                ((ActivityPdfViewerBinding) getBinding()).btnEdit.callOnClick();
                final e5.h tab = ((ActivityPdfViewerBinding) getBinding()).tabLayout.g(1);
                ((ActivityPdfViewerBinding) getBinding()).tabLayout.k(tab, true);
                break;
            }
            case 4: {
                ((ActivityPdfViewerBinding) getBinding()).btnEdit.callOnClick();
                break;
            }
            case 1: {
                ((ActivityPdfViewerBinding) getBinding()).btnEdit.callOnClick();
                final e5.h tab = ((ActivityPdfViewerBinding) getBinding()).tabLayout.g(0);
                ((ActivityPdfViewerBinding) getBinding()).tabLayout.k(tab, true);
                break;
            }
        }
        if (!MainActivity.defaultOpenPopupShown) {
            new SetDefaultOpenPopup(this).l();
            MainActivity.defaultOpenPopupShown = true;
        }
    }

    @Override
    public final BannerConfig getBannerConfig() {
        return new BannerConfig(ViewerBannerCallback.INSTANCE, AdType.Ban, 0, 9);
    }

    public final void toggleEditMode() {
        this.getViewModel().editMode = !this.getViewModel().editMode;
        if (this.getViewModel().editMode) {
            ((ActivityPdfViewerBinding) getBinding()).btnEdit.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).viewToolbar.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).editToolbar.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).editPanel.setVisibility(0);
            if (this.getViewModel().editTab == 0) {
                ((ActivityPdfViewerBinding) getBinding()).drawToolbar.setVisibility(0);
            }
        }
        else {
            ((ActivityPdfViewerBinding) getBinding()).btnEdit.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).viewToolbar.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).editToolbar.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).editPanel.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).drawToolbar.setVisibility(8);
        }
        this.setDrawEnabled(false);
        this.setOptionsVisible(false);
        final ActivityPdfViewerBinding binding = (ActivityPdfViewerBinding) this.getBinding();
        final boolean editMode = this.getViewModel().editMode;
        final PdfRendererView pdfView = binding.pdfView;
        if (editMode) {
            pdfView.binding.bottomPanel.setVisibility(8);
        }
        else {
            pdfView.binding.bottomPanel.setVisibility(0);
        }
    }

    public static final void hideTopBar(final PdfViewerActivity activity) {
        if (activity.getViewModel().topBarVisible) {
            ((ActivityPdfViewerBinding) activity.getBinding()).btnShowBar.setVisibility(0);
            ((ActivityPdfViewerBinding) activity.getBinding()).btnEdit.setVisibility(8);
            activity.getViewModel().topBarVisible = false;
            // Collapse the bar height and slide it up at the same time
            final ValueAnimator heightAnimator = ValueAnimator.ofInt(TOP_BAR_HEIGHT, 0);
            heightAnimator.setDuration(300L);
            heightAnimator.addUpdateListener(new BarAnimationListener(activity, 1));
            final ActivityPdfViewerBinding binding = (ActivityPdfViewerBinding) activity.getBinding();
            final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.topBar, "translationY", 0.0F, -(float) TOP_BAR_HEIGHT);
            translationAnimator.setDuration(300L);
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(heightAnimator, translationAnimator);
            set.start();
            final PdfRendererView view = ((ActivityPdfViewerBinding) activity.getBinding()).pdfView;
            if (view.bottomBarShown) {
                view.bottomBarShown = false;
                final View bottomPanel = view.binding.bottomPanel;
                final ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(bottomPanel, "translationY", 0.0F, bottomPanel.getHeight());
                slideAnimator.setDuration(300L);
                slideAnimator.start();
            }
        }
    }

    public final void setOptionsVisible(final boolean optionsVisible) {
        getViewModel().optionsVisible = optionsVisible;
        if (getViewModel().optionsVisible) {
            ((ActivityPdfViewerBinding) getBinding()).rvOptions.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).optionsMask.setVisibility(0);
        } else {
            ((ActivityPdfViewerBinding) getBinding()).rvOptions.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).optionsMask.setVisibility(8);
        }
    }

    public final void setDrawEnabled(final boolean drawEnabled) {
        getViewModel().drawEnabled = drawEnabled;
        if (getViewModel().drawEnabled) {
            ((ActivityPdfViewerBinding) getBinding()).btnPen.setBackgroundColor(-1381905);
            ((ActivityPdfViewerBinding) getBinding()).pdfView.setDrawingEnabled(true);
        } else {
            ((ActivityPdfViewerBinding) getBinding()).btnPen.setBackgroundColor(0);
            ((ActivityPdfViewerBinding) getBinding()).pdfView.setDrawingEnabled(false);
            ((ActivityPdfViewerBinding) getBinding()).btnUndo.setEnabled(false);
            ((ActivityPdfViewerBinding) getBinding()).btnRedo.setEnabled(false);
        }
    }

    public final void setTextInputMode(final String text, final boolean textInputMode) {
        getViewModel().textInputMode = textInputMode;
        if (getViewModel().textInputMode) {
            final ActivityPdfViewerBinding binding = (ActivityPdfViewerBinding) getBinding();
            // Focus the input field and show the soft keyboard
            final InputMethodManager inputMethodManager = (InputMethodManager) O1.h.h().getSystemService("input_method");
            if (inputMethodManager != null) {
                final View input = binding.etTextInput;
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                inputMethodManager.showSoftInput(input, 0, new D2.c_2(new Handler()));
                inputMethodManager.toggleSoftInput(2, 1);
            }
            ((ActivityPdfViewerBinding) getBinding()).etTextInput.setText(text);
            ((ActivityPdfViewerBinding) getBinding()).etTextInput.setSelection(text.length());
            ((ActivityPdfViewerBinding) getBinding()).textInputBar.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).editToolbar.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).btnBack.setVisibility(8);
        } else {
            ((ActivityPdfViewerBinding) getBinding()).textInputBar.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).editToolbar.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).btnBack.setVisibility(0);
        }
    }

    public final FileInfo getFileInfo() {
        return (FileInfo) fileInfo.getValue();
    }

    public final boolean getOpenReverseColor() {
        final d_2 property = delegatedProperties[0];
        return (Boolean) openReverseColor.getValue(this, property);
    }

    public final void loadPdf() {
        final FileInfo info = getFileInfo();
        final String filePath = info.getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            showRenderError("");
        } else {
            Object result;
            try {
                final File file;
                if (!o_2.P(filePath, "content://", false)) {
                    file = new File(filePath);
                } else {
                    // Copy content:// documents into a temporary file the renderer can open
                    final Context applicationContext = getApplicationContext();
                    final Uri uri = Uri.parse(filePath);
                    final InputStream input = applicationContext.getContentResolver().openInputStream(uri);
                    file = File.createTempFile("pdf_temp", ".pdf", applicationContext.getCacheDir());
                    final FileOutputStream output = new FileOutputStream(file);
                    try {
                        if (input != null) {
                            u_2.e(input, output);
                        }
                    } catch (Throwable e) {
                        V9.b_2.g(output, e);
                        throw e;
                    } finally {
                        if (input != null) {
                            input.close();
                        }
                    }
                    V9.b_2.g(output, null);
                }
                ((ActivityPdfViewerBinding) getBinding()).pdfView.initWithFile(file, (String) password.getValue(), getOpenReverseColor());
                result = n_2.a;
            } catch (Throwable e) {
                result = c_2.f(e);
            }
            final Throwable error = p8.h.a(result);
            if (error != null) {
                showRenderError(error.toString());
            }
        }
        ((ActivityPdfViewerBinding) getBinding()).pdfView.setStatusListener(new RenderStatusListener());
    }

    public final void onEditTabChanged() {
        if (getViewModel().editMode) {
            switch (getViewModel().editTab) {
                case 0: {
                    setOptionsVisible(true);
                    ((ActivityPdfViewerBinding) getBinding()).drawToolbar.setVisibility(0);
                    break;
                }
                case 1: {
                    setTextInputMode("", true);
                    setDrawEnabled(false);
                    setOptionsVisible(true);
                    ((ActivityPdfViewerBinding) getBinding()).drawToolbar.setVisibility(8);
                    break;
                }
                case 2: {
                    setDrawEnabled(false);
                    setOptionsVisible(false);
                    ((ActivityPdfViewerBinding) getBinding()).drawToolbar.setVisibility(8);
                    editLauncher.a(n_2.a);
                    break;
                }
            }
        }
    }

    public final void showRenderError(final String message) {
        Log.e("Pdf render error", message);
        new AlertDialog.Builder(this).setTitle(getString(2131952118)).setMessage(getString(2131951820))
                .setPositiveButton(getString(2131952120), new DialogButtonListener(this, 0))
                .setNegativeButton(getString(2131952117), null).show();
    }

    @Override
    public final void onBackPressed() {
        if (getViewModel().textInputMode) {
            getViewModel().textInputMode = false;
            ((ActivityPdfViewerBinding) getBinding()).textInputBar.setVisibility(8);
            ((ActivityPdfViewerBinding) getBinding()).editToolbar.setVisibility(0);
            ((ActivityPdfViewerBinding) getBinding()).btnBack.setVisibility(0);
        } else if (getViewModel().editMode) {
            toggleEditMode();
            ((ActivityPdfViewerBinding) getBinding()).pdfView.exitEditMode();
        } else {
            super.onBackPressed();
            if (!c_2.s(MainActivity.class)) {
                ActivityCompanion.startMain(this, "none", null, "");
            }
            if (AppConfig2.INSTANCE.shouldShowBackAd()) {
                AdManager.showAd(this, AdType.Extra, null, null, null, null, null, AdScene.OpenFileBack, 124);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final PdfRendererView view = ((ActivityPdfViewerBinding) getBinding()).pdfView;
        if (view.initialized) {
            final PdfRendererCore core = view.pdfRendererCore;
            core.close();
            view.initialized = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (DeviceInfo.isAvailable()) {
            AppResumeManager.onAppResumed();
        }
    }
}
