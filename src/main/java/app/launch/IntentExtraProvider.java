/*
 * Each time it is invoked as a Function0, it reads a string extra from the browser screen's
 * current intent.
 */
package app.launch;

import com.ixvoro.pdf.page.start.BrowserActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentExtraProvider extends Lambda implements Function0 {
    public final BrowserActivity activity;
    public final int mode;

    public IntentExtraProvider(BrowserActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 reads the title extra, any other mode the URL extra.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String stringExtra = activity.getIntent().getStringExtra("browser_title");
                // A missing extra gives an empty string, so this never returns null.
                return stringExtra == null ? "" : stringExtra;
            default:
                String stringExtra2 = activity.getIntent().getStringExtra("browser_url");
                return stringExtra2 == null ? "" : stringExtra2;
        }
    }
}
