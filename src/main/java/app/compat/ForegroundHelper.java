/*
 * Static one-call wrappers around platform view, notification, audio and foreground-service APIs.
 * Every one of these APIs exists only from API level 29, so callers must check the SDK version
 * first. Each wrapper fixes some of the arguments, so a call site passes only the target object
 * and its data.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;
import com.ixvoro.pdf.fa.service.ResidentJobForegroundService;

public abstract class ForegroundHelper {
    public static void setTransitionVisibilityCompat(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * Hands notification delegation to a fixed package name; clearNotificationDelegate undoes this
     * by passing null.
     */
    public static void setNotificationDelegateGms(NotificationManager nm) {
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void allowAllCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    /**
     * Uses a fixed default style attribute and a style resource of 0. By contrast,
     * saveRecyclerAttributes takes the caller's defStyleAttr, and savePagerAttributes passes 0 for
     * both.
     */
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] sourceResIds, AttributeSet attrs, TypedArray array) {
        layout.saveAttributeDataForStyleable(context, sourceResIds, attrs, array, 2130968910, 0);
    }

    public static void saveRecyclerAttributes(RecyclerView view, Context context, int[] resIds, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        view.saveAttributeDataForStyleable(context, resIds, attrs, array, defStyleAttr, 0);
    }

    public static void savePagerAttributes(ViewPager2 pager, Context context, int[] sourceResIds, AttributeSet attrs, TypedArray array) {
        pager.saveAttributeDataForStyleable(context, sourceResIds, attrs, array, 0, 0);
    }

    /**
     * Both service variants pass the same notification id and the same service-type flags.
     */
    public static void startResidentForeground(ResidentForegroundService service, Notification notification) {
        service.startForeground(13107, notification, 1073741824);
    }

    public static void startResidentJobForeground(ResidentJobForegroundService service, Notification notification) {
        service.startForeground(13107, notification, 1073741824);
    }

    public static void clearNotificationDelegate(NotificationManager nm) {
        nm.setNotificationDelegate(null);
    }
}
