/*
 * Binds the signature list, which has two row types chosen by whether an item's path is empty.
 * Type 100 rows show a check icon, load the signature image with Glide and attach an
 * ItemClickListener. Type 101 rows only get a SwitchClickListener. The adapter starts with an
 * empty list, and its two callback fields start as no-ops.
 */
package app.edit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.ads.activity.SwitchClickListener;
import app.adapter.ItemViewHolder;
import app.adapter.MultiTypeAdapter;
import app.view.ViewUtils;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.SignatureItem;
import com.ixvoro.pdf.page.edit.SignatureActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureAdapter extends MultiTypeAdapter {

    /**
     * Read on every bind for editMode, so each row reflects the mode at the moment it is bound; a
     * mode switch needs a rebind to show.
     */
    public final SignatureActivity activity;
    /**
     * Starts as the shared UnitSupplier, so invoking it before a replacement is set does nothing.
     */
    public Function0 emptyProvider;
    /**
     * Starts as NoOpSelectionAction, which ignores the item and position it receives.
     */
    public Function2 selectionListener;

    public SignatureAdapter(SignatureActivity signatureActivity) {
        super(EmptyList.INSTANCE);
        Intrinsics.checkNotNullParameter(signatureActivity, "activity");
        this.activity = signatureActivity;
        this.emptyProvider = UnitSupplier.INSTANCE;
        this.selectionListener = NoOpSelectionAction.INSTANCE;
    }

    @Override
    public final void bindItemOfType(int i, int i2, ItemViewHolder itemViewHolder, Object obj) {
        SignatureItem signatureItem = (SignatureItem) obj;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(signatureItem, "item");
        Context context = itemViewHolder.itemView.getContext();
        // View types other than 100 and 101 bind nothing.
        if (i2 != 100) {
            if (i2 == 101) {
                itemViewHolder.itemView.setOnClickListener(new SwitchClickListener(this, 6));
            }
        } else {
            View viewFindViewById = itemViewHolder.itemView.findViewById(R.id.select_iv);
            ImageView imageView = (ImageView) viewFindViewById;
            View viewFindViewById2 = itemViewHolder.itemView.findViewById(R.id.thumbnail_iv);
            ImageView imageView2 = (ImageView) viewFindViewById2;
            // The check icon tracks the delete mark in edit mode and the select flag otherwise,
            // matching the two flags toggled by the tap handler.
            if (this.activity.editMode) {
                if (signatureItem.isDeleteSelect()) {
                    imageView.setImageResource(R.drawable.ic_item_viewer_selected);
                } else {
                    imageView.setImageResource(R.drawable.ic_item_viewer_unselected);
                }
            } else if (signatureItem.isSelect()) {
                imageView.setImageResource(R.drawable.ic_item_viewer_selected);
            } else {
                imageView.setImageResource(R.drawable.ic_item_viewer_unselected);
            }
            // CenterCrop runs before RoundedCorners, so the 5 dp radius, converted to pixels, is
            // applied to the cropped bitmap.
            Glide.with(context).load(signatureItem.getPath()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ViewUtils.dpToPx(5.0f)))).into(imageView2);
            // The listener captures this adapter, the item and its bind-time position i, with kind
            // 1.
            itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, signatureItem, i, 1));
        }
    }

    // An empty path marks the "add signature" entry (type 101).
    @Override
    public final int getItemType(int i, Object obj) {
        SignatureItem signatureItem = (SignatureItem) obj;
        Intrinsics.checkNotNullParameter(signatureItem, "item");
        return Intrinsics.areEqual(signatureItem.getPath(), "") ? 101 : 100;
    }

    @Override
    public final int getLayoutRes(int i) {
        // Any type other than 101, including unknown ones, gets the regular list-item layout.
        return i == 101 ? R.layout.signature_add_item : R.layout.signature_list_item;
    }

    // The name the app's other code uses for emptyProvider.
    public final Function0 getOnClickAction() {
        return emptyProvider;
    }
}
