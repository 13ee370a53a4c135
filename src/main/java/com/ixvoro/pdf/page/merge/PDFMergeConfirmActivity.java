/*
 * Confirm screen that shows the files chosen for merging as an ordered list. The list comes from
 * the list_data extra: initView appends it to pageList, while onNewIntent replaces pageList and
 * hands the new list to the adapter. After either step the confirm button is re-synced, and it is
 * enabled only when the list holds more than one entry. An item-touch callback is attached to the
 * recycler view. Back presses open a SavePagePopup with two actions instead of leaving directly.
 */
package com.ixvoro.pdf.page.merge;

import utils.ToastUtils;

import app.ads.AdPlace;
import app.ads.AdSource;

import app.ads.report.AdInstance;

import app.ads.activity.ViewBindingActivity;

import app.ui.click.ClickListener;

import app.binding.FrameRecyclerBinding;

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

import pdf.merge.ui.MergeConfirmInitializer;
import pdf.page.thumbnail.NoOpAction;
import pdf.merge.ui.FileListAdapter;
import pdf.merge.ui.MergeItemTouchCallback;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.ResultKt;

public final class PDFMergeConfirmActivity extends ViewBindingActivity implements AdSource {
    public static final int defaultCount;

    /**
     * The working list of files: initView adds to it, onNewIntent swaps in a new list, and
     * getFiles returns this same object.
     */
    public ArrayList pageList = new ArrayList<>();

    public final Lazy adapterLazy = LazyKt.lazy(new MergeConfirmInitializer(this, 0));

    static {
        defaultCount = 0;
    }

    public PDFMergeConfirmActivity() {
        super(R.layout.activity_merge_confirm);
    }

    public static final void callSuperOnBackPressed(PDFMergeConfirmActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        // Kotlin runCatching pattern, so any Throwable thrown while reading the extra becomes a
        // failure result instead of propagating.
        Object result;
        try {
            ArrayList list = this.pageList;
            ArrayList extra = this.getIntent().getParcelableArrayListExtra("list_data");
            // A missing extra adds nothing, which leaves the list empty and the confirm button
            // disabled.
            list.addAll(extra == null ? new ArrayList() : extra);
            this.syncConfirmEnabled(this.pageList.size());
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        if (result instanceof Result.Failure) {
            // On failure the user sees a toast and the screen closes; finish only schedules the
            // close, so the view setup below still runs.
            ToastUtils.show(this.getString(R.string.failed));
            this.finish();
        }

        FrameRecyclerBinding binding = (FrameRecyclerBinding)this.getBinding();
        FileListAdapter adapter = (FileListAdapter)this.adapterLazy.getValue();
        RecyclerView pageRecycler = binding.recyclerView;
        pageRecycler.setAdapter(adapter);
        // A LinearLayoutManager lays the entries out vertically in list order.
        pageRecycler.setLayoutManager(new LinearLayoutManager(this));
        FrameRecyclerBinding firstBinding = (FrameRecyclerBinding)this.getBinding();
        TextView optionButton = ((FrameRecyclerBinding)this.getBinding()).textView1;
        TextView confirmButton = ((FrameRecyclerBinding)this.getBinding()).textView2;
        // The imageView, the option button and the confirm button share ClickListener case 17, and
        // null views are skipped.
        View[] views = {firstBinding.imageView, optionButton, confirmButton};
        ClickListener clickListener = new ClickListener(this, 17);
        for (int index = 0; index < 3; index++) {
            View view = views[index];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

        (new ItemTouchHelper(new MergeItemTouchCallback(this))).attachToRecyclerView(((FrameRecyclerBinding)this.getBinding()).recyclerView);
    }

    // Merging needs at least two pages
    public final void syncConfirmEnabled(int selectedCount) {
        FrameRecyclerBinding binding = (FrameRecyclerBinding)this.getBinding();
        // With 0 or 1 pages this is false and the confirm button is disabled; with 2 or more it is
        // enabled.
        boolean enabled = selectedCount > 1;
        binding.textView2.setEnabled(enabled);
    }

    @Override
    public final AdInstance getAd() {
        AdPlace place = AdPlace.Ban;
        // Describes this screen's ad for AdSource users: the Ban placement with a no-op action.
        return new AdInstance(0, NoOpAction.instance, place, true);
    }

    @Override
    public final void onBackPressed() {
        // Back does not close the screen at once; the popup's primary and secondary actions are
        // MergeConfirmInitializer cases 1 and 2.
        SavePagePopup popup = new SavePagePopup(this);
        popup.primaryAction = new MergeConfirmInitializer(this, 1);
        popup.secondaryAction = new MergeConfirmInitializer(this, 2);
        popup.showPopupWindow();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ArrayList extra;
        // A null intent or a missing extra yields an empty list.
        if (intent != null) {
            extra = intent.getParcelableArrayListExtra("list_data");
        } else {
            extra = null;
        }

        // Unlike initView, this replaces the list rather than appending to it, then pushes the new
        // list to the adapter and re-syncs the button so they match.
        this.pageList = extra == null ? new ArrayList<>() : extra;
        ((FileListAdapter)this.adapterLazy.getValue()).setItems(this.pageList);
        this.syncConfirmEnabled(this.pageList.size());
    }

    /** The files to merge, in order, under the name the click dispatcher (ClickListener case 17) reads. */
    public final java.util.List<com.ixvoro.pdf.local.database.FileInfo> getFiles() {
        // Returns pageList itself, not a copy.
        return (java.util.List<com.ixvoro.pdf.local.database.FileInfo>) this.pageList;
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
