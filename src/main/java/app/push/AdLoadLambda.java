/*
 * Works as a multi-role adapter: each interface method casts `target` to the one type it needs, so
 * an instance must only receive calls that match what it was built with. As a push-extras wrapper
 * it looks up "gcm.n." keys, falling back to "gcm.notification." keys, and parses them as
 * booleans, ints, JSON or localized resource strings. With a TrieNode root it builds a binary
 * prefix-code trie one code at a time. It also relays menu open, close and hover events to a
 * presenter or host, and turns WebView boundary messages into MessagePayload objects for a
 * MessageCallback. Other roles find font files, count down a latch, store a loaded consent form
 * and release service holders on failure.
 */
package app.push;

import app.audience.ConsumerWrapper;
import app.audience.DelayedCallback;

import android.app.Application;
import android.content.ClipData;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.webkit.WebView;

import capture.CaptureKey;
import capture.CaptureSession;
import capture.Payload;

import app.pdf.helper.ActivityCompanion;
import app.items.FontFinder;
import app.items.ItemSource;
import app.ui.click.FontDirectoryWindows;

import com.ixvoro.pdf.page.start.SplashActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import menu.MenuItemBase;
import menu.MenuItemView;
import menu.MenuCallback;
import menu.MenuHost;
import menu.MenuEntry;
import menu.MenuState;

import widget.MenuPresenterState;
import widget.PresenterCallback;
import widget.ProxyListener;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;

import service.ServiceHolder;

import characteristics.CameraCharacteristicsWrapper;

import dynamicrange.DynamicRangeProfilesWrapper;
import dynamicrange.DynamicRangesEmpty;

import locator.ComponentCallbacks;
import locator.ServiceFactory;
import locator.ServiceLocator;

import inject.ApplicationContextWrapper;
import inject.ApplicationProvider;

import mapping.CaptureKeyMapper;

import trie.TrieNode;

import messaging.MessageCallback;
import messaging.MessagePayload;

import webfeature.FeatureFlags;
import webfeature.ReplyPeer;

import lambdas.PermissionLambda;

import compat.LifecycleObserver;
import nativead.AdState;
import video.VideoCallback;
import functions.UnitCallback;
import boundary.Closeables;
import ui.ViewCallback;
import futures.AsyncResultListener;
import app.runner.TrackedServiceGroup;

public class AdLoadLambda implements WebMessageListenerBoundaryInterface, 
        OnCompleteListener, ProxyListener, MenuCallback, PresenterCallback, 
        LifecycleObserver, MediaViewListener, ViewCallback, 
        AsyncResultListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ApplicationProvider {

    /**
     * Selects behaviour in the int-only constructor, get(), toString() and runPendingAction; the
     * Bundle, map and ContentInfo constructors fix it at 0, 1 and 10.
     */
    public final int kind;
    /**
     * Untyped state that every method casts to its own expected type, so calling a method that
     * doesn't match the stored object fails with ClassCastException. findFontFiles fills it lazily
     * when it is null.
     */
    public Object target;

    /**
     * Leaves target null; it must be assigned directly before any method that casts it is called.
     */
    public AdLoadLambda(int kind, boolean flagLegacy) {
        this.kind = kind;
    }

    public AdLoadLambda(Bundle target) {
        this.kind = 0;
        // Copies the caller's bundle so that later changes to the caller's bundle do not change
        // what the lookups see.
        this.target = new Bundle((Bundle) target);
    }

    public AdLoadLambda(com.bumptech.glide.f_2 builder) {
        this.kind = 1;
        // Snapshots the builder's entries into a fresh HashMap behind a read-only view, so later
        // changes to the builder are not seen.
        this.target = Collections.unmodifiableMap(new HashMap<>(builder.a));
    }

    public AdLoadLambda(ContentInfo contentInfo) {
        this.kind = 10;
        // getClass() serves as a null check: a null ContentInfo fails here instead of in a later
        // delegating call.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    public AdLoadLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public AdLoadLambda(int kind) {
        this.kind = kind;
        // Kind 14 gets a new CaptureSession, 22 and 23 get services from ServiceLocator, and every
        // other kind gets an empty TrieNode root for insertPrefixCode and insertLeafCode. For
        // example, kind 0 through this constructor yields a trie, not a Bundle.
        switch (kind) {
            case 14: this.target = CaptureSession.create(); break;
            case 22: this.target = (ComponentCallbacks) ServiceLocator.INSTANCE.get(ComponentCallbacks.class); break;
            case 23: this.target = (ServiceFactory) ServiceLocator.INSTANCE.get(ServiceFactory.class); break;
            default: this.target = new TrieNode(); break;
        }
    }

    @Override
    public ClipData getClip() {
        // getClip, getFlags, getSource and getWrapped all assume the ContentInfo constructor (kind
        // 10).
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void onCloseMenu(MenuItemBase menuItemBase, boolean z7) {
        // Closing an item from a submenu closes the whole menu tree from its root before the
        // presenter's callback is told.
        if (menuItemBase instanceof MenuItemView) ((MenuItemView) menuItemBase).parentMenu.getRootMenu().close(false);
        MenuCallback menuCallback = ((MenuPresenterState) this.target).callback;
        if (menuCallback != null) menuCallback.onCloseMenu(menuItemBase, z7);
    }

    @Override
    public void onItemHoverExit(MenuItemBase menuItemBase, MenuState menuState) {
        ((MenuHost) this.target).handler.removeCallbacksAndMessages(menuItemBase);
    }

    @Override
    public Payload getPayload() {
        throw null;
    }

    @Override
    public boolean onOpenSubMenu(MenuItemBase menuItemBase) {
        MenuPresenterState menuPresenterState = (MenuPresenterState) this.target;
        // Opening the presenter's own menu is reported as not handled; otherwise the result comes
        // from the callback, or is false when there is none.
        if (menuItemBase == menuPresenterState.menu) {
            return false;
        }
        ((MenuItemView) menuItemBase).item.getClass();
        MenuCallback menuCallback = menuPresenterState.callback;
        return menuCallback != null && menuCallback.onOpenSubMenu(menuItemBase);
    }

    @Override
    public void onItemHoverEnter(MenuItemBase menuItemBase, MenuState menuState) {
        MenuHost menuHost = (MenuHost) this.target;
        // A null token removes every pending hover callback, so only the most recent hover can
        // schedule work.
        menuHost.handler.removeCallbacksAndMessages(null);
        ArrayList list = menuHost.showingMenus;
        int size = list.size();
        int i = 0;
        // Linear search for the showing entry whose menu is the hovered one; i ends as -1 when it
        // is not among the showing menus.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menuItemBase == ((MenuEntry) list.get(i)).menu) {
                break;
            }
            i++;
        }
        // Hovering over a menu that is not currently showing schedules nothing.
        if (i == -1) {
            return;
        }
        int i4 = i + 1;
        // Takes the entry just after the hovered one, which is the deeper open menu, or null when
        // the hovered menu is the last one.
        MenuEntry menuEntry = i4 < list.size() ? (MenuEntry) list.get(i4) : null;
        DelayedCallback delayedCallback = new DelayedCallback(15, this, menuEntry, menuState, menuItemBase);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Uses the hovered menu as the token, so onItemHoverExit cancels this callback if the
        // pointer leaves within the 200 ms delay.
        menuHost.handler.postAtTime(delayedCallback, menuItemBase, uptimeMillis);
    }

    @Override
    public String[] getSupportedFeatures() {
        // The array-buffer feature matches the type 1 payload branch in onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // Adds a code of i bits (most significant first); the last node becomes a leaf holding i8.
    public void insertPrefixCode(int i, int i4, int i8) throws IOException {
        boolean z7;
        TrieNode trieNode = (TrieNode) this.target;
        for (int i9 = 0; i9 < i; i9++) {
            // The shift reduces to i-1-i9, so bits are read from most to least significant. For
            // example, i=3 and i4=5 (binary 101) walk one, zero, one, and the third node stores
            // i8.
            if (((i4 >> ((((i - 1) - i9) + 1) - 1)) & 1) == 1) {
                z7 = true;
            } else {
                z7 = false;
            }
            TrieNode trieNode2;
            if (z7) {
                trieNode2 = trieNode.one;
            } else {
                trieNode2 = trieNode.zero;
            }
            if (trieNode2 == null) {
                trieNode2 = new TrieNode();
                // Only a node created at the final depth becomes a leaf carrying the value.
                if (i9 == i - 1) {
                    trieNode2.value = i8;
                    trieNode2.leaf = true;
                }
                // When the code is 0, every bit is zero, so each node created along this all-zero
                // path gets the allZeros mark.
                if (i4 == 0) {
                    trieNode2.allZeros = true;
                }
                if (z7 == false) {
                    trieNode.zero = trieNode2;
                } else {
                    trieNode.one = trieNode2;
                }
            } else {
                // Reaching an existing leaf means the new code either extends or duplicates a
                // stored code, which the trie rejects to stay prefix-free.
                if (trieNode2.leaf)
                    throw new IOException("node is leaf, no other following");
            }
            trieNode = trieNode2;
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public Object get() {
        // For kind 25, target is itself an ApplicationProvider, and each call wraps its
        // Application in a new ApplicationContextWrapper. Every other kind returns target
        // unchanged.
        if (this.kind == 25) {
            return new ApplicationContextWrapper(((Application) ((ApplicationProvider) this.target).get()));
        }
        return this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onComplete(MediaView mediaView) {
        VideoCallback videoCallback = ((AdState) this.target).videoCallback;
        // No video callback registered means completion is ignored.
        if (videoCallback != null) {
            videoCallback.onVideoComplete();
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFailure(Throwable th) {
        // Releases the failing holder first, then each holder that comes before it in the group's
        // snapshot, stopping at itself, so holders after it are untouched. Only the final removal
        // from members takes the group's lock.
        ServiceHolder serviceHolder = (ServiceHolder) this.target;
        serviceHolder.release();
        TrackedServiceGroup trackedServiceGroup = serviceHolder.group;
        Iterator it = trackedServiceGroup.snapshot().iterator();
        while (true) {
            if (it.hasNext()) {
                ServiceHolder serviceHolder2 = (ServiceHolder) it.next();
                if (serviceHolder2 == serviceHolder) {
                    break;
                } else serviceHolder2.release();
            } else {
                break;
            }
        }
        synchronized (trackedServiceGroup.lock) {
            ((LinkedHashSet) trackedServiceGroup.members).remove(serviceHolder);
        }
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z7, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) Closeables.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        PermissionLambda[] permissionLambdas2 = new PermissionLambda[ports.length];
        // Wraps each message port in a kind 5 PermissionLambda whose target is the port's boundary
        // interface.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            PermissionLambda permissionLambda = new PermissionLambda(5, false);
            permissionLambda.target = (WebMessagePortBoundaryInterface) Closeables.cast(WebMessagePortBoundaryInterface.class, port);
            permissionLambdas2[i] = permissionLambda;
        }
        MessagePayload messagePayload = null;
        // When FeatureFlags reports support, the typed payload is read: type 0 as a string and
        // type 1 as a byte array. Any other type leaves messagePayload null, and the message is
        // dropped below. Without support, the legacy string data is used.
        if (FeatureFlags.INSTANCE.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) Closeables.cast(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    messagePayload = new MessagePayload(asArrayBuffer);
                }
            } else {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                messagePayload = new MessagePayload(asString);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            messagePayload = new MessagePayload(data);
        }
        if (messagePayload == null) return;
        IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface = (JsReplyProxyBoundaryInterface) Closeables.cast(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        // Gets the ReplyPeer attached to the reply proxy; the ConsumerWrapper supplies it when
        // none exists yet.
        ReplyPeer replyPeer = (ReplyPeer) isomorphicObjectBoundaryInterface.getOrCreatePeer(new ConsumerWrapper(isomorphicObjectBoundaryInterface, 8));
        ((MessageCallback) this.target).onPostMessage(webView, messagePayload, uri, z7, replyPeer);
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    public boolean getBooleanParam(String str) {
        String stringParam = getStringParam(str);
        // True for "1" or for any casing of "true"; a missing key gives null, which parses as
        // false. For example, "yes" is false.
        return "1".equals(stringParam) || Boolean.parseBoolean(stringParam);
    }

    public static AdLoadLambda dynamicRangeFrom(CameraCharacteristicsWrapper cameraCharacteristicsWrapper) {
        AdLoadLambda cameraDynamicRange = null;
        // Only on API 33 and above, with profiles reported by the camera, is a kind 20 wrapper
        // built; otherwise the shared DynamicRangesEmpty.INSTANCE is returned.
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) cameraCharacteristicsWrapper.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                FontFinder.checkArgument("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33);
                cameraDynamicRange = new AdLoadLambda(new DynamicRangeProfilesWrapper(dynamicRangeProfiles), 20);
            }
        }
        return cameraDynamicRange == null ? DynamicRangesEmpty.INSTANCE : cameraDynamicRange;
    }

    /**
     * Recurses into subdirectories but skips any whose name starts with ".". A non-directory or an
     * unreadable directory (listFiles returns null) adds nothing.
     */
    public static void collectFontFiles(File file, ArrayList<URI> arrayList) {
        if (!file.isDirectory()) {
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return;
        }
        for (File file2 : listFiles) {
            if (file2.isDirectory()) {
                if (!file2.getName().startsWith(".")) {
                    collectFontFiles(file2, arrayList);
                }
            } else {
                // Locale.US keeps the lower-casing independent of the device locale. The check
                // accepts ".ttf", ".otf", ".pfb" and ".ttc" in any case and rejects names starting
                // "fonts.", so "Serif.TTF" is added but "fonts.ttf" is not.
                String lowerCase = file2.getName().toLowerCase(Locale.US);
                if ((lowerCase.endsWith(".ttf") || lowerCase.endsWith(".otf") || lowerCase.endsWith(".pfb") || lowerCase.endsWith(".ttc")) && !lowerCase.startsWith("fonts.")) {
                    arrayList.add(file2.toURI());
                }
            }
        }
    }

    public Integer getIntegerParam(String str) {
        String stringParam = getStringParam(str);
        // A missing or empty value gives null; unparsable text logs a warning and also gives null.
        // For example, "12" gives 12 and "1.5" gives null.
        if (TextUtils.isEmpty(stringParam)) {
            return null;
        }
        try {
            return Integer.parseInt(stringParam);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(str) + "(" + stringParam + ") into an int");
            return null;
        }
    }

    public static boolean hasNotificationEvent(Bundle bundle) {
        // Accepts "1" under either the short key "gcm.n.e" or its long form "gcm.notification.e".
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        if ("1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    public JSONArray getJsonArrayParam(String str) {
        String stringParam = getStringParam(str);
        // Missing, empty or malformed JSON all give null, so callers fall back to a default.
        if (TextUtils.isEmpty(stringParam)) {
            return null;
        }
        try {
            return new JSONArray(stringParam);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + stringParam + ", falling back to default");
            return null;
        }
    }

    public String getLocalizedParam(Resources resources, String str, String str3) {
        String[] strArr;
        // Resolution order: the literal value under str3 wins. Otherwise str3+"_loc_key" names a
        // string resource in package str, formatted with the str3+"_loc_args" JSON array. For
        // example, "gcm.n.title_loc_key"="greeting" with args '["3"]' returns getString(id, "3").
        String stringParam = getStringParam(str3);
        if (!TextUtils.isEmpty(stringParam)) return stringParam;
        String stringParam2 = getStringParam(str3.concat("_loc_key"));
        if (TextUtils.isEmpty(stringParam2)) return null;
        // getIdentifier returns 0 when no such resource exists, and that case logs and returns
        // null.
        int identifier = resources.getIdentifier(stringParam2, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(str3.concat("_loc_key")) + " resource not found: " + str3 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayParam = getJsonArrayParam(str3.concat("_loc_args"));
        if (jsonArrayParam == null) {
            strArr = null;
        } else {
            int length = jsonArrayParam.length();
            strArr = new String[length];
            for (int i = 0; i < length; i++) {
                // optString turns each element into text, so numeric args still reach the format
                // call.
                strArr[i] = jsonArrayParam.optString(i);
            }
        }
        // Without an args array, the resource text is returned unformatted.
        if (strArr == null) return resources.getString(identifier);
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            String str2 = "Missing format argument for " + stripNotificationPrefix(str3) + ": " + Arrays.toString(strArr) + " Default value will be used.";
            Log.w("NotificationParams", str2, e);
            return null;
        }
    }

    public static String stripNotificationPrefix(String str) {
        // Used only in log messages. "gcm.n.title" becomes "title", while "gcm.notification." keys
        // pass through unchanged.
        if (str.startsWith("gcm.n.")) return str.substring(6);
        return str;
    }

    // Falls back to the long "gcm.notification." form of a "gcm.n." key when the short one is absent.
    public String getStringParam(String str) {
        Bundle bundle = (Bundle) this.target;
        // A short key that is present wins. The long form is used only when the short key is
        // absent and the long one exists; otherwise getString returns null for the missing key.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace;
            if (!str.startsWith("gcm.n.")) replace = str;
            else replace = str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replace)) str = replace;
        }
        return bundle.getString(str);
    }

    @Override
    public String toString() {
        // Only kind 10 prints the wrapped ContentInfo; the other kinds use Object's default.
        if (this.kind != 10)
            return super.toString();
        return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
    }

    public void runPendingAction() {
        // Kind 21 holds a SplashActivity and tells it to proceed; every other kind holds a
        // UnitCallback that is invoked when not null.
        switch (this.kind) {
            case 21: ActivityCompanion companion = SplashActivity.Companion; ((SplashActivity) this.target).proceed(); break;
            default: UnitCallback callback = (UnitCallback) this.target; if (callback != null) callback.invoke(); break;
        }
    }

    public void runPendingActionAlt() {
        // Same dispatch as runPendingAction.
        switch (this.kind) {
            case 21: ActivityCompanion companion = SplashActivity.Companion; ((SplashActivity) this.target).proceed(); break;
            default: UnitCallback callback = (UnitCallback) this.target; if (callback != null) callback.invoke(); break;
        }
    }

    // Copies the extras, keeping only the "google.c.a." keys and "from".
    public Bundle copyFilteredExtras() {
        Bundle source = (Bundle) this.target;
        Bundle copy = new Bundle(source);
        // Iterates the source's keys while removing from the copy, so the key set being walked is
        // never modified.
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                copy.remove(key);
            }
        }
        return copy;
    }

    public ArrayList findFontFiles() {
        // Picks an ItemSource once, by platform: the Android vendor string first, then os.name
        // prefixes for Windows, Mac and OS/400, with any other OS falling to FontFinder(3). The
        // choice is cached in target for later calls.
        if (this.target == null) {
            ItemSource itemSource;
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                itemSource = new FontFinder(0);
            } else {
                String osName = System.getProperty("os.name");
                if (osName.startsWith("Windows")) {
                    itemSource = new FontDirectoryWindows();
                } else if (osName.startsWith("Mac")) {
                    itemSource = new FontFinder(1);
                } else if (osName.startsWith("OS/400")) {
                    itemSource = new FontFinder(2);
                } else {
                    itemSource = new FontFinder(3);
                }
            }
            this.target = itemSource;
        }

        // Collects the font URIs found under every directory the source reports, in directory
        // order.
        ArrayList directories = ((ItemSource) this.target).getDirectories();
        ArrayList list = new ArrayList();
        for (File file : (ArrayList<File>) directories) {
            collectFontFiles(file, list);
        }
        return list;
    }

    public void setCaptureValue(CaptureRequest.Key key, Object obj) {
        // Translates the camera2 key to a CaptureKey before storing it in the kind 14
        // CaptureSession.
        CaptureKey mapped = CaptureKeyMapper.mapKey(key);
        ((CaptureSession) this.target).putOption(mapped, obj);
    }

    // Adds a 12-bit code (most significant first) whose last node is the given one.
    public void insertLeafCode(int i, TrieNode trieNode) throws IOException {
        TrieNode trieNode2 = (TrieNode) this.target;
        for (int i4 = 0; i4 < 12; i4++) {
            boolean z7;
            // The shift is 11-i4, so bit 11 is read first. For example, i=2048 walks one and then
            // eleven zeros.
            if (((i >> ((11 - i4) + 1) - 1) & 1) == 1) {
                z7 = true;
            } else {
                z7 = false;
            }

            TrieNode trieNode3;
            if (z7 != false) {
                trieNode3 = trieNode2.one;
            } else {
                trieNode3 = trieNode2.zero;
            }

            if (trieNode3 == null) {
                // Only at depth 12 is the caller's node attached instead of a new one; its leaf
                // and value fields are whatever the caller set.
                if (i4 == 12 - 1) {
                    trieNode3 = trieNode;
                } else {
                    trieNode3 = new TrieNode();
                }
                // For code 0, every node put on the path gets allZeros, including the caller's
                // node.
                if (i == 0) {
                    trieNode3.allZeros = true;
                }
                if (z7 == false) {
                    trieNode2.zero = trieNode3;
                } else {
                    trieNode2.one = trieNode3;
                }
            } else {
                // An existing leaf on the path means the code extends or duplicates a stored one,
                // so it is rejected.
                if (trieNode3.leaf) {
                    throw new IOException("node is leaf, no other following");
                }
            }
            trieNode2 = trieNode3;
        }
    }
}
