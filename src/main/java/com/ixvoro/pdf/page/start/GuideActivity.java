/*
 * Runs the intro pager, or skips straight to the language picker when the intro is turned off. On
 * each start it reads the show_review_guide preference; when that is false it opens
 * LanguageGuideActivity and does none of the setup below. Otherwise it asks Play for review info
 * in the background, wires the pager with its adapter, page callback and an auto-advance
 * coroutine, and gives the next, back and skip views one shared click listener.
 */
package com.ixvoro.pdf.page.start;

import launcher.ActivityLauncher;

import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.binding.PagerBindingBase;
import app.launch.GuideAdapter;
import app.launch.GuideAutoAdvance;
import app.launch.GuidePageChangeCallback;
import app.ui.click.ClickListener;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;



import kotlin.Lazy;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ads.activity.ViewBindingActivity;

import kotlin.LazyKt;

import com.bumptech.glide.PrefDelegate;

public final class GuideActivity extends ViewBindingActivity {
    /**
     * Kotlin property metadata for the delegated preference; entry 0 is passed to
     * showReviewGuide.getValue, so the order here must match its use in initView.
     */
    public static final KProperty<?>[] delegatedProperties;

    /**
     * Built on first getValue, so the review manager is only created when the review path runs.
     */
    public final Lazy reviewManager = LazyKt.lazy(() -> ReviewManagerFactory.create(this));
    /**
     * Stays null until requestReviewFlow completes successfully; a failed request leaves it unset.
     */
    public ReviewInfo reviewInfo;

    public final PrefDelegate showReviewGuide = com.bumptech.glide.PrefProperties.booleanPref("show_review_guide", true);

    static {
        PropertyReference1Impl showReviewGuideRef = new PropertyReference1Impl(GuideActivity.class, "showReviewGuide", "getShowReviewGuide()Z", 0);
        delegatedProperties = new KProperty[]{showReviewGuideRef};
    }

    public GuideActivity() {
        super(2131558435);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        KProperty<?> prop = delegatedProperties[0];
        if (!(boolean) showReviewGuide.getValue(this, prop)) {
            ActivityLauncher.launch(this, LanguageGuideActivity.class);
            return;
        }

        ReviewManager manager = (ReviewManager) reviewManager.getValue();
        manager.requestReviewFlow()
                .addOnCompleteListener(task -> { if (task.isSuccessful()) reviewInfo = task.getResult(); });

        PagerBindingBase binding = (PagerBindingBase) getBinding();

        GuideAdapter adapter = new GuideAdapter(this);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.registerOnPageChangeCallback(
                new GuidePageChangeCallback(this)
        );

        // Launched in the lifecycle scope so the auto-advance coroutine is cancelled with the
        // activity instead of outliving it.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new GuideAutoAdvance(this, null)
        );

        TextView btnBack = binding.backText;
        TextView btnSkip = binding.skipText;

        View[] views = {binding.nextButton, btnBack, btnSkip};

        ClickListener click = new ClickListener(this, 26);

        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v != null) v.setOnClickListener(click);
        }
    }
}
