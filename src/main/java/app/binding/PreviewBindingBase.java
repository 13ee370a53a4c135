/*
 * Holds seven final view references for a preview layout, covering a container, an icon, a list,
 * three texts and a divider. Each is assigned once from the constructor arguments a subclass
 * passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PreviewBindingBase extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final FrameLayout container;
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order is container, icon, list, title, subtitle, detail and divider, which
     * differs from the field declaration order. Values are stored without null checks.
     */
    public PreviewBindingBase(View view,
                              FrameLayout container, ImageView icon,
                              RecyclerView list, TextView titleText,
                              TextView subtitleText, TextView detailText,
                              View divider) {
        super(view, 0, null);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }
}
