package com.ixvoro.pdf.page.lock;

import internal.Intrinsics;
import internal.PropertyRef;
import internal.Reflection;

import reflect.KProperty;

import app.ads.AdPlace;
import ads.LanguageConfigProvider;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import base.BaseActivity;

import flow.FlowCollectTask;
import flow.FlowUtils;

import companion.ActivityCompanion;

import databinding.PdfLockBinding;

import search.FlowDebounce;

import filelist.FileInfoAdapter;

import lockui.CryptLambda;
import lockui.CryptLanguage;
import lockui.SearchCoroutine;
import lockui.SortCoroutine;
import lockui.TextWatcherFlow;

import screenconfig.LanguageConfig;

import core.Lazy;

import lazy.LazyKt;

import navigation.BackPressHandler;

import prefs.PrefDelegate;

import com.ixvoro.pdf.R;
import com.bumptech.glide.PrefDelegates;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PDFCryptActivity extends BaseActivity implements LanguageConfigProvider {
    public static final KProperty[] delegatedProperties;

    public static final ActivityCompanion sortTypeDelegate;

    public final PrefDelegate sortPrefs = PrefDelegates.stringPref("sort_type", "Newest");

    public final Lazy passwordSetLazy = LazyKt.lazy(new CryptLambda(this, 1));

    public final Lazy adapterLazy = LazyKt.lazy(new CryptLambda(this, 0));

    // Metadata of the delegated localSortType property
    static {
        PropertyRef sortTypeReference = new PropertyRef(PDFCryptActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{sortTypeReference};
        sortTypeDelegate = new ActivityCompanion();
    }

    public PDFCryptActivity() {
        super(R.layout.pdf_lock);
    }

    public static final void callSuperOnBackPressed(PDFCryptActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        if (this.isPasswordSet()) {
            String title = this.getString(R.string.remove_password);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            this.setTitleText(title);
        } else {
            String title = this.getString(R.string.set_password);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            this.setTitleText(title);
        }

        ((PdfLockBinding)this.getBinding()).recyclerView.setAdapter((FileInfoAdapter)this.adapterLazy.getValue());
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SortCoroutine(this, null), 3);
        EditText etName = ((PdfLockBinding)this.getBinding()).etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        // Search the file list as the name field changes
        FlowUtils.collectIn(new FlowCollectTask(FlowUtils.distinctFlow(FlowUtils.debounceFlow(
                FlowUtils.flowOnIo(
                        FlowUtils.buildFlow(new TextWatcherFlow(etName, this, null))),
                new FlowDebounce(3, 2, null))
        , CoroutineDispatchers.background), new SearchCoroutine(this, null), 1
        ), LifecycleOwnerKt.getLifecycleScope(this));
    }

    public final boolean isPasswordSet() {
        return (Boolean)this.passwordSetLazy.getValue();
    }

    @Override
    public final LanguageConfig getLanguageConfig() {
        AdPlace place = AdPlace.Language;
        return new LanguageConfig(CryptLanguage.INSTANCE, place, 1, 1);
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new CryptLambda(this, 2));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
