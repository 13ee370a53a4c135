/*
 * First step of a split: it lists files in a FileInfoAdapter and filters them by the name typed
 * into searchInput. Setup launches SplitStartCoroutine in the lifecycle scope and then wires the
 * search flow. That flow ignores repeated text, keeps only the newest keyword's work through
 * transformLatest and runs on the IO dispatcher, and each result goes to PdfListFilterTask. Both
 * coroutines end with the activity's lifecycle scope. The sort setting is read through
 * getLocalSortType from a string preference.
 */
package com.ixvoro.pdf.page.split;

import app.ads.activity.TitleBarActivity;
import app.binding.SearchPanelLegacyBaseBinding;
import app.pdf.helper.ActivityCompanion;
import app.edit.KeywordSearchCoroutine;
import app.back.BackPressHandler;
import kotlin.LazyKt;
import app.ui.FileInfoAdapter;
import com.bumptech.glide.PrefDelegate;
import app.split.ui.PdfListFilterTask;
import app.split.ui.SplitSetupFunction;
import splitui.SplitStartCoroutine;
import splitui.WatchNameInputCoroutine;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.R;
import com.bumptech.glide.PrefProperties;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

import kotlin.coroutines.EmptyCoroutineContext;

public final class PDFSplitActivity extends TitleBarActivity {
    public final Lazy adapterLazy =
            LazyKt.lazy(new SplitSetupFunction(this, 0));

    /**
     * Uses the same key and default as SearchActivity's sortTypePref.
     */
    public final PrefDelegate sortTypePref = PrefProperties.stringPref(
            "sort_type",
            "Newest");

    /**
     * getLocalSortType passes SORT_PROPERTIES[0] to the delegate as the property being read.
     */
    public static final KProperty[] SORT_PROPERTIES =
            new KProperty[]{new MutablePropertyReference1Impl(
                    PDFSplitActivity.class,
                    "localSortType",
                    "getLocalSortType()Ljava/lang/String;",
                    0)};
    public static final ActivityCompanion SPLIT_FACTORY =
            new ActivityCompanion();

    public PDFSplitActivity() {
        super(R.layout.activity_pdf_split);
    }

    public static final void performDefaultBack(PDFSplitActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.split_file));
        ((SearchPanelLegacyBaseBinding) getBinding()).pageList.setAdapter((FileInfoAdapter) adapterLazy.getValue());
        // Starts before the search pipeline is wired and runs alongside it in the lifecycle scope
        // until the activity is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SplitStartCoroutine(this, null)
                );

        EditText etName = ((SearchPanelLegacyBaseBinding) getBinding()).searchInput;
        // distinctUntilChanged stops unchanged text from restarting work, and transformLatest
        // drops an older keyword's work when newer text arrives. flowOn puts everything upstream
        // onto Dispatchers.IO, while the onEach filter below runs in the lifecycle scope's
        // context.
        Flow userNameFlow = FlowKt.flowOn(
                        FlowKt.transformLatest(
                                FlowKt.distinctUntilChanged(
                                        FlowKt.callbackFlow(
                                                new WatchNameInputCoroutine(
                                                        etName,
                                                        this,
                                                        null))),
                                new KeywordSearchCoroutine(3, 5, null)),
                        Dispatchers.getIO()
                );
        PdfListFilterTask filterTask = new PdfListFilterTask(this, null);
        // Collection starts immediately in lifecycleScope and stops with the activity.
        FlowKt.launchIn(
                FlowKt.onEach(
                        userNameFlow,
                        filterTask
                        
                ),
                LifecycleOwnerKt.getLifecycleScope(this)
        );
    }

    @Override
    public final void onBackPressed() {
        // Back goes through BackPressHandler with SplitSetupFunction selector 1.
        BackPressHandler.handle(this, new SplitSetupFunction(this, 1));
    }

    public final String getLocalSortType() {
        // Reads the "sort_type" preference through the delegate with this activity as receiver;
        // the default "Newest" applies when nothing is stored.
        return (String) sortTypePref.getValue(this, SORT_PROPERTIES[0]);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
