/*
 * A single Runnable that chooses one of many small, unrelated tasks by its kind, so callers can
 * hand any of them to an executor, handler or view without a class of their own. Each constructor
 * stores a target and an argument whose real types depend on kind, and run() casts them back in
 * the matching switch case; a pair that does not match the kind fails with ClassCastException only
 * when run() executes. The tasks include measurement trigger and consent updates, service
 * connection callbacks, billing notifications, delivery of loaded resources, swipe settling, ad
 * preference loading, sign-in results, work scheduling and consent form errors. toString gives
 * kind 0 a labelled description and uses Object's form for every other kind.
 */
package app.tasks;

import app.audience.CompositeTask;
import app.audience.ConsentPrecedence;
import app.audience.DmaConsent;
import app.audience.Flags;
import app.audience.InstallReferrerConnection;
import app.audience.InstallReferrerReader;
import app.audience.MeasurementFrontend;
import app.audience.MeasurementHost;
import app.audience.MeasurementLog;
import app.audience.MeasurementService;
import app.audience.MeasurementStorage;
import app.audience.MeasurementUtils;
import app.audience.MeasurementWorker;
import app.audience.ServiceClient;
import app.audience.ServiceConnectionHandler;
import app.audience.ServiceTask;
import app.audience.TriggerUri;

import services.ApiClientState;
import services.BillingConnection;
import services.BillingResult;
import services.BillingResults;

import loading.CallbackException;
import loading.CallbackList;
import loading.LoadJob;
import loading.UnitResult;

import coroutines.Dispatcher;
import coroutines.EventLoop;
import coroutines.Job;
import coroutines.QueuedTask;

import adconfig.AdClientConfig;

import app.ui.click.DialogHost;
import app.ui.click.PopupController;

import adprefs.AdLogger;
import adprefs.AdPreferences;

import adlog.ErrorLogger;

import requests.LoadRequest;
import requests.ResourceCallback;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.b0_2;
import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.G7_2;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.U4_2;
import com.google.android.gms.internal.ads.c8_2;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import workids.ResidentJobScheduler;

import workers.RunningWorker;
import workers.WorkProcessor;

import signin.AccountAccessor;
import signin.AccountAccessorProxy;
import signin.AccountAccessorStub;
import signin.AccountResolution;
import signin.Checks;

import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.playservices.connect.SessionController;

import constraints.ConstraintListeners;

import viewsupport.ViewCompatState;

import scheduling.ResendSettings;

import org.json.JSONException;
import org.json.JSONObject;

import model.CallbackNode;
import model.TaskExecutors;
import model.WorkItem;

import continuations.PendingIntentFlags;

import futures.FutureHelpers;
import components.MeasurementComponent;
import purchases.PurchaseNotifier;
import callbacks.ResultListener;
import adruntime.AdRuntime;
import tagging.TaggingBridge;
import holders.ValueBox;
import suspending.Continuation;
import results.ResultUtils;
import signinflow.SignInResponse;
import settable.CancellationMarker;
import settable.SettableResult;
import workruntime.ForegroundDetails;
import workruntime.ForegroundSink;
import workruntime.WorkLogger;
import delayed.DelayedWorkScheduler;
import tabs.TabsCallbackWrapper;
import foreground.ForegroundSetter;
import foreground.ForegroundUpdateTask;
import consent.ConsentError;
import consent.ConsentState;
import consent.FailureCallback;
import consent.FormLoader;
import actions.ReferenceAction;
import dragging.DragHelper;
import execution.DirectExecutors;

/**
 * Fields are final once set, so one instance can be posted more than once; kind 8 does this to
 * keep an animation going.
 */
public final class TaskRunnable implements Runnable {
    /** Selects which task {@link #run()} performs. */
    public final int kind;

    /**
     * Second operand of the task, whose type is fixed by kind: for example a Future for kind 0, a
     * DmaConsent for kind 2 or a View for kind 8.
     */
    public final Object argument;

    /**
     * Main object the task acts on, cast per case in run(): for example the CallbackNode for kind
     * 0 or the SwipeDismissBehavior for kind 8.
     */
    public final Object target;

    /**
     * General constructor; the caller must pass a target and argument of the types that case kind
     * of run() expects.
     */
    public TaskRunnable(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    // The boolean only selects this overload; it is not stored.
    public TaskRunnable(Object target, boolean unused, Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind 1: the connection becomes target and the referrer service, which may be null,
     * becomes argument; serviceConnection is not stored.
     */
    public TaskRunnable(InstallReferrerConnection connection, I_2 referrerService, ServiceConnection serviceConnection) {
        this.kind = 1;
        this.argument = referrerService;
        this.target = connection;
    }

    /**
     * Fixes kind 8: run() keeps settling the behavior's drag and reposts itself on this view; the
     * boolean is not stored.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean unused) {
        this.kind = 8;
        this.target = behavior;
        this.argument = view;
    }

    /**
     * Work for kind 19. It looks up the running worker for the work id in argument and copies its
     * spec. If that spec has constraints, the spec goes into trackedSpecs and the job returned by
     * ConstraintListeners.listen goes into jobs, both keyed by the same generational id. An
     * unknown id, or a spec without constraints, leaves both maps untouched.
     */
    private final void refreshSession() {
        WorkProcessor processor = ((ResendSettings) this.target).workManager.processor;
        String workId = (String) this.argument;
        WorkItem workItem = null;
        // Only the spec is copied out under the processor lock, and that lock is released before
        // the settings lock is taken, so the two are never held together here.
        synchronized (processor.lock) {
            RunningWorker sessionState = processor.findWorker(workId);
            if (sessionState != null) {
                workItem = sessionState.spec;
            }
        }
        if (workItem != null && workItem.hasConstraints()) {
            // Both map updates happen under the settings lock, so other code holding that lock
            // sees the spec and its job added together.
            synchronized (((ResendSettings) this.target).lock) {
                ((ResendSettings) this.target).trackedSpecs.put(ResidentJobScheduler.generationalId(workItem), workItem);
                ResendSettings resendSettings = (ResendSettings) this.target;
                // The settings object itself is passed as the listener, with the dispatcher taken
                // from its task executor.
                Job job = ConstraintListeners.listen(resendSettings.tracker, workItem, (Dispatcher) ((TaskExecutors) resendSettings.taskExecutor).dispatcher, resendSettings);
                ((ResendSettings) this.target).jobs.put(ResidentJobScheduler.generationalId(workItem), job);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 4 reads this flag: it starts true and turns false when the host's measurement
        // flag is null or false.
        boolean enabled = true;
        switch (this.kind) {
            // Kind 0: target is a CallbackNode and argument a finished future; the future's
            // outcome decides between failing the callback and recording a trigger registration on
            // the frontend stored as the node's peer.
            case 0:
                CallbackNode callback = (CallbackNode) this.target;
                Future future = (Future) this.argument;
                try {
                    // An ExecutionException is unwrapped so the callback receives its cause, while
                    // runtime exceptions and errors are passed on as they are; every failure
                    // returns before any frontend state changes.
                    FutureHelpers.getDone((TaskFuture) future);
                } catch (RuntimeException runtimeException) {
                    callback.fail(runtimeException);
                    return;
                } catch (ExecutionException executionException) {
                    callback.fail(executionException.getCause());
                    return;
                } catch (Error fatal) {
                    callback.fail(fatal);
                    return;
                }
                MeasurementFrontend frontend = (MeasurementFrontend) callback.peer;
                frontend.checkOnWorkerThread();
                boolean timestampsEnabled = ((MeasurementHost) frontend.host).config.isEnabled(null, Flags.TRIGGER_TIMESTAMPS);
                TriggerUri triggerUri = (TriggerUri) callback.data;
                // With trigger timestamps enabled, the source id to registration time map is
                // saved, the pending flag is cleared and backoff is reset to 1; otherwise only the
                // pending flag is cleared. Both paths then call registerNextTrigger.
                if (timestampsEnabled) {
                    MeasurementComponent component = (MeasurementFrontend) callback.peer;
                    SparseArray times = component.storage().loadTriggerTimes();
                    // SparseArray.put replaces any earlier time stored for the same source id, so
                    // each source keeps only its latest registration.
                    times.put(triggerUri.sourceId, triggerUri.registeredAt);
                    component.storage().saveTriggerTimes(times);
                    frontend.registrationPending = false;
                    frontend.triggerBackoff = 1;
                    frontend.logger().verbose.logValue(triggerUri.uri, "Successfully registered trigger URI");
                    frontend.registerNextTrigger();
                } else {
                    frontend.registrationPending = false;
                    frontend.registerNextTrigger();
                    frontend.logger().verbose.logValue(triggerUri.uri, "registerTriggerAsync ran. uri");
                }
                return;
            // Kind 1: target is the InstallReferrerConnection and argument the referrer service
            // taken by the constructor, which may be null.
            case 1:
                InstallReferrerConnection referrerConnection = (InstallReferrerConnection) this.target;
                InstallReferrerReader reader = referrerConnection.reader;
                MeasurementHost referrerHost = reader.host;
                MeasurementWorker worker = referrerHost.worker;
                // The worker must be initialized and this must run on its thread; checkInitialized
                // comes before each use of the worker and of the log.
                MeasurementHost.checkInitialized(worker);
                worker.checkOnWorkerThread();
                I_2 referrerService = (I_2) this.argument;
                MeasurementLog referrerLog = referrerHost.log;
                if (referrerService != null) {
                    Bundle referrerRequest = new Bundle();
                    // The request bundle carries only the package name stored on the connection.
                    referrerRequest.putString("package_name", referrerConnection.packageName);
                    try {
                        F5_2 binder = (K_2) referrerService;
                        Parcel data = binder.w();
                        F_2.c(data, referrerRequest);
                        Parcel reply = binder.i0(data, 1);
                        Bundle referrerResponse = (Bundle) F_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // A null response bundle is logged as an error, and any exception from the
                        // exchange is logged with its message rather than propagated.
                        if (referrerResponse == null) {
                            MeasurementHost.checkInitialized(referrerLog);
                            referrerLog.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception referrerException) {
                        MeasurementHost.checkInitialized(referrerLog);
                        referrerLog.error.logValue(referrerException.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    // A null service only logs a warning and makes no request.
                    MeasurementHost.checkInitialized(referrerLog);
                    referrerLog.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                MeasurementWorker clientWorker = reader.host.worker;
                MeasurementHost.checkInitialized(clientWorker);
                clientWorker.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            // Kind 2: target is the measurement frontend and argument a proposed DmaConsent, which
            // is stored only if ConsentPrecedence ranks its source above the stored one; otherwise
            // it is logged at debug level and dropped.
            case 2:
                MeasurementComponent consentComponent = (MeasurementFrontend) this.target;
                MeasurementStorage storage = consentComponent.storage();
                storage.checkOnWorkerThread();
                storage.checkOnWorkerThread();
                // The stored consent comes from the same dma_consent_settings preference that this
                // case writes below.
                DmaConsent storedConsent = DmaConsent.parse(storage.preferences().getString("dma_consent_settings", null));
                DmaConsent proposedConsent = (DmaConsent) this.argument;
                if (ConsentPrecedence.isHigherPrecedence(proposedConsent.source, storedConsent.source)) {
                    SharedPreferences.Editor edit = storage.preferences().edit();
                    edit.putString("dma_consent_settings", proposedConsent.settings);
                    // SharedPreferences.apply writes to disk in the background, while reads from
                    // these preferences see the new value at once.
                    edit.apply();
                    consentComponent.logger().info.logValue(proposedConsent, "Setting DMA consent(FE)");
                    MeasurementHost consentHost = (MeasurementHost) consentComponent.host;
                    ServiceClient client = consentHost.serviceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // When no service is bound, or the bound service reports version 241200 or
                    // higher, a ServiceTask of kind 1 is run through the client; only an older
                    // bound service gets updateConsent(false) instead.
                    if (!client.isServiceBound() || client.utils().serviceVersion() >= 241200) {
                        ServiceClient boundClient = consentHost.serviceClient();
                        boundClient.checkOnWorkerThread();
                        boundClient.checkInitialized();
                        ServiceTask task = new ServiceTask(1);
                        task.client = boundClient;
                        boundClient.runOnService(task);
                    } else {
                        consentHost.serviceClient().updateConsent(false);
                    }
                } else {
                    consentComponent.logger().debug.logValue(proposedConsent.source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            // Kind 3: target is the connection handler and argument the connected service; holding
            // the handler's monitor keeps clearing connecting and the connected check together.
            case 3:
                synchronized ((ServiceConnectionHandler) this.target) {
                    ((ServiceConnectionHandler) this.target).connecting = false;
                    // An already connected client keeps its current service, so a repeated
                    // connection only clears the connecting flag.
                    if (!((ServiceConnectionHandler) this.target).client.isConnected()) {
                        ((ServiceConnectionHandler) this.target).client.logger().verbose.log("Connected to remote service");
                        ServiceClient connectedClient = ((ServiceConnectionHandler) this.target).client;
                        MeasurementService measurementService = (MeasurementService) this.argument;
                        connectedClient.checkOnWorkerThread();
                        // The service is stored on the client before onConnected and
                        // runPendingTasks run.
                        connectedClient.service = measurementService;
                        connectedClient.onConnected();
                        connectedClient.runPendingTasks();
                    }
                }
                return;
            // Kind 4: target is the dynamite service and argument the value sent; the boolean
            // reports whether the host's measurement flag is present and true.
            case 4:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                MeasurementUtils utils = appMeasurementDynamiteService.a.utils;
                MeasurementHost.checkNotNull(utils);
                MeasurementHost dynamiteHost = appMeasurementDynamiteService.a;
                if (dynamiteHost.measurementEnabled == null || !dynamiteHost.measurementEnabled.booleanValue()) {
                    enabled = false;
                }
                utils.sendBoolean((Y_2) this.argument, enabled);
                return;
            // Kind 5: argument is the billing connection and target the listener; it logs a
            // failure with codes 24 and 9 and hands the listener the SERVICE_TIMEOUT result.
            case 5:
                BillingConnection billingConnection = (BillingConnection) this.argument;
                BillingResult timeoutResult = BillingResults.SERVICE_TIMEOUT;
                billingConnection.logFailure(24, 9, timeoutResult);
                z_2 billingLog = C_2.b;
                com.google.android.gms.internal.play_billing.T_2 noPurchases = com.google.android.gms.internal.play_billing.T_2.e;
                ((ResultListener) this.target).onResult(timeoutResult, noPurchases);
                return;
            // Kind 6: target is a billing result that is forwarded with null as the second value,
            // but only when the connection's broadcast manager has a listener; otherwise only a
            // message is logged.
            case 6:
                BillingConnection purchaseConnection = (BillingConnection) this.argument;
                BillingResult billingResult = (BillingResult) this.target;
                if ((PurchaseNotifier) purchaseConnection.broadcastManager.listener != null) {
                    PurchaseNotifier.notifyUpdated(billingResult, null);
                } else {
                    p0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            // Kind 7: argument is both the load request and the callback to notify, and target is
            // the load job. The request lock is taken before the job lock, and code that holds
            // both must nest them in this order to avoid deadlock.
            case 7:
                LoadRequest loadRequest = (LoadRequest) this.argument;
                loadRequest.stateVerifier.throwIfRecycled();
                synchronized (loadRequest.requestLock) {
                    synchronized ((LoadJob) this.target) {
                        CallbackList callbacks = ((LoadJob) this.target).callbacks;
                        ResourceCallback resourceCallback = (ResourceCallback) this.argument;
                        // Lookup entry for this callback, used only for the contains check below.
                        UnitResult entry = new UnitResult(resourceCallback, DirectExecutors.DIRECT);
                        // Deliver only if the callback is still registered with the job.
                        if (callbacks.entries.contains(entry)) {
                            ((LoadJob) this.target).resource.acquire();
                            LoadJob loadJob = (LoadJob) this.target;
                            ResourceCallback readyCallback = (ResourceCallback) this.argument;
                            try {
                                ((LoadRequest) readyCallback).onResourceReady(loadJob.resource, loadJob.dataSource, loadJob.alternateKey);
                            } catch (Throwable callbackFailure) {
                                throw new CallbackException(callbackFailure);
                            }
                            ((LoadJob) this.target).removeCallback((ResourceCallback) this.argument);
                        }
                        ((LoadJob) this.target).decrementPending();
                    }
                }
                return;
            // Kind 8: while the drag helper keeps settling, this runnable reposts itself on the
            // view's next animation frame, so settling advances frame by frame until it ends or
            // the helper is null.
            case 8:
                DragHelper dragHelper = ((SwipeDismissBehavior) this.target).a;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    ((View) this.argument).postOnAnimation(this);
                }
                return;
            // Kind 9: target is the event loop and argument the task queued on it.
            case 9:
                ((EventLoop) this.target).enqueue((QueuedTask) this.argument);
                return;
            // Kind 10: target is a drawable set as the background of the dialog window owned by
            // the popup controller's host.
            case 10:
                ((DialogHost) ((PopupController) this.argument).host).dialog.getWindow().setBackgroundDrawable((Drawable) this.target);
                return;
            // Kind 11: target is a Context and argument the AdPreferences; it opens a private
            // SharedPreferences file and an editor, and fills every field of the preferences from
            // it under their lock before calling notifyChanged.
            case 11:
                AdPreferences adPreferences = (AdPreferences) this.argument;
                Context context = (Context) this.target;
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    synchronized (adPreferences.lock) {
                        adPreferences.preferences = sharedPreferences;
                        adPreferences.editor = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        // Each read passes the field's current value as the default, so a key that
                        // is absent leaves that field as it was.
                        adPreferences.useHttps = adPreferences.preferences.getBoolean("use_https", adPreferences.useHttps);
                        adPreferences.contentUrlOptedOut = adPreferences.preferences.getBoolean("content_url_opted_out", adPreferences.contentUrlOptedOut);
                        adPreferences.contentUrlHashes = adPreferences.preferences.getString("content_url_hashes", adPreferences.contentUrlHashes);
                        adPreferences.gadIdless = adPreferences.preferences.getBoolean("gad_idless", adPreferences.gadIdless);
                        adPreferences.contentVerticalOptedOut = adPreferences.preferences.getBoolean("content_vertical_opted_out", adPreferences.contentVerticalOptedOut);
                        adPreferences.contentVerticalHashes = adPreferences.preferences.getString("content_vertical_hashes", adPreferences.contentVerticalHashes);
                        adPreferences.versionCode = adPreferences.preferences.getInt("version_code", adPreferences.versionCode);
                        // When the flag read here and the client config's appSettingsDisabled both
                        // hold, app settings become an empty string with time 0 instead of the
                        // stored json and last update time.
                        if (((Boolean) c8_2.g.q()).booleanValue() && AdClientConfig.instance.flags.appSettingsDisabled) {
                            adPreferences.appSettings = new Gd("", 0L);
                        } else {
                            adPreferences.appSettings = new Gd(adPreferences.preferences.getString("app_settings_json", adPreferences.appSettings.e), adPreferences.preferences.getLong("app_settings_last_update_ms", adPreferences.appSettings.f));
                        }
                        adPreferences.appLastBackgroundTimeMs = adPreferences.preferences.getLong("app_last_background_time_ms", adPreferences.appLastBackgroundTimeMs);
                        adPreferences.requestInSessionCount = adPreferences.preferences.getInt("request_in_session_count", adPreferences.requestInSessionCount);
                        adPreferences.firstAdRequestTimeMs = adPreferences.preferences.getLong("first_ad_req_time_ms", adPreferences.firstAdRequestTimeMs);
                        adPreferences.neverPoolSlots = adPreferences.preferences.getStringSet("never_pool_slots", adPreferences.neverPoolSlots);
                        adPreferences.displayCutout = adPreferences.preferences.getString("display_cutout", adPreferences.displayCutout);
                        adPreferences.appMeasurementNpa = adPreferences.preferences.getInt("app_measurement_npa", adPreferences.appMeasurementNpa);
                        adPreferences.sdAppMeasureNpa = adPreferences.preferences.getInt("sd_app_measure_npa", adPreferences.sdAppMeasureNpa);
                        adPreferences.sdAppMeasureNpaTs = adPreferences.preferences.getLong("sd_app_measure_npa_ts", adPreferences.sdAppMeasureNpaTs);
                        adPreferences.inspectorInfo = adPreferences.preferences.getString("inspector_info", adPreferences.inspectorInfo);
                        adPreferences.linkedDevice = adPreferences.preferences.getBoolean("linked_device", adPreferences.linkedDevice);
                        adPreferences.linkedAdUnit = adPreferences.preferences.getString("linked_ad_unit", adPreferences.linkedAdUnit);
                        adPreferences.inspectorUiStorage = adPreferences.preferences.getString("inspector_ui_storage", adPreferences.inspectorUiStorage);
                        adPreferences.tcString = adPreferences.preferences.getString("IABTCF_TCString", adPreferences.tcString);
                        adPreferences.hasConsentForCookies = adPreferences.preferences.getInt("gad_has_consent_for_cookies", adPreferences.hasConsentForCookies);
                        try {
                            // A missing key parses as the empty object "{}"; malformed json is
                            // logged and leaves the previous native settings in place.
                            adPreferences.nativeAdvancedSettings = new JSONObject(adPreferences.preferences.getString("native_advanced_settings", "{}"));
                        } catch (JSONException jsonException) {
                            ErrorLogger.warn("Could not convert native advanced settings to json object", jsonException);
                        }
                        adPreferences.notifyChanged();
                    }
                    return;
                } catch (Throwable initFailure) {
                    AdRuntime.instance.reporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", initFailure);
                    AdLogger.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", initFailure);
                    return;
                }
            // Kind 12: argument is the Context and target the string handed to
            // FutureHelpers.launch.
            case 12:
                Object launchContext = this.argument;
                FutureHelpers.launch((Context) launchContext, (String) this.target);
                return;
            // Kind 13: argument is the tagging bridge and target a URL string; click signals are
            // appended, by the bridge's override when the flag is on and one is set, or else by
            // its own signals, and then the click is recorded.
            case 13:
                TaggingBridge bridge = (TaggingBridge) this.argument;
                Uri uri = Uri.parse((String) this.target);
                try {
                    lt clickOverride = ((Boolean) AdClientConfig.instance.flags.get(G7_2.Eb)).booleanValue() ? bridge.signalsOverride : null;
                    if (clickOverride != null) {
                        uri = clickOverride.a(uri, bridge.context, bridge.webView, null);
                    } else {
                        uri = bridge.signals.appendClickSignal(uri, bridge.context, bridge.webView, null);
                    }
                } catch (U4_2 signalFailure) {
                    ErrorLogger.error("Failed to append the click signal to URL: ", signalFailure);
                    AdRuntime.instance.reporter.report("TaggingLibraryJsInterface.recordClick", signalFailure);
                }
                bridge.clickRecorder.record(uri.toString(), null, null);
                return;
            // Kind 14: stores target into the box given as argument.
            case 14:
                ((ValueBox) this.argument).value = this.target;
                return;
            // Kind 15: resumes the intercepted continuation in argument with a failure that wraps
            // the throwable in target.
            case 15:
                PendingIntentFlags.intercepted((Continuation) this.argument).resumeWith(ResultUtils.createFailure((Throwable) this.target));
                return;
            // Kind 16: argument is the sign-in response and target the API client. A nonzero b on
            // the sign-in result, or on the resolution result after it, is passed to
            // onConnectionFailed. On success the accessor and scopes are stored, and onSignIn runs
            // only if the client state is connected. Every path ends with the same final call on
            // the target.
            case 16:
                SignInResponse signInResponse = (SignInResponse) this.argument;
                ConnectionResult connectionResult = signInResponse.connectionResult;
                if (connectionResult.b == 0) {
                    AccountResolution resolution = signInResponse.resolution;
                    Checks.checkNotNull(resolution);
                    ConnectionResult resolveResult = resolution.result;
                    if (resolveResult.b != 0) {
                        String failureMessage = String.valueOf(resolveResult);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(failureMessage), exc);
                        ((com.google.android.gms.common.api.internal.t_2) this.target).g.onConnectionFailed(resolveResult);
                        ((com.google.android.gms.common.api.internal.t_2) this.target).f.f();
                        return;
                    }
                    com.google.android.gms.common.api.internal.t_2 apiClient = (com.google.android.gms.common.api.internal.t_2) this.target;
                    ApiClientState clientState = apiClient.g;
                    IBinder iBinder = resolution.accessorBinder;
                    AccountAccessor accessor = null;
                    if (iBinder != null) {
                        int stubVersion = AccountAccessorStub.version;
                        // A binder from the same process returns its local AccountAccessor;
                        // otherwise a proxy is built over the binder.
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 4);
                    }
                    Set scopes = apiClient.d;
                    // A missing accessor or scope set fails the connection with
                    // ConnectionResult(4) instead of storing one without the other.
                    if (accessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        clientState.onConnectionFailed(new ConnectionResult(4));
                    } else {
                        clientState.accessor = accessor;
                        clientState.scopes = scopes;
                        if (clientState.connected) {
                            ((SessionController) clientState.client).onSignIn(accessor, scopes);
                        }
                    }
                } else {
                    ((com.google.android.gms.common.api.internal.t_2) this.target).g.onConnectionFailed(connectionResult);
                }
                ((com.google.android.gms.common.api.internal.t_2) this.target).f.f();
                return;
            // Kind 17: target is the Worker; its foreground info completes the result in argument,
            // and anything thrown completes it exceptionally instead.
            case 17:
                SettableResult foregroundResult = (SettableResult) this.argument;
                try {
                    foregroundResult.set(((Worker) this.target).getForegroundInfo());
                    return;
                } catch (Throwable foregroundFailure) {
                    foregroundResult.setException(foregroundFailure);
                    return;
                }
            // Kind 18: argument is the work item, which is logged by id and passed to the
            // scheduler held by the DelayedWorkScheduler in target.
            case 18:
                WorkLogger workLogger = WorkLogger.get();
                WorkItem scheduledItem = (WorkItem) this.argument;
                String tag = DelayedWorkScheduler.TAG;
                workLogger.debug(tag, "Scheduling work " + scheduledItem.id);
                Object delayedScheduler = this.target;
                ((DelayedWorkScheduler) delayedScheduler).scheduler.schedule((WorkItem) this.argument);
                return;
            case 19:
                refreshSession();
                return;
            case 20:
                ((TabsCallbackWrapper) this.target).callback.onWarmupCompleted((Bundle) this.argument);
                return;
            // Kind 21: target is the update task and argument the future holding the worker's
            // ForegroundDetails; this sets the worker as foreground and makes the task's future
            // follow that result.
            case 21:
                ForegroundUpdateTask updateTask = (ForegroundUpdateTask) this.target;
                // Skip the update when the task's future was cancelled.
                if (!(updateTask.future.value instanceof CancellationMarker)) {
                    try {
                        // get may block until the argument completes. A null result is an error
                        // because the worker was marked important, and every failure, including
                        // one thrown by get, completes the task's future exceptionally.
                        ForegroundDetails foregroundDetails = (ForegroundDetails) ((SettableResult) this.argument).get();
                        if (foregroundDetails == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundUpdateTask) this.target).spec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        WorkLogger.get().debug(ForegroundUpdateTask.TAG, "Updating notification for " + ((ForegroundUpdateTask) this.target).spec.workerClassName);
                        SettableResult updateFuture = ((ForegroundUpdateTask) this.target).future;
                        ForegroundSink sink = ((ForegroundUpdateTask) this.target).foregroundSink;
                        Context workContext = ((ForegroundUpdateTask) this.target).context;
                        UUID id = updateTask.worker.getId();
                        ForegroundSetter setter = (ForegroundSetter) sink;
                        SettableResult setResult = new SettableResult();
                        // The CompositeTask of kind 4 runs on the setter's executor and completes
                        // setResult; setFuture then makes the task's future complete when
                        // setResult does.
                        CompositeTask setTask = new CompositeTask(4, setter, setResult, id, foregroundDetails, workContext);
                        setter.taskExecutor.execute(setTask);
                        updateFuture.setFuture(setResult);
                        return;
                    } catch (Throwable updateFailure) {
                        ((ForegroundUpdateTask) this.target).future.setException(updateFailure);
                        return;
                    }
                }
                return;
            // Kind 22: target is the form loader and argument the consent state; the loader gets
            // an action over the state's form reference and a new FailureCallback.
            case 22:
                AtomicReference formReference = ((ConsentState) this.argument).formReference;
                ((FormLoader) this.target).load(new ReferenceAction(formReference, 24), new FailureCallback());
                return;
            // Any other kind: target is a ConsentError, converted to a FormError and passed to the
            // failure listener in argument.
            default:
                FormError formError = ((ConsentError) this.target).toFormError();
                ((ConsentInformation.OnConsentInfoUpdateFailureListener) this.argument).onConsentInfoUpdateFailure(formError);
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                b0_2 helper = new b0_2(TaskRunnable.class.getSimpleName());
                CallbackNode valueNode = new CallbackNode(13);
                ((CallbackNode) helper.d).peer = valueNode;
                helper.d = valueNode;
                valueNode.data = (CallbackNode) this.target;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
