/*
 * Holds six view references for subclasses, each assigned once in the constructor and final
 * afterwards. It passes 0 and null to ViewDataBinding itself, so subclasses supply only the views.
 * ActivityMergeConfirmBinding fills these fields from its bindings slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView textView1;

    public final TextView textView2;

    public final View view2;

    /**
     * Each argument is stored as given, with no null check, so a missing view reaches the field as
     * null.
     */
    public FrameRecyclerBinding(View view, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView, TextView textView1, TextView textView2, View view2) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.view2 = view2;
    }
}
