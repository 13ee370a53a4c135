/*
 * Shows a list of files in a FileInfoAdapter under a header, and every header view sends its
 * clicks to one ClickListener (case 22). That listener reads the screen back through getFiles,
 * getAllSelected and getFileAdapter. The file list, the search-origin flag and the adapter are
 * each built lazily by FileActionLambda with a different selector number, so each one is created
 * on first access. isExpanded is the only mutable state: toggleExpanded flips it and swaps the
 * subtitle arrow, and getAllSelected reports it.
 */
package com.ixvoro.pdf.page.search;

import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.report.AdInstance;
import app.ads.activity.ViewBindingActivity;
import app.binding.PreviewBindingBase;
import app.ui.click.ClickListener;
import app.back.BackPressHandler;
import app.search.ui.FileInfoAdapter;
import kotlin.Lazy;
import app.search.ui.FileActionLambda;
import app.search.ui.UnitLambda;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;

import kotlin.LazyKt;

public final class FileActionActivity extends ViewBindingActivity implements AdSource {
    public final Lazy viewsLazy =
            LazyKt.lazy(new FileActionLambda(this, 2));
    public final Lazy isFromSearch =
            LazyKt.lazy(new FileActionLambda(this, 4));
    public final Lazy adapterLazy =
            LazyKt.lazy(new FileActionLambda(this, 0));
    public boolean isExpanded;

    public FileActionActivity() {
        super(R.layout.activity_file_action);
    }

    public static final void toggleExpanded(FileActionActivity activity) {
        // Flips the flag first, then picks the drawable from the new value: expanded shows
        // arrow_up and collapsed shows arrow_down, in the right-hand slot of subtitleText.
        activity.isExpanded = !activity.isExpanded;
        ((PreviewBindingBase) activity.getBinding())
                .subtitleText
                .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        activity.isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down, 0);
    }

    public static final void performDefaultBack(FileActionActivity activity) {
        // Static entry point that lets code outside the class fall through to the superclass back
        // handling, which onBackPressed replaces.
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        RecyclerView list = ((PreviewBindingBase) getBinding()).list;
        list.setAdapter((FileInfoAdapter) adapterLazy.getValue());
        // With no item animator, adapter updates redraw rows without change animations.
        list.setItemAnimator(null);

        PreviewBindingBase binding = (PreviewBindingBase) getBinding();
        // All header views share one click handler
        View[] views = new View[]{
                binding.icon,
                binding.titleText,
                binding.detailText,
                binding.subtitleText,
                binding.subtitleText};
        ClickListener listener = new ClickListener(this, 22);
        for (View view : views) {
            // The null check skips any header view the binding leaves null.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public final AdInstance getAd() {
        // Ad for AdPlace.Language; its last argument is the search-origin flag from isFromSearch,
        // unboxed from the lazy value.
        return new AdInstance(0,
                UnitLambda.NO_OP_FIRST,
                AdPlace.Language,
                (Boolean) isFromSearch.getValue());
    }

    @Override
    public final void onBackPressed() {
        // Back goes through BackPressHandler with FileActionLambda selector 3 instead of calling
        // the superclass directly.
        BackPressHandler.handle(this, new FileActionLambda(this, 3));
    }

    // The names the click dispatcher (app.ui.click.ClickListener, case 22) uses for this screen's members.
    public final java.util.ArrayList<com.ixvoro.pdf.local.database.FileInfo> getFiles() {
        return (java.util.ArrayList<com.ixvoro.pdf.local.database.FileInfo>) viewsLazy.getValue();
    }

    /**
     * "All selected" is the same isExpanded flag that toggleExpanded flips.
     */
    public final boolean getAllSelected() {
        return isExpanded;
    }

    public final FileInfoAdapter getFileAdapter() {
        return (FileInfoAdapter) adapterLazy.getValue();
    }

    /**
     * Alias of toggleExpanded, so toggling select-all also swaps the subtitle arrow.
     */
    public static final void toggleSelectAll(FileActionActivity activity) {
        toggleExpanded(activity);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
