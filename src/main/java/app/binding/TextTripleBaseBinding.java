/*
 * Abstract holder that stores three TextViews from a subclass constructor in public final fields,
 * in argument order, keeping nulls as they are.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextTripleBaseBinding extends androidx.databinding.ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;


    public TextTripleBaseBinding(View view,
            TextView firstText,
            TextView secondText,
            TextView thirdText
    ) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
