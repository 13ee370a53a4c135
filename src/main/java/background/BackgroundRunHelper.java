package background;

import android.app.Activity;

import com.ixvoro.pdf.notify.StopReceiver;
import com.ixvoro.pdf.popup.BackgroundRunPopup;

import java.util.concurrent.CancellationException;

/**
 * Background-run helpers: the popup that asks to let the app run in the background, and the end
 * of a message notification's resend job.
 */
public final class BackgroundRunHelper {
    public static BackgroundRunPopup showBackgroundRunPopup(Activity activity) {
        return BackgroundRunPopup.show(activity);
    }

    /** Cancels the resend job of the last message notification (flags as Job.cancel's defaults). */
    public static void cancelNotification(int flags) {
        if (StopReceiver.stopCallback != null) {
            StopReceiver.stopCallback.cancel((CancellationException) null);
        }
    }
}
