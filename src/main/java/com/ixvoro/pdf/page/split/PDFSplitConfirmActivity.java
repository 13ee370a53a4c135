/*
 * Confirms a split. Each SplitItem pairs a generated file name with the page numbers taken from
 * the "splitPages" intent extra, and the items are shown through a SplitItemAdapter. initView adds
 * the first item and onNewIntent appends one more per intent, so splitItems grows for as long as
 * the activity lives. The file info, the value returned by getPassword and the adapter come lazily
 * from SplitConfirmLambda selectors 1, 4 and 0, and ClickListener case 24 reads them through the
 * getters. Back opens a SavePagePopup instead of leaving.
 */
package com.ixvoro.pdf.page.split;

import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.report.AdInstance;
import app.ads.activity.ViewBindingActivity;
import app.binding.ListItemBindingBase;
import app.ui.click.ClickListener;
import kotlin.LazyKt;
import app.split.ui.NoopFunction;
import splitui.SplitConfirmLambda;
import app.split.ui.SplitItemAdapter;

import text.TextUtil;

import utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.SplitItem;
import com.ixvoro.pdf.popup.SavePagePopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;

public final class PDFSplitConfirmActivity extends ViewBindingActivity implements AdSource {
    public final Lazy fileInfoLazy =
            LazyKt.lazy(new SplitConfirmLambda(this, 1));
    public final Lazy viewsLazy =
            LazyKt.lazy(new SplitConfirmLambda(this, 4));
    public final Lazy adapterLazy =
            LazyKt.lazy(new SplitConfirmLambda(this, 0));
    /**
     * Returned directly by getSplitList, so the click handler works on this same list; this class
     * only appends to it.
     */
    public final ArrayList<SplitItem> splitItems = new ArrayList<>();

    public PDFSplitConfirmActivity() {
        super(R.layout.activity_split_confirm);
    }

    /**
     * Static way to reach the superclass back handling that onBackPressed replaces with a popup.
     */
    public static final void performDefaultBack(PDFSplitConfirmActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // No file to split: show an error and close
        if (fileInfoLazy.getValue() == null) {
            ToastUtils.show(getString(R.string.msg_invalid_file_path));
            finish();
            // Returning here skips the rest of setup, so the closing screen gets no item, adapter
            // or click handlers.
            return;
        }

        // The current local time is formatted as yyyyMMdd_HHmmss (eight digits, an underscore, six
        // digits) and inserted into the new_file_name string, then TextUtil.appendSuffix adds
        // ".pdf".
        String fileName = TextUtil.appendSuffix(getString(R.string.new_file_name,
                                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                                        .format(new Date())),
                        ".pdf");
        // A missing extra becomes an empty page list rather than null.
        ArrayList<Integer> splitPages = getIntent().getIntegerArrayListExtra("splitPages");
        splitItems.add(new SplitItem(
                fileName,
                splitPages == null ? new ArrayList<>() : splitPages));

        RecyclerView recycler = ((ListItemBindingBase) getBinding()).listView;
        recycler.setAdapter((SplitItemAdapter) adapterLazy.getValue());
        // The layout manager is set after the adapter; RecyclerView lays out nothing until it has
        // both.
        recycler.setLayoutManager(new LinearLayoutManager(this));

        ListItemBindingBase binding = (ListItemBindingBase) getBinding();
        View[] views = new View[]{binding.titleView, binding.iconView, binding.subtitleView};
        // All three views share one ClickListener with case 24; views the binding leaves null are
        // skipped.
        ClickListener listener = new ClickListener(this, 24);
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public final AdInstance getAd() {
        // Ad for AdPlace.Ban with the flag fixed to true.
        return new AdInstance(0, NoopFunction.INSTANCE,
                AdPlace.Ban,
                true
                );
    }

    @Override
    public final void onBackPressed() {
        // Back never calls the superclass here; the popup's primary and secondary actions,
        // SplitConfirmLambda selectors 2 and 3, decide what each button does.
        SavePagePopup popup = new SavePagePopup(this);
        popup.primaryAction = new SplitConfirmLambda(this, 2);
        popup.secondaryAction = new SplitConfirmLambda(this, 3);
        popup.showPopupWindow();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tạo SplitItem mới
        String fileName = TextUtil.appendSuffix(getString(R.string.new_file_name,
                                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                                        .format(new Date())),
                        ".pdf");
        // A null intent or a missing extra both lead to an empty page list for the new item.
        ArrayList<Integer> splitPages =
                intent != null ? intent.getIntegerArrayListExtra("splitPages") : null;
        SplitItem splitItem = new SplitItem(
                fileName,
                splitPages == null ? new ArrayList<>() : splitPages);
        splitItems.add(splitItem);
        ((SplitItemAdapter) adapterLazy.getValue()).notifyDataSetChanged();
    }

    // The names the click dispatcher (app.ui.click.ClickListener, case 24) reads.
    public final java.util.List<SplitItem> getSplitList() {
        return splitItems;
    }

    public final com.ixvoro.pdf.local.database.FileInfo getFileInfo() {
        return (com.ixvoro.pdf.local.database.FileInfo) fileInfoLazy.getValue();
    }

    /**
     * Returns what SplitConfirmLambda selector 4 produced, cast to String.
     */
    public final String getPassword() {
        return (String) viewsLazy.getValue();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
