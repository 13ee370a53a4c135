package background;

import android.app.Activity;

import app.common.AppUtils;

import com.ixvoro.pdf.popup.BackgroundRunPopup;

/**
 * Background-run helpers: shows the popup that asks to let the app run in the background (when it
 * may not yet), and ends a message notification's resend job (AppUtils.onStopNotify).
 */
public final class BackgroundRunHelper {
    public static BackgroundRunPopup showBackgroundRunPopup(Activity activity) {
        BackgroundRunPopup popup = AppUtils.Companion.createBatteryPopup(activity);
        if (popup != null) {
            BackgroundRunPopup.showCount++;
            popup.showPopupWindow();
        }
        return popup;
    }

    public static void cancelNotification(int type) {
        AppUtils.Companion.onStopNotify(type);
    }
}
