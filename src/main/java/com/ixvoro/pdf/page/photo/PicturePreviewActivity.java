/*
 * Previews a list of image URLs in a pager alongside a horizontal thumbnail strip, and hands the
 * list back when the user leaves. PreviewDataProvider lazily creates the list and both adapters,
 * and initView attaches them, registers a page-change listener and gives four views one shared
 * click listener. On back, the list is returned as the result under the "image_url" extra.
 */
package com.ixvoro.pdf.page.photo;

import app.keyboard.StatusBarUtils;

import app.ads.activity.ViewBindingActivity;

import app.binding.RecyclerPagerBaseBinding;

import app.photo.ui.PreviewDataProvider;
import app.photo.ui.PreviewPageChangeListener;
import app.photo.ui.PreviewThumbnailAdapter;
import app.photo.ui.UrlThumbnailAdapter;

import app.ui.click.ClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class PicturePreviewActivity extends ViewBindingActivity<RecyclerPagerBaseBinding> {
    /**
     * Created on first use and returned as the same instance on every later call, so any change
     * made to it before back is pressed is what the caller receives.
     */
    public final Lazy imageUrls$delegate = LazyKt.lazy(new PreviewDataProvider(this, 0));

    /**
     * Both adapters come from PreviewDataProvider and differ only in the index passed. The
     * pagerAdapter and thumbnailAdapter aliases below refer to these same Lazy objects.
     */
    public final Lazy pagerAdapter$delegate = LazyKt.lazy(new PreviewDataProvider(this, 1));
    public final Lazy thumbnailAdapter$delegate = LazyKt.lazy(new PreviewDataProvider(this, 2));
    public static final int defaultPosition ;
    static {
        defaultPosition = 0 ;
    }
    public PicturePreviewActivity() {
        super(2131558454);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        StatusBarUtils.setLightStatusBar(true, this);
        ((RecyclerPagerBaseBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((RecyclerPagerBaseBinding) getBinding()).recyclerView.setAdapter((PreviewThumbnailAdapter) thumbnailAdapter$delegate.getValue());
        ((RecyclerPagerBaseBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((RecyclerPagerBaseBinding) getBinding()).viewPager.setAdapter((UrlThumbnailAdapter) pagerAdapter$delegate.getValue());
        ((RecyclerPagerBaseBinding) getBinding()).viewPager.registerOnPageChangeCallback(new PreviewPageChangeListener(this));
        // The null check skips views absent from the layout, and one listener instance serves all
        // of them.
        View[] viewArr = {((RecyclerPagerBaseBinding) getBinding()).firstImage, ((RecyclerPagerBaseBinding) getBinding()).secondImage,((RecyclerPagerBaseBinding) getBinding()).firstText, ((RecyclerPagerBaseBinding) getBinding()).secondText};
        ClickListener clickListener = new ClickListener(this, 21);
        for (int i = 0; i < 4; i++) {
            View view = viewArr[i];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public final ArrayList<String> getImageUrls() {
        // Unchecked cast of the provider's value to an ArrayList.
        return (ArrayList) this.imageUrls$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // Puts the list in the result intent as it stands at this moment.
        intent.putStringArrayListExtra("image_url", getImageUrls());
        // -1 is Activity.RESULT_OK. Setting the result before super.onBackPressed puts it in place
        // before that call can finish the activity.
        setResult(-1, intent);
        super.onBackPressed();
    }

    // The names the app's other code uses for the members above.
    public final Lazy pagerAdapter = pagerAdapter$delegate;
    /**
     * These point at the same Lazy objects as the $delegate fields, so each adapter is built only
     * once whichever name is used.
     */
    public final Lazy thumbnailAdapter = thumbnailAdapter$delegate;

    public final ArrayList<String> pictures() {
        return getImageUrls();
    }
}
