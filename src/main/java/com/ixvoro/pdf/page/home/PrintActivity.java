package com.ixvoro.pdf.page.home;

import M8.H_2;
import M8.z_2;

import P8.K_2;
import P8.h;
import P8.x;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.P_2;

import base.TitleBarActivity;

import app.binding.SearchBaseBinding;

import flows.FlowLambdas;

import helpers.BackPressHandler;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import p8.i;

import prefs.PrefDelegate;

import app.ui.PrintActivityPopupFactory;
import printing.PrintFilesLoadTask;
import app.ui.PrintFilesLoader;
import printing.SearchTextCollector;
import printing.SearchTextFlow;

import q4.e_2;

public final class PrintActivity extends TitleBarActivity {
    public static final KProperty[] properties;
    public final PrefDelegate sortTypeStore = com.bumptech.glide.d_2.x("sort_type", "Newest");
    public final i viewModel = e_2.p(new PrintActivityPopupFactory(this, 0));

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(PrintActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        properties = new KProperty[]{reference};
    }

    public PrintActivity() {
        super(2131558455);
    }

    // Runs the default back handling on behalf of the back-press action.
    public static final void superOnBackPressed(PrintActivity activity) {
        activity.super$onBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        String string = getString(2131952139);
        setTitleText(string);
        SearchBaseBinding binding = (SearchBaseBinding) getBinding();
        PrintFilesLoader printFilesLoader = (PrintFilesLoader) this.viewModel.getValue();
        binding.recyclerView.setAdapter(printFilesLoader);
        z_2.q(P_2.f(this), null, null, new PrintFilesLoadTask(this, null), 3);
        EditText editText = ((SearchBaseBinding) getBinding()).editText;
        h searchFlow = K_2.j(K_2.l(K_2.f(K_2.c(new SearchTextFlow(editText, this, null))), new FlowLambdas(3, 1, null)), H_2.b);
        SearchTextCollector collector = new SearchTextCollector(this, null);
        K_2.k(new x(searchFlow, collector, 1), P_2.f(this));
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new PrintActivityPopupFactory(this, 1));
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
