/*
 * Logs scanFile_page_show and runs the same three-second 1-to-100 progress animation as the import
 * scan page, with its own listener variants and status bar padding. onStop pauses and rewinds a
 * running animator, and onResume resumes only a paused one, so leaving mid-scan restarts the bar
 * from its start when the page returns.
 */
package com.ixvoro.pdf.page.start;

import app.keyboard.StatusBarUtils;

import app.ads.activity.ViewBindingActivity;

import anim.ProgressUpdateListener;

import app.binding.StatusTextBaseBinding;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.launch.ActivityAnimatorListener;
import app.launch.ViewClickListener;

import com.bumptech.glide.c_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ScanningActivity extends ViewBindingActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ValueAnimator progressAnimator;

    public ScanningActivity() {

        super(2131558456);
        ValueAnimator v = ValueAnimator.ofInt(1, 100);
        progressAnimator = v;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // firebase: scanFile_page_show
        Bundle b = new Bundle();
        // Logged straight to FirebaseAnalytics with the context from c_2.e(), then echoed to
        // logcat under the firebase_report tag.
        FirebaseAnalytics.getInstance(c_2.e()).logEvent("scanFile_page_show", b);
        Log.d("firebase_report", "scanFile_page_show");

        StatusTextBaseBinding vb = (StatusTextBaseBinding) getBinding();
        StatusBarUtils.addStatusBarPadding(vb.firstText);

        // click listener for firstText
        View[] clickViews = {vb.firstText};
        ViewClickListener click = new ViewClickListener(this, 1);
        for (int i = 0; i < clickViews.length; i++) {
            View v = clickViews[i];
            if (v != null) {
                v.setOnClickListener(click);
            }
        }

        // scanning progress animator
        progressAnimator.setDuration(3000L);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this, 7));
        progressAnimator.addListener(new ActivityAnimatorListener(this, 1));
        // Started only here; later passes go through pause and resume rather than a new start.
        progressAnimator.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
    }

    @Override
    public final void onStop() {
        if (progressAnimator.isRunning()) {
            // setCurrentPlayTime(0) right after pause puts the value back at 1 while the animator
            // stays paused.
            progressAnimator.pause();
            progressAnimator.setCurrentPlayTime(0L);
        }
        super.onStop();
    }
}
