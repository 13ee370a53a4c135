package com.ixvoro.pdf.page.edit;

import D8.k_2;

import kotlin.reflect.KProperty;

import M8.H_2;
import M8.z_2;

import app.base.BaseListBindingActivity;

import P8.K_2;
import P8.h;
import P8.x;

import app.companion.ActivityCompanion;

import app.binding.SearchPanelBaseBinding;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.edit.CollectSortBlock;
import app.edit.DebounceParams;
import app.edit.FileListCallback;
import app.edit.LoadSortTypeBlock;
import app.edit.NameFlowBlock;

import app.ui.FileInfoAdapter;

import kotlin.Lazy;

import app.util.LazyFactory;

import app.back.BackPressHandler;

import app.prefs.PreferenceDelegate;

import com.ixvoro.pdf.pdfreader.R;

public final class PDFEditActivity extends BaseListBindingActivity {

    public static final KProperty[] PROPERTIES;
    public static final ActivityCompanion COMPANION;
    public final PreferenceDelegate localSortType = com.bumptech.glide.d_2.x("sort_type", "Newest");
    public final Lazy fileAdapter = LazyFactory.lazy(new FileListCallback(this, 0));

    static {
        k_2 property = new k_2(PDFEditActivity.class, "localSortType", "getLocalSortType()Ljava/lang/String;", 0);
        PROPERTIES = new KProperty[]{property};
        COMPANION = new ActivityCompanion();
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
        setTitleText(string);
        SearchPanelBaseBinding binding = (SearchPanelBaseBinding) getBinding();
        FileInfoAdapter adapter = (FileInfoAdapter) fileAdapter.getValue();
        binding.fileList.setAdapter(adapter);
        z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadSortTypeBlock(this, null), 3);

        EditText etName = ((SearchPanelBaseBinding) getBinding()).etName;
        h nameFlow = K_2.j(K_2.l(K_2.f(K_2.c(new NameFlowBlock(etName, this, null))), new DebounceParams(3, 0, null)), H_2.b);
        CollectSortBlock collectBlock = new CollectSortBlock(this, null);
        K_2.k(new x(nameFlow, collectBlock, 1), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handleBack(this, new FileListCallback(this, 1));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
