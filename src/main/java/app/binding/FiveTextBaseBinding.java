/*
 * Abstract holder that keeps five TextViews, passed in by a subclass constructor, in public final
 * fields for callers to use.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class FiveTextBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set in the static block rather than at the declaration, so it is not a compile-time constant
     * and uses read the field at run time.
     */
    public static final int NO_ID;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    static {
        NO_ID = 0;
    }

    public FiveTextBaseBinding(View view,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText
    ) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

}
