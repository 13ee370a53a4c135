/*
 * Receives the advertising ID callback and stores the reported string in the static
 * AppApplication.appTag field.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.adjust.sdk.OnAdidReadListener;
import com.ixvoro.pdf.AppApplication;

public final class AdidReadListener implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String str) {
        Context context = AppApplication.appContext;
        // A null ID throws here, before appTag is overwritten.
        Intrinsics.checkNotNull(str);
        AppApplication.appTag = str;
    }
}
