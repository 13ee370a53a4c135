package com.ixvoro.pdf.page.merge;

import animation.LoadingAnimator;

import coroutines.CoroutineBuilders;

import base.ActionClickListener;
import base.BaseBindingActivity;

import common.ServiceController;

import databinding.PdfMergeLoadingBinding;

import launcher.ActivityLauncher;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.applovin.impl.mediation.ads.LoadingDelayTask;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import app.notify.NotificationHelper;

import java.util.Timer;

import mergeui.LoadingCoroutine;
import mergeui.LoadingLazyFactory;

import core.Lazy;

import lazy.LazyKt;

public final class PDFMergeLoadingActivity extends BaseBindingActivity {
    public static final int defaultCount;

    public final Lazy loadingAnimLazy = LazyKt.lazy(new LoadingLazyFactory(this, 0));

    public final Lazy statusTextLazy = LazyKt.lazy(new LoadingLazyFactory(this, 1));

    public int progressValue;

    public final Timer timer = new Timer();

    public final Lazy finishCallbackLazy = LazyKt.lazy(new LoadingLazyFactory(this, 2));

    static {
        defaultCount = 0;
    }

    public PDFMergeLoadingActivity() {
        super(R.layout.pdf_merge_loading);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        NotificationHelper.loadingMode = true;
        boolean running = ResidentForegroundService.isRunning;
        ServiceController.setActive(true);
        LoadingAnimator.start(((PdfMergeLoadingBinding)this.getBinding()).loadingView);
        ActivityLauncher.postDelayed(new LoadingDelayTask(this, 29), 300L);
        ((PdfMergeLoadingBinding)this.getBinding()).loadingView.setOnClickListener(new ActionClickListener(this, 10));
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadingCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.timer.cancel();
        NotificationHelper.loadingMode = false;
        boolean running = ResidentForegroundService.isRunning;
        ServiceController.setActive(true);
    }
}
