/*
 * Shows the screen reached after an import, with one click listener on five views. Its two
 * activity-result launchers are registered while the activity is being constructed, and their
 * results go to ImportResultCallback; public getters expose them. onResume makes the same rate-us
 * versus background-run popup choice as the result screen. Back press shows a Finish interstitial,
 * passing an ActivityActions callback.
 */
package com.ixvoro.pdf.page.complete;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.ads.AdPlace;
import ads.PageConfigProvider;

import app.ads.activity.ViewBindingActivity;

import app.binding.SummaryBindingBase;
import app.ui.click.ClickListener;
import click.RunState;

import launcher.ActivityLauncher;

import actions.ActivityActions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import background.BackgroundRunHelper;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.popup.BackgroundRunPopup;
import com.ixvoro.pdf.popup.RateUsPopup;

import common.AdHelper;

import completepage.ImportResultCallback;
import completepage.PageTypes;

import config.PageConfig;

import razerdp.basepopup.BasePopupWindow;

import com.bumptech.glide.PrefDelegate;
import app.prefs.PrefsHolder;

import app.keyboard.StatusBarUtils;

public final class ImportCompleteActivity extends ViewBindingActivity implements PageConfigProvider {
   public static final KProperty[] delegatedProperties;
   public static final RunState Companion;
   /**
    * Epoch-millisecond time of the last rate popup, default 0, read and written through
    * delegatedProperties[0].
    */
   public final PrefDelegate lastShowRatePopupTime = com.bumptech.glide.PrefProperties.longPref(0L, "last_show_rate_popup");
   public final ActivityResultLauncher resultLauncher;
   public final ActivityResultLauncher requestLauncher;
   public RateUsPopup rateUsPopup;
   public BackgroundRunPopup backgroundRunPopup;

   public ImportCompleteActivity() {
      super(2131558438);
      // registerForActivityResult must be called before the activity reaches STARTED, which
      // construction satisfies. The permission result goes to callback selector 0 and the activity
      // result to selector 1.
      ActivityResultLauncher firstLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImportResultCallback(this, 0));
      ActivityResultLauncher secondLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImportResultCallback(this, 1));
      // resultLauncher holds the permission request and requestLauncher the activity-for-result
      // launch; the getters below return them in that pairing.
      this.resultLauncher = firstLauncher;
      this.requestLauncher = secondLauncher;
   }

   /** Opens the screen that follows an import from another app. */
   public static void start(Context context) {
      Intent intent = new Intent(context, ImportCompleteActivity.class);
      // A non-Activity context, such as the application, has no task to join, so Android requires
      // FLAG_ACTIVITY_NEW_TASK there or startActivity throws.
      if (!(context instanceof android.app.Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
   }

   /**
    * Lets other classes reach the superclass back behaviour without the interstitial.
    */
   public static final void callSuperBackPressed(ImportCompleteActivity activity) {
      activity.super$onBackPressed();
   }

   @Override
   public final PageConfig getPageConfig() {
      return new PageConfig(PageTypes.IMPORT_COMPLETE, AdPlace.Language, 0, 1);
   }

   @Override
   public final void onBackPressed() {
      AdHelper.showInterstitial(this, AdPlace.Finish, 1, new ActivityActions(this, 7));
   }

   @Override
   public final void initView(Bundle bundle) {
      int index = 0;
      super.initView(bundle);
      StatusBarUtils.setLightStatusBar(true, this);
      StatusBarUtils.addStatusBarPadding(((SummaryBindingBase)getBinding()).iconView);
      // One ClickListener with selector 4 serves the five views; null entries are skipped.
      ClickListener clickListener = new ClickListener(this, 4);
      SummaryBindingBase binding = (SummaryBindingBase)getBinding();
      View[] views = new View[]{binding.iconView, binding.titleView, binding.subtitleView, binding.actionView, binding.footerView};

      for(int count = views.length; index < count; ++index) {
         View view = views[index];
         if (view != null) {
            view.setOnClickListener(clickListener);
         }
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      BasePopupWindow backgroundPopup = this.backgroundRunPopup;
      // The rate popup is tried only when the background-run popup isn't showing, the last show
      // time isn't recent and can_show_rate_us, default true, is set. The time is saved before
      // showing, and the early return keeps both popups off the same resume.
      if (backgroundPopup == null || !backgroundPopup.isShowing()) {
         KProperty[] properties = delegatedProperties;
         KProperty property = properties[0];
         PrefDelegate delegate = this.lastShowRatePopupTime;
         if (!ActivityLauncher.isRecent(((Number)delegate.getValue(this, property)).longValue())) {
            if (PrefsHolder.prefs == null) {
               Context context = AppApplication.appContext;
               PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
            }

            SharedPreferences prefs = PrefsHolder.prefs;
            Intrinsics.checkNotNull(prefs);
            if (prefs.getBoolean("can_show_rate_us", true)) {
               delegate.setValue(this, properties[0], System.currentTimeMillis());
               RateUsPopup popup = new RateUsPopup(this);
               popup.showPopupWindow();
               this.rateUsPopup = popup;
               return;
            }
         }
      }

      BasePopupWindow ratePopup = this.rateUsPopup;
      // A background-run popup is made only when none exists yet and no rate popup is showing.
      if ((ratePopup == null || !ratePopup.isShowing()) && this.backgroundRunPopup == null) {
         int showCount = BackgroundRunPopup.showCount;
         this.backgroundRunPopup = BackgroundRunHelper.showBackgroundRunPopup(this);
      }

   }

   private void super$onBackPressed() {
      super.onBackPressed();
   }

   static {
      // The reference lets the delegate read and write the long preference.
      MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(ImportCompleteActivity.class, "lastShowRatePopupTime", "getLastShowRatePopupTime()J", 0);
      delegatedProperties = new KProperty[]{property};
      Companion = new RunState();
   }

   /** The camera permission request (ClickListener's scan button). */
   public final ActivityResultLauncher getCameraPermissionLauncher() {
      return resultLauncher;
   }

   /** The system image picker (ClickListener's image button). */
   public final ActivityResultLauncher getPickImageLauncher() {
      return requestLauncher;
   }
}
