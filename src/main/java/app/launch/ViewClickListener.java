/*
 * Handles clicks for several screens and popups in one listener class: actionId picks the branch
 * and target is cast to the matching owner. The mapping is 0 PermissionActivity, 1
 * ScanningActivity, 2 BackgroundRunPopup, 3 CreateFilesGuidePopup, 4 CreateFilesPopup, 5
 * ExitAppPopup, 6 RateUsPopup, 7 SetPasswordPopup, and any other value SkipPagePopup. Each branch
 * compares the clicked view with views in the owner's binding and runs that view's action. A view
 * matching none changes nothing, apart from the dismiss the two create-files popups do up front. A
 * target of the wrong type fails with ClassCastException on the first click.
 */
package app.launch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.binding.FooterBindingBase;
import app.binding.FormFieldBindingBase;
import app.binding.ImagePairBaseBinding;
import app.binding.PdfItemBaseBinding;
import app.binding.RateUsPopupBinding;
import app.binding.SearchFieldBindingBase;
import app.binding.StatusTextBaseBinding;
import app.binding.TextTripleBaseBinding;
import app.binding.ToolbarBaseBinding;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import launcher.ActivityLauncher;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdScreen;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.pdf.helper.ActivityCompanion;
import app.prefs.PrefsHolder;
import kotlin.ResultKt;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import utils.ToastUtils;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.start.PermissionActivity;
import com.ixvoro.pdf.page.start.PermissionWindowActivity;
import com.ixvoro.pdf.page.start.ScanningActivity;
import com.ixvoro.pdf.popup.BackgroundRunPopup;
import com.ixvoro.pdf.popup.CreateFilesGuidePopup;
import com.ixvoro.pdf.popup.CreateFilesPopup;
import com.ixvoro.pdf.popup.ExitAppPopup;
import com.ixvoro.pdf.popup.RateUsPopup;
import com.ixvoro.pdf.popup.SetPasswordPopup;
import com.ixvoro.pdf.popup.SkipPagePopup;
import com.google.android.gms.tasks.Task;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it must agree with the runtime type of target.
     */
    public final int actionId;
    /**
     * Owner of the clicked views; it is cast per actionId in onClick, so its type is not checked
     * until a click arrives.
     */
    public final Object target;

    public ViewClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Read only by the rate-us branch, to record whether the clicked view belongs to a star
        // group; its starting value is overwritten there before it is read.
        boolean isDone = true;
        Object target = this.target;
        switch (actionId) {

            case 0: {
                // Throws NullPointerException if the click arrives with a null view; every branch
                // checks this first.
                Intrinsics.checkNotNull(view);
                int i = PermissionActivity.DEFAULT_VALUE;
                PermissionActivity activity = (PermissionActivity) target;
                // Only firstText and secondText of the binding react; any other view falls through
                // to the final break.
                boolean isPrimaryButton = view.equals(((TextTripleBaseBinding) activity.getBinding()).firstText);
                Lazy scopeHolder = activity.lazyState;
                // The primary button hands control to the permission window: it clears
                // showSplashOnResume, calls o with the activity, shows the permission window, sets
                // autoClickPending and starts PermissionPageLoop.
                if (isPrimaryButton) {
                    AppApplication.showSplashOnResume = false;
                    com.bumptech.glide.c_2.o(activity);
                    int windowValue = PermissionWindowActivity.DEFAULT_VALUE;
                    com.bumptech.glide.PrefProperties.showPermissionWindow(activity);
                    activity.autoClickPending = true;
                    // scopeHolder.getValue() creates the scope on first use; the same scope
                    // instance is the one the secondary button later cancels, which cancels this
                    // loop.
                    BuildersKt.launch((CoroutineScope) scopeHolder.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionPageLoop(activity, null));
                    break;
                }
                // The secondary button skips the permission step: it clears autoClickPending and
                // cancels the scope, so a running PermissionPageLoop is cancelled before
                // ScanningActivity opens, then finishes this activity.
                if (view.equals(((TextTripleBaseBinding) activity.getBinding()).secondText)) {
                    activity.autoClickPending = false;
                    // Cancelling with a null cause cancels every job launched in that scope.
                    CoroutineScopeKt.cancel((CoroutineScope) scopeHolder.getValue(), null);
                    ActivityLauncher.openActivity(activity, ScanningActivity.class);
                    activity.finish();
                    break;
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(view);
                int i = ScanningActivity.DEFAULT_VALUE;
                ScanningActivity activity = (ScanningActivity) target;
                // Only firstText reacts; it leaves scanning early for the main screen.
                if (view.equals(((StatusTextBaseBinding) activity.getBinding()).firstText)) {
                    ValueAnimator animator = activity.progressAnimator;
                    // Listeners are removed before cancel because ValueAnimator.cancel notifies
                    // onAnimationCancel and onAnimationEnd on its listeners; without the removal,
                    // whatever those listeners do when the animation ends would run in addition to
                    // this exit.
                    animator.removeAllListeners();
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                    MainActivity.Companion.getClass();
                    // Opens the main screen through the companion helper before the optional ad
                    // and before finishing.
                    ActivityCompanion.launchMainFromScanning(activity);
                    // Only users for whom isNormalUser2 is true get the Connect-placement ad,
                    // shown over ScanningActivity before it finishes.
                    if (AppConfig2.INSTANCE.isNormalUser2()) {
                        AdManager adManager = AdManager.INSTANCE;
                        // The return value is ignored, so the activity finishes whether or not an
                        // ad appears.
                        AdManager.showAd((ScanningActivity) target, AdPlace.Connect, null, null, null, null, null, AdScreen.Scan);
                    }
                    activity.finish();
                    break;
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNull(view);
                BackgroundRunPopup popup = (BackgroundRunPopup) target;
                ToolbarBaseBinding binding = popup.binding;
                // binding is set after construction; a click before that throws
                // UninitializedPropertyAccessException from the helper, and the throw null after
                // it is never reached. The same guard comes before every binding read below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // iconView only closes the popup.
                if (view.equals(binding.iconView)) {
                    popup.dismiss();
                    break;
                }
                ToolbarBaseBinding binding2 = popup.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // titleView closes the popup, then asks the system to exempt this app from battery
                // optimization, naming the package through a package: URI built from the clicked
                // view's context.
                if (view.equals(binding2.titleView)) {
                    popup.dismiss();
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    intent.setData(Uri.parse("package:" + view.getContext().getPackageName()));
                    // startActivity throws ActivityNotFoundException if no activity handles the
                    // settings action.
                    view.getContext().startActivity(intent);
                    break;
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNull(view);
                CreateFilesGuidePopup popup2 = (CreateFilesGuidePopup) target;
                // Dismisses before checking which view was clicked, so any click routed here
                // closes the popup, even one that matches neither check.
                popup2.dismiss();
                ImagePairBaseBinding binding3 = popup2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // rootLayout and firstImage both run optionOne, after the popup is already
                // dismissed.
                if (view.equals(binding3.rootLayout)) {
                    popup2.optionOne.invoke();
                    break;
                }
                ImagePairBaseBinding binding4 = popup2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding4.firstImage)) {
                    popup2.optionOne.invoke();
                    break;
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNull(view);
                CreateFilesPopup popup3 = (CreateFilesPopup) target;
                // Dismisses first, as the guide popup does, then runs the option bound to the
                // clicked layout.
                popup3.dismiss();
                PdfItemBaseBinding binding5 = popup3.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Layouts map to options out of order: secondLayout runs optionFour, fourthLayout
                // optionThree, thirdLayout optionTwo and firstLayout optionOne.
                if (view.equals(binding5.secondLayout)) {
                    popup3.optionFour.invoke();
                    break;
                }
                PdfItemBaseBinding binding6 = popup3.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding6.fourthLayout)) {
                    popup3.optionThree.invoke();
                    break;
                }
                PdfItemBaseBinding binding7 = popup3.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding7.thirdLayout)) {
                    popup3.optionTwo.invoke();
                    break;
                }
                PdfItemBaseBinding binding8 = popup3.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding8.firstLayout)) {
                    popup3.optionOne.invoke();
                    break;
                }
                break;
            }
            case 5: {
                Intrinsics.checkNotNull(view);
                ExitAppPopup popup4 = (ExitAppPopup) target;
                FooterBindingBase binding9 = popup4.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // titleText just closes; subtitleText runs exitAction and dismisses afterwards.
                if (view.equals(binding9.titleText)) {
                    popup4.dismiss();
                    break;
                }
                FooterBindingBase binding10 = popup4.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding10.subtitleText)) {
                    // exitAction runs before dismiss, so if it throws the popup stays open.
                    popup4.exitAction.invoke();
                    popup4.dismiss();
                    break;
                }
                break;
            }
            case 6: {
                Intrinsics.checkNotNull(view);
                RateUsPopup popup5 = (RateUsPopup) target;
                RateUsPopupBinding binding11 = popup5.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Rate-now button: turns off future rate-us prompts, then opens the store listing
                // page in whatever app handles a VIEW intent for it.
                if (view.equals(binding11.rateNowView)) {
                    // PrefsHolder.prefs is filled lazily from the app_sp preferences file on first
                    // use, with mode 0, which is MODE_PRIVATE. The same lazy fill repeats in each
                    // rating branch.
                    if (PrefsHolder.prefs == null) {
                        Context appContext = AppApplication.appContext;
                        PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                    }
                    SharedPreferences prefs2 = PrefsHolder.prefs;
                    Intrinsics.checkNotNull(prefs2);
                    // apply writes to disk asynchronously, but the false flag is visible in memory
                    // at once, so a later read in this process already sees it.
                    prefs2.edit().putBoolean("can_show_rate_us", false).apply();
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Adds an http: prefix only when the URL has no scheme; the literal here
                    // starts with https, so it is parsed as it stands.
                    Uri parse = Uri.parse(Uri.parse("https://play.google.com/store/apps/details?id=com.example.reader").getScheme() == null
                            ? "http:".concat("https://play.google.com/store/apps/details?id=com.example.reader")
                            : "https://play.google.com/store/apps/details?id=com.example.reader");
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.VIEW");
                    if (parse != null) {
                        intent2.setData(parse);
                    }
                    // resolveActivity checks that some app can handle the intent before starting
                    // it; if none can, a short toast (duration 0) is shown instead. A null
                    // PackageManager skips both.
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        if (intent2.resolveActivity(packageManager) != null) {
                            context.startActivity(intent2);
                        } else {
                            Toast.makeText(context, "Error intent", 0).show();
                        }
                    }
                    popup5.dismiss();
                    break;
                }
                RateUsPopupBinding binding12 = popup5.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stars one, two and three share one outcome, built as an or-chain over three
                // checks: isDone ends true if any of them is the clicked view.
                if (view.equals(binding12.starOneView)) {
                    isDone = true;
                } else {
                    RateUsPopupBinding binding13 = popup5.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isDone = view.equals(binding13.starTwoView);
                }
                if (!isDone) {
                    RateUsPopupBinding binding14 = popup5.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isDone = view.equals(binding14.starThreeView);
                }
                // A rating of one to three stars disables future prompts and opens the store
                // through ActivityLauncher.openStore with the clicked view's context.
                if (isDone) {
                    if (PrefsHolder.prefs == null) {
                        Context appContext = AppApplication.appContext;
                        PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                    }
                    SharedPreferences prefs3 = PrefsHolder.prefs;
                    Intrinsics.checkNotNull(prefs3);
                    prefs3.edit().putBoolean("can_show_rate_us", false).apply();
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    ActivityLauncher.openStore(context2);
                    popup5.dismiss();
                    break;
                }
                RateUsPopupBinding binding15 = popup5.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stars four and five are checked the same way and lead to the in-app review flow
                // instead.
                if (view.equals(binding15.starFourView)) {
                    isDone = true;
                } else {
                    RateUsPopupBinding binding16 = popup5.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isDone = view.equals(binding16.starFiveView);
                }
                if (isDone) {
                    if (PrefsHolder.prefs == null) {
                        Context appContext = AppApplication.appContext;
                        PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                    }
                    SharedPreferences prefs4 = PrefsHolder.prefs;
                    Intrinsics.checkNotNull(prefs4);
                    prefs4.edit().putBoolean("can_show_rate_us", false).apply();
                    Activity activity3 = popup5.activity;
                    // The review flow needs a live activity, so a null, finishing or destroyed
                    // activity skips the request; the prompt flag is cleared and the popup
                    // dismissed either way.
                    if (activity3 != null && !activity3.isFinishing() && !activity3.isDestroyed()) {
                        try {
                            Context appContext = AppApplication.appContext;
                            Context context3 = com.bumptech.glide.c_2.e();
                            Context applicationContext = context3.getApplicationContext();
                            // Falls back to the context itself when getApplicationContext returns
                            // null.
                            Context reviewContext = applicationContext != null ? applicationContext : context3;
                            ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                            Task reviewTask = reviewManager.requestReviewFlow();
                            Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                            // requestReviewFlow completes asynchronously; only a successful task
                            // carries the ReviewInfo that launchReviewFlow needs, so a failed
                            // request ends without a review.
                            reviewTask.addOnCompleteListener(task -> { if (task.isSuccessful()) reviewManager.launchReviewFlow(activity3, (ReviewInfo) task.getResult()); });
                        } catch (Exception e) {
                            // Exceptions raised while creating the manager or requesting the flow
                            // are only printed; the popup still dismisses after this block.
                            e.printStackTrace();
                        }
                    }
                    popup5.dismiss();
                    break;
                }
                RateUsPopupBinding binding17 = popup5.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // closeView only dismisses; any other view leaves the popup open.
                if (view.equals(binding17.closeView)) {
                    popup5.dismiss();
                    break;
                }
                break;
            }
            case 7: {
                Intrinsics.checkNotNull(view);
                SetPasswordPopup popup6 = (SetPasswordPopup) target;
                FormFieldBindingBase binding18 = popup6.binding;
                if (binding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // iconView toggles the enabled flag: true shows the show-password icon with input
                // type 128, false the hide-password icon with 129.
                if (view.equals(binding18.iconView)) {
                    popup6.enabled = !popup6.enabled;
                    if (popup6.enabled) {
                        FormFieldBindingBase binding19 = popup6.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding19.iconView.setImageResource(R.drawable.ic_show_password_black);
                        FormFieldBindingBase binding20 = popup6.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 128 is TYPE_TEXT_VARIATION_PASSWORD alone, without the TYPE_CLASS_TEXT
                        // bit that 129 below adds.
                        binding20.inputView.setInputType(128);
                    } else {
                        FormFieldBindingBase binding21 = popup6.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding21.iconView.setImageResource(R.drawable.ic_hide_password_black);
                        FormFieldBindingBase binding22 = popup6.binding;
                        if (binding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 129 is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD.
                        binding22.inputView.setInputType(129);
                    }
                    FormFieldBindingBase binding23 = popup6.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Puts the cursor after the last character once the input type has changed,
                    // for example at 6 for a six-character entry.
                    EditText inputView = binding23.inputView;
                    inputView.setSelection(inputView.getText().length());
                    break;
                }
                FormFieldBindingBase binding25 = popup6.binding;
                if (binding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // valueView cancels by dismissing; prefixView below confirms.
                if (view.equals(binding25.valueView)) {
                    popup6.dismiss();
                    break;
                }
                FormFieldBindingBase binding26 = popup6.binding;
                if (binding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding26.prefixView)) {
                    FormFieldBindingBase binding27 = popup6.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text2 = binding27.inputView.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    // An empty entry only shows a toast and keeps the popup open; otherwise
                    // callback receives the text as a String, and this branch does not dismiss the
                    // popup itself.
                    if (text2.length() == 0) {
                        ToastUtils.show(view.getContext().getString(R.string.please_enter_password));
                        break;
                    } else {
                        Function1 singleArgCallback = popup6.callback;
                        FormFieldBindingBase binding28 = popup6.binding;
                        if (binding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The text is read at click time, so the callback gets exactly what the
                        // field holds then, untrimmed.
                        singleArgCallback.invoke(binding28.inputView.getText().toString());
                        break;
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNull(view);
                SkipPagePopup popup7 = (SkipPagePopup) target;
                SearchFieldBindingBase binding29 = popup7.binding;
                if (binding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // iconView clears the entry, labelView closes the popup and hintView tries to jump
                // to the entered page.
                if (view.equals(binding29.iconView)) {
                    SearchFieldBindingBase binding30 = popup7.binding;
                    if (binding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing the text leaves the popup open.
                    binding30.inputView.setText("");
                    break;
                }
                SearchFieldBindingBase binding31 = popup7.binding;
                if (binding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding31.labelView)) {
                    popup7.dismiss();
                    break;
                }
                SearchFieldBindingBase binding32 = popup7.binding;
                if (binding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (view.equals(binding32.hintView)) {
                    try {
                        SearchFieldBindingBase binding33 = popup7.binding;
                        if (binding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence text3 = binding33.inputView.getText();
                        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                        // An empty entry is rejected with a toast before any parsing.
                        if (text3.length() == 0) {
                            ToastUtils.show(view.getContext().getString(R.string.please_enter_page_number));
                            break;
                        } else {
                            SearchFieldBindingBase binding34 = popup7.binding;
                            if (binding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A non-numeric or too long entry makes parseInt throw
                            // NumberFormatException; the outer catch wraps it with createFailure
                            // and discards the result, so the click has no visible effect.
                            int pageNumber = Integer.parseInt(binding34.inputView.getText().toString());
                            int pageCount = popup7.pageCount;
                            try {
                                // Valid pages run from 1 to pageCount; a number outside that range
                                // at either end shows a toast quoting pageCount.
                                if (pageNumber < 1) {
                                    ToastUtils.show(view.getContext().getString(R.string.jump_to_page_number_out_of_range, Integer.valueOf(pageCount)));
                                    break;
                                } else {
                                    SearchFieldBindingBase binding35 = popup7.binding;
                                    if (binding35 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (Integer.parseInt(binding35.inputView.getText().toString()) > pageCount) {
                                        ToastUtils.show(view.getContext().getString(R.string.jump_to_page_number_out_of_range, Integer.valueOf(pageCount)));
                                        break;
                                    } else {
                                        Function1 singleArgCallback2 = popup7.callback;
                                        SearchFieldBindingBase binding36 = popup7.binding;
                                        if (binding36 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The callback gets a zero-based index: with pageCount 10,
                                        // entering 3 delivers 2 and closes the popup, while 0 or
                                        // 11 only shows the out-of-range toast.
                                        singleArgCallback2.invoke(Integer.valueOf(Integer.parseInt(binding36.inputView.getText().toString()) - 1));
                                        popup7.dismiss();
                                        break;
                                    }
                                }
                            } catch (Throwable rangeError) {
                                // Any throwable from the range checks or the callback is wrapped
                                // and discarded, so the click ends silently and the popup stays
                                // open.
                                ResultKt.createFailure(rangeError);
                                break;
                            }
                        }
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                        break;
                    }
                }
                break;
            }
        }
    }
}
