/*
 * Serves as one of three setups, chosen by the constructor, that share the same fields. In the
 * receiver setup, register stores a context in lock and registers client once for screen on,
 * screen off and user-present broadcasts. unregister then either drops a receiver from the
 * callback map or unregisters it from the context, depending on connected. In the connection
 * setup, lock is a private monitor, and connected makes onConnected send its request only on the
 * first call before disconnecting. The third setup just holds a context, a string and a callback.
 */
package app.prefs;

import app.audience.ScreenStateReceiver;
import app.checks.Checks;
import app.config.FlagConfig;
import app.connection.ClientConnectionCallbacks;
import app.connection.ClientFailureListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.G7_2;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Hv;
import com.google.android.gms.internal.ads.Kv;

import java.util.WeakHashMap;

public final class ServiceConnectionHelper implements ClientConnectionCallbacks, ClientFailureListener {
    public final Object client;
    public boolean connected;
    public boolean initialized;
    public Object lock;
    public final Object callback;

    /**
     * Returns at once after a completed registration, so repeated calls register nothing more. The
     * application context is preferred so the receiver outlives short-lived contexts; the given
     * context is used only when it has none.
     */
    public synchronized void register(Context context) {
        if (initialized) {
            return;
        }
        lock = context.getApplicationContext();
        if (lock == null) {
            lock = context;
        }
        G7_2.a((Context)lock);
        // In this setup, connected comes from a config flag and later decides how unregister
        // removes a receiver.
        connected = (Boolean) FlagConfig.instance.flags.get(G7_2.L3);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // The export flag is used only on API 33 or higher with the config flag set; otherwise the
        // two-argument call registers the receiver.
        if ((Boolean) FlagConfig.instance.flags.get(G7_2.Ea) && Build.VERSION.SDK_INT >= 33) {
            // flag 4 is Context.RECEIVER_NOT_EXPORTED
            ((Context)lock).registerReceiver((ScreenStateReceiver)client, intentFilter, 4);
        } else {
            ((Context)lock).registerReceiver((ScreenStateReceiver)client, intentFilter);
        }
        // Set only after the receiver is registered, so an exception above leaves a later call
        // free to try again.
        initialized = true;
    }

    /**
     * When connected is true, the receiver is only removed from the weak map in callback and stays
     * registered with the context.
     */
    public synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        if (connected) {
            WeakHashMap map = (WeakHashMap) callback;
            map.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int id) {
    }

    @Override
    public void onConnected() {
        Object object = this.lock;
        // Locks the monitor created by the connection constructor; disconnect takes the same lock
        // again from inside this block.
        synchronized (object) {
            if (!connected) {
                connected = true;
                try {
                    F5_2 service = (Kv)((Hv) client).t();
                    Gv gv = new Gv(1, ((Cv) callback).d());
                    // Gets a parcel from the service, writes gv into it (gv carries 1 and the
                    // value from callback's d()), and calls C2 with the parcel and 2.
                    Parcel createParcel = service.A();
                    H5_2.c(createParcel, gv);
                    service.C2(createParcel, 2);
                } catch (Exception e) {
                    // failures are ignored; the client is disconnected in any case
                } finally {
                    // Runs whether or not the send succeeded, so the client is released after the
                    // single attempt.
                    this.disconnect();
                }
                return;
            }
        }
    }

    public void disconnect() {
        Object con = this.lock;
        synchronized (con) {
            // Calls f() only when g() or d() returns true, while the pending binder commands are
            // flushed in every case.
            if (((Hv) client).g() || ((Hv) client).d()) {
                ((Hv) client).f();
            }
            Binder.flushPendingCommands();
        }
    }

    /**
     * Receiver setup: client is a ScreenStateReceiver tied to this helper, and callback is a weak
     * map keyed by receiver. lock stays null until register sets it.
     */
    public ServiceConnectionHelper() {
        initialized = false;
        callback = new WeakHashMap();
        client = new ScreenStateReceiver(this, 2);
    }

    /**
     * Connection setup: this helper is passed to Hv twice, once as the connection callbacks and
     * once as the failure listener.
     */
    public ServiceConnectionHelper(Context context, Looper looper, Cv cv) {
        lock = new Object();
        initialized = false;
        connected = false;
        callback = cv;
        client = new Hv(context, looper, this, this, 12800000);
    }

    /**
     * Holder setup: client is the given string and lock is the context, while both flags come from
     * the caller.
     */
    public ServiceConnectionHelper(Context context, String str, ConnectionCallback connectorCallback, boolean initialized, boolean connected) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(connectorCallback, "callback");
        lock = context;
        client = str;
        callback = connectorCallback;
        this.initialized = initialized;
        this.connected = connected;
    }
}
