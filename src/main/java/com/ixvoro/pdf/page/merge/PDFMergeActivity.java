package com.ixvoro.pdf.page.merge;

import internal.Intrinsics;
import internal.PropertyRef;
import internal.Reflection;

import reflect.KProperty;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import base.BaseBindingActivity;

import common.ClickCompanion;
import app.ui.click.ClickListener;

import flow.FlowCollectTask;
import flow.FlowUtils;

import app.binding.PdfViewerBaseBinding;

import search.FlowDebounce;

import mergeui.MergeCollector;
import mergeui.MergeLazyFactory;
import mergeui.MergeLoader;
import mergeui.MergeNameFlow;

import mergelist.MergeFileAdapter;

import prefs.PrefDelegate;

import com.ixvoro.pdf.R;
import com.bumptech.glide.PrefDelegates;

import core.Lazy;

import lazy.LazyKt;

import navigation.BackPressHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PDFMergeActivity extends BaseBindingActivity {
    public static final KProperty[] delegatedProperties;

    public static final ClickCompanion sortTypeDelegate;

    public final PrefDelegate sortPrefs = PrefDelegates.stringPref("sort_type", "Newest");

    public final Lazy adapterLazy = LazyKt.lazy(new MergeLazyFactory(this, 0));

    public final Lazy pageLoaderLazy = LazyKt.lazy(new MergeLazyFactory(this, 1));

    // Metadata of the delegated localSortType property
    static {
        PropertyRef sortTypeReference = new PropertyRef(PDFMergeActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{sortTypeReference};
        sortTypeDelegate = new ClickCompanion();
    }

    public PDFMergeActivity() {
        super(R.layout.pdf_viewer_base);
    }

    // Merging needs at least two selected files
    public static final void syncMergeButtonEnabled(PDFMergeActivity activity, int selectedCount) {
        PdfViewerBaseBinding binding = (PdfViewerBaseBinding)activity.getBinding();
        boolean enabled = selectedCount > 1;
        binding.mergeButton.setEnabled(enabled);
    }

    public static final void callSuperOnBackPressed(PDFMergeActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        ((PdfViewerBaseBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MergeLoader(this, null), 3);
        EditText etName = ((PdfViewerBaseBinding)this.getBinding()).etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        // Search the file list as the name field changes
        FlowUtils.collectIn(new FlowCollectTask(FlowUtils.distinctFlow(FlowUtils.debounceFlow(
                FlowUtils.flowOnIo(
                        FlowUtils.buildFlow(new MergeNameFlow(etName, this, null))),
                new FlowDebounce(3, 3, null)),
                CoroutineDispatchers.background), new MergeCollector(this, null), 1
        ), LifecycleOwnerKt.getLifecycleScope(this));
        PdfViewerBaseBinding binding = (PdfViewerBaseBinding)this.getBinding();
        TextView mergeButton = ((PdfViewerBaseBinding)this.getBinding()).mergeButton;
        View[] views = {binding.secondaryButton, mergeButton};
        ClickListener clickListener = new ClickListener(this, 16);
        for (int index = 0; index < 2; index++) {
            View view = views[index];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

    }

    public final MergeFileAdapter getAdapter() {
        return (MergeFileAdapter)this.adapterLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new MergeLazyFactory(this, 2));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
