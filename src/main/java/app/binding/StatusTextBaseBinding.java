/*
 * Abstract holder for two TextViews that a subclass passes in; they are stored in public final
 * fields without any checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class StatusTextBaseBinding extends androidx.databinding.ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;


    public StatusTextBaseBinding(View view,
            TextView firstText,
            TextView secondText
    ) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
