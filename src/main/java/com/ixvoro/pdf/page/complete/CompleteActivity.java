/*
 * Shows the result screen after a PDF operation, for either one file or a batch. initView picks a
 * layout from the lazily built file info or file list. It fills in the file name and path or the
 * output folder, wires one click listener to the buttons and starts a coroutine in the lifecycle
 * scope. onResume chooses between a rate-us popup and a background-run popup so one is not opened
 * over the other. Back press goes through an interstitial ad, and callSuperBackPressed reaches the
 * default handler.
 */
package com.ixvoro.pdf.page.complete;

import app.keyboard.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.ads.AdPlace;
import app.ads.AnalyticsLogger;
import ads.PageConfigProvider;

import app.ads.activity.ViewBindingActivity;

import launcher.ActivityLauncher;

import app.binding.CropEditorBase;
import app.pdf.helper.ActivityCompanion;
import app.ui.click.ClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import background.BackgroundRunHelper;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.BackgroundRunPopup;
import com.ixvoro.pdf.popup.RateUsPopup;

import common.AdHelper;

import completepage.CompleteActions;
import completepage.CompleteCoroutine;
import completepage.CompleteFileAdapter;
import completepage.PageTypes;

import config.PageConfig;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;

import razerdp.basepopup.BasePopupWindow;

import app.tracking.EventTracker;

import com.bumptech.glide.PrefDelegate;
import app.prefs.PrefsHolder;

public final class CompleteActivity extends ViewBindingActivity implements PageConfigProvider {
   public static final KProperty[] delegatedProperties;
   public static final ActivityCompanion Companion;
   /**
    * Holds, in milliseconds, when a rate popup was last shown; onResume reads and writes it
    * through delegatedProperties[0], with a default of 0.
    */
   public final PrefDelegate lastShowRatePopupTime = com.bumptech.glide.PrefProperties.longPref(0L, "last_show_rate_popup");
   /**
    * The three lazies are produced by CompleteActions with the selectors 1, 2 and 0 and are
    * computed on the first getValue; getFileInfo and getFileList may return null, which initView
    * checks.
    */
   public final Lazy fileInfoLazy = kotlin.LazyKt.lazy(new CompleteActions(this, 1));
   public final Lazy fileList = kotlin.LazyKt.lazy(new CompleteActions(this, 2));
   public final Lazy adapter = kotlin.LazyKt.lazy(new CompleteActions(this, 0));
   public RateUsPopup rateUsPopup;
   public BackgroundRunPopup backgroundRunPopup;


   public CompleteActivity() {
      super(2131558431);
   }

   /**
    * Gives callers outside the class the superclass back behaviour, skipping the interstitial in
    * the overridden onBackPressed.
    */
   public static final void callSuperBackPressed(CompleteActivity activity) {
      activity.super$onBackPressed();
   }

   /**
    * Chooses the file to act on: the single file info if present, else the only list entry, else
    * the list entry at the adapter's selectedPosition. With a list of three files and
    * selectedPosition 2 it returns the third file.
    */
   public static final FileInfo getCurrentFileInfo(CompleteActivity activity) {
      FileInfo info;
      if (activity.getFileInfo() != null) {
         info = activity.getFileInfo();
         Intrinsics.checkNotNull(info);
      } else {
         ArrayList list = activity.getFileList();
         if (list != null && list.size() == 1) {
            list = activity.getFileList();
            Intrinsics.checkNotNull(list);
            info = (FileInfo)kotlin.collections.CollectionsKt.first(list);
         } else {
            // With no file info and a null list, this path fails checkNotNull.
            list = activity.getFileList();
            Intrinsics.checkNotNull(list);
            Object item = list.get(((CompleteFileAdapter)activity.adapter.getValue()).selectedPosition);
            Intrinsics.checkNotNull(item);
            info = (FileInfo)item;
         }
      }

      return info;
   }

   @Override
   public final void initView(Bundle bundle) {
      int index = 0;
      super.initView(bundle);
      StatusBarUtils.setLightStatusBar(true, this);
      StatusBarUtils.addStatusBarPadding(((CropEditorBase)getBinding()).ivBack);
      CropEditorBase binding = (CropEditorBase)getBinding();
      CompleteFileAdapter fileAdapter = (CompleteFileAdapter)this.adapter.getValue();
      binding.recyclerView.setAdapter(fileAdapter);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      FileInfo info = this.getFileInfo();
      String name = "unknown";
      // A single file info or a one-element list shows the single layout (0 is VISIBLE, 8 is GONE)
      // with name and path; anything else shows the multiple layout with the output folder.
      if (info != null) {
         ((CropEditorBase)getBinding()).singleLayout.setVisibility(0);
         ((CropEditorBase)getBinding()).multipleLayout.setVisibility(8);
         CropEditorBase singleBinding = (CropEditorBase)getBinding();
         FileInfo current = this.getFileInfo();
         Intrinsics.checkNotNull(current);
         String filePath = current.getFilePath();
         // Derives a display name: for /docs/report.final.pdf, fileName becomes report.final.pdf
         // and cutting at the last dot gives report.final. A path ending in a slash keeps unknown,
         // and a name with no dot is kept whole.
         int slashIndex = filePath.lastIndexOf("/");
         String fileName = name;
         if (slashIndex != filePath.length() - 1) {
            fileName = filePath.substring(slashIndex + 1);
         }

         int dotIndex = fileName.lastIndexOf(".");
         name = fileName;
         if (dotIndex != -1) {
            name = fileName.substring(0, dotIndex);
         }

         singleBinding.tvFileName.setText(name);
         CropEditorBase pathBinding = (CropEditorBase)getBinding();
         current = this.getFileInfo();
         Intrinsics.checkNotNull(current);
         String path = current.getFilePath();
         pathBinding.tvFilePath.setText(path);
      } else {
         ArrayList list = this.getFileList();
         if (list != null && list.size() == 1) {
            ((CropEditorBase)getBinding()).singleLayout.setVisibility(0);
            ((CropEditorBase)getBinding()).multipleLayout.setVisibility(8);
            CropEditorBase singleBinding = (CropEditorBase)getBinding();
            ArrayList files = this.getFileList();
            Object first;
            // getFileList is read again here, and checkNotNull throws if it returned null.
            if (files != null) {
               first = files.get(0);
            } else {
               first = null;
            }

            Intrinsics.checkNotNull(first);
            String filePath = ((FileInfo)first).getFilePath();
            int slashIndex = filePath.lastIndexOf("/");
            String fileName = name;
            if (slashIndex != filePath.length() - 1) {
               fileName = filePath.substring(slashIndex + 1);
            }

            int dotIndex = fileName.lastIndexOf(".");
            name = fileName;
            if (dotIndex != -1) {
               name = fileName.substring(0, dotIndex);
            }

            singleBinding.tvFileName.setText(name);
            CropEditorBase pathBinding = (CropEditorBase)getBinding();
            ArrayList pathFiles = this.getFileList();
            if (pathFiles != null) {
               first = pathFiles.get(0);
            } else {
               first = null;
            }

            Intrinsics.checkNotNull(first);
            String path = ((FileInfo)first).getFilePath();
            pathBinding.tvFilePath.setText(path);
         } else {
            ((CropEditorBase)getBinding()).singleLayout.setVisibility(8);
            ((CropEditorBase)getBinding()).multipleLayout.setVisibility(0);
            CropEditorBase folderBinding = (CropEditorBase)getBinding();
            // The output folder under the public Documents directory is created if absent, before
            // its absolute path is formatted into the label.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
            if (!folder.exists()) {
               folder.mkdirs();
            }

            String folderPath = folder.getAbsolutePath();
            String text = this.getString(2131952107, new Object[]{folderPath});
            folderBinding.tvFolder.setText(text);
         }
      }

      // One ClickListener with selector 3 serves all six views; null entries in the array are
      // skipped.
      ClickListener clickListener = new ClickListener(this, 3);
      CropEditorBase clickBinding = (CropEditorBase)getBinding();
      View[] views = new View[]{clickBinding.btnOpen, clickBinding.btnShare, clickBinding.ivBack, clickBinding.btnHome, clickBinding.btnMore, clickBinding.tvDone};

      for(int count = views.length; index < count; ++index) {
         View view = views[index];
         if (view != null) {
            view.setOnClickListener(clickListener);
         }
      }

      // The coroutine and the analytics events run only when there is a file info or list. The
      // launch is tied to the lifecycle scope, so it is cancelled when the activity is destroyed.
      if (this.getFileInfo() != null || this.getFileList() != null) {
         kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteCoroutine(this, null));
         Bundle params = new Bundle();
         Context context = AppApplication.appContext;
         AnalyticsLogger.logEvent("pdf_result_page", params, "firebase_report", "pdf_result_page");
         EventTracker.track("7ie5wp", null);
      }

   }

   public final FileInfo getFileInfo() {
      return (FileInfo)this.fileInfoLazy.getValue();
   }

   public final ArrayList getFileList() {
      return (ArrayList)this.fileList.getValue();
   }

   @Override
   public final PageConfig getPageConfig() {
      return new PageConfig(PageTypes.COMPLETE, AdPlace.Language, 0, 1);
   }

   @Override
   public final void onBackPressed() {
      // Back press first shows a Finish-place interstitial, with the CompleteActions callback of
      // selector 3 passed along.
      AdHelper.showInterstitial(this, AdPlace.Finish, 1, new CompleteActions(this, 3));
   }

   @Override
   public final void onResume() {
      super.onResume();
      BasePopupWindow backgroundPopup = this.backgroundRunPopup;
      // The rate popup is considered only while the background-run popup isn't showing. It also
      // needs the last show time to be not recent and the can_show_rate_us flag, default true, to
      // be set.
      if (backgroundPopup == null || !backgroundPopup.isShowing()) {
         KProperty[] properties = delegatedProperties;
         KProperty property = properties[0];
         PrefDelegate delegate = this.lastShowRatePopupTime;
         if (!ActivityLauncher.isRecent(((Number)delegate.getValue(this, property)).longValue())) {
            // The shared preferences file app_sp is opened in private mode on first use and cached
            // in PrefsHolder.
            if (PrefsHolder.prefs == null) {
               Context context = AppApplication.appContext;
               PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
            }

            SharedPreferences prefs = PrefsHolder.prefs;
            Intrinsics.checkNotNull(prefs);
            if (prefs.getBoolean("can_show_rate_us", true)) {
               // The time is stored before showing, so a later resume within the recent window
               // skips the popup; returning keeps the background-run popup from opening on the
               // same resume.
               delegate.setValue(this, properties[0], System.currentTimeMillis());
               RateUsPopup popup = new RateUsPopup(this);
               popup.showPopupWindow();
               this.rateUsPopup = popup;
               return;
            }
         }
      }

      BasePopupWindow ratePopup = this.rateUsPopup;
      // Once the field holds a popup, no new background-run popup is made, and none is made while
      // a rate popup is showing.
      if ((ratePopup == null || !ratePopup.isShowing()) && this.backgroundRunPopup == null) {
         int showCount = BackgroundRunPopup.showCount;
         this.backgroundRunPopup = BackgroundRunHelper.showBackgroundRunPopup(this);
      }

   }

   private void super$onBackPressed() {
      super.onBackPressed();
   }

   static {
      // Property reference that the delegate's getValue and setValue take; the J in the signature
      // marks a long getter.
      MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(CompleteActivity.class, "lastShowRatePopupTime", "getLastShowRatePopupTime()J", 0);
      delegatedProperties = new KProperty[]{property};
      Companion = new ActivityCompanion();
   }
}
