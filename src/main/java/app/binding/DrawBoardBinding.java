/*
 * Wraps a drawing-board layout in typed views. The public constructor passes the root, a count of
 * 8 and viewIds to D. The private constructor casts slots 1 to 7 into a DrawBoardView, five
 * ImageViews and a RecyclerView for DrawBoardBindingBase, and clears the tag of the slot-0
 * ConstraintLayout. dirtyFlags is then set to 1; A clears it and B tests it, both under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.view.drawboard.view.DrawBoardView;

public final class DrawBoardBinding extends DrawBoardBindingBase {

    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 7 come from this table. Slot 6 must hold a DrawBoardView and slot 7 a
        // RecyclerView, or the casts below throw.
        viewIds.put(2131362124, 1);
        viewIds.put(2131362129, 2);
        viewIds.put(2131362149, 3);
        viewIds.put(2131362160, 4);
        viewIds.put(2131362155, 5);
        viewIds.put(2131362029, 6);
        viewIds.put(2131362567, 7);
    }

    public long dirtyFlags = -1L;

    public DrawBoardBinding(View root) {
        // The count 8 is the highest slot read, 7, plus one.
        this(root, androidx.databinding.ViewDataBinding.D(root, 8, viewIds));
    }

    private DrawBoardBinding(View root, Object[] bindings) {
        // Slot 6 goes first because the base takes drawBoard first. Slots 5 and 4 are passed in
        // that order, so slot 5 becomes redoButton and slot 4 becomes clearButton.
        super(root,
                (DrawBoardView) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (RecyclerView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        F(root);
        synchronized (this) {
            // Marks the binding dirty under the instance lock; B now returns true.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        // Resets every flag, so B returns false until something sets a bit again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Any nonzero value means dirty, whether it is the 1 set by the constructor or the -1
            // initializer.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
