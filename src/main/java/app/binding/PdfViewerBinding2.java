/*
 * Binds a root View to MainScreenBaseBinding. D fills a 35-entry array using viewIndexById, and
 * the private constructor casts 31 of those entries, in the base constructor's parameter order,
 * into layouts, images, text views, an edit field, a PdfRendererView, a RecyclerView, a TabLayout
 * and plain views. It then clears the tags of pagePanel and frameContainer, calls F(root), sets
 * mDirtyFlags to 1 and calls E(). B and A test and clear that flag under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.pdfview.PdfRendererView;
import com.google.android.material.tabs.TabLayout;

public final class PdfViewerBinding2 extends MainScreenBaseBinding {


    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362843, 2);
        viewIndexById.put(2131362120, 3);
        viewIndexById.put(2131361949, 4);
        viewIndexById.put(2131362135, 5);
        viewIndexById.put(2131362138, 6);
        viewIndexById.put(2131362137, 7);
        viewIndexById.put(2131362136, 8);
        viewIndexById.put(2131361955, 9);
        viewIndexById.put(2131362143, 10);
        viewIndexById.put(2131362148, 11);
        viewIndexById.put(2131362164, 12);
        viewIndexById.put(2131362151, 13);
        viewIndexById.put(2131362530, 14);
        viewIndexById.put(2131362725, 15);
        viewIndexById.put(2131362539, 16);
        viewIndexById.put(2131362134, 17);
        viewIndexById.put(2131362209, 18);
        viewIndexById.put(2131362205, 19);
        viewIndexById.put(2131362208, 20);
        viewIndexById.put(2131362154, 21);
        viewIndexById.put(2131362748, 22);
        viewIndexById.put(2131362218, 23);
        viewIndexById.put(2131362217, 24);
        viewIndexById.put(2131362565, 25);
        viewIndexById.put(2131362835, 26);
        viewIndexById.put(2131361948, 27);
        viewIndexById.put(2131362645, 28);
        viewIndexById.put(2131361961, 29);
        viewIndexById.put(2131362178, 30);
        viewIndexById.put(2131362179, 31);
        viewIndexById.put(2131362048, 32);
        viewIndexById.put(2131361952, 33);
        viewIndexById.put(2131362540, 34);
    }

    public PdfViewerBinding2(View root) {
        // 35 is the largest index in viewIndexById (34) plus one, so every mapped index fits in
        // the array.
        this(root, androidx.databinding.ViewDataBinding.D(root, 35, viewIndexById));
    }

    private PdfViewerBinding2(View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order. No id
        // in viewIndexById maps to entries 0 and 1; they are passed as a ConstraintLayout and a
        // FrameLayout. A wrong runtime type at any entry throws ClassCastException.
        super(root,
                (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[29],
                (EditText) bindings[32],
                (FrameLayout) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[17],
                (ImageView) bindings[5],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (ImageView) bindings[30],
                (ImageView) bindings[31],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[23],
                (PdfRendererView) bindings[14],
                (RecyclerView) bindings[25],
                (TabLayout) bindings[28],
                (TextView) bindings[15],
                (View) bindings[26],
                (View) bindings[2]
        );
        // These calls come after super(...), so they go through base fields that are already
        // assigned rather than through the array; a null in either field throws
        // NullPointerException here.
        this.pagePanel.setTag(null);
        this.frameContainer.setTag(null);
        // F(root) runs only after the tags are cleared, and E() only after mDirtyFlags is 1, so
        // B() returns true if it is called during E().
        F(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * During the base constructor this field still reads 0, because initializers run only after
     * super(...) returns; the all-ones value is then replaced by 1L in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
