package app.task;

import D8.i;

import android.content.Context;

import com.adjust.sdk.OnAdidReadListener;
import com.ixvoro.pdf.AppApplication;

public final class AdidReadListener implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String str) {
        Context context = AppApplication.appContext;
        i.c(str);
        // Each call replaces the global appTag with the latest reported adid.
        AppApplication.appTag = str;
    }
}
