/*
 * Screen for picking files to merge. A loader coroutine and a keyword search feed a lazily built
 * file adapter, and the merge button is enabled only when the count passed to
 * syncMergeButtonEnabled is above one. The loader and the search pipeline run in the lifecycle
 * scope and stop with the activity. The secondary button and the merge button share one
 * ClickListener, and back presses are routed through BackPressHandler, while
 * callSuperOnBackPressed gives outside code the platform back behaviour.
 */
package com.ixvoro.pdf.page.merge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.ads.activity.ViewBindingActivity;

import app.pdf.helper.ActivityCompanion;
import app.ui.click.ClickListener;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.PdfViewerBaseBinding;

import app.edit.KeywordSearchCoroutine;

import mergeui.MergeCollector;
import pdf.merge.ui.MergeActivityInitializer;
import mergeui.MergeLoader;
import mergeui.MergeNameFlow;

import app.search.ui.FileInfoAdapter;

import com.bumptech.glide.PrefDelegate;

import com.ixvoro.pdf.R;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.back.BackPressHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PDFMergeActivity extends ViewBindingActivity {
    public static final KProperty[] delegatedProperties;

    public static final ActivityCompanion sortTypeDelegate;

    /**
     * Uses the same sort_type key string and "Newest" default as the lock screen declares.
     */
    public final PrefDelegate sortPrefs = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");

    /**
     * Created by MergeActivityInitializer case 0 on first getValue and reused for the activity's
     * lifetime.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new MergeActivityInitializer(this, 0));

    public final Lazy pageLoaderLazy = LazyKt.lazy(new MergeActivityInitializer(this, 1));

    // Metadata of the delegated localSortType property
    static {
        MutablePropertyReference1Impl sortTypeReference = new MutablePropertyReference1Impl(PDFMergeActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(sortTypeReference);
        delegatedProperties = new KProperty[]{sortTypeReference};
        sortTypeDelegate = new ActivityCompanion();
    }

    public PDFMergeActivity() {
        super(R.layout.activity_pdf_merge);
    }

    /** Opens the merge screen; files (may be null) are listed first and preselected. */
    public static final void start(android.content.Context context, java.util.List files) {
        // Any failure while building or starting the intent is printed and swallowed, so callers
        // never get an exception from this method.
        try {
            android.content.Intent intent = new android.content.Intent(context, PDFMergeActivity.class);
            if (files != null) {
                // The list is copied into an ArrayList because this extra requires that type, and
                // its elements must be Parcelable; when files is null, no list_data extra is sent.
                intent.putParcelableArrayListExtra("list_data", new java.util.ArrayList(files));
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Merging needs at least two selected files
    public static final void syncMergeButtonEnabled(PDFMergeActivity activity, int selectedCount) {
        PdfViewerBaseBinding binding = (PdfViewerBaseBinding)activity.getBinding();
        // With one selected file this is false and the button is disabled; with two it is true and
        // the button is enabled.
        boolean enabled = selectedCount > 1;
        binding.mergeButton.setEnabled(enabled);
    }

    /**
     * Static bridge to the private superOnBackPressed, bypassing the onBackPressed override.
     */
    public static final void callSuperOnBackPressed(PDFMergeActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        ((PdfViewerBaseBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
        // Starts MergeLoader in the lifecycle scope, where it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeLoader(this, null));
        // Drives the same search shape as the lock screen: only distinct text changes pass, only
        // the latest keyword's search stays alive, that search runs on IO, and results go to
        // MergeCollector until the activity is destroyed.
        EditText etName = ((PdfViewerBaseBinding)this.getBinding()).etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        // Search the file list as the name field changes
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.transformLatest(
                FlowKt.distinctUntilChanged(
                        FlowKt.callbackFlow(new MergeNameFlow(etName, this, null))),
                new KeywordSearchCoroutine(3, 3, null)),
                Dispatchers.getIO()), new MergeCollector(this, null)
        ), LifecycleOwnerKt.getLifecycleScope(this));
        PdfViewerBaseBinding binding = (PdfViewerBaseBinding)this.getBinding();
        TextView mergeButton = ((PdfViewerBaseBinding)this.getBinding()).mergeButton;
        // Both buttons share ClickListener case 16; a null view is skipped, and the loop bound 2
        // matches the array length.
        View[] views = {binding.secondaryButton, mergeButton};
        ClickListener clickListener = new ClickListener(this, 16);
        for (int index = 0; index < 2; index++) {
            View view = views[index];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

    }

    public final FileInfoAdapter getAdapter() {
        return (FileInfoAdapter)this.adapterLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Back presses go through BackPressHandler, with MergeActivityInitializer case 2 as its
        // callback.
        BackPressHandler.handle(this, new MergeActivityInitializer(this, 2));
    }

    // The names the click dispatcher (app.ui.click.ClickListener, case 16) reads: the listed files.
    public final PDFMergeActivity mergeViewModel() {
        return this;
    }

    public final java.util.List<com.ixvoro.pdf.local.database.FileInfo> getFiles() {
        // Returns the adapter's own items list cast to FileInfo, not a copy, so a change made
        // through either reference is seen by the other.
        return (java.util.List<com.ixvoro.pdf.local.database.FileInfo>) getAdapter().items;
    }

    public final String getLocalSortType() {
        // Reads the sort_type preference through the delegate, using the static property
        // reference.
        return (String) this.sortPrefs.getValue(this, delegatedProperties[0]);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
