package background;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.notify.StopReceiver;
import com.ixvoro.pdf.popup.BackgroundRunPopup;

/**
 * Background-run helpers: shows the popup that asks to let the app run in the background (when it
 * may not yet), and ends a message notification's resend job. The bodies are the app's own
 * (app.common.AppUtils.createBatteryPopup / onStopNotify; AppUtils.kt stays out of the build).
 */
public final class BackgroundRunHelper {
    public static BackgroundRunPopup showBackgroundRunPopup(Activity activity) {
        BackgroundRunPopup popup = createBatteryPopup(activity);
        if (popup != null) {
            BackgroundRunPopup.showCount++;
            popup.showPopupWindow();
        }
        return popup;
    }

    /** The popup, only when the package is not exempt from battery optimizations; null otherwise. */
    public static BackgroundRunPopup createBatteryPopup(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isIgnored = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        if (isIgnored) {
            return null;
        }
        BackgroundRunPopup popup = new BackgroundRunPopup(context);
        popup.setPopupLayout(R.layout.popup_background_run);
        popup.initView();
        popup.initListener();
        return popup;
    }

    /** Stops the extended (resent) notification: 0 tapped, 1 swiped away, else the app came to the front. */
    public static void cancelNotification(int type) {
        if (StopReceiver.stopRequested || (StopReceiver.stopCallback != null && StopReceiver.stopCallback.isActive())) {
            if (type == 0) {
                Log.i("notify_tag", "点击停止延长通知");
            } else if (type == 1) {
                Log.i("notify_tag", "划掉停止延长通知");
            } else {
                Log.i("notify_tag", "应用在前台停止延长通知");
            }
        }
        StopReceiver.stopRequested = false;
        if (StopReceiver.stopCallback != null) {
            StopReceiver.stopCallback.cancel(null);
        }
    }

    /** The name AppUtils gave it. */
    public static void onStopNotify(int type) {
        cancelNotification(type);
    }
}
