package com.ixvoro.pdf.page.search;

import app.ads.AdPlace;
import app.ads.AdSource;
import adreport.AdReport;
import app.ads.activity.TitleBarActivity;
import app.binding.SearchBindingBase;
import app.edit.KeywordSearchCoroutine;
import app.filelist.FileListAdapter;
import helper.PendingIntentFlags;
import lazyinit.LazyFactory;
import pref.PrefDelegate;
import app.search.ui.SearchAdapterLambda;
import app.search.ui.UnitLambda;
import app.search.ui.UpdateSearchResultsCoroutine;
import app.search.ui.WatchPasswordInputCoroutine;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.bumptech.glide.d_2;

import M8.H_2;

import P8.K_2;
import P8.h;
import P8.x;

import D8.k_2;

import I8.KProperty;

import p8.Lazy;

/**
 * Search screen. It filters files by the keyword typed into etName and shows them in resultList.
 */
public final class SearchActivity extends TitleBarActivity implements AdSource {
    public final Lazy adapterLazy =
            LazyFactory.lazy(new SearchAdapterLambda(this, 0));
    ///////////////////////////////////////////////////////////////////////////
    // Sorting Object and
    // Properties
    ///////////////////////////////////////////////////////////////////////////
    public final PrefDelegate sortTypePref = d_2.x(
            "sort_type",
            "Newest");
    /**
     * Property metadata for localSortType. It is kept alongside the "sort_type" preference, which
     * uses the same key and "Newest" default as PDFSplitActivity.
     */
    public static final KProperty[] SORT_PROPERTIES = new KProperty[]{
            new k_2(SearchActivity.class, "localSortType",
                    "getLocalSortType()Ljava/lang/String;", 0)};

    public SearchActivity() {
        super(R.layout.activity_search);
    }

    public static final void performDefaultBack(SearchActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        setTitle(getString(R.string.search));

        RecyclerView resultList = ((SearchBindingBase) getBinding()).resultList;
        // The adapter is attached before the keyword flow below is started, so result updates
        // always have a list to fill.
        resultList.setAdapter((FileListAdapter) adapterLazy.getValue());

        ((SearchBindingBase) getBinding()).hintText.setText(getString(R.string.result_count, "0"));

        EditText etName = ((SearchBindingBase) getBinding()).etName;
        // Keyword pipeline fed by WatchPasswordInputCoroutine on etName. It uses
        // KeywordSearchCoroutine(3, 4), while PDFSplitActivity uses (3, 5).
        h keywordFlow = K_2.j(
                K_2.l(
                        K_2.f(
                                K_2.c(
                                        new WatchPasswordInputCoroutine(
                                                etName,
                                                this, null))),
                        new KeywordSearchCoroutine(3, 4, null)),
                H_2.b);
        UpdateSearchResultsCoroutine updateResults = new UpdateSearchResultsCoroutine(this, null);
        // Connects the keyword flow to UpdateSearchResultsCoroutine. This runs last in
        // setupContent, after the title, adapter and hint are set.
        K_2.k(
                new x(keywordFlow,
                        updateResults,
                        1),
                P_2.f(this));
    }

    @Override
    public final AdReport getAd() {
        // Reported under AdPlace.Home.
        return new AdReport(UnitLambda.NO_OP_SECOND,
                AdPlace.Home,
                0,
                1);
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through handleBack with a SearchAdapterLambda rather than closing
        // directly.
        PendingIntentFlags.handleBack(this, new SearchAdapterLambda(this, 1));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
