/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging.FirebaseMessagingService;
 * an outside service): the base of the app's messaging service; no message or token arrives here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
        c(message);
    }

    public void onNewToken(String token) {
        d(token);
    }

    /** onMessageReceived under the SDK's obfuscated name, which the app's service overrides. */
    public void c(RemoteMessage message) {
    }

    /** onNewToken under the SDK's obfuscated name, which the app's service overrides. */
    public void d(String token) {
    }

    public void onDeletedMessages() {
    }
}
