/*
 * Moves on from three screens when an animation ends, and the mode picks which screen. Mode 0
 * treats the target as the import-scanning screen, mode 1 as the scanning screen, and any other
 * value as the splash screen. Each branch casts the target without a check, so a target of the
 * wrong class throws ClassCastException. Only onAnimationEnd does real work; the other three
 * callbacks just check that the animator is non-null. The scanning branch also writes the
 * first_guide flag into the shared preferences before it opens the main screen.
 */
package app.launch;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.page.complete.ImportCompleteActivity;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.start.ImportScanningActivity;
import com.ixvoro.pdf.page.start.ScanningActivity;
import com.ixvoro.pdf.page.start.SplashActivity;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdScreen;
import app.ads.activity.ViewBindingActivity;
import app.config.AppConfig2;
import app.config.ConsentManager;
import app.pdf.helper.ActivityCompanion;
import app.prefs.PrefsHolder;
import app.ui.click.ImportCompleteHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAnimatorListener implements Animator.AnimatorListener {

  public final ViewBindingActivity target;
  /**
   * Selects the branch in every callback: 0, 1, or any other value for the splash case.
   */
  public final int mode;

  public ActivityAnimatorListener(ViewBindingActivity target, int mode) {
    this.target = target;
    this.mode = mode;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (mode) {
      case 0:
        ImportScanningActivity activity = (ImportScanningActivity) target;

        Intrinsics.checkNotNullParameter(animator, "animation");
        // Stops the screen's progress animator before the screen hands off and finishes.
        activity.progressAnimator.cancel();
        ImportCompleteActivity.Companion.getClass();
        ImportCompleteHelper.prepare(activity);

        AdManager adManager = AdManager.INSTANCE;
        AdPlace mAdPlace = (AdPlace) activity.adPlace.getValue();
        // Asks AdManager to show an ad for the place held in the screen's lazy adPlace value,
        // tagged with the ImportFile screen, before the screen finishes.
        AdManager.showAd(activity, mAdPlace, null, null, null, null, null, AdScreen.ImportFile);
        activity.finish();
        break;
      case 1:
        ScanningActivity activity2 = (ScanningActivity) target;

        Intrinsics.checkNotNullParameter(animator, "animation");
        activity2.progressAnimator.cancel();
        // The shared preferences are opened on first use.
        if (PrefsHolder.prefs == null) {
          Context context = AppApplication.appContext;
          PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
        }
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        // Sets first_guide to false; apply() writes in the background without blocking the UI
        // thread.
        sharedPreferences.edit()
          .putBoolean("first_guide", false)
          .apply();

        MainActivity.Companion.getClass();
        ActivityCompanion.launchMainFromScanning(activity2);
        // The Connect ad is requested only when AppConfig2 reports a normal user, but the main
        // screen is launched in either case.
        if (AppConfig2.INSTANCE.isNormalUser2()) {
          AdManager adManager2 = AdManager.INSTANCE;
          AdPlace connect = AdPlace.Connect;
          ScanningActivity activity3 = (ScanningActivity) activity2;
          AdScreen scan = AdScreen.Scan;
          AdManager.showAd(activity3, connect, null, null, null, null, null, scan);
        }
        activity2.finish();
        break;
      default:
        SplashActivity splashActivity = (SplashActivity) target;

        Intrinsics.checkNotNullParameter(animator, "animation");

        // Marks the splash screen as resumed before it decides how to continue.
        splashActivity.resumed = true;
        ConsentManager consentManager = (ConsentManager) splashActivity.adConfig.getValue();

        // When no consent form is available, adsNotReady is cleared before proceedAfterAds runs;
        // otherwise the flag keeps whatever value it already had.
        if (!consentManager.consentInformation.isConsentFormAvailable()) {
          splashActivity.adsNotReady = false;
        }
        splashActivity.proceedAfterAds();
    }
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    // Nothing happens in any mode except the null check, which throws if the animator is null.
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
      case 1:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
      default:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    // Like onAnimationCancel, this only checks the animator for null.
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
      case 1:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
      default:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
      case 1:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
      default:
        Intrinsics.checkNotNullParameter(animator, "animation");
        break;
    }
  }
}
