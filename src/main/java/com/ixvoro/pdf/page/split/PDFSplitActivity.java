package com.ixvoro.pdf.page.split;

import app.ads.activity.TitleBarActivity;
import app.binding.SearchPanelLegacyBaseBinding;
import app.pdf.helper.ActivityCompanion;
import app.edit.KeywordSearchCoroutine;
import helper.PendingIntentFlags;
import lazyinit.LazyFactory;
import pdflist.FileInfoAdapter;
import pref.PrefDelegate;
import app.split.ui.PdfListFilterTask;
import app.split.ui.SplitSetupFunction;
import splitui.SplitStartCoroutine;
import splitui.WatchNameInputCoroutine;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.P_2;

import com.ixvoro.pdf.R;
import com.bumptech.glide.d_2;

import M8.H_2;
import M8.z_2;

import P8.K_2;
import P8.h;
import P8.x;

import D8.k_2;

import I8.KProperty;

import p8.Lazy;

/**
 * Picks the PDF to split. The list is filtered by the name typed into etName.
 */
public final class PDFSplitActivity extends TitleBarActivity {
    public final Lazy adapterLazy =
            LazyFactory.lazy(new SplitSetupFunction(this, 0));

    /**
     * Shares the "sort_type" key and "Newest" default with SearchActivity, so both screens read
     * one stored value.
     */
    public final PrefDelegate sortTypePref = d_2.x(
            "sort_type",
            "Newest");

    /**
     * Property metadata for localSortType, matching the sort preference above.
     */
    public static final KProperty[] SORT_PROPERTIES =
            new KProperty[]{new k_2(
                    PDFSplitActivity.class,
                    "localSortType",
                    "getLocalSortType()Ljava/lang/String;",
                    0)};
    public static final ActivityCompanion SPLIT_FACTORY =
            new ActivityCompanion();

    public PDFSplitActivity() {
        super(R.layout.activity_split_file);
    }

    public static final void performDefaultBack(PDFSplitActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        setTitle(getString(R.string.split_file));
        ((SearchPanelLegacyBaseBinding) getBinding()).pageList.setAdapter((FileInfoAdapter) adapterLazy.getValue());
        // SplitStartCoroutine is launched after the adapter is attached, so its work can reach the
        // page list.
        z_2.q(
                P_2.f(this),
                null,
                null,
                new SplitStartCoroutine(this, null),
                3);

        EditText etName = ((SearchPanelLegacyBaseBinding) getBinding()).etName;
        // Name input pipeline fed by WatchNameInputCoroutine. It uses KeywordSearchCoroutine(3,
        // 5), while SearchActivity uses (3, 4).
        h userNameFlow = K_2.j(
                        K_2.l(
                                K_2.f(
                                        K_2.c(
                                                new WatchNameInputCoroutine(
                                                        etName,
                                                        this,
                                                        null))),
                                new KeywordSearchCoroutine(3, 5, null)),
                        H_2.b
                );
        PdfListFilterTask filterTask = new PdfListFilterTask(this, null);
        // Connects the name flow to PdfListFilterTask. It is wired last, after the adapter and the
        // start coroutine.
        K_2.k(
                new x(
                        userNameFlow,
                        filterTask,
                        1
                ),
                P_2.f(this)
        );
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through handleBack with a SplitSetupFunction rather than closing
        // directly.
        PendingIntentFlags.handleBack(this, new SplitSetupFunction(this, 1));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
