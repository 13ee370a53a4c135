package com.ixvoro.pdf.fa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notify.NotifyHelper;

/**
 * Sent by NotificationScheduler once the last reminder is over an hour old: clears that reminder
 * notification.
 */
public final class ClearNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotifyHelper.INSTANCE.cancelNotification();
    }
}
