/*
 * Entry point for topics requests: create decides from the API level and the version reported by
 * DeviceScreenState whether a manager can be built, and getTopics starts a GetTopicsCoroutine for
 * the request and returns it as a future. A null result from create means neither supported
 * version was found.
 */
package app.topics;

import runtime.Checks;

import coroutinecore.CoroutineBuilders;
import coroutinecore.Dispatchers;

import coroutineinternal.MainDispatcherHolder;

import adservices.DeviceScreenState;

import adtopics.TopicsSystemService;

import app.topics2.Continuation2;
import app.topics2.GetTopicsRequest;
import app.topics2.TopicsManagerImpl;

import android.content.Context;
import android.os.Build;

import androidx.datastore.preferences.protobuf.g_2;

import futures.NotificationLayoutFactory;

import app.topics2.TopicsRequestHandler;

import scheduling.DefaultScheduler;

public final class TopicsClient {
    public final Continuation2 topicsManager;

    public TopicsClient(Continuation2 topicsManager2) {
        this.topicsManager = topicsManager2;
    }

    // Picks the topics manager variant by the AdServices extension version; null when unsupported.
    public static final TopicsClient create(Context context) {
        Checks.notNullParameter(context, "context");
        int sdk = Build.VERSION.SDK_INT;
        DeviceScreenState info = DeviceScreenState.INSTANCE;
        int fallback = 0;
        // The version is only queried on API 30 and above; lower levels count as 0 and end with a
        // null result.
        int version = sdk >= 30 ? info.version() : 0;
        TopicsClient none = null;
        TopicsManagerImpl manager;
        // Version 5 or above selects TopicsManagerImpl variant 1 and exactly 4 selects variant 0;
        // version 3, for example, returns null.
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsSystemService.class);
            // The system service lookup is checked for null before the manager is built.
            Checks.notNullValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            g_2.t(systemService);
            Checks.notNullParameter(systemService, "mTopicsManager");
            manager = new TopicsManagerImpl(1);
        } else if ((sdk >= 30 ? info.version() : fallback) == 4) {
            Object systemService = context.getSystemService(TopicsSystemService.class);
            Checks.notNullValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            g_2.t(systemService);
            Checks.notNullParameter(systemService, "mTopicsManager");
            manager = new TopicsManagerImpl(0);
        } else {
            manager = null;
        }
        return manager != null ? new TopicsClient(manager) : none;
    }

    public TopicsRequestHandler getTopics(GetTopicsRequest request) {
        Checks.notNullParameter(request, "request");
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        // The coroutine runs in a scope on MainDispatcherHolder.dispatcher, and its async result
        // is wrapped as a future for the caller.
        return NotificationLayoutFactory.toFuture(
                CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher), new GetTopicsCoroutine(this, request, null)));
    }
}
