/*
 * Asks the user to turn on notifications and closes once they are on. initView logs the page view
 * and routes taps on both texts and the image to one click listener; onResume checks the
 * notification state every time the page comes back. When notifications are on it logs the grant,
 * restarts services and finishes; otherwise, if autoClickPending is set, it replays a tap on the
 * allow text.
 */
package com.ixvoro.pdf.page.start;

import insets.WindowInsetsHelper;

import app.ads.activity.ViewBindingActivity;

import analytics.ServiceRestarter;

import app.ads.AnalyticsLogger;
import app.binding.ImageTextPairBinding;
import launch.StartDefaults;
import notification.NotificationChecker;
import app.ui.click.ClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import kotlin.LazyKt;

import app.tracking.EventTracker;

public final class NotifyPermissionActivity extends ViewBindingActivity {
    public boolean autoClickPending;
    /**
     * Built from StartDefaults.notifyStateFactory on first getValue and handed out as a
     * CoroutineScope by getCheckScope.
     */
    public final Lazy lazyState;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        WindowInsetsHelper.setEdgeToEdge(true, this);

        ImageTextPairBinding b = (ImageTextPairBinding) getBinding();

        WindowInsetsHelper.applyWindowInsets(b.textView1);

        // analytics
        Bundle bundle = new Bundle();
        AnalyticsLogger.logEvent("notice_permission_page", bundle, "firebase_report", "notice_permission_page");
        EventTracker.track("486zpd", null);

        TextView later = b.textView2;

        ImageView icon = b.imageView;
        View[] views = {b.textView1, later, icon};

        ClickListener click = new ClickListener(this, 29);
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v != null) v.setOnClickListener(click);
        }
    }

    public NotifyPermissionActivity() {
        super(2131558445);
        lazyState = LazyKt.lazy(StartDefaults.notifyStateFactory);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Also runs on the first resume, so if notifications are already on, the page finishes
        // right after initView.
        if (NotificationChecker.isEnabled()) {
            Bundle bundle = new Bundle();
            AnalyticsLogger.logEvent("notice_permission", bundle, "firebase_report", "notice_permission");
            EventTracker.track("et9yxu", null);

            ServiceRestarter.restartServices(this, false);

            finish();

        } else if (autoClickPending) {
            ImageTextPairBinding b = (ImageTextPairBinding) getBinding();
            // callOnClick sends the event through the listener set in initView, exactly as a tap
            // would.
            b.textView1.callOnClick();
        }
    }


    /** Set once the user was sent to the notification settings (ClickListener): the allow button is clicked again on return. */
    public final boolean getWaitingPermission() {
        return autoClickPending;
    }

    public final void setWaitingPermission(boolean waiting) {
        autoClickPending = waiting;
    }

    /** The scope that polls for the permission (ClickListener). */
    public final CoroutineScope getCheckScope() {
        return (CoroutineScope) lazyState.getValue();
    }
}
