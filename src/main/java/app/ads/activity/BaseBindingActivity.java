/*
 * Base activity for data-binding screens. It sets up a transparent status bar, keyboard touch
 * listeners, a shared stack of activity class names, and ad display. onCreate prepares the window
 * and then calls the subclass's initView, which must assign binding before getBinding or showAd is
 * used. onStart asks screens implementing AdSource for their ad settings and posts an AdShowTask.
 * adShown and adLoading are shared with AdShowTask, AdShowCallback and BannerContainer.
 */
package app.ads.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.home.MainActivity;

import java.util.Stack;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.report.AdInstance;
import app.locale.LocalizedActivity;
import app.keyboard.StatusBarUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends LocalizedActivity {
    /**
     * Class names pushed in onCreate. The top entry is popped in onPause when the activity is
     * finishing or destroyed, and the stack is reset in MainActivity's onStart. A single stack is
     * shared by all instances.
     */
    public static final Stack activityStack;

    public T binding;

    /**
     * Set true only by BannerContainer and never reset in this class, so it stays true for the
     * life of this instance.
     */
    public boolean adShown;

    /**
     * True while an AdShowTask's loadState observer is registered for this activity.
     */
    public boolean adLoading;

    public final String logTag = getClass().getSimpleName();

    public abstract void initView(Bundle savedInstanceState);

    public final T getBinding() {
        T c2 = this.binding;
        if (c2 != null) {
            return c2;
        }
        // Throws if used before initView assigns binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    static {
        activityStack = new Stack();
    }

    /**
     * Returns at once when AdManager.enabled is false. The container is looked up now, but the
     * AdShowTask is posted to the binding's g view, so the visibility and loading work runs later
     * from the main thread's message queue.
     */
    public final void showAd(final int adSlot, Function0 callback, AdPlace place, final boolean showAd) {
        if (!AdManager.enabled) {
            return;
        }
        FrameLayout container = getBinding().g.findViewById(R.id.container);
        ViewDataBinding currentBinding = getBinding();
        currentBinding.g.post(new AdShowTask(showAd, container, place, this, adSlot, callback));
    }

    /**
     * Recursively walks the view tree. Every view except an EditText, including ViewGroups, gets a
     * KeyboardHideTouchListener, and children are visited after their parent. A null view ends
     * that branch.
     */
    public final void hideKeyboardOnTouch(View v) {
        if (v == null) {
            return;
        }
        if (!(v instanceof EditText)) {
            v.setOnTouchListener(new KeyboardHideTouchListener(this, v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            int total = viewGroup.getChildCount();
            for (int i = 0; i < total; i++) {
                hideKeyboardOnTouch(viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "onCreate()");
        activityStack.push(this.getClass().getName());
        Window w = this.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int uiFlags = w.getDecorView().getSystemUiVisibility();
        w.getDecorView().setSystemUiVisibility(uiFlags | 1280);
        w.setStatusBarColor(0);
        final Window window = this.getWindow();
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        // transparent placeholder view sized to the status bar
        View statusBarView = content.findViewWithTag("TAG_STATUS_BAR");
        // Reuses an existing tagged view in the content frame, so the frame holds at most one
        // placeholder.
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(0);
        } else {
            Context context = window.getContext();
            statusBarView = new View(context);
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(-1, StatusBarUtils.getStatusBarHeight()));
            statusBarView.setBackgroundColor(0);
            statusBarView.setTag("TAG_STATUS_BAR");
            content.addView(statusBarView);
        }
        StatusBarUtils.setLightStatusBar(false, this);
        this.getDelegate().setLocalNightMode(1);
        // initView runs after the window setup and before hideKeyboardOnTouch, so the listeners
        // reach the views that initView adds.
        this.initView(savedInstanceState);
        hideKeyboardOnTouch(this.getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(this.logTag, "onDestroy()");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(this.logTag, "onNewIntent()");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.isFinishing() || this.isDestroyed()) {
            try {
                // On an empty stack pop throws EmptyStackException, which is caught and printed.
                activityStack.pop();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d(this.logTag, "onPause()");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        Log.d(this.logTag, "onRestart()");
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        Log.d(this.logTag, "onRestoreInstanceState()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(this.logTag, "onResume()");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        Log.d(this.logTag, "onSaveInstanceState()");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen posts a fresh AdShowTask with the
        // settings from getAd.
        if (this instanceof AdSource) {
            AdInstance ad = ((AdSource) this).getAd();
            boolean shouldShow = ad.shouldShow;
            AdPlace place = ad.adPlace;
            this.showAd(ad.adSlot, ad.onShowAd, place, shouldShow);
        }
        Log.d(this.logTag, "onStart()");
        // the home screen starts a fresh task history
        if (this instanceof MainActivity) {
            activityStack.clear();
            activityStack.push(this.getClass().getName());
        }
        Log.i("taskNameList", activityStack.size() + " " + activityStack);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes only observers owned by this activity, which ends AdShowCallback calls while the
        // screen is stopped.
        AdManager.loadState.removeObservers(this);
        this.adLoading = false;
        Log.d(this.logTag, "onStop()");
    }
}
