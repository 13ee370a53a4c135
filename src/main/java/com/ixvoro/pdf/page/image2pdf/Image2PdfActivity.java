/*
 * Lets the user review and reorder the images chosen for a PDF in a three-column grid with
 * drag-to-reorder. onNewIntent keeps the image list ending in an empty-string placeholder: the
 * displayed count is the list size minus one, and new paths are inserted in front of that
 * placeholder. pickImages either takes the c_2.k branch or opens the system multi-image picker
 * through pickImageLauncher. If no picker exists or the launch throws, the activity finishes and
 * shows a toast.
 */
package com.ixvoro.pdf.page.image2pdf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.AnalyticsLogger;
import app.ads.activity.ViewBindingActivity;
import app.ads.report.AdInstance;
import app.binding.ListItemWithHeaderBindingBase;
import app.tracking.EventTracker;
import app.filelist.HomeTabsCallback;
import app.image2pdf.Image2PdfSource;
import app.image2pdf.ImagePathAdapter;
import app.image2pdf.NoOpAction;
import app.image2pdf.ReorderTouchCallback;
import utils.ToastUtils;
import app.ui.click.ClickListener;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;



public final class Image2PdfActivity extends ViewBindingActivity<ListItemWithHeaderBindingBase> implements AdSource {
    public static final int defaultCount = 0;
    public final Lazy imageList;
    public final Lazy imageAdapter;
    public final ActivityResultLauncher pickImageLauncher;

    public Image2PdfActivity() {
        super(2131558436);
        this.imageList = LazyKt.lazy(new Image2PdfSource(this, 2));
        this.imageAdapter = LazyKt.lazy(new Image2PdfSource(this, 1));
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED; the results go to HomeTabsCallback.
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeTabsCallback(this, 2));
    }

    public static final void pickImages(Image2PdfActivity activity) {
        activity.getClass();
        // When c_2.m returns true for this activity, the c_2.k branch runs instead and the system
        // picker is not opened.
        if (c_2.m(activity)) {
            int photoIndex = AllPhotoActivity.defaultIndex;
            c_2.k(activity);
            return;
        }
        Object result;
        try {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);

            // GET_CONTENT with ALLOW_MULTIPLE lets the user pick several images; if no app can
            // handle the intent, the screen closes with a toast.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                AppApplication.showSplashOnResume = false;
                activity.pickImageLauncher.launch(intent);
            } else {
                activity.finish();
                ToastUtils.show(activity.getString(2131952232));
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A throw while building or launching the intent ends the same way as having no picker:
        // the activity finishes and the same toast is shown.
        if (result instanceof kotlin.Result.Failure) {
            activity.finish();
            ToastUtils.show(activity.getString(2131952232));
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        ListItemWithHeaderBindingBase binding = (ListItemWithHeaderBindingBase) getBinding();
        binding.listView.setAdapter((ImagePathAdapter) this.imageAdapter.getValue());
        RecyclerView recyclerView = binding.listView;
        // Three columns, and ReorderTouchCallback lets items be dragged within the grid through
        // ItemTouchHelper.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));

        new ItemTouchHelper(new ReorderTouchCallback((ImagePathAdapter) this.imageAdapter.getValue()))
                .attachToRecyclerView(((ListItemWithHeaderBindingBase) getBinding()).listView);

        ListItemWithHeaderBindingBase binding2 = (ListItemWithHeaderBindingBase) getBinding();
        String string = getString(2131951761);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The count leaves out the trailing placeholder; for example, [a, b, ""] shows 2.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(getImageList().size() - 1)}, 1));
        binding2.subtitleView.setText(format);

        View[] onClickViews = {
                ((ListItemWithHeaderBindingBase) getBinding()).titleView,
                ((ListItemWithHeaderBindingBase) getBinding()).subtitleView,
                ((ListItemWithHeaderBindingBase) getBinding()).iconView
        };
        // Title, subtitle and icon share one listener, and null views are skipped.
        ClickListener clickListener = new ClickListener(this, 14);
        for (View view : onClickViews) {
            if (view != null) view.setOnClickListener(clickListener);
        }

        Bundle bundle2 = new Bundle();
        Context appContext = AppApplication.appContext;
        AnalyticsLogger.logEvent("pdf_confirm_page", bundle2, "firebase_report", "pdf_confirm_page");
        EventTracker.track("4k4iei", null);
    }

    public final ArrayList getImageList() {
        return (ArrayList) this.imageList.getValue();
    }

    @Override
    public final AdInstance getAd() {
        AdPlace place = AdPlace.Ban;
        return new AdInstance(0, NoOpAction.FIRST, place, true);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        ArrayList<String> stringArrayListExtra;
        if (intent != null) {
            stringArrayListExtra = intent.getStringArrayListExtra("image_url");
        } else {
            stringArrayListExtra = null;
        }
        // A null intent or a missing image_url extra becomes an empty list. The placeholder is
        // then removed and added back, so the list ends up unchanged.
        if (stringArrayListExtra == null) {
            stringArrayListExtra = new ArrayList<>();
        }

        ArrayList imageList = getImageList();
        // removeLast throws on an empty list, so the placeholder must be present here. New paths
        // are appended and the placeholder is restored; for example, [a, ""] plus [b, c] becomes
        // [a, b, c, ""].
        kotlin.collections.CollectionsKt.removeLast(imageList);
        imageList.addAll(stringArrayListExtra);
        imageList.add("");

        ((ImagePathAdapter) this.imageAdapter.getValue()).notifyDataSetChanged();

        ListItemWithHeaderBindingBase binding = (ListItemWithHeaderBindingBase) getBinding();
        String string = getString(2131951761);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Same subtitle formula as in initView, recomputed after the list has changed.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(getImageList().size() - 1)}, 1));
        binding.subtitleView.setText(format);
    }

    // The names the app's other code uses for the members above.
    public static final int classInit = defaultCount;

    public static final void addImages(Image2PdfActivity activity) {
        pickImages(activity);
    }

    public final ArrayList images() {
        return getImageList();
    }
}
