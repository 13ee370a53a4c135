/*
 * Screen that lists files for setting or removing a PDF password. The title comes from a cached
 * password-set flag, a sort coroutine and a keyword search drive the list, and back presses go
 * through a shared handler. The flag and the adapter are both lazy, so the first call to
 * isPasswordSet and the first call to getAdapter create them, and later calls reuse the same
 * instances. The sort order is read from a preference through a Kotlin property delegate, which
 * needs the property metadata built in the static block. Every coroutine started here runs in the
 * lifecycle scope and stops when the activity is destroyed.
 */
package com.ixvoro.pdf.page.lock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.activity.TitleBarActivity;
import app.ads.report.AdInstance;
import app.binding.ActivityPdfCryptBinding;
import app.edit.KeywordSearchCoroutineKt;
import app.pdf.flow.ResultCollector;
import app.pdf.helper.ActivityCompanion;
import app.ui.FileInfoAdapter;
import app.back.BackPressHandler;

import lockui.CryptLambda;
import lockui.SortCoroutineKt;
import lockui.TextWatcherFlowKt;

import pdf.page.thumbnail.NoOpAction;

import com.bumptech.glide.PrefDelegate;
import com.ixvoro.pdf.R;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PDFCryptActivity extends TitleBarActivity implements AdSource {
    /**
     * Index 0 holds the reference for localSortType, and getLocalSortType passes it to the
     * preference delegate as the property being read.
     */
    public static final KProperty[] delegatedProperties;

    public static final ActivityCompanion sortTypeDelegate;

    /**
     * Preference stored under the key sort_type with "Newest" as its declared default, and read
     * only through getLocalSortType.
     */
    public final PrefDelegate sortPrefs = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");

    /**
     * Built by CryptLambda case 1 on first access and cached for the activity's lifetime;
     * isPasswordSet unboxes it as a Boolean.
     */
    public final Lazy passwordSetLazy = LazyKt.lazy(new CryptLambda(this, 1));

    /**
     * Built by CryptLambda case 0 on the first getAdapter call; initView attaches this same
     * instance to the recycler view.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new CryptLambda(this, 0));

    // Metadata of the delegated localSortType property
    static {
        MutablePropertyReference1Impl sortTypeReference = new MutablePropertyReference1Impl(PDFCryptActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(sortTypeReference);
        delegatedProperties = new KProperty[]{sortTypeReference};
        sortTypeDelegate = new ActivityCompanion();
    }

    public PDFCryptActivity() {
        super(R.layout.activity_pdf_crypt);
    }

    /** Opens the lock screen; isLock true lists the protected PDFs to remove their password. */
    public static final void start(android.content.Context context, boolean isLock) {
        ActivityCompanion.launchPdfCrypt(context, isLock);
    }

    /**
     * Static bridge to the private superOnBackPressed, so code outside the class can run the
     * platform back behaviour without going through this class's onBackPressed override again.
     */
    public static final void callSuperOnBackPressed(PDFCryptActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        // The first call here computes the lazy flag; true gives the remove-password title and
        // false gives the set-password one.
        if (this.isPasswordSet()) {
            String title = this.getString(R.string.remove_password);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            setTitle(title);
        } else {
            String title = this.getString(R.string.set_password);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            setTitle(title);
        }

        ((ActivityPdfCryptBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
        // Runs the sort coroutine in the lifecycle scope, inheriting that scope's context, so it
        // is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SortCoroutineKt.sortCoroutine(this, 8, (Continuation) cont));
        // Text changes in this field become a callback flow. distinctUntilChanged drops a repeat
        // of the same text, and transformLatest cancels an unfinished search when a new keyword
        // arrives. flowOn moves that upstream work to the IO dispatcher. onEach hands each result
        // to ResultCollector, and launchIn keeps collecting in the lifecycle scope until the
        // activity is destroyed.
        EditText etName = ((ActivityPdfCryptBinding)this.getBinding()).editText;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        // Search the file list as the name field changes
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.transformLatest(
                FlowKt.distinctUntilChanged(
                        FlowKt.callbackFlow((scope, cont) -> TextWatcherFlowKt.textWatcherFlow((ProducerScope) scope, etName, this, (Continuation) cont))),
                (collector, keyword, cont) -> KeywordSearchCoroutineKt.KeywordSearchCoroutine((FlowCollector) collector, (CharSequence) keyword, (Continuation) cont))
        , Dispatchers.getIO()), (files, cont) -> new ResultCollector(this, 8).emit(files, (Continuation) cont)
        ), LifecycleOwnerKt.getLifecycleScope(this));
    }

    public final boolean isPasswordSet() {
        // Reading the lazy value computes it once, and every later call returns that cached
        // result.
        return (Boolean)this.passwordSetLazy.getValue();
    }

    @Override
    public final AdInstance getAd() {
        AdPlace place = AdPlace.Language;
        // Describes this screen's ad for AdSource users: the Language placement with a no-op
        // action.
        return new AdInstance(1, NoOpAction.instance, place, true);
    }

    public final FileInfoAdapter getAdapter() {
        return (FileInfoAdapter)this.adapterLazy.getValue();
    }

    public final String getLocalSortType() {
        // Reads through the preference delegate with the static property reference, so the value
        // comes from the sort_type key.
        return (String) this.sortPrefs.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onBackPressed() {
        // Back presses go to BackPressHandler, with CryptLambda case 2 as its callback, instead of
        // closing the activity directly.
        BackPressHandler.handle(this, (kotlin.jvm.functions.Function0) new CryptLambda(this, 2));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
