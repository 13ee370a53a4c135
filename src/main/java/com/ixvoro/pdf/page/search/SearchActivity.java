/*
 * Runs a keyword search over files. Text typed in searchField becomes a callback flow that drops
 * repeated values and goes through transformLatest, so only the newest keyword's work continues,
 * and that part runs on the IO dispatcher. Each emitted value is handed to
 * UpdateSearchResultsCoroutine, and the adapter created lazily by SearchAdapterLambda backs
 * resultList. The sort preference is a string stored under "sort_type" with default "Newest". Back
 * presses go through BackPressHandler with SearchAdapterLambda selector 1.
 */
package com.ixvoro.pdf.page.search;

import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.report.AdInstance;
import app.ads.activity.TitleBarActivity;
import app.binding.SearchBindingBase;
import app.edit.KeywordSearchCoroutine;
import app.filelist.FileListAdapter;
import app.back.BackPressHandler;
import kotlin.LazyKt;
import com.bumptech.glide.PrefDelegate;
import app.search.ui.SearchAdapterLambda;
import app.search.ui.UnitLambda;
import app.search.ui.UpdateSearchResultsCoroutine;
import app.search.ui.WatchPasswordInputCoroutine;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.bumptech.glide.PrefProperties;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

public final class SearchActivity extends TitleBarActivity implements AdSource {
    public final Lazy adapterLazy =
            LazyKt.lazy(new SearchAdapterLambda(this, 0));
    ///////////////////////////////////////////////////////////////////////////
    // Sorting Object and
    // Properties
    ///////////////////////////////////////////////////////////////////////////
    public final PrefDelegate sortTypePref = PrefProperties.stringPref(
            "sort_type",
            "Newest");
    /**
     * Single-entry property metadata that the preference delegate receives as the property being
     * read.
     */
    public static final KProperty[] SORT_PROPERTIES = new KProperty[]{
            new MutablePropertyReference1Impl(SearchActivity.class, "localSortType",
                    "getLocalSortType()Ljava/lang/String;", 0)};

    public SearchActivity() {
        super(R.layout.activity_search);
    }

    /**
     * Static way to reach the superclass back handling that onBackPressed replaces.
     */
    public static final void performDefaultBack(SearchActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.search));

        RecyclerView resultList = ((SearchBindingBase) getBinding()).resultList;
        resultList.setAdapter((FileListAdapter) adapterLazy.getValue());

        ((SearchBindingBase) getBinding()).hintText.setText(getString(R.string.result_count, "0"));

        EditText etName = ((SearchBindingBase) getBinding()).searchField;
        // The order matters. distinctUntilChanged comes before transformLatest, so an unchanged
        // keyword starts no new search. transformLatest cancels an older keyword's work when a
        // newer one arrives. flowOn moves everything upstream of it onto Dispatchers.IO, while
        // onEach below runs in the lifecycle scope's context.
        Flow keywordFlow = FlowKt.flowOn(
                FlowKt.transformLatest(
                        FlowKt.distinctUntilChanged(
                                FlowKt.callbackFlow(
                                        new WatchPasswordInputCoroutine(
                                                etName,
                                                this, null))),
                        new KeywordSearchCoroutine(3, 4, null)),
                Dispatchers.getIO());
        UpdateSearchResultsCoroutine updateResults = new UpdateSearchResultsCoroutine(this, null);
        // launchIn collects in lifecycleScope, so the search pipeline is cancelled when the
        // activity is destroyed.
        FlowKt.launchIn(
                FlowKt.onEach(keywordFlow,
                        updateResults),
                LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final AdInstance getAd() {
        // Ad for AdPlace.Home with the flag fixed to true.
        return new AdInstance(0, UnitLambda.NO_OP_SECOND,
                AdPlace.Home,
                true);
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new SearchAdapterLambda(this, 1));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
