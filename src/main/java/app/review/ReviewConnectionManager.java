/*
 * Holds the state of one connection to the review service: the bound flag, the ServiceConnection,
 * the service interface, queued ReviewTasks and outstanding TaskCompletionSources. DisconnectTask
 * and BinderDeathRecipient change this state, and both finish by calling failPendingCalls. Worker
 * Handlers are shared by all instances through a static map keyed by service name.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.service.ReviewServiceConnection;
import app.service.ServiceLogger;

public final class ReviewConnectionManager {

    /** Worker handlers keyed by service name. */
    public static final HashMap handlers = new HashMap<>();

    public boolean bound;

    public ReviewServiceConnection connection;

    public IInterface service;

    public final ArrayList pendingTasks = new ArrayList<>();

    /**
     * Sources still waiting for a result; in the shown code they are read and cleared only while
     * holding lock.
     */
    public final HashSet taskSources = new HashSet<>();

    public final Object lock = new Object();

    public final BinderDeathRecipient deathRecipient = new BinderDeathRecipient(this);

    public final AtomicInteger useCount = new AtomicInteger(0);

    public final Context context;

    public final ServiceLogger logger;

    public final String serviceName;

    public final Intent serviceIntent;

    public final WeakReference reference;

    public ReviewConnectionManager(Context context, ServiceLogger serviceLogger, Intent intent) {
        this.context = context;
        this.logger = serviceLogger;
        // The name is fixed whatever the intent, so every instance gets the same worker Handler
        // from handlers.
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        this.reference = new WeakReference<>(null);
    }

    /** Returns the handler of the worker thread named after the service, starting that thread on first use. */
    public final Handler getHandler() {
        HashMap map = handlers;
        Handler handler;
        // Locking the shared map makes the check and the create one step, so two callers cannot
        // start two threads for the same name.
        synchronized (map) {
            String str = this.serviceName;
            if (!map.containsKey(str)) {
                // The thread is started before its looper is read, because getLooper returns null
                // for a thread that has not been started.
                HandlerThread handlerThread = new HandlerThread(str, 10);
                handlerThread.start();
                map.put(str, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) map.get(str);
        }
        return handler;
    }

    public final void failPendingCalls() {
        synchronized (this.lock) {
            for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) this.taskSources) {
                // Each source gets its own new exception; a source that is already completed is
                // left as it is.
                source.trySetException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }
            this.taskSources.clear();
        }
    }
}
