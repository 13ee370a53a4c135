/*
 * Packs many small callbacks into one class, where each instance holds a kind and two objects
 * fixed at construction. Whichever interface method the caller invokes casts those two objects to
 * the types that callback needs. Several methods switch on kind, while others ignore it and always
 * use one reading of the objects, so an instance is only meaningful for the callback it was built
 * for. The callbacks include remote-config task continuations, SQLite event reads and deletes,
 * camera surface and initialization steps that complete a completer, and a billing consume result.
 */
package app.runner;

import B.E_2;
import B.F_2;
import B.M_2;
import B.N_2;
import B.y_2;

import M8.C_2;
import M8.Y_2;
import M8.m0_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.android.billingclient.api.Purchase;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import g1.A_2;

import iap.IapManager;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import listener.IapListener;

import s.i0;
import s.z_2;

import z.Q_2;
import z.V_2;

public final class UnitResult
        implements M_2,
        v5.c_2,
        E3.b_2,
        D3.i,
        S.j_2,
        OnCompleteListener,
        Continuation,
        ViewIndexingTrigger.OnShakeListener,
        FileDownloadTask.Callback,
        E.a_2,
        V5.a_2 {

    public final int kind;
    public final Object object1;
    public final Object object2;

    public UnitResult(int kind, Object object1, Object object2) {
        this.kind = kind;
        this.object1 = object1;
        this.object2 = object2;
    }

    /**
     * Persists a fetch outcome through the handler's metadata: success writes status -1 and the
     * time from object2, an s6.g_2 failure writes 2, other failures write 1, and a failed task
     * without an exception writes nothing. The task is returned unchanged so a continuation chain
     * can go on with it.
     */
    private final Object recordFetchResult(Task task) {
        t6.f_2 handler = (t6.f_2) this.object1;
        Date date = (Date) this.object2;
        handler.getClass();
        t6.i metadata = handler.g;
        if (task.isSuccessful()) {
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof s6.g_2) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Loads up to the store's limit of events for the context, first at the context's own priority
     * and then topping up from each other priority, and finally attaches event_metadata rows to
     * the loaded events.
     */
    @Override // D3.i
    public Object apply_2(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int limit = ((D3.k_2) this.object1).d.b;
        w3.j_2 eventContext = (w3.j_2) this.object2;
        List<D3.b_2> events = ((D3.k_2) this.object1).h(database, eventContext, limit);
        for (t3.d_2 priority : t3.d_2.values()) {
            if (priority != eventContext.c) {
                // Only the remaining room is requested. Example: with a limit of 100 and 70 events
                // loaded, the next priority is asked for 30, and the loop stops once the list is
                // full.
                int size = limit - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(
                        ((D3.k_2) this.object1)
                                .h(database, eventContext.b(priority), size));
            }
        }
        final HashMap metadataByEventId = new HashMap();
        // Builds the id filter as a comma-separated list. Example: events 4, 7 and 9 give
        // "event_id IN (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((D3.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor =
                database.query(
                        "event_metadata",
                        new String[] {"event_id", "name", "value"},
                        sb.toString(),
                        null,
                        null,
                        null,
                        null);
        // The cursor is closed in finally, so it is released even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped per event id into a set, so a repeated name and value pair for
                // one event is kept once.
                Set<D3.j_2> metadata = (Set) metadataByEventId.get(Long.valueOf(eventId));
                if (metadata == null) {
                    metadata = new HashSet<>();
                    metadataByEventId.put(Long.valueOf(eventId), metadata);
                }
                metadata.add(new D3.j_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events without metadata keep their original object. Others are rebuilt with each pair
        // added and replaced through the iterator, so the list keeps its order.
        ListIterator<D3.b_2> iterator = events.listIterator();
        while (iterator.hasNext()) {
            D3.b_2 event = iterator.next();
            if (!metadataByEventId.containsKey(event.a)) {
                continue;
            } else {
                w3.h eventBuilder = event.c.c();
                Set<D3.j_2> set = (Set) metadataByEventId.get(Long.valueOf(event.a));
                for (D3.j_2 entry : set) {
                    eventBuilder.a(entry.a, entry.b);
                }
                iterator.set(
                        new D3.b_2(event.a, event.b, eventBuilder.b()));
            }
        }
        return events;
    }

    /**
     * Kind 11 removes the key from the registry's b collection under the registry lock, kind 18
     * delegates to the handler's b with 0 and the map, and kind 19 records the fetch outcome. Any
     * other kind handles a real-time connection whose opening task is object2.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 11: {
                c6.i registry = (c6.i) this.object1;
                String key = (String) this.object2;
                synchronized (registry) {
                    ((R.b_2) registry.b).remove(key);
                }
                return task;
            }
            case 18:
                Map map = (Map) this.object2;
                return ((t6.f_2) this.object1).b(task, 0L, (HashMap) map);
            case 19:
                return recordFetchResult(task);
            default:
                Integer statusCode = null;
                HttpURLConnection httpURLConnection = null;
                t6.k_2 client = (t6.k_2) this.object1;
                Task connectionTask = (Task) this.object2;
                client.getClass();
                try {
                    if (!connectionTask.isSuccessful()) {
                        // A failed opening task becomes an IOException, so it is logged like any
                        // other connection error and still passes through the finally block.
                        throw new IOException(connectionTask.getException());
                    }
                    synchronized (client) {
                        // client.b is true only while the connection is in use, and finally resets
                        // it to false.
                        client.b = true;
                    }
                    httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                    int responseCode = httpURLConnection.getResponseCode();
                    statusCode = responseCode;
                    // Only a 200 response sets client.c to 8 and goes on to process the connection
                    // through j(...).g().
                    if (responseCode == 200) {
                        synchronized (client) {
                            client.c = 8;
                        }
                        client.o.d(0, t6.i.f);
                        client.j(httpURLConnection).g();
                    }
                } catch (IOException e) {
                    Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            e);
                } finally {
                    t6.k_2.b(httpURLConnection);
                    synchronized (client) {
                        client.b = false;
                    }
                    // Without a status code the connection is always retried.
                    boolean retryable = statusCode == null || t6.k_2.d(statusCode);
                    // A retryable outcome first records the current time through client.k.
                    if (retryable) {
                        client.n.getClass();
                        long time =
                                System.currentTimeMillis();
                        client.k(new Date(time));
                    }
                    // Retryable outcomes and a 200 both reach client.h. Any other status is
                    // reported as an s6.h error carrying the code, and for 403 the message is
                    // replaced by text read from the error stream.
                    if (retryable || statusCode.intValue() == 200) {
                        client.h();
                    } else {
                        String strFormat = String.format(
                                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                statusCode);
                        if (statusCode.intValue() == 403) {
                            strFormat = t6.k_2.f(httpURLConnection.getErrorStream());
                        }
                        client.g(new s6.h(statusCode.intValue(), strFormat, 0));
                    }
                }
                // This branch completes with a null-result task; connection problems are reported
                // through the client, not through the returned task.
                return Tasks.forResult(null);
        }
    }

    /**
     * Checks the surfaces resolved for a capture session. A null entry means that surface closed,
     * and its index selects the matching element of object2 for the error. Example: a null at
     * index 1 reports element 1 of object2. An empty list is also rejected; otherwise the list
     * goes to E.f_2.c.
     */
    @Override // E.a_2
    public n5.b_2 apply(Object obj) {
        List list = (List) obj;
        i0 session = (i0) this.object1;
        session.getClass();
        A_2.f("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        if (list.contains(null)) {
            return new E.h(
                    new E_2(
                            "Surface closed",
                            (F_2) ((List) this.object2).get(list.indexOf(null))),
                    1);
        }
        if (list.isEmpty()) {
            return new E.h(
                    new IllegalArgumentException(
                            "Unable to open capture session without surfaces"),
                    1);
        }
        return E.f_2.c(list);
    }

    /**
     * Ignores the received value and passes object1 to the M_2 listener in object2. Kind 0 reads
     * object1 as b7.A_2, and any other kind as p.k_2.
     */
    @Override // B.M_2
    public void b(N_2 value) {
        switch (this.kind) {
            case 0:
                ((b7.A_2) this.object1).getClass();
                ((M_2) this.object2).b(((b7.A_2) this.object1));
                break;
            default:
                ((p.k_2) this.object1).getClass();
                ((M_2) this.object2).b(((p.k_2) this.object1));
                break;
        }
    }

    /**
     * Kind 1 runs the wrapped component's factory inside a trace section named by object1, and
     * ends the section in finally even when the factory throws. Any other kind builds an r6.a_2
     * from the name in object1 and a version string computed from the container's Context.
     */
    @Override // v5.c_2
    public Object h(m_2 container) {
        switch (this.kind) {
            case 1:
                String sectionName = (String) this.object1;
                v5.a_2 component = (v5.a_2) this.object2;
                try {
                    Trace.beginSection(sectionName);
                    return component.f.h(container);
                } finally {
                    Trace.endSection();
                }
            default:
                Context context = (Context) container.a(Context.class);
                String version = ((com.facebook.appevents.b_2) this.object2)
                        .d(context);
                return new r6.a_2(
                        (String) this.object1, version);
        }
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public void onShake() {
        CodelessManager.b(
                (FetchedAppSettings) this.object1, (String) this.object2);
    }

    /**
     * For kind 8, a successful review-info task launches the review flow on the activity in
     * object2 and attaches a listener to it, while a failed task is dropped. Any other kind passes
     * the Intent in object2 to the c6.g_2 in object1.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 8:
                i5.d_2 manager = (i5.d_2) this.object1;
                D8.i.f(manager, "$manager");
                D8.i.f(task, "task");
                if (task.isSuccessful()) {
                    i5.a_2 reviewInfo = (i5.a_2) task.getResult();
                    Task reviewFlow =
                            manager.a((Activity) this.object2, reviewInfo);
                    D8.i.e(reviewFlow, "launchReviewFlow(...)");
                    reviewFlow.addOnCompleteListener(new D3.f_2(16));
                    break;
                }
                break;
            default:
                Intent intent = (Intent) this.object2;
                ((c6.g_2) this.object1)
                        .a(intent);
                break;
        }
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((ModelManager.TaskHandler) this.object1, (Model) this.object2, file);
    }

    /**
     * Handles a purchase consume result: consumeSuccess from object2 runs only when
     * billingResult.a is 0. Both branches walk IapManager.listeners.
     */
    public void d(I1.f_2 billingResult, String token) {
        D8.i.f((Purchase) this.object1, "$purchase");
        C8.a_2 consumeSuccess = (C8.a_2) this.object2;
        D8.i.f(consumeSuccess, "$consumeSuccess");
        D8.i.f(billingResult, "billingResult");
        D8.i.f(token, "<anonymous parameter 1>");
        Log.d("iap_manager", "内购订单消费成功");
        ArrayList arrayList;
        if (billingResult.a == 0) {
            arrayList = IapManager.listeners;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                IapListener listener = (IapListener) it.next();
                listener.getClass();
            }
            consumeSuccess.invoke();
        } else {
            arrayList = IapManager.listeners;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                IapListener listener2 = (IapListener) it2.next();
                listener2.getClass();
            }
        }
    }

    /**
     * Fans the value out to both stored listeners, object1 first and then object2.
     */
    @Override // V5.a_2
    public void a(V5.b_2 value) {
        ((V5.a_2) this.object1).a(value);
        ((V5.a_2) this.object2).a(value);
    }

    /**
     * Kind 2 deletes the given event ids in a single statement and skips the database when there
     * are no ids. Any other kind calls the store's i once per map entry. Example: an entry "a"
     * with value 3 gives i(3, INVALID_PAYLOD, "a").
     */
    @Override // E3.b_2
    public Object c() {
        switch (this.kind) {
            case 2:
                D3.k_2 store = (D3.k_2) ((C3.k_2) this.object1).c;
                store.getClass();
                Iterable ids = (Iterable) this.object2;
                if (ids.iterator().hasNext()) {
                    store.d()
                            .compileStatement("DELETE FROM events WHERE _id in " + D3.k_2.l(ids))
                            .execute();
                }
                return null;
            default:
                C3.k_2 owner = (C3.k_2) this.object1;
                owner.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.object2).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    z3.c_2 reason = z3.c_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((D3.k_2) owner.i).i(count, reason, key);
                }
                return null;
        }
    }

    /**
     * Each kind starts asynchronous work that later completes the given completer, and returns a
     * label for it. Kind 6 is the exception: it returns object2 unchanged.
     */
    @Override // S.j_2
    public Object z(S.i completer) {
        switch (this.kind) {
            case 5: {
                M.s_2 view = (M.s_2) this.object1;
                view.getClass();
                A_2.f("TextureViewImpl", "Surface set on Preview.");
                Q_2 request = view.h;
                D.a_2 executor = i7.a_2.n();
                // The completer is wrapped as a kind 2 ConsumerAdapter, so it receives the result
                // delivered when the surface is released.
                ConsumerAdapter releaseListener = new ConsumerAdapter(completer, 2);
                Surface surface = (Surface) this.object2;
                request.a(surface, executor, releaseListener);
                return "provideSurface[request=" + view.h + " surface=" + surface + "]";
            }
            case 6: {
                C_2 deferred = (C_2) this.object1;
                D8.i.f(deferred, "$this_asListenableFuture");
                // Completion of the deferred is forwarded to the completer through M0.a_2,
                // registered on the deferred with N.
                M0.a_2 handler = new M0.a_2(0, completer, deferred);
                ((m0_2) deferred).N(false, true, new Y_2(handler));
                return this.object2;
            }
            case 9: {
                androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) this.object1;
                z.o_2 cameraX = (z.o_2) this.object2;
                // The chain is built under the provider's lock. It starts from E.d_2.a(E.h.c), is
                // transformed with the cameraX instance, and its callback completes the completer,
                // each step on the executor from i7.a_2.n().
                synchronized (provider.a) {
                    E.d_2 future = E.d_2.a(E.h.c);
                    i transform = new i(cameraX, 20);
                    D.a_2 executor = i7.a_2.n();
                    future.getClass();
                    E.d_2 chained = E.f_2.f(future, transform, executor);
                    p1.s_2 callback = new p1.s_2(8, completer, cameraX);
                    D.a_2 callbackExecutor = i7.a_2.n();
                    chained.c(new E.e_2(0, chained, callback), callbackExecutor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 15: {
                ((s.A_2) this.object1).getClass();
                z_2 capture = new z_2(completer, 0);
                ((y_2) this.object2).b(capture);
                return "submitStillCapture";
            }
            case 17: {
                I1.C_2 control = (I1.C_2) this.object1;
                control.getClass();
                // The zoom work runs on the control's own executor, not on the caller's thread.
                o6.f_2 zoomTask = new o6.f_2(5, control, completer, (V_2) this.object2);
                ((Executor) control.c).execute(zoomTask);
                return "setZoomRatio";
            }
            case 23: {
                z.o_2 cameraX = (z.o_2) this.object1;
                Executor executor = cameraX.d;
                // The start time is taken before scheduling and handed, with the completer, to the
                // initialization task on cameraX's executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new com.applovin.impl.V_2(cameraX, (Context) this.object2, executor, completer, elapsedRealtime, 2));
                return "CameraX initInternal";
            }
            default: {
                Q_2 request = (Q_2) this.object1;
                // The completer is only stored in object2's AtomicReference so other code can
                // complete it later. The label includes the request's hash code.
                request.getClass();
                ((AtomicReference) this.object2).set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }
}
