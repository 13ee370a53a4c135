/*
 * Shows saved signatures in a two-column grid and switches between a normal mode and an edit mode.
 * initView launches SignatureListCoroutine, attaches the lazily built SignatureAdapter and routes
 * four header views to one ClickListener. In normal mode the placeholder emptyItem sits at the
 * front of signatures, and toggleEditMode takes it out for edit mode and puts it back after.
 * iconToggled flips the subtitle icon, and its value is exposed as getAllDeleteSelected.
 */
package com.ixvoro.pdf.page.edit;

import kotlinx.coroutines.BuildersKt;

import app.ads.activity.ViewBindingActivity;

import app.binding.PageItemBindingBase;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.AppResultContract;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.local.database.SignatureItem;
import com.ixvoro.pdf.pdfreader.R;

import app.ui.click.ClickListener;

import app.edit.SignatureListCoroutineKt;
import app.edit.SignatureAdapter;
import app.edit.SignatureAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import kotlin.LazyKt;

public final class SignatureActivity extends ViewBindingActivity<PageItemBindingBase> {

    public static final int FLAG_NONE;
    public boolean iconToggled;
    public boolean editMode;
    /**
     * toggleEditMode adds and removes emptyItem in this list and then tells the adapter to redraw.
     */
    public List<SignatureItem> signatures = new ArrayList<>();
    /**
     * Id 0 with empty text. contains and remove match it through SignatureItem.equals.
     */
    public final SignatureItem emptyItem = new SignatureItem(0L, "", false, false);
    // The list refreshes itself from the database, so the drawing screen's result needs no handling.
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(new AppResultContract(5), result -> { });
    public final Lazy adapter = LazyKt.lazy(new SignatureAdapterFactory(this, 1));

    static {
        FLAG_NONE = 0;
    }

    public SignatureActivity() {
        super(R.layout.activity_signature);
    }

    public static final void toggleIcon(SignatureActivity activity) {
        // XOR with true flips the flag. The flag picks the right-hand drawable, and the zeros
        // leave the other three sides without a drawable.
        activity.iconToggled = activity.iconToggled ^ true;
        ((PageItemBindingBase) activity.getBinding()).subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, activity.iconToggled ? 2131755021 : 2131755022, 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SignatureListCoroutineKt.SignatureListCoroutine(this, (Continuation) cont));
        PageItemBindingBase binding = (PageItemBindingBase) getBinding();
        SignatureAdapter adapter = (SignatureAdapter) this.adapter.getValue();
        RecyclerView recyclerView = binding.list;
        recyclerView.setAdapter(adapter);
        // Two columns, so item n sits in row n / 2.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

        // One ClickListener with selector 6 serves the four header views. Null views are skipped.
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
        // Flips the mode. Entering edit mode shows the subtitle, hides the right icon and removes
        // emptyItem.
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
            // Leaving edit mode puts emptyItem back at index 0, only when it is absent, so
            // repeated toggles never add a second copy.
            if (!signatures.contains(item)) {
                signatures.add(0, item);
            }
        }
        ((SignatureAdapter) adapter.getValue()).notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves that mode instead of closing the screen.
        if (editMode) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }

    // The names the app's other code uses for the members above.
    public final boolean isDeleteMode() {
        return editMode;
    }

    /**
     * Reads the same flag as isDeleteMode.
     */
    public final boolean getHideAddItem() {
        return editMode;
    }

    public final boolean getAllDeleteSelected() {
        return iconToggled;
    }

    public final SignatureItem getAddItem() {
        return emptyItem;
    }

    public final SignatureAdapter getSignatureAdapter() {
        return (SignatureAdapter) adapter.getValue();
    }

    public static final void toggleSelectAll(SignatureActivity activity) {
        toggleIcon(activity);
    }

    public final void openAddSignature() {
        // Starts the drawing screen through AppResultContract with selector 5. The input passed is
        // null.
        pickerLauncher.launch(null);
    }
}
