/*
 * Abstract holder for two images, a RecyclerView, two text views, a plain View and a ViewPager2,
 * all received from a subclass constructor and kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class RecyclerPagerBaseBinding extends androidx.databinding.ViewDataBinding {


    public final ImageView firstImage;
    public final ImageView secondImage;

    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final View divider;
    public final ViewPager2 viewPager;


    public RecyclerPagerBaseBinding(View view,
            ImageView firstImage,
            ImageView secondImage,
            RecyclerView recyclerView,
            TextView firstText,
            TextView secondText,
            View divider,
            ViewPager2 viewPager
    ) {
        // The fields are assigned after super(...) returns, so they are still null while the
        // superclass constructor runs; each argument is stored as given, including null.
        super(view, 0, null);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

}
