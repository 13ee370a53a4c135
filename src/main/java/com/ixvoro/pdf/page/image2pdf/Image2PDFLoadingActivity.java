/*
 * Shows a loading screen while ImagesToPdfSaveJob runs in the activity's lifecycle coroutine
 * scope, which cancels the job when the activity is destroyed. initView sets
 * NotificationHelper.loadingMode and calls startResidentService. onDestroy clears the flag,
 * cancels the timer and calls startResidentService again, so the two steps have to stay paired.
 */
package com.ixvoro.pdf.page.image2pdf;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.activity.SwitchClickListener;
import app.ads.activity.ViewBindingActivity;
import app.binding.ImageTextBinding;
import app.image2pdf.LoadingScreenSource;
import app.image2pdf.ImagesToPdfSaveJob;
import launcher.ActivityLauncher;
import app.notify.NotificationHelper;
import app.keyboard.StatusBarUtils;
import app.ui.click.ImportCompleteHelper;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import java.util.Timer;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class Image2PDFLoadingActivity extends ViewBindingActivity<ImageTextBinding> {
    public static final int defaultFlag = 0;
    public final Lazy firstLazy = LazyKt.lazy(new LoadingScreenSource(this, 1));
    public final Lazy secondLazy = LazyKt.lazy(new LoadingScreenSource(this, 0));
    /**
     * Cancelled in onDestroy, which drops any scheduled tasks; a cancelled Timer accepts no new
     * tasks.
     */
    public final Timer timer = new Timer();
    public final Lazy thirdLazy = LazyKt.lazy(new LoadingScreenSource(this, 2));
    public int counter;

    public Image2PDFLoadingActivity() {
        super(2131558441);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        NotificationHelper.loadingMode = true;
        boolean running = ResidentForegroundService.isRunning;
        ImportCompleteHelper.startResidentService(true);
        StatusBarUtils.addStatusBarPadding(((ImageTextBinding) getBinding()).imageView);

        // The delayed start runs 300 ms after initView and does not depend on the save job
        // launched below.
        ActivityLauncher.runDelayed(new com.applovin.impl.mediation.ads.LoadingAnimationStarter(this, 27), 300L);

        ImageTextBinding binding = (ImageTextBinding) getBinding();
        SwitchClickListener listener = new SwitchClickListener(this, 8);
        binding.imageView.setOnClickListener(listener);

        // EmptyCoroutineContext adds nothing to the scope's context, so the job runs on the
        // scope's own dispatcher and ends with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImagesToPdfSaveJob(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.timer.cancel();
        NotificationHelper.loadingMode = false;
        boolean running = ResidentForegroundService.isRunning;
        ImportCompleteHelper.startResidentService(true);
    }
}
