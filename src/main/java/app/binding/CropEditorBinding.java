/*
 * Wraps a crop-editor layout in typed views. The public constructor passes the root, a count of 21
 * and viewIds to D, and forwards the resulting array. The private constructor hands 13 slots to
 * CropEditorBase, casts seven more only for their types, and clears the tags on frameContainer and
 * the slot-0 ConstraintLayout. It then sets dirtyFlags to 1 under the instance lock; A resets the
 * flags to 0 and B reports whether they are nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CropEditorBinding extends CropEditorBase {
    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Entries fill slots 2 to 20. Slot 0 and slot 1, the FrameLayout passed to the base, have
        // no entry in this table.
        viewIds.put(2131362120, 2);
        viewIds.put(2131361959, 3);
        viewIds.put(2131362146, 4);
        viewIds.put(2131362774, 5);
        viewIds.put(2131362140, 6);
        viewIds.put(2131362732, 7);
        viewIds.put(2131362746, 8);
        viewIds.put(2131362754, 9);
        viewIds.put(2131361953, 10);
        viewIds.put(2131362176, 11);
        viewIds.put(2131362783, 12);
        viewIds.put(2131362745, 13);
        viewIds.put(2131362567, 14);
        viewIds.put(2131362769, 15);
        viewIds.put(2131362751, 16);
        viewIds.put(2131362723, 17);
        viewIds.put(2131362748, 18);
        viewIds.put(2131362770, 19);
        viewIds.put(2131362777, 20);
    }

    /**
     * This initial -1 holds only between the return of super and the assignment of 1 in the
     * constructor body.
     */
    public long dirtyFlags = -1L;

    public CropEditorBinding(View root) {
        // The count 21 covers indices 0 to 20, and bindings[20] is the highest slot read below.
        this(root, androidx.databinding.ViewDataBinding.D(root, 21, viewIds));
    }

    private CropEditorBinding(View root, Object[] bindings) {
        // Arguments follow CropEditorBase's parameter order, not slot order; for example, slot 10,
        // a ConstraintLayout, goes first and slot 3 second. A slot holding the wrong view type
        // throws ClassCastException here.
        super(root,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[19],
                (TextView) bindings[20]
        );
        // type checks only; these views are not kept by the binding
        ImageView spareIcon = (ImageView) bindings[6];
        ImageView spareButton = (ImageView) bindings[4];
        ImageView spareImage = (ImageView) bindings[11];
        TextView spareText = (TextView) bindings[17];
        TextView spareLabel = (TextView) bindings[7];
        TextView spareCaption = (TextView) bindings[5];
        TextView spareHint = (TextView) bindings[12];

        // frameContainer is inherited from CropEditorBase, so its tag is cleared through the
        // base's field rather than through a slot index.
        frameContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        F(root);
        synchronized (this) {
            // From here until A runs, B returns true.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Runs under the same lock as B, so a later B call sees 0 and returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Any nonzero value, including the initial 1 or -1, counts as dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
