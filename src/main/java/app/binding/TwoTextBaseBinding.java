/*
 * Abstract holder for two TextViews handed over by a subclass constructor and kept in public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Gets 0 in the static block, so it is not a compile-time constant.
     */
    public static final int NO_ID;
    public final TextView firstText;
    public final TextView secondText;

    static {
        NO_ID = 0;
    }

    public TwoTextBaseBinding(View view,
            TextView firstText,
            TextView secondText
    ) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
