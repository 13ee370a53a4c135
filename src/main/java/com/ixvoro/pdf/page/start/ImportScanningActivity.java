/*
 * Plays a three-second scan progress animation that drives the page through its listeners, and
 * picks an ad placement from how the page was opened. The animator is created with the activity,
 * started in initView, paused and rewound in onStop and resumed in onResume, so leaving mid-scan
 * restarts it from the first value.
 */
package com.ixvoro.pdf.page.start;

import app.ads.AdPlace;

import insets.WindowInsetsHelper;

import app.ads.activity.ViewBindingActivity;

import anim.ProgressUpdateListener;

import app.binding.StatusTextBaseBinding;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import app.launch.ActivityAnimatorListener;
import app.ui.click.ClickListener;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ImportScanningActivity extends ViewBindingActivity {
    public final Lazy adPlace;
    public final ValueAnimator progressAnimator;

    public ImportScanningActivity() {
        super(2131558456);
        progressAnimator = ValueAnimator.ofInt(1, 100);
        // Lazy so the intent is read on first use rather than in the constructor; a true
        // fromListRefresh extra gives AdPlace.Finish, while a missing extra or intent gives
        // AdPlace.Connect.
        adPlace = LazyKt.lazy(() -> getIntent() != null && getIntent().getBooleanExtra("fromListRefresh", false) ? AdPlace.Finish : AdPlace.Connect);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        StatusTextBaseBinding vb = (StatusTextBaseBinding) getBinding();

        WindowInsetsHelper.applyWindowInsets(vb.firstText);

        // click listener for firstText
        View[] clickViews = {vb.firstText};
        ClickListener click = new ClickListener(this, 27);
        for (int i = 0; i < clickViews.length; i++) {
            View v = clickViews[i];
            if (v != null) v.setOnClickListener(click);
        }

        // scanning progress bar
        progressAnimator.setDuration(3000L);
        progressAnimator.addUpdateListener(
                new ProgressUpdateListener(this, 6)
        );
        progressAnimator.addListener(
                new ActivityAnimatorListener(this, 0)
        );
        progressAnimator.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a paused animator is resumed, so the first onResume after the start in initView
        // leaves it alone.
        if (progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
    }

    @Override
    public final void onStop() {
        if (progressAnimator.isRunning()) {
            progressAnimator.pause();
            // Rewinding while paused means a later resume starts again from 1 rather than where it
            // stopped.
            progressAnimator.setCurrentPlayTime(0L);
        }
        super.onStop();
    }

    /** The scan progress animation (ClickListener's close button). */
    public final ValueAnimator getScanAnimator() {
        return progressAnimator;
    }
}
