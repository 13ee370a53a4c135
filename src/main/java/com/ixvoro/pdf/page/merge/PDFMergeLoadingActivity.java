/*
 * Loading screen in the merge flow. initView sets a global loading flag on the notification
 * helper, starts an animator after a short delay and runs the merge loading coroutine in the
 * lifecycle scope. onDestroy undoes this setup: it cancels the timer and clears the flag.
 */
package com.ixvoro.pdf.page.merge;

import app.keyboard.StatusBarUtils;

import kotlinx.coroutines.BuildersKt;

import app.ads.activity.SwitchClickListener;
import app.ads.activity.ViewBindingActivity;

import app.ui.click.ImportCompleteHelper;

import app.binding.ImageTextBinding;

import launcher.ActivityLauncher;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import android.animation.ValueAnimator;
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

    /**
     * Cancelled in onDestroy, which drops any tasks still scheduled on it.
     */
    public final Timer timer = new Timer();

    /**
     * MergeLoadingSupplier case 2 yields the ValueAnimator that initView starts.
     */
    public final Lazy finishCallbackLazy = LazyKt.lazy(new MergeLoadingSupplier(this, 2));

    static {
        defaultCount = 0;
    }

    public PDFMergeLoadingActivity() {
        super(R.layout.activity_loading);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        // Set here and cleared in onDestroy, so it stays true for this screen's lifetime.
        NotificationHelper.loadingMode = true;
        boolean running = ResidentForegroundService.isRunning;
        ImportCompleteHelper.setActive(true);
        StatusBarUtils.addStatusBarPadding(((ImageTextBinding)this.getBinding()).imageView);
        // Starts the animator 300 ms later; the first access to the lazy creates the animator.
        ActivityLauncher.runDelayed(() -> ((ValueAnimator) finishCallbackLazy.getValue()).start(), 300L);
        ((ImageTextBinding)this.getBinding()).imageView.setOnClickListener(new SwitchClickListener(this, 10));
        // MergeLoadingCoroutine runs in the lifecycle scope and is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MergeLoadingCoroutine(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.timer.cancel();
        NotificationHelper.loadingMode = false;
        boolean running = ResidentForegroundService.isRunning;
        ImportCompleteHelper.setActive(true);
    }
}
