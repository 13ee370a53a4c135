package com.ixvoro.pdf.page.merge;

import toast.ToastUtils;

import app.ads.AdPlace;
import ads.LanguageConfigProvider;

import screenconfig.LanguageConfig;

import base.BaseBindingActivity;

import app.ui.click.ClickListener;

import databinding.PdfMergeConfirmBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.popup.SavePagePopup;

import java.util.ArrayList;

import mergeui.ConfirmAction;
import mergeui.ConfirmLanguage;
import mergeui.PageAdapter;
import mergeui.ReorderCallback;

import core.Lazy;
import core.Result;
import core.UnitResult;

import lazy.LazyKt;

import results.ResultUtils;

public final class PDFMergeConfirmActivity extends BaseBindingActivity implements LanguageConfigProvider {
    public static final int defaultCount;

    public ArrayList pageList = new ArrayList<>();

    public final Lazy adapterLazy = LazyKt.lazy(new ConfirmAction(this, 0));

    static {
        defaultCount = 0;
    }

    public PDFMergeConfirmActivity() {
        super(R.layout.pdf_merge_confirm);
    }

    public static final void callSuperOnBackPressed(PDFMergeConfirmActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        Object result;
        try {
            ArrayList list = this.pageList;
            ArrayList extra = this.getIntent().getParcelableArrayListExtra("list_data");
            list.addAll(extra == null ? new ArrayList() : extra);
            this.syncConfirmEnabled(this.pageList.size());
            result = UnitResult.INSTANCE;
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }

        if (Result.exceptionOrNull(result) != null) {
            ToastUtils.show(this.getString(R.string.failed));
            this.finish();
        }

        PdfMergeConfirmBinding binding = (PdfMergeConfirmBinding)this.getBinding();
        PageAdapter adapter = (PageAdapter)this.adapterLazy.getValue();
        RecyclerView pageRecycler = binding.pageRecycler;
        pageRecycler.setAdapter(adapter);
        pageRecycler.setLayoutManager(new LinearLayoutManager(this));
        PdfMergeConfirmBinding firstBinding = (PdfMergeConfirmBinding)this.getBinding();
        TextView optionButton = ((PdfMergeConfirmBinding)this.getBinding()).optionButton;
        TextView confirmButton = ((PdfMergeConfirmBinding)this.getBinding()).confirmButton;
        View[] views = {firstBinding.addPageButton, optionButton, confirmButton};
        ClickListener clickListener = new ClickListener(this, 17);
        for (int index = 0; index < 3; index++) {
            View view = views[index];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

        (new ItemTouchHelper(new ReorderCallback(this))).attachToRecyclerView(((PdfMergeConfirmBinding)this.getBinding()).pageRecycler);
    }

    // Merging needs at least two pages
    public final void syncConfirmEnabled(int selectedCount) {
        PdfMergeConfirmBinding binding = (PdfMergeConfirmBinding)this.getBinding();
        boolean enabled = selectedCount > 1;
        binding.confirmButton.setEnabled(enabled);
    }

    @Override
    public final LanguageConfig getLanguageConfig() {
        AdPlace place = AdPlace.Ban;
        return new LanguageConfig(ConfirmLanguage.INSTANCE, place, 0, 9);
    }

    @Override
    public final void onBackPressed() {
        SavePagePopup popup = new SavePagePopup(this);
        popup.primaryAction = new ConfirmAction(this, 1);
        popup.secondaryAction = new ConfirmAction(this, 2);
        popup.show();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ArrayList extra;
        if (intent != null) {
            extra = intent.getParcelableArrayListExtra("list_data");
        } else {
            extra = null;
        }

        this.pageList = extra == null ? new ArrayList<>() : extra;
        ((PageAdapter)this.adapterLazy.getValue()).updatePages(this.pageList);
        this.syncConfirmEnabled(this.pageList.size());
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
