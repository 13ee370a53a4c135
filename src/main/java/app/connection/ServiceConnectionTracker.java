/*
 * Keeps one process-wide registry of ServiceConnection objects and routes bind and unbind calls
 * through it. Binding refuses a component whose package has the stopped flag set. It records each
 * non-internal connection in the map before calling Context.bindService, and drops it again if
 * binding throws or returns false. Unbinding unbinds the stored value of a recorded connection and
 * then removes the entry; internal or unrecorded connections are unbound directly, with the listed
 * exceptions swallowed.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.common.InternalServiceConnection;
import app.common.Preconditions;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.wrappers.PackageManagers;

public final class ServiceConnectionTracker {
    /**
     * Volatile so the double-checked initialisation in getInstance hands other threads a fully
     * built tracker.
     */
    public static volatile ServiceConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Each tracked connection maps to itself; a null connection makes putIfAbsent throw
     * NullPointerException.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    /**
     * The outer null check keeps the common path lock-free, and the second check under the lock
     * stops two threads from both constructing.
     */
    public static ServiceConnectionTracker getInstance() {
        if (ServiceConnectionTracker.instance == null) {
            Object lock;
            lock = ServiceConnectionTracker.lock;
            synchronized (lock) {
                if (ServiceConnectionTracker.instance == null) {
                    ServiceConnectionTracker.instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = ServiceConnectionTracker.instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * The caller label is only used in the duplicate-binding warning, and with no executor the
     * three-argument bindService is always used.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return bindServiceInternal(context, context.getClass().getName(), intent, connection, flags, null);
    }

    /**
     * The finally block removes the entry even if unbindService throws something not caught here.
     */
    public final void unbindService(Context context, ServiceConnection connection) {
        if (!(connection instanceof InternalServiceConnection)) {
            ConcurrentHashMap connections = this.connections;
            if (connections.containsKey(connection)) {
                try {
                    ServiceConnection trackedConnection = (ServiceConnection) connections.get(connection);
                    try {
                        context.unbindService(trackedConnection);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        // Ignored.
                    }
                } finally {
                    connections.remove(connection);
                }
                return;
            }
        }
        // Reached for InternalServiceConnection instances and for connections never recorded, such
        // as one whose bind returned false.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // Ignored.
        }
    }

    /**
     * A null component or an unknown package skips the stopped check and goes on to bind.
     */
    public final boolean bindServiceInternal(Context context, String caller, Intent intent, ServiceConnection connection,
            int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        checkStopped: {
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 is ApplicationInfo.FLAG_STOPPED.
                    if ((PackageManagers.get(context).getApplicationInfo(0, packageName).flags & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(connection instanceof InternalServiceConnection)) {
            ConcurrentHashMap connections = this.connections;
            // Because values equal their keys, the warning fires only when a different object
            // equal to this connection is already registered.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, caller,
                        intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload exists only from API 29, so older devices and null
                // executors use the flag-based call.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                connections.remove(connection, connection);
                throw e;
            }
            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            // InternalServiceConnection instances skip the map, so they get no duplicate check and
            // no cleanup on failure.
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, connection);
            } else {
                bound = context.bindService(intent, connection, flags);
            }
        }
        return bound;
    }
}
