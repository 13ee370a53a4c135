/*
 * Loading screen shown while a split runs. initView turns on NotificationHelper.loadingMode, sets
 * ImportCompleteHelper's flag and pads the image view below the status bar. It then starts a
 * ValueAnimator after a 300 ms delay and launches SplitLoadingCoroutine in the lifecycle scope.
 * onDestroy cancels the timer and turns loadingMode back off. The lazy fields, splitItems and
 * splitDone hold the state that the coroutine and the SplitLoadingLambda selectors work with.
 */
package com.ixvoro.pdf.page.split;

import app.ads.activity.SwitchClickListener;
import app.ads.activity.ViewBindingActivity;
import app.binding.ImageTextBinding;
import app.ui.click.ImportCompleteHelper;
import app.keyboard.StatusBarUtils;
import launcher.ActivityLauncher;
import kotlin.LazyKt;
import app.notify.NotificationHelper;
import android.animation.ValueAnimator;
import splitui.SplitLoadingCoroutine;
import splitui.SplitLoadingLambda;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import java.util.ArrayList;
import java.util.Timer;

import kotlin.Lazy;

public final class PDFSplitLoadingActivity extends ViewBindingActivity {
    public int retryCount;
    public final Lazy adapterLazy =
            LazyKt.lazy(new SplitLoadingLambda(this, 1));
    public final Lazy viewsLazy =
            LazyKt.lazy(new SplitLoadingLambda(this, 0));
    public final Lazy fileInfoLazy =
            LazyKt.lazy(new SplitLoadingLambda(this, 2));
    public final ArrayList splitItems = new ArrayList();
    /** Set once SplitPdfTask has written every part it could, so splitItems is complete. */
    public volatile boolean splitDone = false;
    /**
     * Cancelled in onDestroy; once cancelled it cannot schedule further tasks.
     */
    public final Timer timer = new Timer();
    public final Lazy sortTypeLazy =
            LazyKt.lazy(new SplitLoadingLambda(this, 3));

    public PDFSplitLoadingActivity() {
        super(R.layout.activity_loading);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // loadingMode is a static flag on NotificationHelper, so it is visible across the process
        // until onDestroy clears it.
        NotificationHelper.loadingMode = true;
        boolean serviceRunning = ResidentForegroundService.isRunning;
        ImportCompleteHelper.setFlag(true);

        StatusBarUtils.addStatusBarPadding(((ImageTextBinding) getBinding()).imageView);
        // The animator comes from selector 3 and is created on first access inside the delayed
        // runnable, 300 ms after setup.
        ActivityLauncher.runDelayed(() -> ((ValueAnimator) sortTypeLazy.getValue()).start(), 300L);
        ((ImageTextBinding) getBinding()).imageView.setOnClickListener(new SwitchClickListener(this, 12));

        // Runs in lifecycleScope, so the split work is cancelled if the activity is destroyed
        // first.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SplitLoadingCoroutine(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // Pairs with initView setting the flag, so loadingMode is on only while this screen
        // exists.
        NotificationHelper.loadingMode = false;
        boolean serviceRunning = ResidentForegroundService.isRunning;
        ImportCompleteHelper.setFlag(true);
    }
}
