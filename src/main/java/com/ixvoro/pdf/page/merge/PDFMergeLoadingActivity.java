package com.ixvoro.pdf.page.merge;

import animation.LoadingAnimator;

import kotlinx.coroutines.BuildersKt;

import base.ActionClickListener;
import app.ads.activity.ViewBindingActivity;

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

import pdf.merge.ui.MergeLoadingCoroutine;
import pdf.merge.ui.MergeLoadingSupplier;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class PDFMergeLoadingActivity extends ViewBindingActivity {
    public static final int defaultCount;

    public final Lazy loadingAnimLazy = LazyKt.lazy(new MergeLoadingSupplier(this, 0));

    public final Lazy statusTextLazy = LazyKt.lazy(new MergeLoadingSupplier(this, 1));

    public int progressValue;

    public final Timer timer = new Timer();

    public final Lazy finishCallbackLazy = LazyKt.lazy(new MergeLoadingSupplier(this, 2));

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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MergeLoadingCoroutine(this, null));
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
