package com.ixvoro.pdf.page.edit;

import app.runner.AdListenerHolder;

import M8.z_2;

import app.base.BaseBindingActivity;

import app.binding.PageItemBindingBase;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.fragment.app.W_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.local.database.SignatureItem;
import com.ixvoro.pdf.pdfreader.R;

import app.ui.click.ClickListener;

import app.edit.LoadSignaturesBlock;
import app.edit.SignatureAdapter;
import app.edit.SignatureAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import app.util.LazyFactory;

public final class SignatureActivity extends BaseBindingActivity {

    public static final int FLAG_NONE;
    public boolean iconToggled;
    public boolean editMode;
    public List signatures = new ArrayList<>();
    public final SignatureItem emptyItem = new SignatureItem(0L, "", false, false, 9, null);
    public final d_2 pickerLauncher = (d_2) u(new W_2(5), new AdListenerHolder(this, 29));
    public final Lazy adapter = LazyFactory.lazy(new SignatureAdapterFactory(this, 1));

    static {
        FLAG_NONE = 0;
    }

    public SignatureActivity() {
        super(R.layout.activity_signature);
    }

    public static final void toggleIcon(SignatureActivity activity) {
        activity.iconToggled = activity.iconToggled ^ true;
        ((PageItemBindingBase) activity.getBinding()).subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, activity.iconToggled ? 2131755021 : 2131755022, 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadSignaturesBlock(this, null), 3);
        PageItemBindingBase binding = (PageItemBindingBase) getBinding();
        SignatureAdapter adapter = (SignatureAdapter) this.adapter.getValue();
        RecyclerView recyclerView = binding.list;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

        View.OnClickListener listener = new ClickListener(this, 6);
        int count = 0;
        View[] pageItemViews = {((PageItemBindingBase) getBinding()).iconLeft, ((PageItemBindingBase) getBinding()).iconRight, ((PageItemBindingBase) getBinding()).titleText, ((PageItemBindingBase) getBinding()).subtitleText};
        for (; count < 4; count++) {
            View view = pageItemViews[count];
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public final void toggleEditMode() {
        editMode = editMode ^ true;
        SignatureItem item = emptyItem;
        if (editMode) {
            ((PageItemBindingBase) getBinding()).subtitleText.setVisibility(View.VISIBLE);
            ((PageItemBindingBase) getBinding()).iconRight.setVisibility(View.GONE);
            PageItemBindingBase binding = (PageItemBindingBase) getBinding();
            String string = getString(R.string.done);
            binding.titleText.setText(string);
            if (signatures.contains(item)) {
                signatures.remove(item);
            }
        } else {
            ((PageItemBindingBase) getBinding()).subtitleText.setVisibility(View.GONE);
            ((PageItemBindingBase) getBinding()).iconRight.setVisibility(View.VISIBLE);
            PageItemBindingBase binding = (PageItemBindingBase) getBinding();
            String string = getString(R.string.edit);
            binding.titleText.setText(string);
            if (!signatures.contains(item)) {
                signatures.add(0, item);
            }
        }
        ((SignatureAdapter) adapter.getValue()).notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (editMode) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }
}
