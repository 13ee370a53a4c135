/*
 * Abstract holder for an AnimateHorizontalProgressBar and a WebView that a subclass constructor
 * supplies; both are stored in public final fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import com.ixvoro.pdf.view.AnimateHorizontalProgressBar;

public abstract class WebProgressBaseBinding extends androidx.databinding.ViewDataBinding {


    public final AnimateHorizontalProgressBar progressBar;
    public final WebView webView;


    public WebProgressBaseBinding(View view,
            AnimateHorizontalProgressBar progressBar,
            WebView webView
    ) {
        super(view, 0, null);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
