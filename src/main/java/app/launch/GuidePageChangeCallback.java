/*
 * Reacts to page changes in the guide pager by logging analytics events and recoloring three
 * indicator dots. At positions 0 and 1 it logs one event straight to Firebase Analytics, one
 * through AnalyticsLogger and one through EventTracker. At position 2 it logs only the last two.
 * Reaching position 1 turns off user input on the pager, so after that the user cannot swipe it in
 * either direction. The dot for the selected position gets color_2D6FFD and the other two get
 * #D8D8D8.
 */
package app.launch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.start.GuideActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AnalyticsLogger;
import app.binding.PagerBindingBase;
import app.tracking.EventTracker;
import kotlin.reflect.KProperty;

public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {

  public final GuideActivity activity;

  public GuidePageChangeCallback(GuideActivity guideActivity) {
    this.activity = guideActivity;
  }

  @Override
  public final void onPageSelected(int position) {
    String eventId;
    super.onPageSelected(position);

    GuideActivity activity = this.activity;
    // Swipe input is turned off once the second page is reached, and nothing here turns it back
    // on.
    if (position == 1) {
      KProperty[] properties = GuideActivity.delegatedProperties;
      PagerBindingBase pagerBinding = (PagerBindingBase) activity.getBinding();
      ViewPager2 viewPager = pagerBinding.viewPager;
      viewPager.setUserInputEnabled(false);

    }

    String firebaseEvent;
    if (position == 0) {
      Bundle bundle = new Bundle();
      Context context = AppApplication.appContext;
      FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("firstGuide1_page_show", bundle);

      firebaseEvent = "guide_page1_show";
      Log.d("firebase_report", "firstGuide1_page_show");

      Bundle bundle2 = new Bundle();
      AnalyticsLogger.logAnalyticsEvent(firebaseEvent, bundle2, "firebase_report", firebaseEvent);
      eventId = "wgozyk";
      EventTracker.logEvent(eventId, null);
    } else if (position == 1) {
      Bundle bundle3 = new Bundle();
      Context context2 = AppApplication.appContext;
      FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("firstGuide2_page_show", bundle3);

      firebaseEvent = "guide_page2_show";
      Log.d("firebase_report", "firstGuide2_page_show");

      Bundle bundle4 = new Bundle();
      AnalyticsLogger.logAnalyticsEvent(firebaseEvent, bundle4, "firebase_report", firebaseEvent);
      eventId = "97mpev";
      EventTracker.logEvent(eventId, null);
    } else if (position == 2) {
      Bundle bundle5 = new Bundle();
      Context context3 = AppApplication.appContext;
      firebaseEvent = "guide_page3_show";
      AnalyticsLogger.logAnalyticsEvent(firebaseEvent, bundle5, "firebase_report", firebaseEvent);

      eventId = "ejr81k";
      EventTracker.logEvent(eventId, null);
    }

    KProperty[] properties = GuideActivity.delegatedProperties;
    PagerBindingBase pagerBinding = (PagerBindingBase) this.activity.getBinding();

    // Example: at position 1, dot1 and dot3 get #D8D8D8 and dot2 gets the highlight color.
    int color0 = position == 0 ? this.activity.getColor(R.color.color_2D6FFD) : Color.parseColor("#D8D8D8");
    ColorStateList dotColor1 = ColorStateList.valueOf(color0);
    pagerBinding.dot1.setBackgroundTintList(dotColor1);

    PagerBindingBase pagerBinding2 = (PagerBindingBase) this.activity.getBinding();

    int color1 = position == 1 ? this.activity.getColor(R.color.color_2D6FFD) : Color.parseColor("#D8D8D8");
    ColorStateList dotColor2 = ColorStateList.valueOf(color1);
    pagerBinding2.dot2.setBackgroundTintList(dotColor2);

    PagerBindingBase pagerBinding3 = (PagerBindingBase) this.activity.getBinding();
    int color2 = position == 2 ? this.activity.getColor(R.color.color_2D6FFD) : Color.parseColor("#D8D8D8");
    ColorStateList dotColor3 = ColorStateList.valueOf(color2);
    pagerBinding3.dot3.setBackgroundTintList(dotColor3);
  }
}
