/*
 * Gathers the widgets of a large scrolling layout. viewIdMap pairs 27 keys with slots 1–27 of a
 * 28-slot views array. The constructor passes 24 of them to SearchBindingBase2: a
 * ConstraintLayout, three images, a LightScrollView, a RecyclerView, twelve texts, five plain
 * views and a ViewPager2. It then clears the root tag, sets dirtyFlags to 1 under the lock and
 * calls E(). B() and A() read and reset that field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.pdf.view.LightScrollView;

public final class ScrollPageBinding extends SearchBindingBase2 {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        // Every slot from 1 to 27 has exactly one key. The 28 passed in the constructor is the
        // largest slot plus one, so adding slot 28 means passing 29.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362622, 1);
        viewIdMap.put(2131362850, 2);
        viewIdMap.put(2131362829, 3);
        viewIdMap.put(2131362830, 4);
        viewIdMap.put(2131362831, 5);
        viewIdMap.put(2131362709, 6);
        viewIdMap.put(2131362564, 7);
        viewIdMap.put(2131362848, 8);
        viewIdMap.put(2131362183, 9);
        viewIdMap.put(2131362808, 10);
        viewIdMap.put(2131362807, 11);
        viewIdMap.put(2131362809, 12);
        viewIdMap.put(2131362849, 13);
        viewIdMap.put(2131362184, 14);
        viewIdMap.put(2131362812, 15);
        viewIdMap.put(2131362811, 16);
        viewIdMap.put(2131362813, 17);
        viewIdMap.put(2131362124, 18);
        viewIdMap.put(2131362715, 19);
        viewIdMap.put(2131362196, 20);
        viewIdMap.put(2131362782, 21);
        viewIdMap.put(2131362775, 22);
        viewIdMap.put(2131362773, 23);
        viewIdMap.put(2131362759, 24);
        viewIdMap.put(2131362762, 25);
        viewIdMap.put(2131361952, 26);
        viewIdMap.put(2131362540, 27);
    }
    public ScrollPageBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 28, viewIdMap);
        // Slot 26 holds a second ConstraintLayout that goes to the base. Only the ConstraintLayout
        // at slot 0 has its tag cleared.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[26];
        ImageView firstImage = (ImageView) views[18];
        ImageView secondImage = (ImageView) views[9];
        ImageView thirdImage = (ImageView) views[14];
        LightScrollView lightScrollView = (LightScrollView) views[20];
        // the progress bar, the scroll view and the text at 6 are cast only to check their types
        ProgressBar progressBar = (ProgressBar) views[27];
        RecyclerView recyclerView = (RecyclerView) views[7];
        NestedScrollView nestedScrollView = (NestedScrollView) views[1];
        TextView contentText = (TextView) views[6];
        // Texts are not passed in slot order. Slots 19, 24, 25, 23, 22 and 21 come first, then 11,
        // 10, 12 and 16, 15, 17. The plain views at 3, 4, 5, 8 and 13 follow, and the ViewPager2
        // at slot 2 is last.
        super(root, constraintLayout, firstImage, secondImage, thirdImage, lightScrollView, recyclerView,
                (TextView) views[19], (TextView) views[24], (TextView) views[25], (TextView) views[23],
                (TextView) views[22], (TextView) views[21], (TextView) views[11], (TextView) views[10],
                (TextView) views[12], (TextView) views[16], (TextView) views[15], (TextView) views[17],
                (View) views[3], (View) views[4], (View) views[5], (View) views[8], (View) views[13],
                (ViewPager2) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        F(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
