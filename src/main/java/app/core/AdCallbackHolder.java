/*
 * A catch-all holder whose int kind names a role and whose three untyped slots (primary,
 * secondary, tertiary) hold the collaborators for that role; each constructor fills the slots for
 * one role and each method casts them to the types it needs. The roles include ad-load callbacks
 * that cache banner and native ads, image sources that read header type and orientation and decode
 * bitmaps, a weak-reference resource map, emoji trie matching, an HTTPS GET with query and header
 * maps, cipher setup from ASN.1 parameters, a three-frame camera buffer, and layout measuring.
 * Five methods switch on kind, and the rest assume a fixed slot layout. Calling a method on an
 * instance built for another role fails with a ClassCastException or reads unrelated data, so each
 * caller must pair methods with the constructor that made the instance.
 */
package app.core;

import app.runner.AdRequestFactory;
import app.runner.RunnableAction;

import adcache.BannerAdCache;
import adcache.CachedAd;
import app.ads2.NativeAdCache;

import adchain.AdChainCallback;

import ads.request.NativeVideoCallbackAdapter;
import ads.request.VideoController;

import adsdk.AdResponseInfo;
import adsdk.BannerAdView;
import adsdk.BaseAdView;

import app.ads.AdManager;
import app.ads.AdSlot;
import app.ads.BannerShowTask;
import app.ads.NativeLoadRequest;
import app.ads.NativeShowTask;

import app.ads.report.ListenerBinder;

import app.audience.SortComparator;
import app.audience.SwitchTaskRunnable;

import app.future.ResultCallback;
import app.future.ScheduledFutureTask;
import app.future.ScheduledHandler;

import app.prefs.ConfigCallback;
import app.prefs.ServiceConnectionHelper;

import appinfo.AppSettings;
import appinfo.VersionInfo;

import asn1.AlgorithmParams;
import asn1.AlgorithmParamsMarker;
import asn1.Asn1OctetString;
import asn1.ObjectIdentifier;

import bitmap.BitmapResource;
import bitmap.PooledStream;

import app.pdf.helper.ActivityCompanion;

import camera2.Camera2ImageInfo;

import camerafeatures.TabConfigurator;

import capture.AeState;
import capture.AfState;
import capture.AwbState;
import capture.CameraSettings;
import capture.CaptureCallback;
import capture.CaptureResult;
import capture.CaptureResultState;

import charset.CharsetHolder;

import D8.Intrinsics;

import choreography.FrameCallbackHost;

import ciphers.AlgorithmProvider;
import ciphers.KeyRegistry;
import ciphers.PrimitiveFactory;

import cms.KeyHandle;

import collections.CollectionUtils;

import config.AppConfig;
import config.Logging;

import t8.SettingsClient;

import decode.CacheKey;
import decode.ImageDecoder;
import decode.LoadOptions;

import emojiconfig.EmojiConfig;

import emojidata.EmojiMetadata;

import encoding.Encoder;
import encoding.EncodingException;
import encoding.ObjectEncoder;

import engine.EngineResource;
import engine.ResourceEngine;
import engine.ResourceListener;
import engine.ResourceTracker;
import engine.ResourceWrapper;
import engine.ThreadFactoryImpl;
import engine.WeakResourceRef;

import errors.ErrorHandler;

import executors.ExecutorFactory;
import executors.MainThreadExecutor;
import executors.ScheduledQueue;

import flatbuffer.FlatTable;

import futures.AsyncResultListener;
import futures.ExecutorTask;
import futures.Futures;
import futures.ListenableFuture;

import gif.GifDrawable;

import glideutil.BufferPool;
import glideutil.ByteBufferInputStream;
import glideutil.ByteBufferUtils;
import glideutil.Preconditions;

import glyphs.PaintCompat;
import glyphs.PaintGlyphs;

import imageproxy.ImageInfo;
import imageproxy.ImageProxy;

import jsonencoding.EncoderContext;

import layout.LayoutWidget;
import layout.WidgetContainer;

import layoutfactory.NotificationLayoutFactory;

import lazy.LazyValue;

import app.items.FontFinder;

import measure.Measure;

import measurer.Measurer;

import network.HttpResponse;

import oids.CryptoException;
import oids.OidRegistry;
import oids.ParamOids;

import parsers.Analytics;

import pool.ArrayPool;
import pool.BitmapPool;

import processing.ConsumerRunnable;
import processing.FrameCoordinator;
import processing.ImageRequestCoordinator;
import processing.ImageRequestKey;
import processing.ImageRequestSink;

import resourcepool.ResourcePool;

import runtime.RuntimeInfo;

import strbuild.StringBuilders;

import support.AdLoadState;
import support.EmojiSpanCollector;

import tasks.QueuedTask;

import textutil.TextUtil;

import threading.ThreadChecks;

import app.buffer.Transformer;

import androidx.lifecycle.V_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixvoro.pdf.local.model.AdInfo;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Kl;
import com.google.android.gms.internal.ads.ld;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.net.ssl.HttpsURLConnection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.KeyEvent;

public final class AdCallbackHolder implements ScheduledHandler, AsyncResultListener, ListenerBinder, Transformer {
    /**
     * Slot contents depend on kind. Kind 18 keeps the h wrapper in primary, the ArrayPool in
     * secondary and the parser list in tertiary. Kind 19 puts the ArrayPool first, the parsers
     * second and the h wrapper third. The same method therefore reads different slots for
     * different kinds.
     */
    public Object primary, secondary, tertiary;
    /**
     * Every constructor sets this once. clearBuffer, decodeBitmap, getOrientation, getImageType
     * and onAdLoaded switch on it, and any value they do not list takes their default branch.
     */
    public int kind;

    /**
     * Kinds 8, 10, 16, 20 and 26 get the layouts below. Any other value, including one a caller
     * meant for another role, takes the default branch and starts a background executor.
     */
    public AdCallbackHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 8 leaves all three slots null.
            case 8:
                break;
            case 10:
                // Kind 10 stores only a plain lock object, and setVideoController synchronizes on
                // it.
                this.primary = new Object();
                break;
            case 16: {
                // Kind 16 keeps a deque of pending tasks in secondary, and runNextTask drains it
                // one task at a time. Tertiary holds the task most recently polled, so it stays
                // null until the first poll.
                this.secondary = new ArrayDeque();
                this.tertiary = null;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                // One core thread, at most one thread, a one-second keep-alive and an unbounded
                // LinkedBlockingQueue, so tasks handed to this pool run strictly one after
                // another.
                this.primary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
                break;
            }
            case 20:
                // Kind 20 holds three parallel lists for insertSorted: names in primary, the
                // secondary sort values in secondary, and the primary sort values in tertiary.
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                break;
            case 26: {
                // Kind 26 turns a random UUID string into bytes with encodeUtf8 and stores the
                // result in primary. Secondary starts at RuntimeInfo.EMPTY and tertiary starts as
                // an empty list.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                CharsetHolder charsetHolder = CharsetHolder.DEFAULT;
                this.primary = ActivityCompanion.encodeUtf8(uuid);
                this.secondary = RuntimeInfo.EMPTY;
                this.tertiary = new ArrayList();
                break;
            }
            default: {
                // The default layout is a HashMap of weak references plus the ReferenceQueue they
                // register with, as used by putResource and onResourceReleased. Each construction
                // also creates a new single-thread executor and submits SwitchTaskRunnable(this,
                // 12) to it. The executor is not kept in any field.
                Executor executor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl());
                this.primary = new HashMap();
                this.secondary = new ReferenceQueue();
                executor.execute(new SwitchTaskRunnable(this, 12));
                break;
            }
        }
    }

    /**
     * Stores the arguments in order with no checks. Kind 17, which decodeBitmap, getOrientation
     * and getImageType read as a ByteBuffer, a parser list and an ArrayPool, has no dedicated
     * constructor, so those slots must come through this or the five-argument form.
     */
    public AdCallbackHolder(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Kind 4 is the GET request used by performGet: the base URL in primary, the query parameters
     * in secondary, and a new, initially empty header map in tertiary.
     */
    public AdCallbackHolder(HashMap hashMap, String str) {
        this.kind = 4;
        this.primary = str;
        this.secondary = hashMap;
        this.tertiary = new HashMap();
    }

    /**
     * Unlike the four-argument form, this rotates the arguments: first goes to tertiary, second to
     * primary and third to secondary.
     */
    public AdCallbackHolder(int kind, Object first, Object second, Object third, boolean reordered) {
        this.kind = kind;
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
    }

    /**
     * Kind 28 stores metadata, config and glyph checker. Each code-point array in the set becomes
     * a String and is run through processEmojiSpans with a limit of one span and replaceAll true,
     * feeding a new EmojiSpanCollector each time. The slots must be set before the loop because
     * processEmojiSpans reads secondary.
     */
    public AdCallbackHolder(EmojiConfig emojiConfig, EmojiMetadata emojiMetadata, androidx.emoji2.text.f_2 glyphChecker, Set set) {
        this.kind = 28;
        this.primary = emojiMetadata;
        this.secondary = emojiConfig;
        this.tertiary = glyphChecker;
        // An empty set skips the loop, and the three slots are already filled by then.
        if (set.isEmpty()) {
            return;
        }
        for (int[] codePoints : (Set<int[]>) set) {
            String str = new String(codePoints, 0, codePoints.length);
            EmojiSpanCollector collector = new EmojiSpanCollector(str, false);
            processEmojiSpans(str, 0, str.length(), 1, true, collector);
        }
    }

    /**
     * Kind 18: both null checks run before any slot is written. The h built from the buffer pool
     * and array pool goes into primary, and other methods read its field b as a PooledStream.
     */
    public AdCallbackHolder(BufferPool bufferPool, ArrayList arrayList, ArrayPool arrayPool) {
        this.kind = 18;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.secondary = arrayPool;
        Preconditions.checkNotNull(arrayList, "Argument must not be null");
        this.tertiary = arrayList;
        this.primary = new com.bumptech.glide.load.data.h(bufferPool, arrayPool);
    }

    /**
     * Kind 19 wraps the descriptor in an h stored in tertiary, which the default branches of
     * decodeBitmap, getOrientation and getImageType read through d().
     */
    public AdCallbackHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ArrayPool arrayPool) {
        this.kind = 19;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.primary = arrayPool;
        Preconditions.checkNotNull(arrayList, "Argument must not be null");
        this.secondary = arrayList;
        this.tertiary = new com.bumptech.glide.load.data.h(parcelFileDescriptor);
    }

    /**
     * Kind 0. Choreographer.getInstance belongs to the calling thread's Looper and throws on a
     * thread without one, so this must be constructed on a Looper thread.
     */
    public AdCallbackHolder(FrameCallbackHost frameCallbackHost) {
        this.kind = 0;
        this.primary = frameCallbackHost;
        this.secondary = Choreographer.getInstance();
        this.tertiary = new FrameTicker(this, 0);
    }

    /**
     * Kind 11. linkConsumer reads the camera settings from secondary, and startFetch reads the
     * coordinator from primary.
     */
    public AdCallbackHolder(CameraSettings cameraSettings, ImageRequestCoordinator imageRequestCoordinator) {
        this.kind = 11;
        this.secondary = cameraSettings;
        this.primary = imageRequestCoordinator;
    }

    /**
     * Kind 27 captures the package name now. The callback may be null here, and only buildConfig
     * rejects that.
     */
    public AdCallbackHolder(Context context, AppConfig appConfig) {
        this.kind = 27;
        this.primary = context;
        this.secondary = context.getPackageName();
        this.tertiary = appConfig.callback;
    }

    /**
     * Kind 9 keeps the listener, pool and engine in primary, secondary and tertiary respectively.
     */
    public AdCallbackHolder(ResourceEngine resourceEngine, ResourcePool resourcePool, ResourceListener resourceListener) {
        this.kind = 9;
        this.tertiary = resourceEngine;
        this.secondary = resourcePool;
        this.primary = resourceListener;
    }

    /**
     * Kind 1. buildSettingsUrl uses the fixed host in tertiary as the URL authority.
     */
    public AdCallbackHolder(AppSettings appSettings, SettingsClient settingsClient) {
        this.kind = 1;
        this.primary = appSettings;
        this.secondary = settingsClient;
        this.tertiary = "firebase-settings.crashlytics.com";
    }

    /**
     * Kind 5: secondary is the lock for the frame deque in primary. The initial capacity of 3
     * matches the cap in pushFrame. Whether the configurator in tertiary is null decides whether
     * evicted frames are closed.
     */
    public AdCallbackHolder(TabConfigurator tabConfigurator) {
        this.kind = 5;
        this.secondary = new Object();
        this.primary = new ArrayDeque(3);
        this.tertiary = tabConfigurator;
    }

    /**
     * Kind 25 reuses one Measure object across every measureChild call. measureAndLayout lays out
     * the container kept in tertiary.
     */
    public AdCallbackHolder(WidgetContainer widgetContainer) {
        this.kind = 25;
        this.primary = new ArrayList();
        this.secondary = new Measure();
        this.tertiary = widgetContainer;
    }

    /**
     * Kind 29. The no-argument Handler binds to the calling thread's Looper and throws without
     * one. Tertiary stays null until the first observeLifecycle call.
     */
    public AdCallbackHolder(u_2 provider) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.primary = new w_2(provider);
        this.secondary = new Handler();
    }

    /**
     * Kind 24 stores only the non-null context.
     */
    public AdCallbackHolder(Context context) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
    }

    private void releaseDecoder() {
    }

    private void resetState() {
    }

    public static final URL buildSettingsUrl(AdCallbackHolder holder) throws MalformedURLException {
        holder.getClass();
        Uri.Builder builder = new Uri.Builder().scheme("https").authority((String) holder.tertiary).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
        AppSettings appSettings = (AppSettings) holder.primary;
        Uri.Builder settingsBuilder = builder.appendPath(appSettings.appId).appendPath("settings");
        VersionInfo versionInfo = appSettings.versionInfo;
        Uri.Builder queryBuilder = settingsBuilder.appendQueryParameter("build_version", versionInfo.buildVersion)
                .appendQueryParameter("display_version", versionInfo.displayVersion);
        return new URL(queryBuilder.build().toString());
    }

    public static String appendQueryParams(String url, Map params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        // The first pair is written before the loop so that "&" appears only between pairs. Keys
        // go in unencoded, values are UTF-8 form-encoded (a space becomes "+"), and a null value
        // yields "key=".
        Map.Entry entry = (Map.Entry) iterator.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            sb.append("&");
            sb.append((String) nextEntry.getKey());
            sb.append("=");
            sb.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        // When url already has a "?", the query joins with "&", unless url already ends in "&".
        // For example, "p?x=1" gives "p?x=1&q=a", and "p?x=1&" gives the same result.
        if (url.contains("?")) {
            return TextUtil.concat(url, !url.endsWith("&") ? "&".concat(query) : query);
        }
        return TextUtil.concatThree(url, "?", query);
    }

    /**
     * Deletes a whole span of type u_2 in one keystroke when the caret touches or sits inside it.
     * For a span covering 3 to 5, backspace with the caret at 5, forward delete at 3, or either
     * key at 4 removes characters 3 to 5 and returns true.
     */
    public static boolean deleteEmojiSpan(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        // Any modifier key returns false at once, leaving the key to normal handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed caret qualifies. A selection, or -1 when there is no selection, falls
        // through to false.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            androidx.emoji2.text.u_2[] spans = (androidx.emoji2.text.u_2[]) editable.getSpans(selectionStart, selectionEnd, androidx.emoji2.text.u_2.class);
            if (spans != null && spans.length > 0) {
                for (androidx.emoji2.text.u_2 span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // A span is skipped unless one of three things holds: a forward delete starts
                    // at the caret, a backspace ends at the caret, or the caret lies strictly
                    // inside the span.
                    if ((!forwardDelete || spanStart != selectionStart) && ((forwardDelete || spanEnd != selectionStart) && (selectionStart <= spanStart || selectionStart >= spanEnd))) {
                        continue;
                    }
                    // Only the first matching span is removed, and the method returns immediately
                    // after it.
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the pending marker, then replays each buffered CaptureResult to the callback in list
     * order. Emptying the list afterwards means a later call does not deliver them again.
     */
    @Override
    public void onFailure(Throwable th) {
        ((AdLoadState) this.tertiary).pending = null;
        List list = (List) this.primary;
        if (list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((CaptureCallback) this.secondary).onCaptureResult((CaptureResult) it.next());
        }
        list.clear();
    }

    /**
     * Kind 18 raises the pooled stream's mark limit to its whole buffer length while holding the
     * stream's monitor. Kind 17 and every other kind do nothing.
     */
    public void clearBuffer() {
        switch (this.kind) {
            case 17:
                return;
            case 18: {
                PooledStream pooledStream = (PooledStream) ((com.bumptech.glide.load.data.h) this.primary).b;
                synchronized (pooledStream) {
                    pooledStream.markLimit = pooledStream.buffer.length;
                }
                return;
            }
            default:
                return;
        }
    }

    // Keeps the three lists ordered by the primary value, then by the secondary value.
    public void insertSorted(String name, double primaryValue, double secondaryValue) {
        // A linear scan stops at the first entry that must follow the new one. Entries equal on
        // both values stay ahead of it, so ties keep arrival order. For example, with primaries
        // [1, 2, 2] and secondaries [5, 3, 7], inserting (2, 4) passes index 0 (2 > 1) and index 1
        // (4 > 3), then stops at index 2 because 4 < 7.
        int index = 0;
        ArrayList names;
        ArrayList secondaryValues;
        ArrayList primaryValues;
        // The slots are re-read on every pass, and the references left after the loop are the
        // lists that receive the insert.
        while (true) {
            names = (ArrayList) this.primary;
            int size = names.size();
            secondaryValues = (ArrayList) this.secondary;
            primaryValues = (ArrayList) this.tertiary;
            if (index >= size) {
                break;
            }
            double existingPrimary = (Double) primaryValues.get(index);
            double existingSecondary = (Double) secondaryValues.get(index);
            if (primaryValue < existingPrimary || existingPrimary == primaryValue && secondaryValue < existingSecondary) {
                break;
            }
            index++;
        }
        // Inserting at the same index in all three lists keeps them parallel. Each insert costs
        // linear time in the list size.
        names.add(index, name);
        primaryValues.add(index, Double.valueOf(primaryValue));
        secondaryValues.add(index, Double.valueOf(secondaryValue));
    }

    /**
     * Under the kind 10 lock, stores the controller. If lifecycle callbacks are already held in
     * tertiary, it wraps them in a NativeVideoCallbackAdapter and installs them on the controller.
     * The nested synchronized block re-enters the same monitor, which Java allows.
     */
    public void setVideoController(VideoController videoController) {
        synchronized (this.primary) {
            this.secondary = videoController;
            Kl callbacks = (Kl) this.tertiary;
            if (callbacks != null) {
                synchronized (this.primary) {
                    this.tertiary = callbacks;
                    VideoController controller = (VideoController) this.secondary;
                    if (controller != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            controller.setVideoLifecycleCallbacks(new NativeVideoCallbackAdapter(callbacks));
                        } catch (RemoteException e) {
                            // A RemoteException from the controller is only logged and does not
                            // reach the caller.
                            Logging.warn("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a finished ad load. Kind 14 is a banner, with AdSlot, AdInfo and AdChainCallback in
     * its three slots. Every other kind is a native ad, with AdInfo, AdSlot and NativeLoadRequest.
     * Both paths signal adLoaded, track an event, log, build a CachedAd, attach a paid-event
     * listener, add it to a shared cache and set a pending show task.
     */
    @Override
    public void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 14: {
                BaseAdView adView = (BannerAdView) obj;
                Intrinsics.checkNotNullParameter(adView, "ad");
                AdManager.adLoaded.postValue(Boolean.TRUE);
                String adUnitId = adView.getAdUnitId();
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                AdResponseInfo responseInfo = adView.getResponseInfo();
                String responseId;
                // Missing response info or a missing response id gives an empty id, so the tracked
                // event and the paid listener always get a String.
                if (responseInfo == null || (responseId = responseInfo.getResponseId()) == null) {
                    responseId = "";
                }
                String site = ((AdSlot) this.primary).site;
                Intrinsics.checkNotNullParameter(site, "site");
                // The event carries the ad unit id, the response id and the slot's site as
                // callback parameters before Adjust.trackEvent sends it.
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                adjustEvent.addCallbackParameter("unitpdf", adUnitId);
                adjustEvent.addCallbackParameter("incomepdf", responseId);
                adjustEvent.addCallbackParameter("sitepdf", site);
                Adjust.trackEvent(adjustEvent);
                String logSite = ((AdSlot) this.primary).site;
                String id = ((AdInfo) this.secondary).getId();
                int value = ((AdInfo) this.secondary).getValue();
                // Logs at error level under the banner tag, with a message built from the site,
                // the AdInfo id and its value.
                Log.e("ad_manager_banner",
                        StringBuilders.of("\u7f13\u5b58\u6210\u529f-> \u4f4d\u7f6e:", logSite, ",id:", id, ",value:").append(value)
                        .toString());
                long currentTimeMillis = System.currentTimeMillis();
                int cachedValue = ((AdInfo) this.secondary).getValue();
                AdSlot slot = (AdSlot) this.primary;
                // The cache entry records the load time in milliseconds and the AdInfo value
                // alongside the view and slot.
                CachedAd cachedAd = new CachedAd(adView, currentTimeMillis, cachedValue, slot);
                String paidSite = ((AdSlot) this.primary).site;
                String paidId = ((AdInfo) this.secondary).getId();
                AdResponseInfo paidResponseInfo = adView.getResponseInfo();
                String paidResponseId;
                if (paidResponseInfo == null || (paidResponseId = paidResponseInfo.getResponseId()) == null) {
                    paidResponseId = "";
                }
                // The listener is an ld built from site, id, response id and the tag "ban". The
                // native path passes "nav" instead.
                adView.setOnPaidEventListener(new ld(paidSite, paidId, paidResponseId, "ban"));
                AdChainCallback chain = (AdChainCallback) this.tertiary;
                List cache = (List) chain.cache;
                AdSlot chainSlot = (AdSlot) chain.slot;
                // Holding the BannerAdCache class lock, the ad is added, the cache is re-sorted
                // with SortComparator(2) once it holds two or more entries, and the slot's site is
                // set to load state 2.
                synchronized (BannerAdCache.class) {
                    cache.add(cachedAd);
                    if (cache.size() > 1) {
                        CollectionUtils.sortWith(cache, new SortComparator(2));
                    }
                    AdManager.loadStates.put(chainSlot.site, 2);
                }
                LazyValue lazyHolder = BannerAdCache.lazyHolder;
                AdSlot showSlot = (AdSlot) this.primary;
                // Replaces any earlier pending banner show task with one for this view and slot.
                BannerAdCache.pendingShow = new BannerShowTask(0, adView, showSlot);
                return;
            }
            default: {
                // The native path reverses the banner slot roles: AdInfo is in primary, AdSlot in
                // secondary, and the load request with its cache in tertiary.
                NativeAd ad = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(ad, "ad");
                AdManager.adLoaded.postValue(Boolean.TRUE);
                String id = ((AdInfo) this.primary).getId();
                AdResponseInfo responseInfo = ad.f();
                String responseId;
                if (responseInfo == null || (responseId = responseInfo.getResponseId()) == null) {
                    responseId = "";
                }
                String site = ((AdSlot) this.secondary).site;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(site, "site");
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                adjustEvent.addCallbackParameter("unitpdf", id);
                adjustEvent.addCallbackParameter("incomepdf", responseId);
                adjustEvent.addCallbackParameter("sitepdf", site);
                Adjust.trackEvent(adjustEvent);
                String logSite = ((AdSlot) this.secondary).site;
                String logId = ((AdInfo) this.primary).getId();
                int value = ((AdInfo) this.primary).getValue();
                Log.e("ad_manager_nav",
                        StringBuilders.of("\u7f13\u5b58\u6210\u529f-> \u4f4d\u7f6e:", logSite, ",id:", logId, ",value:")
                        .append(value).toString());
                long currentTimeMillis = System.currentTimeMillis();
                int cachedValue = ((AdInfo) this.primary).getValue();
                AdSlot slot = (AdSlot) this.secondary;
                CachedAd cachedAd = new CachedAd(ad, currentTimeMillis, cachedValue, slot);
                String paidSite = ((AdSlot) this.secondary).site;
                String paidId = ((AdInfo) this.primary).getId();
                AdResponseInfo paidResponseInfo = ad.f();
                String paidResponseId;
                if (paidResponseInfo == null || (paidResponseId = paidResponseInfo.getResponseId()) == null) {
                    paidResponseId = "";
                }
                ad.g(new ld(paidSite, paidId, paidResponseId, "nav"));
                NativeLoadRequest request = (NativeLoadRequest) this.tertiary;
                List cache = request.cache;
                AdSlot requestSlot = request.slot;
                // The same add, sort and state update as the banner path, under the NativeAdCache
                // class lock and with SortComparator(4).
                synchronized (NativeAdCache.class) {
                    cache.add(cachedAd);
                    if (cache.size() > 1) {
                        CollectionUtils.sortWith(cache, new SortComparator(4));
                    }
                    AdManager.loadStates.put(requestSlot.site, 2);
                }
                HashMap entries = NativeAdCache.entries;
                AdInfo adInfo = (AdInfo) this.primary;
                AdSlot showSlot = (AdSlot) this.secondary;
                // Replaces any earlier pending native show task with one for this AdInfo, ad and
                // slot.
                NativeAdCache.pendingShow = new NativeShowTask(0, adInfo, ad, showSlot);
                return;
            }
        }
    }

    /**
     * Chooses a transformer by drawable type. A BitmapDrawable has its bitmap wrapped through the
     * BitmapPool in primary and goes to the secondary transformer. A GifDrawable goes unchanged to
     * the tertiary transformer.
     */
    @Override
    public ResourceWrapper transform(ResourceWrapper resource, LoadOptions loadOptions) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapResource bitmapResource = BitmapResource.obtain((BitmapPool) this.primary, bitmap);
            return ((Transformer) this.secondary).transform(bitmapResource, loadOptions);
        }
        if (drawable instanceof GifDrawable) {
            return ((Transformer) this.tertiary).transform(resource, loadOptions);
        }
        // Any other drawable type yields null, which callers must handle.
        return null;
    }

    /**
     * Takes the head of the kind 16 queue, records it in tertiary (null once the queue is empty),
     * and runs it on the one-thread pool.
     */
    public void runNextTask() {
        AsyncTask asyncTask = (QueuedTask) ((ArrayDeque) this.secondary).poll();
        this.tertiary = asyncTask;
        if (asyncTask != null) {
            asyncTask.executeOnExecutor((ThreadPoolExecutor) this.primary, new Void[0]);
        }
    }

    /**
     * Synchronized on this, like the map section of onResourceReleased. When a key is replaced,
     * the old reference has its resource nulled and is cleared. If that old reference later
     * reaches onResourceReleased, no EngineResource is rebuilt from it.
     */
    public synchronized void putResource(CacheKey cacheKey, EngineResource engineResource) {
        WeakResourceRef weakResourceRef = new WeakResourceRef(cacheKey, engineResource, (ReferenceQueue) this.secondary);
        WeakResourceRef previousRef = (WeakResourceRef) ((HashMap) this.primary).put(cacheKey, weakResourceRef);
        if (previousRef != null) {
            previousRef.resource = null;
            previousRef.clear();
        }
    }

    /**
     * Requires the callback captured by the kind 27 constructor. A null callback throws
     * IllegalArgumentException, and otherwise the context, package name and callback go to
     * ServiceConnectionHelper with both flags false.
     */
    public ServiceConnectionHelper buildConfig() {
        ConfigCallback callback = (ConfigCallback) this.tertiary;
        if (callback != null) {
            return new ServiceConnectionHelper((Context) this.primary, (String) this.secondary, callback, false, false);
        }
        throw new IllegalArgumentException("Must set a callback to create the configuration.".toString());
    }

    /**
     * Removes the key and checks the reference while holding this lock. The EngineResource, built
     * with flags true and false, is created and handed back outside the lock. Nothing is handed
     * back when the reference is not cacheable or its resource was nulled by putResource.
     */
    public void onResourceReleased(WeakResourceRef weakResourceRef) {
        ResourceWrapper resourceWrapper;
        synchronized (this) {
            ((HashMap) this.primary).remove(weakResourceRef.key);
            if (!weakResourceRef.isCacheable || (resourceWrapper = weakResourceRef.resource) == null) {
                return;
            }
        }
        EngineResource engineResource = new EngineResource(resourceWrapper, true, false, weakResourceRef.key, (ResourceTracker) this.tertiary);
        ResourceTracker resourceTracker = (ResourceTracker) this.tertiary;
        CacheKey key = weakResourceRef.key;
        ((ResourceEngine) resourceTracker).onResourceReleased(key, engineResource);
    }

    /**
     * Links the entry's consumer to the incoming sink. Size comes from the sink's target, while
     * format, crop, rotation and mirroring come from the entry's key.
     */
    public void linkConsumer(ImageRequestSink imageRequestSink, Map.Entry entry) {
        ImageRequestSink consumer = (ImageRequestSink) entry.getValue();
        Size size = imageRequestSink.target.size;
        int format = ((ImageRequestKey) entry.getKey()).format;
        Rect cropRect = ((ImageRequestKey) entry.getKey()).cropRect;
        int rotationDegrees = ((ImageRequestKey) entry.getKey()).rotationDegrees;
        boolean mirroring = ((ImageRequestKey) entry.getKey()).mirroring;
        CameraSettings cameraSettings = null;
        // Camera settings reach the consumer only when the sink is enabled, otherwise null is
        // passed.
        if (imageRequestSink.enabled) {
            cameraSettings = (CameraSettings) this.secondary;
        }
        consumer.getClass();
        NotificationLayoutFactory.ensureInitialized();
        consumer.prepare();
        // The check receives false on a second call, and linked is set only after it, so each
        // consumer is linked at most once.
        FontFinder.checkState("Consumer can only be linked once.", !consumer.linked);
        consumer.linked = true;
        FrameCoordinator frameCoordinator = consumer.coordinator;
        // When the coordinator's output future completes, a ConsumerRunnable carrying the gathered
        // parameters runs on the main executor, producing a new future.
        ListenableFuture listenableFuture = Futures.transformAsync(frameCoordinator.output(), new ConsumerRunnable(consumer, frameCoordinator, format, size, cropRect, rotationDegrees, mirroring, cameraSettings), FontFinder.getMainHandlerInstance());
        AdRequestFactory adRequestFactory = new AdRequestFactory(this, 9);
        MainThreadExecutor mainHandlerInstance = FontFinder.getMainHandlerInstance();
        // An ExecutorTask wrapping that future and AdRequestFactory(this, 9) is registered to run
        // on the main executor when the future completes.
        listenableFuture.addListener(new ExecutorTask(0, listenableFuture, adRequestFactory), mainHandlerInstance);
    }

    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 17: {
                // Rewinding first makes decoding start at position 0 even after the header probes
                // have read the buffer.
                ByteBuffer buffer = ByteBufferUtils.rewind((ByteBuffer) this.primary);
                return BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
            }
            case 18: {
                PooledStream pooledStream = (PooledStream) ((com.bumptech.glide.load.data.h) this.primary).b;
                // Resetting returns the pooled stream to its mark so BitmapFactory sees the data
                // from the start.
                pooledStream.reset();
                return BitmapFactory.decodeStream(pooledStream, null, options);
            }
            default:
                // Kind 19 and other kinds decode straight from the file descriptor obtained
                // through the h object in tertiary.
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.h) this.tertiary).d().getFileDescriptor(),
                        null, options);
        }
    }

    /**
     * Removes the oldest frame under the frame lock. pushFrame calls this while already holding
     * that lock, which Java monitors allow. The deque must be non-empty, or removeLast throws
     * NoSuchElementException.
     */
    public Object popLast() {
        Object removeLast;
        synchronized (this.secondary) {
            removeLast = ((ArrayDeque) this.primary).removeLast();
        }
        return removeLast;
    }

    /**
     * Builds a cipher for the key handle's algorithm and initialises it with mode 2, which is
     * Cipher.DECRYPT_MODE. The path depends on whether ASN.1 parameters are present and whether
     * the platform has an AlgorithmParameters type for the algorithm.
     */
    public Cipher createCipher() throws CryptoException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        KeyHandle rfc3218KeyHandler = (KeyHandle) this.primary;
        ObjectIdentifier algorithm = rfc3218KeyHandler.algorithm;
        PrimitiveFactory rfc3218CipherCreator = (PrimitiveFactory) this.tertiary;
        Cipher cipher = rfc3218CipherCreator.createCipher(algorithm);
        AlgorithmParams params = rfc3218KeyHandler.parameters;
        String oid = rfc3218KeyHandler.algorithm.id;
        Key key = (Key) this.secondary;
        IvParameterSpec ivSpec;
        // Real parameters are present, meaning they are neither null nor the marker type.
        if (params != null && !(params instanceof AlgorithmParamsMarker)) {
            AlgorithmParameters algorithmParameters = null;
            try {
                // Tries the mapped parameter name first. A NoSuchAlgorithmException from that
                // lookup is swallowed so the lookup by OID below still runs.
                String parameterName = (String) PrimitiveFactory.parameterNames.get(rfc3218KeyHandler.algorithm);
                AlgorithmProvider provider = rfc3218CipherCreator.provider;
                if (parameterName != null) {
                    try {
                        provider.getClass();
                        algorithmParameters = AlgorithmParameters.getInstance(parameterName);
                    } catch (NoSuchAlgorithmException e) {
                    }
                }
                // Falls back to the OID itself. A failure here goes to the outer catch.
                if (algorithmParameters == null) {
                    provider.getClass();
                    algorithmParameters = AlgorithmParameters.getInstance(rfc3218KeyHandler.algorithm.id);
                }
                HashSet registeredKeys = KeyRegistry.entries;
            } catch (NoSuchAlgorithmException e) {
                // Without parameter support, known block ciphers are still initialised from the raw IV.
                if (!oid.equals(OidRegistry.baseOid.id) && !oid.equals(ParamOids.firstIvOid) && !oid.equals("1.3.6.1.4.1.188.7.1.1.2")
                        && !oid.equals(ParamOids.secondIvOid) && !oid.equals(ParamOids.thirdIvOid) && !oid.equals(ParamOids.fourthIvOid)) {
                    throw e;
                }
                // For the listed OIDs, the parameters' octet string becomes the IV and the cipher
                // is returned from here, skipping AlgorithmParameters entirely.
                ivSpec = new IvParameterSpec(Asn1OctetString.getInstance(params).octets);
                cipher.init(2, key, ivSpec);
                return cipher;
            }
            try {
                // ASN.1 decoding is tried first, and any exception falls back to the default
                // encoding format. An IOException from that second attempt becomes a
                // CryptoException.
                algorithmParameters.init(params.toPrimitive().getEncoded(), "ASN.1");
            } catch (Exception e) {
                try {
                    algorithmParameters.init(params.toPrimitive().getEncoded());
                } catch (IOException e2) {
                    throw new CryptoException("error encoding algorithm parameters.", e2);
                }
            }
            cipher.init(2, key, algorithmParameters);
            return cipher;
        }
        // Without parameters, OIDs outside these four listed cases are initialised with the key
        // alone.
        if (!oid.equals(OidRegistry.baseOid.id) && !oid.equals(ParamOids.firstIvOid) && !oid.equals("1.3.6.1.4.1.188.7.1.1.2")
                && !oid.equals("1.2.840.113533.7.66.10")) {
            cipher.init(2, key);
            return cipher;
        }
        // The four listed OIDs always get an explicit eight-byte IV.
        ivSpec = new IvParameterSpec(new byte[8]);
        cipher.init(2, key, ivSpec);
        return cipher;
    }

    /**
     * Picks the encoder by the object's exact runtime class, so a subclass needs its own map
     * entry. A null object throws NullPointerException from getClass. The context carries both
     * maps and the fallback encoder from tertiary.
     */
    public void encode(Object obj, ByteArrayOutputStream stream) throws IOException {
        Map encoders;
        EncoderContext context = new EncoderContext(stream, encoders = (Map) this.primary, (Map) this.secondary, (ObjectEncoder) this.tertiary);
        Encoder encoder = (ObjectEncoder) encoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
        }
        encoder.encode(obj, context);
    }

    // Only frames with settled focus, white balance and exposure are kept.
    public void onImageAvailable(ImageProxy imageProxy) {
        try {
            ImageInfo imageInfo = imageProxy.getImageInfo();
            CaptureResultState resultState;
            if (imageInfo instanceof Camera2ImageInfo) {
                resultState = ((Camera2ImageInfo) imageInfo).metadata;
            } else {
                resultState = null;
            }
            if (resultState.getAfState() != AfState.LOCKED_FOCUSED && resultState.getAfState() != AfState.PASSIVE_FOCUSED
                    || resultState.getAwbState() != AwbState.CONVERGED || resultState.getAeState() != AeState.CONVERGED) {
                ((TabConfigurator) this.tertiary).getClass();
                // A rejected frame is closed here so its image is released. Only frames that pass
                // the check reach pushFrame.
                imageProxy.close();
            } else {
                pushFrame(imageProxy);
            }
        } catch (Throwable th) {
            // rethrowUnchecked lets a checked exception from pushFrame leave this method unchanged
            // without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((AdLoadState) this.tertiary).pending = null;
    }

    /**
     * Keeps at most three frames, newest first. With three held, pushing a fourth first removes
     * the oldest from the tail, then adds the new frame at the head.
     */
    public void pushFrame(Object frame) throws Exception {
        Object evicted;
        synchronized (this.secondary) {
            if (((ArrayDeque) this.primary).size() >= 3) {
                evicted = popLast();
            } else {
                evicted = null;
            }
            ((ArrayDeque) this.primary).addFirst(frame);
        }
        // The evicted frame is closed outside the lock, and only when a configurator is set.
        // Otherwise it is dropped without closing.
        if ((TabConfigurator) this.tertiary != null && evicted != null) {
            ((ImageProxy) evicted).close();
        }
    }

    /**
     * Sends a GET and returns the status code and the body as UTF-8 text. The body is null only
     * when there is no input stream.
     */
    public HttpResponse performGet() throws IOException {
        ThreadChecks.check();
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            // The kind 4 layout: the base URL from primary plus the query built from the map in
            // secondary.
            String url = appendQueryParams((String) this.primary, (Map) this.secondary);
            String message = "GET Request URL: " + url;
            // The URL is logged only when the FirebaseCrashlytics tag is loggable at VERBOSE
            // (level 2).
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Both the read and connect timeouts are ten seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            // Every entry in the tertiary map becomes a request header, added before connect.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.tertiary).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // For an error status, HttpURLConnection's getInputStream throws an IOException, so
            // such responses reach the caller as an exception rather than as a response with a
            // code.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks until read returns -1, appending only the chars
                // actually read.
                char[] chars = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = reader.read(chars);
                    if (read == -1) {
                        break;
                    }
                    sb.append(chars, 0, read);
                }
                body = sb.toString();
            }
            HttpResponse response = new HttpResponse();
            response.code = responseCode;
            response.body = body;
            return response;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Asks each parser in list order, and the first result other than -1 wins. -1 means no parser
     * found an orientation.
     */
    public int getOrientation() throws IOException {
        switch (this.kind) {
            case 17: {
                ByteBuffer buffer = ByteBufferUtils.rewind((ByteBuffer) this.primary);
                ArrayPool arrayPool = (ArrayPool) this.tertiary;
                // A null buffer returns -1 without consulting any parser.
                if (buffer == null) {
                    return -1;
                }
                List parsers = (List) this.secondary;
                int size = parsers.size();
                for (int index = 0; index < size; index++) {
                    ImageDecoder imageDecoder = (ImageDecoder) parsers.get(index);
                    int orientation;
                    try {
                        orientation = imageDecoder.getOrientation(buffer, arrayPool);
                    } finally {
                        // Rewinding in finally gives each parser the buffer from position 0, even
                        // after an earlier parser throws.
                        ByteBufferUtils.rewind(buffer);
                    }
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
            }
            case 18: {
                PooledStream pooledStream = (PooledStream) ((com.bumptech.glide.load.data.h) this.primary).b;
                // The pooled stream is reset to its mark, then Analytics.orientationFromStream
                // reads it with the parser list from tertiary and the pool from secondary.
                pooledStream.reset();
                return Analytics.orientationFromStream((ArrayList) ((List) this.tertiary), pooledStream, (ArrayPool) this.secondary);
            }
            default: {
                com.bumptech.glide.load.data.h rewinder = (com.bumptech.glide.load.data.h) this.tertiary;
                ArrayPool arrayPool = (ArrayPool) this.primary;
                ArrayList parsers = (ArrayList) ((List) this.secondary);
                int size = parsers.size();
                for (int index = 0; index < size; index++) {
                    ImageDecoder imageDecoder = (ImageDecoder) parsers.get(index);
                    PooledStream pooledStream = null;
                    int orientation;
                    try {
                        // Each parser gets a fresh PooledStream over the descriptor. The finally
                        // block releases that stream and calls d() again before the next attempt.
                        pooledStream = new PooledStream(new FileInputStream(rewinder.d().getFileDescriptor()), arrayPool);
                        orientation = imageDecoder.getStreamOrientation(pooledStream, arrayPool);
                    } finally {
                        if (pooledStream != null) {
                            pooledStream.release();
                        }
                        rewinder.d();
                    }
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
            }
        }
    }

    /**
     * Asks each parser in order, and the first type other than UNKNOWN wins. UNKNOWN is returned
     * when none recognises the data.
     */
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 17: {
                ByteBuffer buffer = ByteBufferUtils.rewind((ByteBuffer) this.primary);
                // Kind 17 rewinds the buffer and hands it to Analytics.typeFromBuffer with the
                // parser list in secondary.
                return Analytics.typeFromBuffer((List) this.secondary, buffer);
            }
            case 18: {
                PooledStream pooledStream = (PooledStream) ((com.bumptech.glide.load.data.h) this.primary).b;
                pooledStream.reset();
                // Kind 18 resets the pooled stream and passes it with the parsers in tertiary and
                // the pool in secondary.
                return Analytics.typeFromStream((List) this.tertiary, pooledStream, (ArrayPool) this.secondary);
            }
            default: {
                com.bumptech.glide.load.data.h rewinder = (com.bumptech.glide.load.data.h) this.tertiary;
                ArrayPool arrayPool = (ArrayPool) this.primary;
                List parsers = (List) this.secondary;
                int size = parsers.size();
                int index = 0;
                while (index < size) {
                    ImageDecoder imageDecoder = (ImageDecoder) parsers.get(index);
                    PooledStream pooledStream = null;
                    ImageHeaderParser$ImageType type;
                    try {
                        // As in getOrientation, each attempt opens a new stream over the
                        // descriptor and releases it in finally.
                        pooledStream = new PooledStream(new FileInputStream(rewinder.d().getFileDescriptor()), arrayPool);
                        type = imageDecoder.getType(pooledStream);
                    } finally {
                        if (pooledStream != null) {
                            pooledStream.release();
                        }
                        rewinder.d();
                    }
                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                    index++;
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Caches the glyph check in the low two bits of metadata.c: 0 means not yet checked, 2 means
     * the paint has the glyph, 1 means it does not. For example, with c = 4 and a glyph present, c
     * becomes 6 and the method returns true. A later call sees 2 and skips the check.
     */
    public boolean isEmojiSupported(CharSequence charSequence, int start, int end, androidx.emoji2.text.t_2 metadata) {
        if ((metadata.c & 3) == 0) {
            androidx.emoji2.text.f_2 glyphChecker = (androidx.emoji2.text.f_2) this.tertiary;
            FlatTable table = metadata.c();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            androidx.emoji2.text.d_2 defaultChecker = (androidx.emoji2.text.d_2) glyphChecker;
            defaultChecker.getClass();
            // A per-thread StringBuilder is reused, created on first use on each thread and
            // emptied before collecting the chars from start up to end.
            ThreadLocal threadLocal = androidx.emoji2.text.d_2.b;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            TextPaint textPaint = defaultChecker.a;
            String text = sb.toString();
            int version = PaintCompat.version;
            boolean hasGlyph = PaintGlyphs.hasGlyph(textPaint, text);
            // Bit 4 is kept, and the low two bits are replaced with the fresh result.
            int flags = metadata.c & 4;
            if (hasGlyph) {
                flags |= 2;
            } else {
                flags |= 1;
            }
            metadata.c = flags;
        }
        if ((metadata.c & 3) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Copies the widget's dimension behaviors and current size into the shared Measure, lets the
     * measurer fill it, then writes the measured size and baseline back. Returns whether the
     * measurer asked for a solver pass.
     */
    public boolean measureChild(Measurer measurer, LayoutWidget widget, boolean useCurrentDimensions) {
        int[] behaviors = widget.dimensionBehaviors;
        Measure measure = (Measure) this.secondary;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.useCurrentDimensions = useCurrentDimensions;
        // Behavior 3 with a positive dimension ratio and a match-constraint default of 4 is
        // switched to 1 before measuring. For example, behaviors [3, 2], ratio 1.5 and defaults
        // [4, 0] give a horizontal behavior of 1 and leave vertical at 2.
        boolean horizontalMatch = measure.horizontalBehavior == 3;
        boolean verticalMatch = measure.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] matchConstraintDefaults = widget.matchConstraintDefaults;
        if (horizontalRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        // baselineDistance takes the measured baseline, and hasBaseline becomes whether that value
        // is above zero.
        widget.hasBaseline = (widget.baselineDistance = measure.measuredBaseline) > 0;
        // Resetting the flag stops the shared Measure from carrying it into the next call.
        measure.useCurrentDimensions = false;
        return measure.measuredNeedsSolverPass;
    }

    public void observeLifecycle(androidx.lifecycle.m_2 event) {
        V_2 lifecycleCallback = (V_2) this.tertiary;
        if (lifecycleCallback != null) {
            // Runs any earlier callback synchronously before replacing it, so a newer event does
            // not skip it.
            lifecycleCallback.run();
        }
        // The new callback, built from w_2 and the event, is stored and posted at the front of the
        // handler's queue, ahead of messages already waiting.
        V_2 lifecycleCallback2 = new V_2((w_2) this.primary, event);
        this.tertiary = lifecycleCallback2;
        ((Handler) this.secondary).postAtFrontOfQueue(lifecycleCallback2);
    }

    /**
     * Walks the EmojiConfig trie over the code points from start to end. The loop stops at end,
     * after maxEmojiCount reported spans, or when the callback returns false. Action 1 moves one
     * code point past spanStart and restarts the span there. Action 2 consumes the current code
     * point. Action 3 reports the span from spanStart up to start and restarts at start without
     * advancing, so the same code point is examined again.
     */
    public Object processEmojiSpans(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, androidx.emoji2.text.m_2 callback) {
        androidx.emoji2.text.q_2 node;
        int action;
        androidx.emoji2.text.n_2 state = new androidx.emoji2.text.n_2((androidx.emoji2.text.q_2) ((EmojiConfig) this.secondary).rootNode, false, null);
        // The first code point is read up front. Later ones are read after each advance, and only
        // while the new position is still before end.
        int codePointAt = Character.codePointAt(charSequence, start);
        boolean keepGoing = true;
        int emojiCount = 0;
        int spanStart = start;
        while (start < end && emojiCount < maxEmojiCount && keepGoing) {
            SparseArray children = state.c.a;
            if (children == null) {
                node = null;
            } else {
                node = (androidx.emoji2.text.q_2) children.get(codePointAt);
            }
            // When state.a is not 2, a child node for the code point starts a match (a set to 2, f
            // set to 1), and no child gives action 1. While matching, each further child advances
            // c and increments f, so f counts the trie steps taken.
            if (state.a != 2) {
                if (node == null) {
                    state.a();
                    action = 1;
                } else {
                    state.a = 2;
                    state.c = node;
                    state.f = 1;
                    action = 2;
                }
            } else if (node != null) {
                state.c = node;
                state.f++;
                action = 2;
            } else if (codePointAt == 65038) {
                state.a();
                action = 1;
            } else if (codePointAt != 65039) {
                // With no child and a non-null b on the current node, a match of length one is
                // reported only if state.b() allows it. A longer match is always reported, with d
                // recording the node whose b goes to the callback.
                androidx.emoji2.text.q_2 currentNode = state.c;
                if (currentNode.b != null) {
                    if (state.f == 1) {
                        if (state.b()) {
                            state.d = state.c;
                            state.a();
                            action = 3;
                        } else {
                            state.a();
                            action = 1;
                        }
                    } else {
                        state.d = currentNode;
                        state.a();
                        action = 3;
                    }
                } else {
                    state.a();
                    action = 1;
                }
            } else {
                action = 2;
            }
            state.e = codePointAt;
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        // The callback runs when replaceAll is true or the span's glyph is
                        // unsupported. emojiCount counts only spans passed to the callback.
                        if (replaceAll || !isEmojiSupported(charSequence, spanStart, start, state.d.b)) {
                            keepGoing = callback.b(charSequence, spanStart, start, state.d.b);
                            emojiCount++;
                        }
                        spanStart = start;
                    }
                } else {
                    int next = Character.charCount(codePointAt) + start;
                    if (next < end) {
                        codePointAt = Character.codePointAt(charSequence, next);
                    }
                    start = next;
                }
            } else {
                int next = Character.charCount(Character.codePointAt(charSequence, spanStart)) + spanStart;
                if (next < end) {
                    codePointAt = Character.codePointAt(charSequence, next);
                }
                start = next;
                spanStart = start;
            }
        }
        // Input that ends in the middle of a match reports that trailing match under the same
        // rules as action 3.
        if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing
                && (replaceAll || !isEmojiSupported(charSequence, spanStart, start, state.c.b))) {
            callback.b(charSequence, spanStart, start, state.c.b);
        }
        // The result is whatever the callback's a() returns, after all spans have been reported.
        return callback.a();
    }

    public void startFetch() {
        ImageRequestCoordinator coordinator = (ImageRequestCoordinator) this.primary;
        // getAndSet(true) returns the previous value, so only the first caller launches the
        // coordinator, even when several calls race.
        if (!coordinator.started.getAndSet(true)) {
            coordinator.launch(new RunnableAction(coordinator, 8), new ErrorHandler(18));
        }
        // Unlike the launch above, this posts RunnableAction(this, 10) to the main executor on
        // every call.
        FontFinder.getMainHandlerInstance().execute(new RunnableAction(this, 10));
    }

    /**
     * Sets the container's size with its minimums cleared, then restores them with negatives
     * clamped to zero before laying out the container in tertiary. For example, minWidth -3 comes
     * back as 0, while minWidth 50 comes back as 50.
     */
    public void measureAndLayout(WidgetContainer container, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        ((WidgetContainer) this.tertiary).layout();
    }

    @Override
    public Object scheduleTask(ResultCallback resultCallback) {
        // Registers SwitchTaskRunnable(this, 4) on the callback's future through the shared
        // executor, but only when that future exists.
        SwitchTaskRunnable switchTaskRunnable = new SwitchTaskRunnable(this, 4);
        ExecutorFactory sharedExecutor = FontFinder.getSharedExecutor();
        ScheduledFutureTask scheduledFutureTask = resultCallback.future;
        if (scheduledFutureTask != null) {
            scheduledFutureTask.addListener(switchTaskRunnable, sharedExecutor);
        }
        ((ScheduledQueue) this.tertiary).completerRef.set(resultCallback);
        // After the callback is stored in the queue's completerRef, the returned tag is
        // "HandlerScheduledFuture-" followed by the Callable's toString.
        return "HandlerScheduledFuture-" + ((Callable) this.secondary).toString();
    }

    /**
     * The cast to T has no effect at run time, so the original throwable, checked or not, is
     * thrown unchanged and the method never returns. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(th) so the method still type-checks as ending in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
