/*
 * Shows a searchable list of print files on a title-bar screen. initView puts the lazily built
 * FileInfoAdapter on the recycler view and starts loading file infos in the lifecycle scope. It
 * then turns edit-text changes into a keyword-search flow whose results go to a PrintFilesLoader.
 * The stored sort type is read through a Kotlin property delegate, and the KProperty array built
 * in the static block supplies its property reference.
 */
package com.ixvoro.pdf.page.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.activity.TitleBarActivity;

import app.binding.SearchBaseBinding;

import app.edit.KeywordSearchCoroutineKt;

import app.back.BackPressHandler;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.Lazy;

import com.bumptech.glide.PrefDelegate;

import app.ui.PrintActivityPopupFactory;
import app.ui.LoadPrintFileInfosTask;
import app.ui.PrintFilesLoader;
import app.ui.FileInfoAdapter;
import app.ui.BindSearchTextTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

public final class PrintActivity extends TitleBarActivity {
    /**
     * Holds the reference that getLocalSortType passes to the delegate, so index 0 must stay the
     * localSortType reference.
     */
    public static final KProperty[] properties;
    /**
     * Stores the preference under key "sort_type" with default "Newest"; reads go through
     * getLocalSortType.
     */
    public final PrefDelegate sortTypeStore = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");
    /**
     * Lazy, so every getValue call in initView returns the same adapter instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new PrintActivityPopupFactory(this, 0));

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(PrintActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        properties = new KProperty[]{reference};
    }

    public PrintActivity() {
        super(2131558455);
    }

    public final String getLocalSortType() {
        return (String) sortTypeStore.getValue(this, properties[0]);
    }

    // Runs the default back handling on behalf of the back-press action.
    public static final void superOnBackPressed(PrintActivity activity) {
        activity.super$onBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        String string = getString(2131952139);
        setTitle(string);
        SearchBaseBinding binding = (SearchBaseBinding) getBinding();
        FileInfoAdapter printFilesLoader = (FileInfoAdapter) this.viewModel.getValue();
        binding.recyclerView.setAdapter(printFilesLoader);
        // The launch is tied to the lifecycle scope, so the loading task is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LoadPrintFileInfosTask(this).run((CoroutineScope) scope, (Continuation) cont));
        EditText editText = ((SearchBaseBinding) getBinding()).editText;
        // distinctUntilChanged drops a keyword equal to the one just before it, transformLatest
        // cancels a running search when newer text arrives, and flowOn moves all of this upstream
        // work onto the IO dispatcher.
        Flow searchFlow = FlowKt.flowOn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.callbackFlow((scope, cont) -> new BindSearchTextTask(editText, this).bind((ProducerScope) scope, (Continuation) cont))), (collector, keyword, cont) -> KeywordSearchCoroutineKt.KeywordSearchCoroutine((FlowCollector) collector, (CharSequence) keyword, (Continuation) cont)), Dispatchers.getIO());
        PrintFilesLoader collector = new PrintFilesLoader(this, null);
        // launchIn the lifecycle scope stops collection on destroy.
        FlowKt.launchIn(FlowKt.onEach(searchFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new PrintActivityPopupFactory(this, 1));
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
