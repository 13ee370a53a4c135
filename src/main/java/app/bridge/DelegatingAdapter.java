/*
 * Routes many unrelated jobs through one final class: each constructor stores a kind number and a
 * delegate object, and most methods cast that delegate to the one type they need. The jobs include
 * analytics session and event handling, a consent map rendered as a string, spinner movement and
 * state changes for a pull-to-refresh layout, crash-report scheduling and cached-settings reading,
 * root-view traversal, and loader or fetcher factories. No method checks kind before casting. A
 * method called on an instance built around a different delegate type fails with
 * ClassCastException, so the constructor chosen decides which methods may be called. The session
 * methods share flags in the session settings: checkForegroundState and updateSession set the
 * pending-session flag, and startSession clears it.
 */
package app.bridge;

import app.runner.AdRequestFactory;
import app.runner.TaskContinuation;

import app.audience.AnalyticsHost;
import app.audience.ApiClient;
import app.audience.ConsentSetting;
import app.audience.ConsentSource;
import app.audience.DelayedCallback;
import app.audience.MeasurementBase;
import app.audience.ServiceHolder;
import app.audience.SessionContext;
import app.audience.SessionSettings;
import app.audience.SessionState;

import app.crash.CrashHandlerCore;
import app.crash.ReportTask;
import app.crash.StreamUtils;
import app.crash.TaskUtils;

import app.settings.ComponentHolder;

import app.worker.SerialWorker;

import app.chain.ListenableFuture;

import app.device.ContextHolder;

import app.adsession.ViewRef;

import app.storage.FileStore;

import app.tracking.ViewTracker;

import app.result.ComponentPair;
import app.result.UnitResult;

import app.info.ComponentInfo;

import app.ui.misc.ViewSource;
import app.ui.misc.ViewVisitor;

import app.executor.PreferenceStore;

import app.viewstate.DeviceModeMap;
import app.viewstate.StateJson;

import app.visitor.ViewVisitorImpl;

import app.loader.ContentFetcherFactory;
import app.loader.DefaultLoader;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.NotificationCompatBuilder;
import app.loader.ResourceLoader;

import app.audience.TimedHandler;

import app.ads2.PendingShowCallback;

import app.json.JsonConfig;
import app.json.JsonWriter;

import app.future.FutureResolver;
import app.future.ResultCallback;

import app.ui.Component;

import app.util.Preconditions;

import app.support.Ordinals;

import app.search.ui.ImageSource;

import app.providers.InfoFactory;

import app.items.ItemSource;

import app.checks.Checks;

import app.edit.AdChainCallback;

import app.context.ContextHelper;

import app.listeners.EventCallback;

import app.adloader.AdLoader;

import app.adfuture.BannerFuture;

import app.refresh.RefreshState;
import app.refresh.SpinnerStyle;
import app.refresh.api.RefreshComponent;
import app.refresh.api.RefreshFooter;
import app.refresh.api.RefreshHeader;
import app.refresh.RefreshWrapper;
import app.refresh.wrapper.RefreshCallbacks;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.j_2;
import com.bumptech.glide.load.data.a_2;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.lifecycle.b0_2;

import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.Xy;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.tasks.Task;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingAdapter implements ApiClient, FutureResolver, ImageSource, ViewSource, ModelLoaderFactory, NotificationCompatBuilder, ContentFetcherFactory, Ev, InfoFactory, Xy, ItemSource {
   /**
    * A single shared slot; volatile makes a write from one thread visible to reads on other
    * threads.
    */
   public static volatile DelegatingAdapter instance;
   // Selects which of the behaviours below the shared delegate serves.
   public final int kind;
   /**
    * Its runtime type must match the method being called, because each method that reads it casts
    * it to a fixed type.
    */
   public final Object delegate;

   /**
    * Uses kind 9, and checks for null before wrapping so a null text fails at once with the given
    * message.
    */
   public DelegatingAdapter(EditText text) {
      this.kind = 9;
      Checks.checkNotNull(text, "editText cannot be null");
      this.delegate = new AdChainCallback(text);
   }

   /**
    * Kind 23 gets a concurrent map, kind 3 gets an empty EnumMap keyed by ConsentSetting (the form
    * toString and the consent setters cast to), and every other kind gets a HashSet.
    */
   public DelegatingAdapter(int kind) {
      this.kind = kind;
      switch (this.kind) {
         case 23:
            this.delegate = new ConcurrentHashMap<>();
            new AtomicInteger(0);
            break;
         case 3:
            this.delegate = new EnumMap<>(ConsentSetting.class);
            break;
         default:
            this.delegate = new HashSet<>();
      }
   }

   /**
    * Stores both values unchecked, so the caller must pair the kind with a delegate of the type
    * the intended methods cast to.
    */
   public DelegatingAdapter(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Returns true only when the service's app id is empty and its logger reports level 3 as
    * loggable; any non-empty app id gives false. checkInitialized runs on the logger before it is
    * queried.
    */
   public boolean isAnalyticsEnabled() {
      MeasurementBase service = (MeasurementBase) this.delegate;
      if (TextUtils.isEmpty(service.appId)) {
         SessionState logger = service.logger;
         MeasurementBase.checkInitialized(logger);
         if (logger.isLoggable(3)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Must run on the worker thread once the session is ready; the boolean argument is not read. It
    * marks an expired session, stores the time as last active, then starts a session if one is
    * pending.
    */
   public void updateSession(long time, boolean unused) {
      SessionContext session = (SessionContext) this.delegate;
      session.checkOnWorker();
      session.checkReady();
      // Setting the pending flag here lets the check at the end start a new session in this same
      // call.
      if (session.getSettings().isSessionExpired(time)) {
         session.getSettings().newSessionPending.set(true);
         ((MeasurementBase) session.service).getSessionTracker().resetSession();
      }

      session.getSettings().lastActive.set(time);
      // The flag can also be left set by an earlier checkForegroundState call that found the app
      // in the background, so a session may start here even when this call saw no expiry.
      if (session.getSettings().newSessionPending.get()) {
         this.startSession(time);
      }

   }

   /**
    * The delegate is the results list stored by the AdRequestFactory constructor, and the id is
    * read from its first element.
    */
   public String getFirstId() {
      return ((UnitResult) ((C_2) this.delegate).get(0)).getId();
   }

   @Override
   public Object setFutureResult(ResultCallback completer) {
      ListenableFuture future = (ListenableFuture) this.delegate;
      Checks.checkState("The result can only set once!", future.b == null);
      future.b = completer;
      return "FutureChain[" + future + "]";
   }

   @Override
   public void a(int code, long startTime, String message) {
      ((TimedHandler) this.delegate).tracker.recordEvent(code, System.currentTimeMillis() - startTime, null, null, message);
   }

   /**
    * Does nothing when the service is disabled. Otherwise it sets the session id property, stores
    * the id, clears the pending flag, logs the session-start event, and logs a second event only
    * if rollouts are present.
    */
   public void startSession(long time) {
      SessionContext session = (SessionContext) this.delegate;
      session.checkOnWorker();
      MeasurementBase service = (MeasurementBase) session.service;
      if (!service.isEnabled()) {
         return;
      }

      session.getSettings().lastActive.set(time);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      SessionState logger = session.getLogger();
      logger.debugLog.logWithValue(elapsedRealtime, "Session started, time");
      // Integer division turns milliseconds into whole seconds, so a time of 5999 gives session id
      // 5.
      long sessionId = time / 1000L;
      session.getEvents().setUserProperty(time, sessionId, "auto", "_sid");
      session.getSettings().sessionId.set(sessionId);
      // Clearing the flag keeps updateSession from starting another session until the session
      // expires again.
      session.getSettings().newSessionPending.set(false);
      Bundle sessionBundle = new Bundle();
      sessionBundle.putLong("_sid", sessionId);
      session.getEvents().logEvent(time, sessionBundle, "auto", "_s");
      String rollouts = session.getSettings().rollouts.get();
      // An empty or null rollouts value ends the method after the start event, so the _ssr event
      // is logged only when rollouts are present.
      if (TextUtils.isEmpty(rollouts)) {
         return;
      }

      Bundle rolloutBundle = new Bundle();
      rolloutBundle.putString("_ffr", rollouts);
      session.getEvents().logEvent(time, rolloutBundle, "auto", "_ssr");
   }

   @Override
   public void d(int code, long startTime) {
      ((TimedHandler) this.delegate).tracker.recordLatency(code, System.currentTimeMillis() - startTime);
   }

   @Override
   public String toString() {
      // For kind 3 the result is "1" followed by each source's a value, in ConsentSetting
      // declaration order, so its length grows with the number of settings. All other kinds fall
      // back to Object's toString.
      switch (this.kind) {
         case 3:
            StringBuilder builder = new StringBuilder("1");
            ConsentSetting[] settings = ConsentSetting.values();
            int count = settings.length;

            for (int index = 0; index < count; ++index) {
               ConsentSetting setting = settings[index];
               ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(setting);
               // A setting with no entry, or with a null value, is written as UNSET, so every
               // setting gets a position in the string.
               if (source == null) {
                  source = ConsentSource.UNSET;
               }

               builder.append(source.a);
            }

            return builder.toString();
         default:
            return super.toString();
      }
   }

   /**
    * A positive spinner means the header is pulled down and a negative one means the footer is
    * pulled up. A call that passes the current value returns at once unless the header or footer
    * wrapper reports f(). Otherwise b is updated first, and the steps below compare the new value
    * with oldSpinner.
    */
   public void moveSpinner(int spinner, boolean dragging) {
      SmartRefreshLayout layout = (SmartRefreshLayout) this.delegate;
      if (layout.b == spinner) {
         RefreshHeader header = layout.t0;
         if (header == null || !((RefreshWrapper) header).f()) {
            RefreshFooter footer = layout.u0;
            if (footer == null || !((RefreshWrapper) footer).f()) {
               return;
            }
         }
      }

      int oldSpinner = layout.b;
      layout.b = spinner;
      if (dragging) {
         RefreshState viceState = layout.A0;
         // The state is chosen from the drag only while the vice state has its d or e flag set.
         if (viceState.d || viceState.e) {
            float headerTriggerRate = layout.q0;
            // A rate below 10 is read as a multiple of the header height, and a larger rate as
            // pixels. With q0 = 1.0 and i0 = 200, the threshold is 200, so a spinner of 250 asks
            // for ReleaseToRefresh unless the main state is already ReleaseToTwoLevel.
            if (spinner > (headerTriggerRate < 10.0F ? headerTriggerRate * layout.i0 : headerTriggerRate)) {
               if (layout.z0 != RefreshState.ReleaseToTwoLevel) {
                  layout.y0.setState(RefreshState.ReleaseToRefresh);
               }
            } else {
               float footerTriggerRate = layout.r0;
               // The footer mirrors the header with the negated spinner: with r0 = 1.0 and k0 =
               // 100, a spinner of -150 gives 150 > 100, so ReleaseToLoad is requested, but only
               // while U is false.
               if (-spinner > (footerTriggerRate < 10.0F ? footerTriggerRate * layout.k0 : footerTriggerRate) && !layout.U) {
                  layout.y0.setState(RefreshState.ReleaseToLoad);
               } else if (spinner < 0 && !layout.U) {
                  layout.y0.setState(RefreshState.PullUpToLoad);
               } else if (spinner > 0) {
                  layout.y0.setState(RefreshState.PullDownToRefresh);
               }
            }
         }
      }

      RefreshCallbacks content = layout.v0;
      SpinnerStyle translate = SpinnerStyle.c;
      if (content != null) {
         int offset;
         boolean move;
         // The content follows a positive spinner only when the header check q passes; otherwise
         // it is sent back to 0 once, when the spinner crosses back from the negative side.
         if (spinner >= 0) {
            if (layout.q(layout.F, layout.t0)) {
               offset = spinner;
               move = true;
            } else if (oldSpinner >= 0) {
               offset = 0;
               move = false;
            } else {
               offset = 0;
               move = true;
            }
         } else {
            offset = 0;
            move = false;
         }

         // A spinner of zero runs both blocks, so the footer result decides. For example, a
         // spinner of -50 coming from 30 with the footer check false leaves offset 0 and move
         // true, which snaps the content back to rest.
         if (spinner <= 0) {
            if (layout.q(layout.G, layout.u0)) {
               offset = spinner;
               move = true;
            } else if (oldSpinner > 0) {
               move = true;
            }
         }

         if (move) {
            layout.v0.b(offset, layout.s, layout.t);
            // With U, V and H all set, a translate-style footer shown through p(C) follows the
            // content offset, clamped at zero.
            if (layout.U && layout.V && layout.H) {
               RefreshFooter loadFooter = layout.u0;
               if (loadFooter instanceof RefreshFooter && ((RefreshWrapper) loadFooter).getSpinnerStyle() == translate && layout.p(layout.C)) {
                  ((RefreshWrapper) layout.u0).getView().setTranslationY(Math.max(0, offset));
               }
            }

            SpinnerStyle fixedBehind = SpinnerStyle.d;
            RefreshComponent header;
            boolean headerBehind;
            // The header counts as drawn behind the content when D is set and the header uses the
            // fixed-behind style, or whenever C0 is non-zero. The footer test below mirrors this
            // with E and D0.
            if ((!layout.D || (header = layout.t0) == null || header.getSpinnerStyle() != fixedBehind) && layout.C0 == 0) {
               headerBehind = false;
            } else {
               headerBehind = true;
            }

            RefreshFooter footer;
            boolean footerBehind;
            if ((!layout.E || (footer = layout.u0) == null || ((RefreshWrapper) footer).getSpinnerStyle() != fixedBehind) && layout.D0 == 0) {
               footerBehind = false;
            } else {
               footerBehind = true;
            }

            // The layout is redrawn only when a side drawn behind the content takes part in this
            // move.
            if (headerBehind && (offset >= 0 || oldSpinner > 0) || footerBehind && (offset <= 0 || oldSpinner < 0)) {
               layout.invalidate();
            }
         }
      }

      // This also runs when the spinner comes back from a positive value, so the header receives
      // its final 0 offset.
      if ((spinner >= 0 || oldSpinner > 0) && layout.t0 != null) {
         int headerOffset = Math.max(spinner, 0);
         int headerHeight = layout.i0;
         float maxDragRate = layout.o0;
         // The same rate rule applies here: o0 = 2.5 with a header height of 200 gives a max drag
         // of 500, while o0 = 300 gives 300 pixels.
         int maxDrag = (int) (maxDragRate < 10.0F ? maxDragRate * headerHeight : maxDragRate);
         float triggerRate = layout.q0;
         // For example, an offset of 100 with q0 = 1.0 and i0 = 200 gives a percent of 0.5.
         float percent = headerOffset * 1.0F / (triggerRate < 10.0F ? triggerRate * headerHeight : triggerRate);
         if (layout.p(layout.B) || layout.z0 == RefreshState.RefreshFinish && !dragging) {
            // Since b was set to the new spinner above, this re-lays out only when the value
            // really changed.
            if (oldSpinner != layout.b) {
               if (layout.t0.getSpinnerStyle() == translate) {
                  layout.t0.getView().setTranslationY(layout.b);
                  if (layout.C0 != 0 && layout.w0 != null && !layout.q(layout.F, layout.t0)) {
                     layout.invalidate();
                  }
               } else if (layout.t0.getSpinnerStyle().b) {
                  View headerView = layout.t0.getView();
                  ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
                  ViewGroup.MarginLayoutParams params;
                  if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                     params = (ViewGroup.MarginLayoutParams) layoutParams;
                  } else {
                     // M0 supplies the margins when the view's layout params carry none.
                     params = SmartRefreshLayout.M0;
                  }

                  // 1073741824 is MeasureSpec.EXACTLY. The header is sized to b minus its vertical
                  // margins, never below zero: b = 120 with 10-pixel top and bottom margins gives
                  // 100.
                  headerView.measure(View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), 1073741824),
                        View.MeasureSpec.makeMeasureSpec(Math.max(layout.b - params.bottomMargin - params.topMargin, 0), 1073741824));
                  int leftMargin = params.leftMargin;
                  int top = params.topMargin + layout.m0;
                  headerView.layout(leftMargin, top, headerView.getMeasuredWidth() + leftMargin, headerView.getMeasuredHeight() + top);
               }

               layout.t0.d(headerOffset, headerHeight, percent, maxDrag, dragging);
            }

            if (dragging && ((RefreshWrapper) layout.t0).f()) {
               int dragX = (int) layout.j;
               int width = layout.getWidth();
               // A width of zero is treated as 1 to avoid dividing by zero. For example, j = 270
               // on a width of 1080 gives a ratio of 0.25.
               float ratio = layout.j / (width == 0 ? 1 : width);
               ((RefreshWrapper) layout.t0).g(ratio, dragX, width);
            }
         }
      }

      if ((spinner <= 0 || oldSpinner < 0) && layout.u0 != null) {
         // The footer offset is the spinner's magnitude below zero: -80 gives 80, and any positive
         // spinner gives 0.
         int footerOffset = -Math.min(spinner, 0);
         int footerHeight = layout.k0;
         float maxDragRate = layout.p0;
         int maxDrag = (int) (maxDragRate < 10.0F ? maxDragRate * footerHeight : maxDragRate);
         float triggerRate = layout.r0;
         float percent = footerOffset * 1.0F / (triggerRate < 10.0F ? triggerRate * footerHeight : triggerRate);
         if (layout.p(layout.C) || layout.z0 == RefreshState.LoadFinish && !dragging) {
            if (oldSpinner != layout.b) {
               if (((RefreshWrapper) layout.u0).getSpinnerStyle() == translate) {
                  ((RefreshWrapper) layout.u0).getView().setTranslationY(layout.b);
                  if (layout.D0 != 0 && layout.w0 != null && !layout.q(layout.G, layout.u0)) {
                     layout.invalidate();
                  }
               } else if (((RefreshWrapper) layout.u0).getSpinnerStyle().b) {
                  View footerView = ((RefreshWrapper) layout.u0).getView();
                  ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                  ViewGroup.MarginLayoutParams params;
                  if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                     params = (ViewGroup.MarginLayoutParams) layoutParams;
                  } else {
                     params = SmartRefreshLayout.M0;
                  }

                  footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), 1073741824),
                        View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b - params.bottomMargin - params.topMargin, 0), 1073741824));
                  int leftMargin = params.leftMargin;
                  int topMargin = params.topMargin;
                  // The footer's bottom edge is anchored at the layout's measured height plus the
                  // top margin minus n0_3, and the view is laid out upward from there.
                  int bottom = layout.getMeasuredHeight() + topMargin - layout.n0_3;
                  footerView.layout(leftMargin, bottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + leftMargin, bottom);
               }

               ((RefreshWrapper) layout.u0).d(footerOffset, footerHeight, percent, maxDrag, dragging);
            }

            if (dragging && ((RefreshWrapper) layout.u0).f()) {
               int dragX = (int) layout.j;
               int width = layout.getWidth();
               float ratio = layout.j / (width == 0 ? 1 : width);
               ((RefreshWrapper) layout.u0).g(ratio, dragX, width);
            }
         }
      }
   }

   @Override
   public JSONObject buildOutputInfo(View view) {
      boolean noOutputDevice = false;
      JSONObject state = StateJson.create(0, 0, 0, 0);
      UiModeManager uiModeManager = ContextHolder.uiModeManager;
      int modeType;
      int mode;
      // Mode type 4 is a television; anything else counts as mode 2.
      if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
         mode = PendingShowCallback.currentMode;
      } else {
         mode = 2;
      }

      // The flag is true only when the ordinal of mode maps to 1 in the DeviceModeMap table.
      switch (DeviceModeMap.ordinals[Ordinals.of(mode)]) {
         case 1:
            noOutputDevice = true;
            break;
         default:
            break;
      }

      try {
         state.put("noOutputDevice", noOutputDevice);
      } catch (JSONException e) {
         PreferenceStore.logError("Error with setting output device status", e);
      }

      return state;
   }

   @Override
   public BannerFuture k_6() {
      AdLoader loader = (AdLoader) this.delegate;
      return (BannerFuture) loader.createRequest(loader.context, null, "BANNER", null, null, 0, null, new Bundle(), null).adFuture.unwrap();
   }

   @Override
   public void visitRootViews(View view, JSONObject state, ViewVisitor visitor, boolean topLevel, boolean recursive) {
      ArrayList roots = new ArrayList<>();
      ViewTracker tracker = ViewTracker.instance;
      if (tracker != null) {
         Collection refs = Collections.unmodifiableCollection(tracker.refs);
         // The map is sized from the number of refs, for example 5 refs gives a capacity of 13.
         int capacity = refs.size() * 2 + 3;
         // Identity comparison keeps one entry per root, so a window holding several tracked views
         // is visited only once.
         IdentityHashMap seen = new IdentityHashMap<>(capacity);
         nextRef:
         for (ViewRef ref : (Collection<ViewRef>) refs) {
            View tracked = (View) ref.view.get();
            // A reference that yields null is skipped, as is any view that is detached or not
            // shown.
            if (tracked != null && tracked.isAttachedToWindow() && tracked.isShown()) {
               View current = tracked;
               // Skip views that are hidden through a fully transparent ancestor.
               while (current != null) {
                  if (current.getAlpha() == 0.0F) {
                     continue nextRef;
                  }

                  // The walk checks the tracked view itself first and stops at the first parent
                  // that is not a View, which is the top of the window.
                  ViewParent parent = current.getParent();
                  if (parent instanceof View) {
                     current = (View) parent;
                     continue;
                  }

                  current = null;
               }

               View rootView = tracked.getRootView();
               if (rootView != null && !seen.containsKey(rootView)) {
                  seen.put(rootView, rootView);
                  float z = rootView.getZ();
                  int position = roots.size();

                  // Keep the roots ordered by elevation.
                  while (position > 0 && ((View) roots.get(position - 1)).getZ() > z) {
                     --position;
                  }

                  // The scan moves past only roots that have a strictly higher elevation, so equal
                  // elevations keep their arrival order. For example, roots at z 0 and 4 receive a
                  // root at z 2 at index 1.
                  roots.add(position, rootView);
               }
            }
         }
      }

      // Roots are visited from the lowest elevation to the highest.
      for (View root : (ArrayList<View>) roots) {
         ViewSource source = (ViewSource) this.delegate;
         ((ViewVisitorImpl) visitor).visit(root, source, state, recursive);
      }

   }

   public ValueAnimator animateScroll(int spinner) {
      // Starts an animated move of the spinner to the given value, passing 0 and the layout's own
      // z and f settings to m.
      SmartRefreshLayout layout = (SmartRefreshLayout) this.delegate;
      return layout.m(spinner, 0, layout.z, layout.f);
   }

   @Override
   public void logEvent(Bundle bundle, String appId, String eventName) {
      boolean empty = TextUtils.isEmpty(appId);
      AnalyticsHost host = (AnalyticsHost) this.delegate;
      if (empty) {
         MeasurementBase measurement = host.measurement;
         if (measurement != null) {
            SessionState logger = measurement.logger;
            MeasurementBase.checkInitialized(logger);
            logger.warnLog.logWithValue(eventName, "AppId not known when logging event");
         }
      } else {
         host.getScheduler().post(new DelayedCallback(this, appId, eventName, bundle));
      }
   }

   @Override
   public Object createInfo() {
      // The pair's first element must be a Component and its second a b0_2, or the casts fail.
      ComponentPair pair = (ComponentPair) this.delegate;
      return new ComponentInfo((Component) pair.first, (b0_2) pair.second);
   }

   public String toJsonString(Object key) {
      // Encodes the key with the delegate's object encoders, value encoders, fallback encoder and
      // null-handling flag. finish and then flush must run before the buffer is read. If an
      // IOException occurs, whatever text was written before it is returned.
      StringWriter writer = new StringWriter();

      try {
         JsonConfig config = (JsonConfig) this.delegate;
         JsonWriter json = new JsonWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
         json.write(key);
         json.finish();
         json.out.flush();
      } catch (IOException e) {}

      return writer.toString();
   }

   public void handleUncaughtException(ComponentHolder settingsDataProvider, Thread thread, Throwable ex) {
      CrashHandlerCore crashHandlerCore = (CrashHandlerCore) this.delegate;
      // Locking the handler processes concurrent uncaught exceptions one at a time.
      synchronized (crashHandlerCore) {
         String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         long timestamp = System.currentTimeMillis();
         SerialWorker worker = crashHandlerCore.executors.worker;
         ReportTask reportTask = new ReportTask(crashHandlerCore, timestamp, ex, thread, settingsDataProvider);
         Task task;
         // The task is chained onto the worker's tail under its lock and becomes the new tail, so
         // reports run in submission order after any earlier work.
         synchronized (worker.lock) {
            task = worker.tail = worker.tail.continueWithTask(worker.executor, new TaskContinuation(reportTask, 7));
         }

         try {
            // Blocks the crashing thread until the report task finishes. A timeout and any other
            // failure are only logged, so the method always returns normally.
            TaskUtils.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }
   }

   /**
    * The delegate is the settings file set by the FileStore constructor. The method returns null
    * when the file is absent or when reading or parsing throws, and the finally block hands the
    * stream, still null when the file was absent, to closeOrLog.
    */
   public JSONObject readCachedSettings() {
      // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE, so these messages appear only when
      // the tag is enabled at that level.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
      }

      JSONObject jSONObject = null;
      FileInputStream fis = null;
      try {
         File cacheFile = (File) this.delegate;
         if (cacheFile.exists()) {
            fis = new FileInputStream(cacheFile);
            String contents = StreamUtils.streamToString(fis);
            jSONObject = new JSONObject(contents);
         } else {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
            jSONObject = null;
         }
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      } finally {
         StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
      }

      return jSONObject;
   }

   public void setState(RefreshState state) {
      // Dispatches on ordinal, so the cases depend on RefreshState's declaration order. For most
      // cases the requested state becomes the main state through s when the current state's e flag
      // is clear and the matching header (B) or footer (C) check passes; otherwise it is stored
      // only as the vice state.
      int ordinal = state.ordinal();
      SmartRefreshLayout layout = (SmartRefreshLayout) this.delegate;
      switch (ordinal) {
         case 0: {
            RefreshState current = layout.z0;
            RefreshState none = RefreshState.None;
            // A non-None state at rest switches straight to None. A displaced spinner is instead
            // animated back to 0, and nothing is done when the state is already None at rest.
            if (current != none && layout.b == 0) {
               layout.s(none);
               break;
            }

            if (layout.b != 0) {
               this.animateScroll(0);
            }
            break;
         }
         case 1:
            if (!layout.z0.e && layout.p(layout.B)) {
               layout.s(RefreshState.PullDownToRefresh);
               break;
            }

            layout.setViceState(RefreshState.PullDownToRefresh);
            break;
         case 2:
            if (layout.p(layout.C)) {
               RefreshState current = layout.z0;
               // The load states are also refused while the current state has its f flag set, or
               // when U, H and V are all true.
               if (!current.e && !current.f && (!layout.U || !layout.H || !layout.V)) {
                  layout.s(RefreshState.PullUpToLoad);
                  break;
               }
            }

            layout.setViceState(RefreshState.PullUpToLoad);
            break;
         case 3:
            if (!layout.z0.e && layout.p(layout.B)) {
               // A cancel becomes the main state and is then passed to setState(None), which
               // either resets the state at rest or scrolls the spinner back to 0.
               layout.s(RefreshState.PullDownCanceled);
               this.setState(RefreshState.None);
               break;
            }

            layout.setViceState(RefreshState.PullDownCanceled);
            break;
         case 4:
            if (layout.p(layout.C) && !layout.z0.e && (!layout.U || !layout.H || !layout.V)) {
               layout.s(RefreshState.PullUpCanceled);
               this.setState(RefreshState.None);
               break;
            }

            layout.setViceState(RefreshState.PullUpCanceled);
            break;
         case 5:
            if (!layout.z0.e && layout.p(layout.B)) {
               layout.s(RefreshState.ReleaseToRefresh);
               break;
            }

            layout.setViceState(RefreshState.ReleaseToRefresh);
            break;
         case 6:
            if (layout.p(layout.C)) {
               RefreshState current = layout.z0;
               if (!current.e && !current.f && (!layout.U || !layout.H || !layout.V)) {
                  layout.s(RefreshState.ReleaseToLoad);
                  break;
               }
            }

            layout.setViceState(RefreshState.ReleaseToLoad);
            break;
         case 7:
            if (!layout.z0.e && layout.p(layout.B)) {
               layout.s(RefreshState.ReleaseToTwoLevel);
               break;
            }

            layout.setViceState(RefreshState.ReleaseToTwoLevel);
            break;
         case 9:
            if (!layout.z0.e && layout.p(layout.B)) {
               layout.s(RefreshState.RefreshReleased);
               break;
            }

            layout.setViceState(RefreshState.RefreshReleased);
            break;
         case 10:
            if (!layout.z0.e && layout.p(layout.C)) {
               layout.s(RefreshState.LoadReleased);
               break;
            }

            layout.setViceState(RefreshState.LoadReleased);
            break;
         case 11:
            // Ordinals 11 and 12 hand over to the layout's own refreshing and loading setters
            // instead of s.
            layout.setStateRefreshing(true);
            break;
         case 12:
            layout.setStateLoading(true);
            break;
         default:
            // Every ordinal without its own case, including 8, is set directly as the main state
            // without checks.
            layout.s(state);
            break;
      }

   }

   public void setConsentFromCode(ConsentSetting setting, int code) {
      // The chosen source replaces any earlier entry for the setting; a code with no case, such as
      // 10, stores UNSET.
      ConsentSource source = ConsentSource.UNSET;
      switch (code) {
         case -30:
            source = ConsentSource.TCF;
            break;
         case -20:
            source = ConsentSource.API;
            break;
         case -10:
            source = ConsentSource.MANIFEST;
            break;
         case 0:
            source = ConsentSource.API;
            break;
         case 30:
            source = ConsentSource.INITIALIZATION;
      }

      ((EnumMap) this.delegate).put(setting, source);
   }

   /**
    * A null source is stored as given, and toString later renders it as UNSET.
    */
   public void setConsent(ConsentSetting setting, ConsentSource source) {
      ((EnumMap) this.delegate).put(setting, source);
   }

   /**
    * Acts only when the session has expired by the current time: it marks a new session pending,
    * then starts one at once if the process importance is 100 (IMPORTANCE_FOREGROUND). In the
    * background the flag stays set, so a later updateSession starts the session.
    */
   public void checkForegroundState() {
      SessionContext session = (SessionContext) this.delegate;
      session.checkOnWorker();
      SessionSettings settings = session.getSettings();
      if (settings.isSessionExpired(System.currentTimeMillis())) {
         session.getSettings().newSessionPending.set(true);
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         if (processInfo.importance == 100) {
            session.getLogger().debugLog.log("Detected application was in foreground");
            this.startSession(System.currentTimeMillis());
         }
      }

   }

   @Override
   public e_2 createContentFetcher(Uri uri) {
      return new a_2((ContentResolver) this.delegate, uri, 0);
   }

   @Override
   public e_2 createAssetFetcher(AssetManager assets, String assetPath) {
      return new j_2(assets, assetPath, 0);
   }

   @Override
   public ModelLoader y(LoaderRegistry registry) {
      switch (this.kind) {
         case 17:
            AssetManager assetManager = (AssetManager) this.delegate;
            return new ResourceLoader(0, assetManager, this);
         case 18:
            ModelLoader uriLoader = registry.build(Uri.class, AssetFileDescriptor.class);
            Resources resources = (Resources) this.delegate;
            return new ResourceLoader(resources, uriLoader);
         default:
            return new DefaultLoader(this);
      }
   }

   public void registerEventListener(EventCallback callback) {
      k0_2 host = (k0_2) this.delegate;
      com.google.android.gms.internal.measurement.i0 listener;
      // Duplicates are detected with equals on the callback stored as each pair's first element; a
      // repeat logs a warning and returns without registering.
      synchronized (host.e) {
         for (int i = 0; i < host.e.size(); i++) {
            if (callback.equals(((Pair) host.e.get(i)).first)) {
               Log.w(host.a, "OnEventListener already registered.");
               return;
            }
         }

         listener = new com.google.android.gms.internal.measurement.i0(callback);
         host.e.add(new Pair(callback, listener));
      }

      // Registration runs outside the lock. When the direct call throws one of the listed
      // exceptions, or when i is null, the listener is handed to f as an l0_2 task instead.
      if (host.i != null) {
         try {
            host.i.registerOnMeasurementEventListener(listener);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            Log.w(host.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      host.f(new l0_2(host, listener, 2));
   }

   public DelegatingAdapter(ServiceHolder serviceHolder) {
      // Kind 4; a null holder is rejected here, before it can be stored.
      this.kind = 4;
      Preconditions.checkNotNull(serviceHolder);
      this.delegate = serviceHolder;
   }

   public DelegatingAdapter(AdRequestFactory adRequestFactory) {
      // Kind 12; the stored results list is what getFirstId reads.
      this.kind = 12;
      this.delegate = (C_2) adRequestFactory.results;
   }

   public DelegatingAdapter(EnumMap enumMap) {
      // Kind 3; the entries are copied into a new EnumMap, so later changes to the argument do not
      // reach this adapter.
      this.kind = 3;
      this.delegate = new EnumMap<>(ConsentSetting.class);
      ((EnumMap) this.delegate).putAll(enumMap);
   }

   public DelegatingAdapter(FileStore fileStore) {
      // Kind 15; the file points at the settings cache inside the store's files directory, which
      // readCachedSettings reads.
      this.kind = 15;
      this.delegate = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
   }

   public DelegatingAdapter(Context context) {
      // Kind 16; the context is wrapped in a ContextHelper built with 5.
      this.kind = 16;
      this.delegate = new ContextHelper(context, 5);
   }

}
