/*
 * Lists files for PDF editing, with a live keyword search. initView sets the title, attaches the
 * lazily built FileInfoAdapter and launches FileInfoListCoroutine. It then chains the search input
 * through callbackFlow, distinctUntilChanged and transformLatest into KeywordSearchCoroutine on
 * the IO dispatcher, and feeds each result to ResultCollector. Back presses go to
 * BackPressHandler, which can return to the default handling through performSuperBackPressed.
 */
package com.ixvoro.pdf.page.edit;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.ads.activity.TitleBarActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.ProducerScope;

import app.pdf.helper.ActivityCompanion;

import app.binding.SearchPanelBaseBinding;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.edit.FileInfoListCoroutineKt;
import app.edit.FileListCallback;
import app.edit.KeywordSearchCoroutineKt;
import app.edit.SearchTextWatcherCoroutineKt;
import app.pdf.flow.ResultCollector;

import app.ui.FileInfoAdapter;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import kotlin.LazyKt;

import app.back.BackPressHandler;

import com.bumptech.glide.PrefDelegate;

import com.ixvoro.pdf.pdfreader.R;

public final class PDFEditActivity extends TitleBarActivity {

    /**
     * Holds the property reference for localSortType. getLocalSortType passes it as the KProperty
     * argument of the delegate's getValue.
     */
    public static final KProperty[] PROPERTIES;
    public static final ActivityCompanion COMPANION;
    /**
     * Stored under the "sort_type" key, with "Newest" as the value when nothing is saved.
     */
    public final PrefDelegate localSortType = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");
    public final Lazy fileAdapter = LazyKt.lazy(new FileListCallback(this, 0));

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(PDFEditActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        PROPERTIES = new KProperty[]{property};
        COMPANION = new ActivityCompanion();
    }

    public final String getLocalSortType() {
        return (String) localSortType.getValue(this, PROPERTIES[0]);
    }

    public PDFEditActivity() {
        super(2131558447);
    }

    // Lets callbacks run the default back handling of the superclass
    public static final void performSuperBackPressed(PDFEditActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        String string = getString(R.string.pdf_edit);
        setTitle(string);
        SearchPanelBaseBinding binding = (SearchPanelBaseBinding) getBinding();
        FileInfoAdapter adapter = (FileInfoAdapter) fileAdapter.getValue();
        binding.pageList.setAdapter(adapter);
        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> FileInfoListCoroutineKt.FileInfoListCoroutine(this, (Continuation) cont));

        EditText etName = ((SearchPanelBaseBinding) getBinding()).searchInput;
        // Typing "ab" then "abc" emits each text. distinctUntilChanged drops a repeat of the same
        // text, and transformLatest cancels the search for "ab" as soon as "abc" arrives. flowOn
        // moves only these upstream steps to IO.
        Flow nameFlow = FlowKt.flowOn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.callbackFlow((scope, cont) -> SearchTextWatcherCoroutineKt.SearchTextWatcherCoroutine((ProducerScope) scope, etName, this, (Continuation) cont))), (collector, keyword, cont) -> KeywordSearchCoroutineKt.KeywordSearchCoroutine((FlowCollector) collector, (CharSequence) keyword, (Continuation) cont)), Dispatchers.getIO());
        ResultCollector collectBlock = new ResultCollector(this, 3);
        // Collection runs in the lifecycle scope, outside flowOn's dispatcher, so ResultCollector
        // with selector 3 receives each list there.
        FlowKt.launchIn(FlowKt.onEach(nameFlow, (files, cont) -> collectBlock.emit(files, (Continuation) cont)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onBackPressed() {
        // FileListCallback with selector 1 is what BackPressHandler runs. performSuperBackPressed
        // is the way back to the superclass handling.
        BackPressHandler.handle(this, new FileListCallback(this, 1));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    // The names the app's other code uses for the members above.
    public static final void start(android.content.Context context) {
        // Any exception from startActivity is printed and swallowed, so the caller never learns
        // that the launch failed.
        try {
            context.startActivity(new android.content.Intent(context, PDFEditActivity.class));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final String getSortType() {
        return getLocalSortType();
    }

    public final FileInfoAdapter getAdapter() {
        return (FileInfoAdapter) fileAdapter.getValue();
    }
}
