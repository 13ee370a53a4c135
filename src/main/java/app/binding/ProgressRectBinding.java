/*
 * Abstract holder for a ProgressRectView, a title text and a plain View. They are kept in public
 * final fields set once, after ViewDataBinding's constructor gets the root view, 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvoro.pdf.view.ProgressRectView;

public abstract class ProgressRectBinding extends ViewDataBinding {

    public final ProgressRectView progressView;

    public final TextView titleView;

    public final View dividerView;

    public ProgressRectBinding(
            View view,
            ProgressRectView progressView,
            TextView titleView,
            View dividerView
    ) {
        super(view, 0, null);
        this.progressView = progressView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
