/*
 * Multi-role helper whose methods each cast primary and secondary to the types that their role
 * expects. Calling a method on an instance built for a different role therefore fails with a
 * ClassCastException. The roles are emoji span collection, wrapping an action mode callback,
 * product request validation and executor-backed App Set ID lookup. The others are crash marker
 * files, analytics event routing, card padding, cached Gservices lookups, task registry cleanup,
 * camera device closing and a settings-fetch continuation. The static helpers record the App Set
 * ID last-used time in private shared preferences.
 */
package app.appset;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.t_2;
import androidx.emoji2.text.u_2;
import androidx.emoji2.text.w_2;
import androidx.lifecycle.D_2;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import actionmode.ActionModeCallback;
import actionmode.SupportActionMode;
import analytics.EventReceiver;
import calls.ProductRequest;
import cameradevice.DeviceCloser;
import cameraimpl.CameraController;
import cameraimpl.CaptureSessionHandle;
import cameraimpl.LogUtils;
import common.ApiAvailabilityBase;
import crash.CrashlyticsLogger;
import delegate.ActivityDelegate;
import delegate.UnitResult;
import files.FileStore;
import futures.AsyncResultListener;
import gservices.GservicesCache;
import menu.MenuItemBase;
import registry.SettingsParser;
import registry.TaskRegistry;
import scheduling.FlushScheduler;
import settings.SettingsController;
import settingscache.CachedSettingsFile;
import settingsdata.SettingsData;
import settingsdata.SettingsRequest;
import app.ui.click.FontDirectoryWindows;
import sync.StateHolder;
import util.BackgroundCall;
import util.IoUtils;
import viewsupport.PropertyAnimator;
import viewsupport.ViewLayoutHelper;
import viewsupport.ViewSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/* Holds two untyped slots whose meaning depends on the role the instance is created for. */
public final class AppSetIdHelper implements AppSetIdClient, SuccessContinuation, m_2, OnCompleteListener, ActionModeCallback, AsyncResultListener {
    public static AppSetIdHelper instance;
    public Object primary;
    public Object secondary;

    /**
     * Role selection by code: 7 gives an AtomicReference with a StateHolder, and 12 gives a
     * SparseIntArray with the shared ApiAvailabilityBase. Every other value, for example 0, gives
     * a D_2 with an empty HashMap.
     */
    public AppSetIdHelper(int i) {
        switch (i) {
            case 7:
                this.primary = new AtomicReference();
                this.secondary = new StateHolder();
                return;
            case 12: {
                ApiAvailabilityBase availability = ApiAvailabilityBase.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = availability;
                return;
            }
            default:
                this.primary = new D_2();
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Unlike the (Object, Object) constructor, this overload keeps argument order, so the first
     * argument lands in primary; the constructor is chosen by the argument's static type at
     * compile time.
     */
    public AppSetIdHelper(CharSequence charSequence, Object obj) {
        this.primary = charSequence;
        this.secondary = obj;
    }

    public AppSetIdHelper(Object obj) {
        this.secondary = obj;
    }

    /**
     * The arguments are stored in reverse order: the first goes to secondary and the second to
     * primary.
     */
    public AppSetIdHelper(Object obj, Object obj2) {
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Returns the span container that b built, or null if b never added a span.
     */
    @Override // androidx.emoji2.text.m_2
    public Object a() {
        return (w_2) this.primary;
    }

    @Override // androidx.emoji2.text.m_2
    public boolean b(CharSequence charSequence, int i, int i2, t_2 rasterizer) {
        // When bit 4 of rasterizer.c is set, the range is skipped; either branch returns true, so
        // the caller keeps going.
        if ((rasterizer.c & 4) <= 0) {
            // The container is created lazily on the first span. It wraps a Spannable input
            // directly, and otherwise wraps a SpannableString copy of the text.
            if (((w_2) this.primary) == null) {
                if (charSequence instanceof Spannable) {
                    this.primary = new w_2((Spannable) charSequence);
                } else {
                    this.primary = new w_2(new SpannableString(charSequence));
                }
            }
            Object obj = this.primary;
            // The getClass call on the cast secondary only makes a wrong or null secondary fail
            // here, before any span is added.
            Object obj2 = this.secondary;
            ((FontDirectoryWindows) obj2).getClass();
            ((w_2) obj).setSpan(new u_2(rasterizer), i, i2, 33);
            return true;
        }
        return true;
    }

    /**
     * Synchronized so the emptiness check and scheduling see a consistent set; a flush is
     * requested with zero delay only when entries are pending.
     */
    public synchronized void flushPending() {
        if (!((LinkedHashSet) this.primary).isEmpty()) {
            ((FlushScheduler) this.secondary).schedule(0L);
        }
    }

    /**
     * Lets the wrapped callback clean up first, then undoes the delegate's mode UI: it drops the
     * queued popup show and fades out the mode view. It then clears actionMode, requests insets
     * and notifies the delegate.
     */
    @Override // actionmode.ActionModeCallback
    public void onDestroyActionMode(SupportActionMode actionMode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(actionMode);
        ActivityDelegate activityDelegate = (ActivityDelegate) this.secondary;
        if (activityDelegate.modePopup != null) {
            activityDelegate.window.getDecorView().removeCallbacks(activityDelegate.showModePopup);
        }
        if (activityDelegate.modeView != null) {
            // Any earlier fade is cancelled so two animators do not fight over the view's alpha.
            PropertyAnimator previous = activityDelegate.fadeAnimation;
            if (previous != null) {
                previous.cancel();
            }
            PropertyAnimator animator = ViewSupport.animate(activityDelegate.modeView);
            animator.alpha(0.0f);
            activityDelegate.fadeAnimation = animator;
            animator.setListener(new UnitResult(this, 2));
        }
        activityDelegate.actionMode = null;
        ViewGroup viewGroup = activityDelegate.subDecor;
        WeakHashMap weakHashMap = ViewSupport.viewTags;
        ViewLayoutHelper.requestApplyInsets(viewGroup);
        activityDelegate.onActionModeDone();
    }

    @Override // actionmode.ActionModeCallback
    public boolean onActionItemClicked(SupportActionMode actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(actionMode, menuItem);
    }

    /**
     * The checks run in a fixed order. A type of first_party is rejected before anything else,
     * even when a product id is present. With both values null, the product id message is the one
     * thrown.
     */
    public ProductRequest buildRequest() {
        if ("first_party".equals((String) this.secondary)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (((String) this.primary) == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (((String) this.secondary) == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductRequest(this);
    }

    @Override // actionmode.ActionModeCallback
    public boolean onPrepareActionMode(SupportActionMode actionMode, MenuItemBase menuItemBase) {
        return ((ActionModeCallback) this.primary).onPrepareActionMode(actionMode, menuItemBase);
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public Task getAppSetIdInfo() {
        // Returns immediately; the work runs on the ExecutorService in secondary, and the returned
        // Task completes only when that runnable settles the source it was given.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ((ExecutorService) this.secondary).execute(new t0_2(26, this, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @Override // actionmode.ActionModeCallback
    public boolean onCreateActionMode(SupportActionMode actionMode, Menu menu) {
        // Insets are requested before the wrapped callback creates the mode, so the new mode view
        // is laid out with current insets.
        ViewGroup viewGroup = ((ActivityDelegate) this.secondary).subDecor;
        WeakHashMap weakHashMap = ViewSupport.viewTags;
        ViewLayoutHelper.requestApplyInsets(viewGroup);
        return ((ActionModeCallback) this.primary).onCreateActionMode(actionMode, menu);
    }

    /**
     * Creates an empty file named by primary under the store's root directory; if the file already
     * exists, createNewFile just returns false. An IOException is only logged, never thrown.
     */
    public void writeMarker() {
        String str = (String) this.primary;
        try {
            FileStore fileStore = (FileStore) this.secondary;
            new File((File) fileStore.rootDir, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }

    /**
     * Events without a name are dropped. A missing params bundle is replaced by an empty one, so
     * the routing check and the receiver always get a bundle.
     */
    public void onEventReceived(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        // Events whose _o param is clx go to the receiver in primary and all others go to the one
        // in secondary; a null receiver silently drops the event.
        EventReceiver receiver = "clx".equals(bundle2.getString("_o")) ? (EventReceiver) this.primary : (EventReceiver) this.secondary;
        if (receiver != null) {
            receiver.onEvent(string, bundle2);
        }
    }

    /**
     * Stores the requested padding and then applies it on top of the card's base content padding
     * in c; for example, a base left of 4 with i = 10 gives 14.
     */
    public void setCardPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.secondary;
        cardView.d.set(i, i2, i3, i4);
        Rect rect = cardView.c;
        CardView.a(cardView, rect.left + i, rect.top + i2, rect.right + i3, rect.bottom + i4);
    }

    /**
     * The lookup tries the in-memory cache first, then a bulk load when the key matches a known
     * prefix, and finally a single-key query. A version object taken under the lock keeps a result
     * that raced with a reset from being cached.
     */
    public Object getGservicesValue() {
        N1_2 supplier = (N1_2) this.primary;
        final String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) supplier.b).getContentResolver();
        GservicesCache cache = E1_2.a;
        // The resolver comes from the supplier's Context and is checked before taking the cache
        // lock.
        if (contentResolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        synchronized (cache) {
            // On first use the cache is created and a content observer is registered on D1_2.a,
            // including descendant URIs; later calls consult the dirty flag set aside here.
            if (cache.values == null) {
                ((AtomicBoolean) cache.dirty).set(false);
                cache.values = new HashMap(16, 1.0f);
                cache.version = new Object();
                contentResolver.registerContentObserver(D1_2.a, true, new G1_2(cache, 0));
            } else if (((AtomicBoolean) cache.dirty).getAndSet(false)) {
                cache.values.clear();
                cache.booleanValues.clear();
                cache.intValues.clear();
                cache.longValues.clear();
                ((HashMap) cache.floatValues).clear();
                cache.version = new Object();
                cache.prefixesLoaded = false;
            }
            version = cache.version;
            // containsKey also matches cached nulls, so a key known to be absent returns null
            // without another query.
            if (cache.values.containsKey(key)) {
                return (String) cache.values.get(key);
            }
            final String[] prefixes = (String[]) cache.prefixes;
            // A key under any known prefix is answered only from the bulk load. Once prefixes are
            // loaded and the key is still absent, null is returned without a per-key query.
            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    if (!cache.prefixesLoaded) {
                        final String[] allPrefixes = (String[]) cache.prefixes;
                        try {
                            // Keys that the typed boolean, int, long or float caches already hold
                            // are removed from the loaded map. The remainder becomes the string
                            // map when that map is empty, and is merged into it otherwise.
                            HashMap loaded = o2_2.f(contentResolver, allPrefixes, new o2_2(2));
                            if (!loaded.isEmpty()) {
                                Set keys = loaded.keySet();
                                keys.removeAll(cache.booleanValues.keySet());
                                keys.removeAll(cache.intValues.keySet());
                                keys.removeAll(cache.longValues.keySet());
                                keys.removeAll(((HashMap) cache.floatValues).keySet());
                            }
                            if (!loaded.isEmpty()) {
                                if (cache.values.isEmpty()) {
                                    cache.values = loaded;
                                } else {
                                    cache.values.putAll(loaded);
                                }
                            }
                            // The flag is set only when the load succeeds, so an I1_2 failure
                            // leaves it false and a later lookup retries the bulk load.
                            cache.prefixesLoaded = true;
                        } catch (I1_2 unused) {
                        }
                        if (cache.values.containsKey(key)) {
                            return (String) cache.values.get(key);
                        }
                    }
                    return null;
                }
            }
        }
        String value;
        try {
            // The single-key query runs outside the lock, so other lookups are not blocked on the
            // ContentResolver; an I1_2 failure yields null and caches nothing.
            value = o2_2.e(contentResolver, key);
        } catch (I1_2 unused) {
            return null;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (cache) {
            // only cache the lookup if the cache was not reset meanwhile
            if (version == cache.version) {
                cache.values.put(key, value);
            }
        }
        return value;
    }

    public AppSetIdHelper() {
    }

    /**
     * Mode 0 is MODE_PRIVATE, so only this app can read the App Set ID storage file.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit writes synchronously and reports failure, which is logged with the package name and
     * then raised as AppSetStorageException.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetStorageException {
        SharedPreferences preferences = getPreferences(context);
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (!preferences.edit().putLong("app_set_id_last_used_time", jCurrentTimeMillis).commit()) {
            String strValueOf = String.valueOf(context.getPackageName());
            Log.e("AppSet", strValueOf.length() != 0 ? "Failed to store app set ID last used time for App ".concat(strValueOf) : new String("Failed to store app set ID last used time for App "));
            throw new AppSetStorageException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * The source is removed from the registry's pending map whether the task succeeded, failed or
     * was cancelled.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((Map) ((TaskRegistry) this.secondary).pendingSources).remove((TaskCompletionSource) this.primary);
    }

    @Override // futures.AsyncResultListener
    public void onFailure(Throwable th) {
    }

    /**
     * Removes the finished session and then decides whether to close the device. It closes on
     * state index 5 or 7, and on 6 only when errorCode is non-zero; for example, 6 with errorCode
     * 0 keeps the device open.
     */
    @Override // futures.AsyncResultListener
    public void onSuccess(Object obj) {
        ((CameraController) this.secondary).sessions.remove((CaptureSessionHandle) this.primary);
        int stateIndex = LogUtils.stateIndex(((CameraController) this.secondary).state);
        boolean shouldClose = true;
        if (stateIndex != 5 && (stateIndex == 6 ? ((CameraController) this.secondary).errorCode == 0 : stateIndex != 7)) {
            shouldClose = false;
        }
        // Closing also requires canCloseDevice and a live device, and the field is nulled after
        // closing so a second success does not close it again.
        if (shouldClose && ((CameraController) this.secondary).canCloseDevice() && ((CameraController) this.secondary).device != null) {
            DeviceCloser.close(((CameraController) this.secondary).device);
            ((CameraController) this.secondary).device = null;
        }
    }

    /**
     * Blocks this continuation until the background fetch submitted to the worker executor returns
     * its JSON. A null result leaves every setting untouched, and either way a task completed with
     * null is returned.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        JSONObject settingsJson = (JSONObject) ((CrashlyticsLogger) this.primary).workers.executor.submit(new BackgroundCall(this, 1)).get();
        FileWriter writer = null;
        if (settingsJson != null) {
            SettingsController controller = (SettingsController) this.secondary;
            SettingsData loadedSettings = ((SettingsParser) controller.parser).parse(settingsJson);
            long expiresAt = loadedSettings.expiresAt;
            CachedSettingsFile settingsFile = (CachedSettingsFile) controller.cache;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            try {
                // expires_at from the parsed settings is added to the JSON before it is written,
                // so the cached file and the logged copy both carry the expiry.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter((File) settingsFile.file);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                // The writer is closed in finally on both the success and the failure path; a
                // write failure is only logged, and loading continues.
                IoUtils.closeQuietly(writer, "Failed to close settings writer.");
            }
            SettingsController.logSettings("Loaded settings: ", settingsJson);
            String str = ((SettingsRequest) controller.request).instanceId;
            SharedPreferences.Editor editorEdit = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editorEdit.putString("existing_instance_identifier", str);
            // apply writes the instance id asynchronously. The current settings are set before the
            // pending source is completed, and trySetResult tolerates a source that has already
            // completed.
            editorEdit.apply();
            ((AtomicReference) controller.currentSettings).set(loadedSettings);
            ((TaskCompletionSource) ((AtomicReference) controller.pendingResult).get()).trySetResult(loadedSettings);
        }
        return Tasks.forResult(null);
    }
}
