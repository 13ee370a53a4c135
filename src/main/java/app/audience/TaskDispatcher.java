/*
 * Runs one small job per instance, chosen by the integer kind set at construction, using three
 * untyped slots (first, second, third) that the constructors fill. run() switches on kind, casts
 * the slots to the types that branch expects, and then does the job. The jobs are analytics event
 * filtering and dispatch, fetching an app instance id, an HTTP request whose outcome goes back
 * through deliverResult, toast display, billing and ad callbacks, an ad response cache keyed by
 * cookie acceptance, lifecycle replay, message acknowledgement, component toggling and consent
 * follow-up. Each slot means something different for each kind, so the constructor used and the
 * kind must agree, or run() fails with a ClassCastException.
 */
package app.audience;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.DelegatingAdapter;
import app.push.AdLoadLambda;
import app.runner.AdListenerHolder;
import app.runner.AdRequestFactory;
import app.runner.ConsumeCallback;
import app.ads2.PendingShowCallback;
import logging.Logs;
import components.ComponentToggler;
import messaging.MessageEvent;
import messaging.MessagingClient;
import messaging.MessageRequest;
import messaging.DirectExecutor;
import notifications.Checker;
import notifications.Config;
import toast.Display;
import toast.ViewDisplay;
import toast.DefaultDisplay;
import toast.ToastExecutor;
import work.NotificationDispatcher;
import viewcompat.ViewHelper;
import viewcompat.ViewStore;
import client.Recorder;
import client.Key;
import client.Constants;
import client.CharSegment;
import client.Processor;
import reports.Reporter;
import consent.Action;
import consent.Status;
import consent.Holder;
import ads.request.AdRequestParams;
import requests.Wrapper;
import cookies.PreferenceStore;
import env.Environment;
import text.TextUtil;
import web.Loader;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 28 each have their own case, and any other value
     * falls through to the consent branch at the end of the switch.
     */
    public final int kind;
    /**
     * First untyped slot. Each branch of run() casts it to its own type, for example the URL for
     * kind 4, the WebView for kind 10 and the Callable for kind 25.
     */
    public Object first;
    /**
     * Second untyped slot. For the analytics kinds it holds the ServiceCallback, and for kind 9 it
     * holds the optional content View, where null means the text path.
     */
    public Object second;
    /**
     * Third untyped slot. For kind 4 it holds the NetworkRequest, for kinds 5 to 7 the
     * AppComponent, and for kind 9 the toast text.
     */
    public Object third;

    /**
     * Puts the value in first, the callback in second and the component in third, with the caller
     * choosing kind. This matches how run() reads kinds 5, 6 and 7, where the AppComponent is in
     * third and the ServiceCallback is in second.
     */
    public TaskDispatcher(AppComponent appComponent, ServiceCallback serviceCallback, Object value, int kind) {
        this.kind = kind;
        this.second = serviceCallback;
        this.first = value;
        this.third = appComponent;
    }

    /**
     * Builds a kind 9 toast job. first takes the static field b of D2.s_2, second stays null so
     * run() builds or reuses a text view instead of installing a custom one, and third holds the
     * message text.
     */
    public TaskDispatcher(CharSequence message) {
        this.kind = 9;
        Object obj = D2.s_2.b;
        this.first = obj;
        this.second = null;
        this.third = message;
    }

    /**
     * Kind 27 job. When run, observeProcessor() calls observe(token, extras) on the processor
     * stored here.
     */
    public TaskDispatcher(NotificationDispatcher processor, work.Listener token, androidx.lifecycle.b0_2 extras) {
        this.kind = 27;
        D8.i.f(processor, "processor");
        this.first = processor;
        this.second = token;
        this.third = extras;
    }

    /**
     * Kind 26 job. The view goes in first, the listener in second and the animator in third; the
     * observer argument is not stored in any slot.
     */
    public TaskDispatcher(View view, viewcompat.Observer observer, animation.Listener listener, ValueAnimator valueAnimator) {
        this.kind = 26;
        this.first = view;
        this.second = listener;
        this.third = valueAnimator;
    }

    /**
     * Kind 4 job. The request goes in third, the URL in first and the callback in second. The key
     * is passed to i4.A_2.e but not kept, and run() opens the connection and reports the outcome
     * through deliverResult.
     */
    public TaskDispatcher(NetworkRequest networkRequest, String key, URL url, ResultCallback callback) {
        this.kind = 4;
        this.third = networkRequest;
        i4.A_2.e(key);
        this.first = url;
        this.second = callback;
    }

    /**
     * All three slots stay null until they are assigned directly, since they are public. The
     * branch for every kind reads at least one slot, so they must be set before run().
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The parameter order differs from the slot order: the second parameter lands in third, and
     * the last two go to first and second. A caller must pass the slot-three object before the
     * other two.
     */
    public TaskDispatcher(int kind, Object third, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The three objects land in first, second and third in the order given, unlike the
     * four-argument form. The boolean does not affect what is stored.
     */
    public TaskDispatcher(int kind, Object first, Object second, Object third, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 23. Builds an acknowledgement for the message in second and sends it through the
     * MessagingClient for the Context in first. Once the resulting task completes, a listener
     * built from the latch in third is run.
     */
    private final void acknowledgeMessage() {
        Task task;
        MessageEvent messageEvent = (MessageEvent) this.second;
        Intent intent = messageEvent.intent;
        Integer num = null;
        // "google.message_id" is preferred and "message_id" is the fallback. The same two-step
        // lookup is repeated below to fill the bundle, so both lookups agree.
        String stringExtra = intent.getStringExtra("google.message_id");
        if (stringExtra == null) {
            stringExtra = intent.getStringExtra("message_id");
        }
        // With no usable id, nothing is sent. The task is already complete with a null result, so
        // the latch listener added below runs straight away.
        if (TextUtils.isEmpty(stringExtra)) {
            task = Tasks.forResult(null);
        } else {
            Bundle bundle = new Bundle();
            Intent intent2 = messageEvent.intent;
            String stringExtra2 = intent2.getStringExtra("google.message_id");
            if (stringExtra2 == null) {
                stringExtra2 = intent2.getStringExtra("message_id");
            }
            bundle.putString("google.message_id", stringExtra2);
            Intent intent3 = messageEvent.intent;
            // The product id is added only when the extra exists, so the default of 0 is never
            // sent for a missing key.
            if (intent3.hasExtra("google.product_id")) {
                num = Integer.valueOf(intent3.getIntExtra("google.product_id", 0));
            }
            if (num != null) {
                bundle.putInt("google.product_id", num.intValue());
            }
            bundle.putBoolean("supports_message_handled", true);
            MessagingClient instance = MessagingClient.getInstance((Context) this.first);
            int requestId;
            // The counter is read and advanced under the client's lock, so two acknowledgements
            // running at once never share a request id. For example, a counter of 5 gives this
            // request id 5 and leaves 6 for the next one.
            synchronized (instance) {
                requestId = instance.requestId;
                instance.requestId = requestId + 1;
            }
            task = instance.enqueue(new MessageRequest(requestId, 2, bundle, 0));
        }
        CountDownLatch countDownLatch = (CountDownLatch) this.third;
        // addOnCompleteListener fires on success and on failure alike. The latch-based listener
        // therefore runs whatever the enqueue outcome, on DirectExecutor rather than on a separate
        // thread.
        task.addOnCompleteListener(DirectExecutor.INSTANCE, new AdLoadLambda(countDownLatch, 4));
    }

    /**
     * Kind 24. Reads four proxy flags from the intent in first and enables or disables the
     * matching proxy receiver component for each one, using the Context in second. It then
     * finishes the broadcast result held in third.
     */
    private final void updateConstraintProxies() {
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
        Context context = (Context) this.second;
        Intent intent = (Intent) this.first;
        // Each flag defaults to false when its extra is absent, so a missing key disables that
        // proxy component rather than leaving it as it was.
        try {
            boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            Logs.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ");
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
            ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
            ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
        } finally {
            pendingResult.finish();
        }
    }

    /**
     * Kind 25. Runs the Callable in first on the current thread, then posts a task carrying the
     * holder from second and the result to the Handler in third. The consumer therefore sees the
     * result on the handler's thread.
     */
    private final void callAndPost() {
        Object obj;
        try {
            obj = ((Callable) this.first).call();
        } catch (Exception unused) {
            obj = null;
        }
        com.google.android.gms.internal.play_billing.t0_2 postTask = new com.google.android.gms.internal.play_billing.t0_2(23, (handlers.Callback) (holders.Holder) this.second, obj);
        ((Handler) this.third).post(postTask);
    }

    /**
     * Kind 27. The processor in first observes the listener from second with the extras from
     * third; the order matches the kind 27 constructor.
     */
    private final void observeProcessor() {
        work.Listener listener = (work.Listener) this.second;
        androidx.lifecycle.b0_2 extras = (androidx.lifecycle.b0_2) this.third;
        ((NotificationDispatcher) this.first).observe(listener, extras);
    }

    /**
     * Kind 28. Looks up the action name in first, with JSON arguments in second, and tries each
     * Action in third in array order. Every attempt runs on that action's own executor while this
     * thread blocks on its future. The first action that returns true ends the loop. For example,
     * with actions A, B and C, if A returns false and B returns true, C never runs.
     */
    private final void runActions() {
        JSONObject jSONObject;
        String actionName = (String) this.first;
        // TextUtils.isEmpty is also true for null, so a missing name ends here with only a log
        // line.
        if (TextUtils.isEmpty(actionName)) {
            Log.d("UserMessagingPlatform", "Error on action: empty action name");
            return;
        }
        // The lowercased name is used both for logging and for the BackgroundTask handed to each
        // action, so matching does not depend on case.
        String lowerCase = actionName.toLowerCase();
        String args = (String) this.second;
        // Missing arguments become an empty JSON object. Arguments that fail to parse end the
        // method before any action runs.
        if (TextUtils.isEmpty(args)) {
            jSONObject = new JSONObject();
        } else {
            try {
                jSONObject = new JSONObject(args);
            } catch (JSONException unused) {
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                return;
            }
        }
        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + jSONObject.toString());
        int i = 0;
        while (true) {
            Action[] actionArr = (Action[]) this.third;
            if (i >= actionArr.length) {
                return;
            }
            Action action = actionArr[i];
            FutureTask futureTask = new FutureTask(new BackgroundTask(9, action, lowerCase, jSONObject));
            action.getExecutor().execute(futureTask);
            // A failed or interrupted action is only logged and the loop moves on, so one broken
            // action does not stop the later ones.
            try {
                if (((Boolean) futureTask.get()).booleanValue()) {
                    return;
                }
            } catch (ExecutionException e) {
                Log.d("UserMessagingPlatform", TextUtil.concat("Failed to run Action[", lowerCase, "]: "), e.getCause());
            } catch (InterruptedException e) {
                Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
            }
            i++;
        }
    }

    /**
     * Wraps the outcome in a QueueMessage whose target is this dispatcher and enqueues it on the
     * request's EventQueue. The result is handed to that queue rather than handled here. For kind
     * 4 this is called exactly once on each exit path.
     */
    public void deliverResult(int code, IOException error, byte[] body, Map headers) {
        EventQueue eventQueue = ((NetworkRequest) this.third).getQueue();
        QueueMessage defaultQueueMessage = new QueueMessage(0);
        defaultQueueMessage.target = this;
        defaultQueueMessage.code = code;
        defaultQueueMessage.error = error;
        defaultQueueMessage.body = body;
        eventQueue.enqueue(defaultQueueMessage);
    }

    /**
     * Runs the branch for kind. Any throwable, checked or not, passes through rethrow unchanged,
     * so callers see the original exception type.
     */
    @Override
    public final void run() {
        // i serves several branches. It is the loop index for kind 19 and the flag for whether the
        // evaluator accepted the event in kind 1. For kind 4 it is the HTTP response code, which
        // stays 0 if the connection fails before a code is read.
        int i = 0;
        AdRequestParams adRequestParams = null;
        String appInstanceId = null;
        com.google.android.gms.internal.measurement.w_2 evaluator = null;
        try {
            switch (this.kind) {
                // The session must be initialized before it handles the callback. A null value
                // from the source selects handleSync, and any other value selects handleAsync.
                case 0:
                    AppHolder appHolder = (AppHolder) this.third;
                    appHolder.session.ensureInitialized();
                    ListenerCallback listenerCallback = (ListenerCallback) this.first;
                    Object value = listenerCallback.source.getValue();
                    ServiceCallback serviceCallback = (ServiceCallback) this.second;
                    if (value == null) {
                        appHolder.session.handleSync(listenerCallback, serviceCallback);
                        return;
                    } else {
                        appHolder.session.handleAsync(listenerCallback, serviceCallback);
                        return;
                    }
                // Kind 1. Filters and possibly rewrites an analytics event, then dispatches it
                // with the callback in second through the holder in third.
                case 1:
                    AppHolder eventHolder = (AppHolder) this.third;
                    eventHolder.getClass();
                    DataRequest dataRequest = (DataRequest) this.first;
                    String requestName = dataRequest.name;
                    SessionContext eventSession = eventHolder.session;
                    // An event named "_cmp" whose "_cis" parameter is "referrer broadcast" or
                    // "referrer API" is logged as filtered. It is then rebuilt as "_cmpx" with the
                    // same params, origin and timestamp. An empty params bundle skips this check.
                    if ("_cmp".equals(requestName)) {
                        EventParams eventParams = dataRequest.params;
                        if (eventParams != null) {
                            BaseBundle paramsBundle = eventParams.params;
                            if (paramsBundle.size() != 0) {
                                String string = paramsBundle.getString("_cis");
                                if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                    eventSession.getLogger().noticeSink.logValue(dataRequest.toString(), "Event has been filtered ");
                                    String origin = dataRequest.origin;
                                    long timestamp = dataRequest.timestamp;
                                    EventParams sameParams = dataRequest.params;
                                    dataRequest = new DataRequest("_cmpx", sameParams, origin, timestamp);
                                }
                            }
                        }
                    }
                    String eventName = dataRequest.name;
                    StorageCache storage = eventSession.storage;
                    UserSettings settings = eventSession.settings;
                    SessionContext.requireInit(storage);
                    ServiceCallback eventCallback = (ServiceCallback) this.second;
                    String appId = eventCallback.appId;
                    // Only a non-empty app id with a stored config whose p() is non-zero goes to
                    // the evaluator. Anything else is dispatched unchanged at the end of the
                    // branch.
                    if (!TextUtils.isEmpty(appId)) {
                        com.google.android.gms.internal.measurement.Q0_2 eesConfig = (com.google.android.gms.internal.measurement.Q0_2) storage.configs.getOrDefault(appId, null);
                        if (eesConfig != null && eesConfig.p() != 0) {
                            eventSession.getLogger().infoSink.logValue(appId, "EES config found for");
                            StorageCache loadedStorage = eventSession.storage;
                            SessionContext.requireInit(loadedStorage);
                            if (!TextUtils.isEmpty(appId)) {
                                evaluator = (com.google.android.gms.internal.measurement.w_2) loadedStorage.cache.get(appId);
                            }
                            // With no evaluator cached for the app id, the event is logged and
                            // dispatched as is.
                            if (evaluator == null) {
                                eventSession.getLogger().infoSink.logValue(appId, "EES not loaded for");
                                eventHolder.dispatch(dataRequest, eventCallback);
                                return;
                            }
                            try {
                                SessionContext.requireInit(settings);
                                HashMap eventPayload = UserSettings.toParamMap(dataRequest.params.getParams(), true);
                                // The normalized name falls back to the original when normalize
                                // returns null, so the evaluator always gets a name.
                                String mappedName = EventNameUtil.normalize(eventName, EventNameUtil.PREFIXES, EventNameUtil.RESERVED);
                                if (mappedName == null) {
                                    mappedName = eventName;
                                }
                                // i becomes 1 only when the evaluator's b() accepts the event. An
                                // evaluation exception leaves i at 0, so that case is handled like
                                // a rejected event.
                                if (evaluator.b(new com.google.android.gms.internal.measurement.d_2(mappedName, dataRequest.timestamp, eventPayload))) {
                                    i = 1;
                                }
                            } catch (com.google.android.gms.internal.measurement.J_2 unused) {
                                eventSession.getLogger().errorSink.logValues(eventCallback.packageName, eventName, "EES error. appId, eventName");
                            }
                            if (i == 0) {
                                eventSession.getLogger().infoSink.logValue(eventName, "EES was not applied to event");
                                eventHolder.dispatch(dataRequest, eventCallback);
                                return;
                            }
                            // When field b of the evaluator result differs from field a, b is
                            // converted with UserSettings.toEvent and dispatched in place of the
                            // request; otherwise the request goes out unchanged.
                            com.google.android.gms.internal.measurement.c_2 eesResult = evaluator.c;
                            if (!eesResult.b.equals(eesResult.a)) {
                                eventSession.getLogger().infoSink.logValue(eventName, "EES edited event");
                                SessionContext.requireInit(settings);
                                eventHolder.dispatch(UserSettings.toEvent(eesResult.b), eventCallback);
                            } else {
                                eventHolder.dispatch(dataRequest, eventCallback);
                            }
                            // Each entry in the result's list c is converted and dispatched after
                            // the main event, with the same callback.
                            if (!evaluator.c.c.isEmpty()) {
                                for (com.google.android.gms.internal.measurement.d_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.d_2>) eesResult.c) {
                                    eventSession.getLogger().infoSink.logValue(createdEvent.a, "EES logging created event");
                                    SessionContext.requireInit(settings);
                                    eventHolder.dispatch(UserSettings.toEvent(createdEvent), eventCallback);
                                }
                            }
                            return;
                        }
                    }
                    eventHolder.dispatch(dataRequest, eventCallback);
                    return;
                // Kind 2. After initialization, the event in first is stored under the string in
                // second.
                case 2:
                    AppHolder storeHolder = (AppHolder) this.third;
                    storeHolder.session.ensureInitialized();
                    storeHolder.session.storeEvent((DataRequest) this.first, (String) this.second);
                    return;
                // Kind 3. A null batch value routes only the batch tag to handleStandard; any
                // other value passes the whole batch to handleBatch.
                case 3:
                    AppHolder batchHolder = (AppHolder) this.third;
                    batchHolder.session.ensureInitialized();
                    EventBatch eventBatch = (EventBatch) this.first;
                    Object batchValue = eventBatch.getValue();
                    ServiceCallback batchCallback = (ServiceCallback) this.second;
                    if (batchValue == null) {
                        batchHolder.session.handleStandard(eventBatch.tag, batchCallback);
                        return;
                    } else {
                        batchHolder.session.handleBatch(eventBatch, batchCallback);
                        return;
                    }
                // Kind 4. The queue of the service is checked and prepared before the connection
                // opens, so deliverResult has a ready queue on every exit.
                case 4:
                    MeasurementBase measurementBase = (MeasurementBase) ((NetworkRequest) this.third).service;
                    EventQueue eventQueue = measurementBase.queue;
                    MeasurementBase.verifyQueue(eventQueue);
                    eventQueue.prepare();
                    HttpURLConnection httpURLConnection = null;
                    Map headerFields = null;
                    byte[] body;
                    try {
                        URL url = (URL) this.first;
                        synchronized (com.google.android.gms.internal.measurement.T_2.class) {
                        }
                        URLConnection openConnection = url.openConnection();
                        // A URL whose connection is not HTTP, for example a file URL, is reported
                        // as an IOException through deliverResult rather than thrown.
                        if (!(openConnection instanceof HttpURLConnection)) {
                            throw new IOException("Failed to obtain HTTP connection");
                        }
                        HttpURLConnection connection = (HttpURLConnection) openConnection;
                        // Caches are off and redirects are not followed, so a redirect status
                        // reaches the queue as is. The read timeout of 61,000 ms is a little
                        // longer than the 60,000 ms connect timeout.
                        connection.setDefaultUseCaches(false);
                        connection.setConnectTimeout(60000);
                        connection.setReadTimeout(61000);
                        connection.setInstanceFollowRedirects(false);
                        connection.setDoInput(true);
                        httpURLConnection = connection;
                        i = httpURLConnection.getResponseCode();
                        headerFields = httpURLConnection.getHeaderFields();
                        body = NetworkRequest.readBytes(httpURLConnection);
                    } catch (IOException e) {
                        // On IOException the connection is closed and the code read so far is
                        // delivered with the error and no body. This code is 0 if getResponseCode
                        // itself failed.
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        deliverResult(i, e, null, headerFields);
                        return;
                    } catch (Throwable th) {
                        // Any other throwable still delivers a result with no error and no body
                        // before being rethrown, so the queue hears back in every case.
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        deliverResult(i, null, null, headerFields);
                        throw th;
                    }
                    // Success path: the connection closes only after the body has been fully read,
                    // then the code and body are delivered with no error.
                    httpURLConnection.disconnect();
                    deliverResult(i, null, body, headerFields);
                    return;
                // Kind 5. The whole branch holds the monitor of the reference in first. Its
                // finally block calls notify(), which wakes one thread waiting on that reference
                // on every exit: consent denied, no service, success or RemoteException.
                case 5:
                    AtomicReference reference = (AtomicReference) this.first;
                    synchronized (reference) {
                        try {
                            // With analytics storage consent denied, the cached id, the stored
                            // preference and the reference are all cleared, so a waiter reads
                            // null.
                            if (!((AppComponent) this.third).getPrefs().getConsentSettings().isGranted(ConsentSetting.ANALYTICS_STORAGE)) {
                                ((AppComponent) this.third).getLogger().warnSink.log("Analytics storage consent denied; will not get app instance id");
                                ((AppComponent) this.third).getIdentity().setCachedAppInstanceId(null);
                                ((AppComponent) this.third).getPrefs().appInstanceIdPref.set(null);
                                ((AtomicReference) this.first).set(null);
                                return;
                            }
                            AppComponent component = (AppComponent) this.third;
                            RemoteSessionService service = component.service;
                            // With no service connected, the reference is left as it was and only
                            // an error is logged.
                            if (service == null) {
                                component.getLogger().errorSink.log("Failed to get app instance id");
                                return;
                            }
                            i4.A_2.i((ServiceCallback) this.second);
                            ((AtomicReference) this.first).set(service.fetchAppInstanceId((ServiceCallback) this.second));
                            String fetchedId = (String) ((AtomicReference) this.first).get();
                            if (fetchedId != null) {
                                ((AppComponent) this.third).getIdentity().setCachedAppInstanceId(fetchedId);
                                ((AppComponent) this.third).getPrefs().appInstanceIdPref.set(fetchedId);
                            }
                            ((AppComponent) this.third).markServiceUsed();
                            return;
                        } catch (RemoteException e) {
                            ((AppComponent) this.third).getLogger().errorSink.logValue(e, "Failed to get app instance id");
                            return;
                        } finally {
                            ((AtomicReference) this.first).notify();
                        }
                    }
                // Kind 6. Same checks and caching as kind 5, but with no shared reference. The
                // result goes to listenerResult in first through the component's result sender.
                case 6:
                    AppComponent listenerComponent = (AppComponent) this.third;
                    com.google.android.gms.internal.measurement.Y_2 listenerResult = (com.google.android.gms.internal.measurement.Y_2) this.first;
                    try {
                        if (!listenerComponent.getPrefs().getConsentSettings().isGranted(ConsentSetting.ANALYTICS_STORAGE)) {
                            listenerComponent.getLogger().warnSink.log("Analytics storage consent denied; will not get app instance id");
                            listenerComponent.getIdentity().setCachedAppInstanceId(null);
                            listenerComponent.getPrefs().appInstanceIdPref.set(null);
                            return;
                        }
                        RemoteSessionService listenerService = listenerComponent.service;
                        if (listenerService == null) {
                            listenerComponent.getLogger().errorSink.log("Failed to get app instance id");
                            return;
                        }
                        // appInstanceId is assigned only here. Consent denial, a missing service
                        // or a RemoteException all leave it null for the finally block.
                        i4.A_2.i((ServiceCallback) this.second);
                        appInstanceId = listenerService.fetchAppInstanceId((ServiceCallback) this.second);
                        if (appInstanceId != null) {
                            listenerComponent.getIdentity().setCachedAppInstanceId(appInstanceId);
                            listenerComponent.getPrefs().appInstanceIdPref.set(appInstanceId);
                        }
                        listenerComponent.markServiceUsed();
                        return;
                    } catch (RemoteException e) {
                        listenerComponent.getLogger().errorSink.logValue(e, "Failed to get app instance id");
                        return;
                    } finally {
                        // The listener always receives the id fetched so far, null if none.
                        listenerComponent.getResultSender().sendString(appInstanceId, listenerResult);
                    }
                // Kind 7. Without a service the default parameters in first are dropped and only
                // logged. A RemoteException is also logged and not rethrown.
                case 7:
                    AppComponent paramsComponent = (AppComponent) this.third;
                    RemoteSessionService paramsService = paramsComponent.service;
                    if (paramsService == null) {
                        paramsComponent.getLogger().errorSink.log("Failed to send default event parameters to service");
                        return;
                    }
                    try {
                        i4.A_2.i((ServiceCallback) this.second);
                        paramsService.sendDefaultEventParameters((ServiceCallback) this.second, (Bundle) this.first);
                        return;
                    } catch (RemoteException e) {
                        paramsComponent.getLogger().errorSink.logValue(e, "Failed to send default event parameters to service");
                        return;
                    }
                // Kind 8. Logs that the last upload request was processed, then finishes the job
                // with the JobParameters in third through the holder's runner.
                case 8:
                    JobHolder jobHolder = (JobHolder) this.first;
                    jobHolder.getClass();
                    ((AppLogger) this.second).infoSink.log("AppMeasurementJobService processed last upload request.");
                    ((JobRunner) jobHolder.runner).finishJob((JobParameters) this.third);
                    return;
                // Kind 9. Posts a ToastJob first, then picks a display, stores it, fills its view
                // and shows it.
                case 9:
                    ToastExecutor.post(new ToastJob(2));
                    D2.s_2 toastUtils = (D2.s_2) this.first;
                    toastUtils.getClass();
                    Application application = PendingShowCallback.getApplication();
                    Display display;
                    // There are three outcomes. If Checker reports support and overlays are not
                    // allowed, a ViewDisplay is used. If overlays are allowed, a no-argument
                    // DefaultDisplay is used. Otherwise a DefaultDisplay built from the owner is
                    // used. For example, with overlay permission granted the no-argument
                    // DefaultDisplay is always chosen, whatever Checker says.
                    if (Checker.isSupported(new Config(application).value) && !Settings.canDrawOverlays(PendingShowCallback.getApplication())) {
                        display = new ViewDisplay(toastUtils);
                    } else if (Settings.canDrawOverlays(PendingShowCallback.getApplication())) {
                        display = new DefaultDisplay();
                    } else {
                        display = new DefaultDisplay(toastUtils, 0);
                    }
                    // The chosen display is kept only through a WeakReference in that static
                    // field, so the field alone does not keep the display alive.
                    D2.s_2.c = new WeakReference(display);
                    View contentView = (View) this.second;
                    // A supplied content view replaces the toast's view and skips display.show();
                    // showNow() below runs in both cases.
                    if (contentView != null) {
                        display.view = contentView;
                        display.toast.setView(contentView);
                    } else {
                        D2.s_2 owner = display.owner;
                        owner.getClass();
                        boolean equals = "dark".equals(null);
                        Drawable[] drawableArr = owner.a;
                        CharSequence text = (CharSequence) this.third;
                        // The custom layout is inflated when any of the owner's four drawable
                        // slots is set; otherwise the toast's own view is reused below.
                        if (equals || "light".equals(null) || drawableArr[0] != null || drawableArr[1] != null || drawableArr[2] != null || drawableArr[3] != null) {
                            LayoutInflater from = (LayoutInflater) PendingShowCallback.getApplication().getSystemService("layout_inflater");
                            View inflate = from.inflate(2131558697, null);
                            TextView textView = (TextView) inflate.findViewById(android.R.id.message);
                            if ("dark".equals(null)) {
                                Drawable background = inflate.getBackground();
                                ((GradientDrawable) background.mutate()).setColor(Color.parseColor("#BB000000"));
                                textView.setTextColor(-1);
                            }
                            textView.setText(text);
                            // Each non-null drawable slot, index 0 to 3, becomes the background of
                            // its own view in the inflated layout, which is then made visible (0
                            // is View.VISIBLE).
                            if (drawableArr[0] != null) {
                                View leftIcon = inflate.findViewById(2131362824);
                                Drawable drawable = drawableArr[0];
                                WeakHashMap weakHashMap = ViewStore.tags;
                                leftIcon.setBackground(drawable);
                                leftIcon.setVisibility(0);
                            }
                            if (drawableArr[1] != null) {
                                View topIcon = inflate.findViewById(2131362826);
                                Drawable topDrawable = drawableArr[1];
                                WeakHashMap topTags = ViewStore.tags;
                                topIcon.setBackground(topDrawable);
                                topIcon.setVisibility(0);
                            }
                            if (drawableArr[2] != null) {
                                View rightIcon = inflate.findViewById(2131362825);
                                Drawable rightDrawable = drawableArr[2];
                                WeakHashMap rightTags = ViewStore.tags;
                                rightIcon.setBackground(rightDrawable);
                                rightIcon.setVisibility(0);
                            }
                            if (drawableArr[3] != null) {
                                View bottomIcon = inflate.findViewById(2131362823);
                                Drawable bottomDrawable = drawableArr[3];
                                WeakHashMap bottomTags = ViewStore.tags;
                                bottomIcon.setBackground(bottomDrawable);
                                bottomIcon.setVisibility(0);
                            }
                            display.view = inflate;
                            display.toast.setView(inflate);
                        } else {
                            // If the toast has no view, or its view lacks android.R.id.message,
                            // the same layout is inflated as a fallback. This ensures the setText
                            // call below always finds a TextView.
                            View currentView = display.toast.getView();
                            display.view = currentView;
                            if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                                View fallbackView = ((LayoutInflater) PendingShowCallback.getApplication().getSystemService("layout_inflater")).inflate(2131558697, null);
                                display.view = fallbackView;
                                display.toast.setView(fallbackView);
                            }
                            ((TextView) display.view.findViewById(android.R.id.message)).setText(text);
                        }
                        display.show();
                    }
                    display.showNow();
                    return;
                // Kind 10. The Loader in third puts the HTML string from second into the WebView
                // from first.
                case 10:
                    ((Loader) this.third).getClass();
                    Loader.loadHtml((WebView) this.first, (String) this.second);
                    return;
                // Kind 11. The recorder logs the event with the default key before the consume
                // callback receives that key and the segment's value as the token.
                case 11:
                    Recorder recorder = (Recorder) this.first;
                    recorder.getClass();
                    Key key = Constants.DEFAULT_KEY;
                    recorder.record(24, 4, key);
                    String token = ((CharSegment) this.third).value;
                    ((ConsumeCallback) this.second).onPurchaseConsumed(key, token);
                    return;
                // Kind 12. The Processor in first handles the adapter from second with the
                // callback from third.
                case 12:
                    DelegatingAdapter adapter = (DelegatingAdapter) this.second;
                    client.Callback adapterCallback = (client.Callback) this.third;
                    ((Processor) this.first).handleAdapter(adapter, adapterCallback);
                    return;
                // Kind 13. Note the swapped order: handleRequest takes the callback from third
                // before the segment from second.
                case 13:
                    CharSegment segment = (CharSegment) this.second;
                    ConsumeCallback consumeCallback = (ConsumeCallback) this.third;
                    ((Processor) this.first).handleRequest(consumeCallback, segment);
                    return;
                // Kind 14. The Processor in first handles the request from second together with
                // the listener holder from third.
                case 14:
                    crash.Request crashRequest = (crash.Request) this.second;
                    AdListenerHolder listenerHolder = (AdListenerHolder) this.third;
                    ((Processor) this.first).handleListener(crashRequest, listenerHolder);
                    return;
                // Kind 15. Sends the report, resets the reporter's counter to 0, then blocks this
                // thread for a computed delay.
                case 15:
                    Object[] objArr = new Object[1];
                    Reporter reporter = (Reporter) this.third;
                    crash.Report report = (crash.Report) this.first;
                    reporter.send(report, (TaskCompletionSource) this.second);
                    ((AtomicInteger) reporter.state.counter).set(0);
                    // The delay in ms is min(3,600,000, multiplier^retries × 60,000 / baseDelay).
                    // For example, baseDelay 60, multiplier 2 and 3 retries give 1,000 × 8 = 8,000
                    // ms, logged as "8.00 s". The cap is one hour.
                    double d = 60000.0d / reporter.baseDelay;
                    double retries = reporter.getRetries();
                    double min = Math.min(3600000.0d, Math.pow(reporter.multiplier, retries) * d);
                    StringBuilder append = new StringBuilder("Delay for: ");
                    Locale locale = Locale.US;
                    objArr[0] = Double.valueOf(min / 1000.0d);
                    String message = append.append(String.format(locale, "%.2f", objArr)).append(" s for report: ").append(report.id).toString();
                    // The message is built on every call but logged only when the
                    // FirebaseCrashlytics tag allows debug level (3).
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    try {
                        // Sleeping blocks the thread running this dispatcher for the whole delay;
                        // the cast to long drops any fraction of a millisecond.
                        Thread.sleep((long) min);
                    } catch (InterruptedException e) {
                        // An interrupted wait simply ends early.
                    }
                    return;
                // Kind 16. When the holder's listener is null nothing happens; otherwise it gets
                // the string from second and the map from third.
                case 16:
                    da_2 listener = (We) ((client.ListenerHolder) this.first).listener;
                    if (listener != null) {
                        listener.b((String) this.second, (Map) this.third);
                        return;
                    }
                    return;
                // Kind 17. Whether the request's WebView accepts third-party cookies is stored in
                // the extras under "accept_3p_cookie". The value is false when no CookieManager is
                // available. The ad is then loaded with those extras.
                case 17:
                    adcache.Request cookieRequest = (adcache.Request) this.first;
                    cookieRequest.getClass();
                    Environment.INSTANCE.config.getClass();
                    CookieManager cookieManager = PreferenceStore.getCookieManager();
                    boolean acceptThirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(cookieRequest.webView) : false;
                    Bundle extras = (Bundle) this.second;
                    extras.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
                    AdRequestFactory factory = new AdRequestFactory(8);
                    factory.setExtras(extras);
                    Wrapper wrapper = new Wrapper(factory);
                    adcallbacks.Listener loadListener = (adcallbacks.Listener) this.third;
                    AdRequestFactory.loadAd(cookieRequest.target, wrapper, loadListener);
                    return;
                // Kind 18. Responses are cached by whether third-party cookies are accepted. A
                // target that is not a WebView, or a missing CookieManager, uses the false key.
                case 18:
                    adcache.Cache cache = (adcache.Cache) this.first;
                    cache.getClass();
                    Object target = this.second;
                    boolean webViewAcceptsCookies = false;
                    if (target instanceof WebView) {
                        Environment.INSTANCE.config.getClass();
                        CookieManager webCookieManager = PreferenceStore.getCookieManager();
                        if (webCookieManager != null) {
                            webViewAcceptsCookies = webCookieManager.acceptThirdPartyCookies((WebView) target);
                        }
                    }
                    Boolean cookieKey = Boolean.valueOf(webViewAcceptsCookies);
                    Map responses = cache.responses;
                    adcache.Entry entry = (adcache.Entry) responses.get(cookieKey);
                    Pair pair = (Pair) this.third;
                    // An entry still before its expiry is delivered at once. An expiry equal to or
                    // before now, or no entry at all, adds the pair to the pending list for that
                    // key, which is created on first use. For example, an expiry 1,000 ms after
                    // now delivers immediately, while an expiry exactly at now queues.
                    if (entry != null) {
                        Environment.INSTANCE.clock.getClass();
                        if (entry.expiry > System.currentTimeMillis()) {
                            cache.deliver(entry, pair, true);
                            return;
                        }
                    }
                    List pendingList = (List) cache.pending.get(cookieKey);
                    if (pendingList == null) {
                        pendingList = new ArrayList();
                        cache.pending.put(cookieKey, pendingList);
                    }
                    pendingList.add(pair);
                    return;
                // Kind 19. Copies the pinger's map into a new ConcurrentHashMap and adds the
                // action and each pair to the copy before passing it on, so the map it came from
                // is left unchanged.
                case 19:
                    rm adPinger = (rm) this.first;
                    adPinger.getClass();
                    ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(adPinger.a);
                    if (!TextUtils.isEmpty("action")) {
                        String action = (String) this.second;
                        // ConcurrentHashMap rejects null keys and values. The isEmpty checks, true
                        // for null, keep nulls and empty strings out.
                        if (!TextUtils.isEmpty(action)) {
                            concurrentHashMap.put("action", action);
                        }
                    }
                    while (true) {
                        Pair[] pairArr = (Pair[]) this.third;
                        if (i >= pairArr.length) {
                            adPinger.b(concurrentHashMap, false);
                            return;
                        }
                        Pair entryPair = pairArr[i];
                        String pairKey = (String) entryPair.first;
                        String pairValue = (String) entryPair.second;
                        // Later pairs overwrite earlier ones with the same key, including
                        // "action". For example, ("a","1"), ("b","") and ("a","2") leave "a"
                        // mapped to "2" and skip "b".
                        if (!TextUtils.isEmpty(pairKey) && !TextUtils.isEmpty(pairValue)) {
                            concurrentHashMap.put(pairKey, pairValue);
                        }
                        i++;
                    }
                // Kind 20. A null wrapper in second gives null request params.
                case 20:
                    Context context = (Context) this.first;
                    if (((Wrapper) this.second) != null) {
                        adRequestParams = ((Wrapper) this.second).params;
                    }
                    new Yb(context, adRequestParams).l((adcallbacks.Listener) this.third);
                    return;
                // Kind 21. Replays lifecycle calls on the callback in first up to the host's field
                // b. For example, b = 3 calls onCreate, onStart and onResume, while b = 0 calls
                // nothing. onCreate gets the saved bundle stored under the key in second, or null
                // when the host has no saved state.
                case 21:
                    com.google.android.gms.common.api.internal.w_2 callbackHost = (com.google.android.gms.common.api.internal.w_2) this.third;
                    if (callbackHost.b > 0) {
                        LifecycleCallback lifecycleCallback = (LifecycleCallback) this.first;
                        Bundle savedState = callbackHost.c;
                        lifecycleCallback.onCreate(savedState != null ? savedState.getBundle((String) this.second) : null);
                    }
                    if (callbackHost.b >= 2) {
                        ((LifecycleCallback) this.first).onStart();
                    }
                    if (callbackHost.b >= 3) {
                        ((LifecycleCallback) this.first).onResume();
                    }
                    if (callbackHost.b >= 4) {
                        ((LifecycleCallback) this.first).onStop();
                    }
                    if (callbackHost.b >= 5) {
                        ((LifecycleCallback) this.first).onDestroy();
                        return;
                    }
                    return;
                // Kind 22. The same replay as kind 21 for the other host type, with the same
                // thresholds and the same saved-state lookup.
                case 22:
                    com.google.android.gms.common.api.internal.x legacyCallbackHost = (com.google.android.gms.common.api.internal.x) this.third;
                    if (legacyCallbackHost.b > 0) {
                        LifecycleCallback legacyLifecycleCallback = (LifecycleCallback) this.first;
                        Bundle legacySavedState = legacyCallbackHost.c;
                        legacyLifecycleCallback.onCreate(legacySavedState != null ? legacySavedState.getBundle((String) this.second) : null);
                    }
                    if (legacyCallbackHost.b >= 2) {
                        ((LifecycleCallback) this.first).onStart();
                    }
                    if (legacyCallbackHost.b >= 3) {
                        ((LifecycleCallback) this.first).onResume();
                    }
                    if (legacyCallbackHost.b >= 4) {
                        ((LifecycleCallback) this.first).onStop();
                    }
                    if (legacyCallbackHost.b >= 5) {
                        ((LifecycleCallback) this.first).onDestroy();
                        return;
                    }
                    return;
                // Kinds 23 to 25, 27 and 28 delegate to the private helpers above, which read the
                // slots in their own way.
                case 23:
                    acknowledgeMessage();
                    return;
                case 24:
                    updateConstraintProxies();
                    return;
                case 25:
                    callAndPost();
                    return;
                // The transition is applied to the view before the animator starts, so the
                // animation begins with the transition already in place.
                case 26:
                    animation.Listener transitionListener = (animation.Listener) this.second;
                    View decorView = (View) this.first;
                    ViewHelper.applyTransition(decorView, transitionListener);
                    ((ValueAnimator) this.third).start();
                    return;
                case 27:
                    observeProcessor();
                    return;
                case 28:
                    runActions();
                    return;
                // Every kind not matched above lands here. The consent-update success listener is
                // posted to the holder's handler, and the form is then shown unless the privacy
                // options status is NOT_REQUIRED.
                default:
                    Holder consentHolder = (Holder) this.first;
                    consentHolder.getClass();
                    ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.second;
                    // A null listener throws here, before anything is posted or shown.
                    Objects.requireNonNull(onConsentInfoUpdateSuccessListener);
                    consentHolder.handler.post(new androidx.viewpager2.adapter.c_2(onConsentInfoUpdateSuccessListener, 22));
                    if (((Status) this.third).status != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                        consentHolder.formController.show();
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            // rethrow never returns. It is written as a throw so the compiler accepts that run()
            // ends here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable p) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) p;
    }
}
