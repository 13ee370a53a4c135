/*
 * Click listener for two controls on the all-files page, picked by clickType. Type 0 walks a chain
 * of checks: without notification permission it opens the notification permission screen;
 * otherwise, if c_2.m returns false for the context, it shows a permission window and starts a
 * coroutine running splashRedirectLoop on the fragment's redirect scope; when c_2.m returns true
 * it asks to add the function widget if none is placed. Any other type hides the no-permission
 * panel and records the time it was closed in shared preferences.
 */
package app.filelist;

import app.widget.WidgetHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import launcher.ActivityLauncher;

import app.binding.HomeBinding;
import app.notify.NotifyHelper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.fa.appwidgets.FunctionAppWidget;
import com.ixvoro.pdf.page.start.NotifyPermissionActivity;
import com.ixvoro.pdf.page.start.PermissionWindowActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.ixvoro.pdf.page.file.AllFilesFragment;
import app.prefs.PrefsHolder;

public final class HomeClickHandler implements View.OnClickListener {
    /**
     * 0 for the permission or widget action; any other value for closing the panel.
     */
    public final int clickType;
    public final AllFilesFragment fragment;

    public HomeClickHandler(AllFilesFragment homeTabsFragment, int i) {
        this.clickType = i;
        this.fragment = homeTabsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick (View view) {
        AllFilesFragment this$0 = this.fragment;
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NotifyHelper.INSTANCE.getClass();
                if (!NotifyHelper.INSTANCE.hasNotificationPermission()) {
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ActivityLauncher.launch(requireContext, NotifyPermissionActivity.class);
                } else {
                    Context requireContext2 = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    if (!com.bumptech.glide.c_2.m(requireContext2)) {
                        // Cleared before the permission window is requested; redirectPending is
                        // set afterwards and before the launch, so the loop always starts with
                        // that flag already true.
                        AppApplication.showSplashOnResume = false;
                        Context requireContext3 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");

                        com.bumptech.glide.c_2.o(requireContext3);

                        int i = PermissionWindowActivity.DEFAULT_VALUE;
                        Context requireContext4 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                        com.bumptech.glide.PrefProperties.showPermissionWindow(requireContext4);

                        this$0.redirectPending = true;
                        // The loop runs on the fragment's redirectScope with default start, so it
                        // is scheduled at once and this click handler returns without waiting for
                        // it.
                        BuildersKt.launch((CoroutineScope) this$0.redirectScope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SplashRedirectLoopKt.splashRedirectLoop(this$0, (Continuation) cont));
                    } else {
                        Context requireContext5 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(requireContext5);
                        // The widget is requested only when the widget manager reports zero placed
                        // instances of FunctionAppWidget for this package; one or more skips the
                        // request.
                        if (appWidgetManager.getAppWidgetIds(new ComponentName(requireContext5.getPackageName(), FunctionAppWidget.class.getName())).length <= 0) {
                            Context requireContext6 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                            WidgetHelper.requestAddWidget(requireContext6);
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View clNoPermission = ((HomeBinding) this$0.getBinding()).clNoPermission;
                Intrinsics.checkNotNullExpressionValue(clNoPermission, "clNoPermission");
                // 8 is View.GONE, so the panel also gives up its layout space.
                clNoPermission.setVisibility(8);
                long currentTimeMillis = System.currentTimeMillis();
                // The preferences handle is created once, from the "app_sp" file in private mode
                // (0), and reused from PrefsHolder on later clicks.
                if (PrefsHolder.prefs == null) {
                    Context obj = AppApplication.appContext;
                    PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                }
                SharedPreferences sharedPrefs = PrefsHolder.prefs;
                Intrinsics.checkNotNull(sharedPrefs);
                // The close time is stored in epoch milliseconds under "widget_note_close_time";
                // apply writes it to disk asynchronously.
                sharedPrefs.edit().putLong("widget_note_close_time", currentTimeMillis).apply();
                return;
        }
    }
}
