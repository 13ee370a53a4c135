/*
 * Runs a paywall screen offering two plans, taken from the configured exhibit purchases. initView
 * registers a shared billing listener, which onDestroy removes. It attaches product details to
 * those purchases, or asks BillingManager to query them, then fills the prices. It also starts the
 * shake and pulse animations and the banner carousel, and wires the clicks. ClickListener and
 * SubsActivityAction call back through the static helpers near the end, which share two pieces of
 * state: selectedPlan, which drives the price-tip branch, and selectedPurchase, whose first
 * pricing phase feeds the checkout event. Analytics events depend on the EntranceSource from
 * getPlanType.
 */
package com.ixvoro.pdf.page.iap;

import I1.j_2;
import I1.k_2;
import I1.l_2;

import analytics.EventReporter;

import anim.AnimUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.activity.ViewBindingActivity;

import app.billing.BillingManager;

import callbacks.DetailsCallback;


import app.ui.click.ClickListener;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.manager.iap.LocalPurchase;
import com.ixvoro.pdf.view.LightScrollView;
import com.bumptech.glide.c_2;
import com.facebook.appevents.AppEventsLogger;

import app.binding.SearchBindingBase2;

import app.back.BackPressHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.prefs.PrefsHolder;

import app.billing2.PremiumManager;

import kotlin.LazyKt;

import app.ui.misc.IconAdapter;
import subs.BannerPageCallback;
import app.ui.misc.ActivityHolder;
import app.ui.misc.LanguageAdapter;
import app.ui.misc.SubsActivityAction;
import app.ui.misc.EntranceSource;
import app.ui.misc.CarouselTask;

import utils.ToastUtils;

import utils.AnalyticsLogger;
import utils.ResidentJobScheduler;

public final class SubsActivity extends ViewBindingActivity {
    public static final int DEFAULT_PLAN_INDEX = 0;

    /**
     * Read through getPlanType; its ordinal picks the analytics branch in initView and in both
     * click loggers, and SPLASH adds extra reports.
     */
    public final Lazy planType = LazyKt.lazy(new SubsActivityAction(this, 2));

    /**
     * 0 makes updatePrices build the tip from the year purchase; any other value uses the lifetime
     * purchase. The start value 1 matches initView setting selectedPurchase to the lifetime
     * purchase.
     */
    public int selectedPlan = 1;

    public final Lazy recyclerAdapter = LazyKt.lazy(new SubsActivityAction(this, 1));

    /**
     * Read once at construction; initView writes matching productDetails onto its LocalPurchase
     * entries, and both find methods search it.
     */
    public final List purchases;
    public LocalPurchase selectedPurchase;

    /**
     * Lazy keeps one listener instance, so the remove in onDestroy finds the same object that
     * initView added.
     */
    public final Lazy purchaseListener;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted on the main-looper handler 3000 ms after initView.
     */
    public final CarouselTask pagerRunnable = new CarouselTask(this, 1);

    public SubsActivity() {
        super(2131558463);
        this.purchases = PremiumManager.config.getPageConfig().getSubscribePage().getExhibitPurchase();
        this.purchaseListener = LazyKt.lazy(new SubsActivityAction(this, 3));
    }

    /**
     * Reports the click for SPLASH entries, and shows a toast and stops when the purchase or its
     * productDetails is null. Otherwise it logs a checkout event and launches billing. The event's
     * price and currency come from selectedPurchase, but the content id comes from the purchase
     * argument.
     */
    public static final void startPurchase(SubsActivity activity, LocalPurchase purchase) {
        if (activity.getPlanType() == EntranceSource.SPLASH) {
            Bundle bundle = new Bundle();
            Context context = AppApplication.appContext;
            EventReporter.report("subpageshow_click", bundle, "firebase_report", "subpageshow_click");
        }
        if ((purchase != null ? purchase.productDetails : null) == null) {
            ToastUtils.show(activity.getString(2131952072));
        } else {
            // Maps selectedPlan 0 to "week" and any other index to "year".
            String contentType = activity.selectedPlan == 0 ? "week" : "year";
            LocalPurchase selected = activity.selectedPurchase;
            l_2 details;
            ArrayList offers;
            k_2 offer;
            j_2 phases;
            ArrayList phaseList;
            I1.i phase;
            long priceMicros;
            // Follows details, first offer, phase holder, phase list and first phase; a null at
            // any step, or an empty list, gives price 0.
            if (selected != null && (details = selected.productDetails) != null && (offers = details.h) != null
                    && (offer = (k_2) CollectionsKt.firstOrNull(offers)) != null && (phases = offer.b) != null && (phaseList = phases.a) != null
                    && (phase = (I1.i) CollectionsKt.firstOrNull(phaseList)) != null) {
                priceMicros = phase.b;
            } else {
                priceMicros = 0L;
            }
            // Integer division drops the fraction: 4990000 micros gives 4, and anything under
            // 1000000 gives 0.
            long price = priceMicros / 1000000;
            LocalPurchase selected2 = activity.selectedPurchase;
            l_2 details2;
            ArrayList offers2;
            k_2 offer2;
            j_2 phases2;
            ArrayList phaseList2;
            I1.i phase2;
            String currency;
            // Takes the same chain as the price; a missing link gives an empty currency string.
            if (selected2 == null || (details2 = selected2.productDetails) == null || (offers2 = details2.h) == null
                    || (offer2 = (k_2) CollectionsKt.firstOrNull(offers2)) == null || (phases2 = offer2.b) == null || (phaseList2 = phases2.a) == null
                    || (phase2 = (I1.i) CollectionsKt.firstOrNull(phaseList2)) == null || (currency = phase2.c) == null) {
                currency = "";
            }
            String purchaseId = purchase.purchaseId;
            Bundle bundle = new Bundle();
            bundle.putString("fb_content_id", purchaseId);
            bundle.putString("fb_content_type", contentType);
            bundle.putInt("fb_num_items", 1);
            bundle.putInt("fb_payment_info_available", 1);
            bundle.putString("fb_currency", currency);
            AppEventsLogger.Companion companion = AppEventsLogger.Companion;
            Context context = AppApplication.appContext;
            // The checkout event is logged before billing is launched, so it is sent even when the
            // launch fails.
            companion.newLogger(c_2.e()).logEvent("fb_mobile_initiated_checkout", price, bundle);
            try {
                l_2 productDetails = purchase.productDetails;
                if (productDetails != null) {
                    Application application = BillingManager.application;
                    // purchaseType 0 selects the "subs" product type, and any other value selects
                    // "inapp".
                    BillingManager.launchPurchase(activity, purchase.purchaseType == 0 ? "subs" : "inapp", productDetails,
                            AppApplication.appTag, null);
                }
            } catch (Throwable e) {
                // The failure is wrapped and dropped, so an exception in the launch ends the click
                // with no message.
                ResultKt.createFailure(e);
            }
        }
    }

    // Runs the default back handling on behalf of the back-press action.
    public static final void superOnBackPressed(SubsActivity activity) {
        activity.super$onBackPressed();
    }

    /**
     * Reports an event for EntranceSource ordinals 0 to 5; higher ordinals skip the ladder. The
     * A_weekpay_click report and the tracker event always follow. No billing happens here.
     */
    public static final void logWeekPayClick(SubsActivity activity) {
        int ordinal = activity.getPlanType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                Bundle bundle = new Bundle();
                                Context context = AppApplication.appContext;
                                EventReporter.report("", bundle, "firebase_report", "");
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            Context context = AppApplication.appContext;
                            EventReporter.report("", bundle, "firebase_report", "");
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        Context context = AppApplication.appContext;
                        EventReporter.report("", bundle, "firebase_report", "");
                    }
                } else {
                    Bundle bundle = new Bundle();
                    Context context = AppApplication.appContext;
                    EventReporter.report("", bundle, "firebase_report", "");
                }
            } else {
                Bundle bundle = new Bundle();
                Context context = AppApplication.appContext;
                EventReporter.report("", bundle, "firebase_report", "");
            }
        } else {
            Bundle bundle = new Bundle();
            Context context = AppApplication.appContext;
            EventReporter.report("payGuideLifeClcik", bundle, "firebase_report", "payGuideLifeClcik");
        }
        Bundle bundle = new Bundle();
        Context context = AppApplication.appContext;
        EventReporter.report("A_weekpay_click", bundle, "firebase_report", "A_weekpay_click");
        AnalyticsLogger.trackEvent("es14ym", null);
    }

    /**
     * Uses the same ladder shape as logWeekPayClick with its own events, then always reports
     * A_lifetimepay_click and tracks its event.
     */
    public static final void logLifetimePayClick(SubsActivity activity) {
        int ordinal = activity.getPlanType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                Bundle bundle = new Bundle();
                                Context context = AppApplication.appContext;
                                EventReporter.report("", bundle, "firebase_report", "");
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            Context context = AppApplication.appContext;
                            EventReporter.report("", bundle, "firebase_report", "");
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        Context context = AppApplication.appContext;
                        EventReporter.report("", bundle, "firebase_report", "");
                    }
                } else {
                    Bundle bundle = new Bundle();
                    Context context = AppApplication.appContext;
                    EventReporter.report("", bundle, "firebase_report", "");
                }
            } else {
                Bundle bundle = new Bundle();
                Context context = AppApplication.appContext;
                EventReporter.report("", bundle, "firebase_report", "");
            }
        } else {
            Bundle bundle = new Bundle();
            Context context = AppApplication.appContext;
            EventReporter.report("pay_guide_page_week_success", bundle, "firebase_report", "pay_guide_page_week_success");
        }
        Bundle bundle = new Bundle();
        Context context = AppApplication.appContext;
        EventReporter.report("A_lifetimepay_click", bundle, "firebase_report", "A_lifetimepay_click");
        AnalyticsLogger.trackEvent("p5bydi", null);
    }

    /**
     * Position 0 highlights the year plan and position 1 the lifetime plan, swapping the check
     * icons, backgrounds and price colours. The price tip is rebuilt from the chosen purchase. Any
     * other position changes nothing.
     */
    public static final void updatePlanSelection(SubsActivity activity, int position) {
        // Shown when there is no price phase, or the phase's formatted text is null.
        String pricePriceAmount = "----";
        if (position != 0) {
            if (position == 1) {
                ((SearchBindingBase2) activity.getBinding()).ivYearCheck.setImageResource(2131755108);
                ((SearchBindingBase2) activity.getBinding()).ivLifetimeCheck.setImageResource(2131755109);
                ((SearchBindingBase2) activity.getBinding()).layoutYearPlan.setBackgroundResource(2131230951);
                ((SearchBindingBase2) activity.getBinding()).layoutLifetimePlan.setBackgroundResource(2131230952);
                ((SearchBindingBase2) activity.getBinding()).tvYearPrice.setTextColor(-10854549);
                ((SearchBindingBase2) activity.getBinding()).tvLifetimePrice.setTextColor(-1956818);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                I1.i price = findPriceDetail(activity.findLifetimePurchase());
                if (price != null) {
                    String formatted = price.a;
                    if (formatted != null) {
                        pricePriceAmount = formatted;
                    }
                }
                // The leading space keeps the price apart from any text before it; with no price
                // the first span reads " ----".
                ResidentJobScheduler.appendSpans(builder, " ".concat(pricePriceAmount), new Object[]{new ForegroundColorSpan(-1956818)});
                String string = activity.getString(2131952271);
                ResidentJobScheduler.appendSpans(builder, string, new Object[]{new ForegroundColorSpan(-16314847)});
                ((SearchBindingBase2) activity.getBinding()).tvPriceTip.setText(builder);
            }
        } else {
            ((SearchBindingBase2) activity.getBinding()).ivYearCheck.setImageResource(2131755109);
            ((SearchBindingBase2) activity.getBinding()).ivLifetimeCheck.setImageResource(2131755108);
            ((SearchBindingBase2) activity.getBinding()).layoutYearPlan.setBackgroundResource(2131230952);
            ((SearchBindingBase2) activity.getBinding()).layoutLifetimePlan.setBackgroundResource(2131230951);
            ((SearchBindingBase2) activity.getBinding()).tvYearPrice.setTextColor(-1956818);
            ((SearchBindingBase2) activity.getBinding()).tvLifetimePrice.setTextColor(-10854549);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            I1.i price = findPriceDetail(activity.findYearPurchase());
            if (price != null) {
                String formatted = price.a;
                if (formatted != null) {
                    pricePriceAmount = formatted;
                }
            }
            ResidentJobScheduler.appendSpans(builder, " ".concat(pricePriceAmount), new Object[]{new ForegroundColorSpan(-1956818)});
            String string = activity.getString(2131952264);
            ResidentJobScheduler.appendSpans(builder, string, new Object[]{new ForegroundColorSpan(-16314847)});
            ((SearchBindingBase2) activity.getBinding()).tvPriceTip.setText(builder);
        }
    }

    // With two or more pricing phases, the first is used unless it is free; then the second one is used.
    public static I1.i findPriceDetail(LocalPurchase localPurchase) {
        l_2 details = localPurchase.productDetails;
        ArrayList offers;
        k_2 offer;
        j_2 phases;
        ArrayList phaseList;
        int size;
        // size is the phase count of the first offer; any missing link counts as 0 and falls to
        // the single-phase branch.
        if (details != null && (offers = details.h) != null && (offer = (k_2) CollectionsKt.firstOrNull(offers)) != null && (phases = offer.b) != null
                && (phaseList = phases.a) != null) {
            size = phaseList.size();
        } else {
            size = 0;
        }
        I1.i result = null;
        if (size >= 2) {
            l_2 details2 = localPurchase.productDetails;
            ArrayList offers2;
            k_2 offer2;
            j_2 phases2;
            ArrayList phaseList2;
            I1.i first;
            if (details2 != null && (offers2 = details2.h) != null && (offer2 = (k_2) CollectionsKt.firstOrNull(offers2)) != null && (phases2 = offer2.b) != null
                    && (phaseList2 = phases2.a) != null) {
                first = (I1.i) phaseList2.get(0);
            } else {
                first = null;
            }
            l_2 details3 = localPurchase.productDetails;
            if (details3 != null) {
                ArrayList offers3 = details3.h;
                if (offers3 != null) {
                    k_2 offer3 = (k_2) CollectionsKt.firstOrNull(offers3);
                    if (offer3 != null) {
                        j_2 phases3 = offer3.b;
                        if (phases3 != null) {
                            ArrayList phaseList3 = phases3.a;
                            if (phaseList3 != null) {
                                result = (I1.i) phaseList3.get(1);
                            }
                        }
                    }
                }
            }
            // b is the micros amount that startPurchase divides; only a non-zero first phase
            // overrides the second.
            if (first != null && first.b != 0L) {
                result = first;
            }
        } else {
            l_2 details2 = localPurchase.productDetails;
            if (details2 != null) {
                ArrayList offers2 = details2.h;
                if (offers2 != null) {
                    k_2 offer2 = (k_2) CollectionsKt.firstOrNull(offers2);
                    if (offer2 != null) {
                        j_2 phases2 = offer2.b;
                        if (phases2 != null) {
                            ArrayList phaseList2 = phases2.a;
                            if (phaseList2 != null) {
                                result = (I1.i) phaseList2.get(0);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        EntranceSource source = getPlanType();
        EntranceSource splash = EntranceSource.SPLASH;
        int index = 0;
        // The "subpageshow" flag makes this report fire at most once while the preference stays
        // true, and only for SPLASH entries.
        if (source == splash && !PrefsHolder.getPrefs().getBoolean("subpageshow", false)) {
            PrefsHolder.getPrefs().edit().putBoolean("subpageshow", true).apply();
            Bundle bundle1 = new Bundle();
            Context context = AppApplication.appContext;
            EventReporter.report("subpageshow", bundle1, "firebase_report", "subpageshow");
        }
        Application application = BillingManager.application;
        ActivityHolder listener = (ActivityHolder) purchaseListener.getValue();
        ArrayList listeners = BillingManager.listeners;
        // The contains check stops a second initView from registering the same listener twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Only the loaded-details branch below hides this view; the query branch leaves it as it
        // is.
        if (!PremiumManager.detailsLoaded) {
            ((SearchBindingBase2) getBinding()).loadingView.setVisibility(0);
        }
        // Matches the initial selectedPlan of 1, so a purchase started before any tap uses the
        // lifetime plan.
        selectedPurchase = findLifetimePurchase();
        CopyOnWriteArrayList detailsList = PremiumManager.productDetailsList;
        boolean hasDetails = !detailsList.isEmpty();
        List list = purchases;
        if (hasDetails) {
            // Each purchase whose purchaseId equals the details' c field gets that details object;
            // purchases sharing an id all get it, and unmatched ones keep their old value.
            for (l_2 details : (CopyOnWriteArrayList<l_2>) detailsList) {
                for (LocalPurchase purchase : (List<LocalPurchase>) list) {
                    if (Intrinsics.areEqual(purchase.purchaseId, details.c)) {
                        purchase.productDetails = details;
                    }
                }
            }
            updatePrices();
            ((SearchBindingBase2) getBinding()).loadingView.setVisibility(8);
        } else {
            // Builds the query ids in two lists, purchaseType 0 as subscriptions and 1 as in-app;
            // purchases of any other type are left out of both.
            Iterable iterable = (Iterable) list;
            ArrayList subsPurchases = new ArrayList<>();
            for (Object o : iterable) {
                if (((LocalPurchase) o).purchaseType == 0) {
                    subsPurchases.add(o);
                }
            }
            ArrayList subsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subsPurchases, 10));
            for (LocalPurchase purchase : (ArrayList<LocalPurchase>) subsPurchases) {
                subsIds.add(purchase.purchaseId);
            }
            List subsIdList = CollectionsKt.toList(subsIds);
            ArrayList inappPurchases = new ArrayList<>();
            for (Object o : iterable) {
                if (((LocalPurchase) o).purchaseType == 1) {
                    inappPurchases.add(o);
                }
            }
            ArrayList inappIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inappPurchases, 10));
            for (LocalPurchase purchase : (ArrayList<LocalPurchase>) inappPurchases) {
                inappIds.add(purchase.purchaseId);
            }
            List inappIdList = CollectionsKt.toList(inappIds);
            Application application1 = BillingManager.application;
            // Results arrive through DetailsCallback with tag 4; this method does not wait for
            // them.
            BillingManager.queryProductDetails(new DetailsCallback(this, 4), subsIdList, inappIdList, true);
        }
        AnimUtils.startPulse(((SearchBindingBase2) getBinding()).btnPurchase);
        SearchBindingBase2 binding = (SearchBindingBase2) getBinding();
        LightScrollView scrollView = ((SearchBindingBase2) getBinding()).scrollView;
        View[] views = {binding.shakeButton, scrollView};
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i2 = 0; i2 < 2; i2++) {
            // Twenty keyframes over 2000 ms give 19 equal steps, and the first eleven are 0. Each
            // cycle therefore holds still for 10/19 of the time, about 1053 ms, then shakes with
            // shrinking offsets back to 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(views[i2], "translationX",
                    new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -14.0F, 14.0F, -10.0F,
                    10.0F, -6.0F, 6.0F, -3.0F, 3.0F, 0.0F});
            animator.setDuration(2000L);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until it is stopped.
            animator.setRepeatCount(-1);
            animators.add(animator);
        }
        AnimatorSet set = new AnimatorSet();
        // Both views play in one set, so the button and the scroll view shake in step.
        set.playTogether(animators);
        set.start();
        // On the query path this fills titles from the config, and the prices show "----" until
        // details exist.
        updatePrices();
        SearchBindingBase2 featuresBinding = (SearchBindingBase2) getBinding();
        // Two spans, orientation 1 (vertical), not reversed.
        GridLayoutManager manager = new GridLayoutManager(this, 2, 1, false);
        RecyclerView rvFeatures = featuresBinding.rvFeatures;
        rvFeatures.setLayoutManager(manager);
        rvFeatures.setAdapter((LanguageAdapter) recyclerAdapter.getValue());
        SearchBindingBase2 bannerBinding = (SearchBindingBase2) getBinding();
        IconAdapter bannerAdapter = new IconAdapter(CollectionsKt.arrayListOf(new Integer[]{2131755175, 2131755172, 2131755173}), 2131558524, -1, -1);
        bannerBinding.vpBanner.setAdapter(bannerAdapter);
        SearchBindingBase2 callbackBinding = (SearchBindingBase2) getBinding();
        BannerPageCallback pageCallback = new BannerPageCallback(this);
        callbackBinding.vpBanner.registerOnPageChangeCallback(pageCallback);
        // Starts the banner carousel; the pager callback above is registered first.
        handler.postDelayed(pagerRunnable, 3000L);
        SearchBindingBase2 binding1 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding2 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding3 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding4 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding5 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding6 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding7 = (SearchBindingBase2) getBinding();
        SearchBindingBase2 binding8 = (SearchBindingBase2) getBinding();
        TextView tvTerms = binding5.tvTerms;
        View lifetimePlan = binding8.layoutLifetimePlan;
        View[] clickViews = {binding1.btnPurchase, binding2.ivClose, binding3.tvRestore, binding4.shakeButton, tvTerms,
                binding6.tvPrivacy, binding7.layoutYearPlan, lifetimePlan};
        // All eight views share one listener, so it has to tell them apart by the view it is
        // given.
        ClickListener clickListener = new ClickListener(this, 12);
        for (; index < 8; index++) {
            View clickView = clickViews[index];
            // Missing views in the binding are skipped rather than dereferenced.
            if (clickView != null) {
                clickView.setOnClickListener(clickListener);
            }
        }
        // Reports the screen-shown event for the current EntranceSource; only ordinal 0 sends
        // A_Subpay_show, then the tracker event always fires.
        int ordinal = getPlanType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                Bundle bundle1 = new Bundle();
                                Context context = AppApplication.appContext;
                                EventReporter.report("", bundle1, "firebase_report", "");
                            }
                        } else {
                            Bundle bundle1 = new Bundle();
                            Context context = AppApplication.appContext;
                            EventReporter.report("", bundle1, "firebase_report", "");
                        }
                    } else {
                        Bundle bundle1 = new Bundle();
                        Context context = AppApplication.appContext;
                        EventReporter.report("", bundle1, "firebase_report", "");
                    }
                } else {
                    Bundle bundle1 = new Bundle();
                    Context context = AppApplication.appContext;
                    EventReporter.report("", bundle1, "firebase_report", "");
                }
            } else {
                Bundle bundle1 = new Bundle();
                Context context = AppApplication.appContext;
                EventReporter.report("", bundle1, "firebase_report", "");
            }
        } else {
            Bundle bundle1 = new Bundle();
            Context context = AppApplication.appContext;
            EventReporter.report("A_Subpay_show", bundle1, "firebase_report", "A_Subpay_show");
        }
        AnalyticsLogger.trackEvent("ln9xm6", null);
    }

    public final EntranceSource getPlanType() {
        return (EntranceSource) planType.getValue();
    }

    /**
     * Returns the first purchase with purchaseType 0 and purchaseSubsType 1. With no match it
     * returns a new LocalPurchase that is not in purchases, so setting fields on it does not
     * change the list.
     */
    public final LocalPurchase findYearPurchase() {
        Iterator iterator = ((Iterable) purchases).iterator();
        Object o;
        LocalPurchase purchase;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
            purchase = (LocalPurchase) o;
        } while (purchase.purchaseType != 0 || purchase.purchaseSubsType != 1);
        LocalPurchase found = (LocalPurchase) o;
        return found == null ? new LocalPurchase() : found;
    }

    /**
     * Same scan as findYearPurchase, but it matches purchaseSubsType 3.
     */
    public final LocalPurchase findLifetimePurchase() {
        Iterator iterator = ((Iterable) purchases).iterator();
        Object o;
        LocalPurchase purchase;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
            purchase = (LocalPurchase) o;
        } while (purchase.purchaseType != 0 || purchase.purchaseSubsType != 3);
        LocalPurchase found = (LocalPurchase) o;
        return found == null ? new LocalPurchase() : found;
    }

    /**
     * Each find call rescans purchases, so this reflects any details written since the last call.
     * Any throwable stops the remaining updates and is dropped. The tip uses the year purchase for
     * selectedPlan 0 and the lifetime purchase for any other value, unlike updatePlanSelection,
     * which ignores positions other than 0 and 1.
     */
    public final void updatePrices() {
        try {
            ((SearchBindingBase2) getBinding()).tvLifetimeTitle.setText(findLifetimePurchase().purchaseTitle);
            ((SearchBindingBase2) getBinding()).tvLifetimeDesc.setText(findLifetimePurchase().purchaseDes);
            TextView textView = ((SearchBindingBase2) getBinding()).tvLifetimePrice;
            I1.i price = findPriceDetail(findLifetimePurchase());
            // Holds only the tip price, and stays "----" when the chosen plan has no formatted
            // price.
            String pricePlanMonth = "----";
            String pricePlanWeek;
            if (price == null || (pricePlanWeek = price.a) == null) {
                pricePlanWeek = "----";
            }
            textView.setText(pricePlanWeek);
            ((SearchBindingBase2) getBinding()).tvYearTitle.setText(findYearPurchase().purchaseTitle);
            ((SearchBindingBase2) getBinding()).tvYearDesc.setText(findYearPurchase().purchaseDes);
            TextView textView2 = ((SearchBindingBase2) getBinding()).tvYearPrice;
            I1.i price2 = findPriceDetail(findYearPurchase());
            String yearPrice;
            if (price2 == null || (yearPrice = price2.a) == null) {
                yearPrice = "----";
            }
            textView2.setText(yearPrice);
            if (selectedPlan == 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                I1.i price3 = findPriceDetail(findYearPurchase());
                if (price3 != null) {
                    String formatted = price3.a;
                    if (formatted != null) {
                        pricePlanMonth = formatted;
                    }
                }
                ResidentJobScheduler.appendSpans(builder, " ".concat(pricePlanMonth), new Object[]{new ForegroundColorSpan(-1956818)});
                String string = getString(2131952264);
                ResidentJobScheduler.appendSpans(builder, string, new Object[]{new ForegroundColorSpan(-16314847)});
                ((SearchBindingBase2) getBinding()).tvPriceTip.setText(builder);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                I1.i price3 = findPriceDetail(findLifetimePurchase());
                if (price3 != null) {
                    String formatted = price3.a;
                    if (formatted != null) {
                        pricePlanMonth = formatted;
                    }
                }
                ResidentJobScheduler.appendSpans(builder, " ".concat(pricePlanMonth), new Object[]{new ForegroundColorSpan(-1956818)});
                String string = getString(2131952271);
                ResidentJobScheduler.appendSpans(builder, string, new Object[]{new ForegroundColorSpan(-16314847)});
                ((SearchBindingBase2) getBinding()).tvPriceTip.setText(builder);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new SubsActivityAction(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Removing the same lazy listener instance undoes the registration made in initView.
        super.onDestroy();
        Application application = BillingManager.application;
        ActivityHolder listener = (ActivityHolder) purchaseListener.getValue();
        BillingManager.listeners.remove(listener);
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    /** SubsActivityAction's name of superOnBackPressed. */
    public static final void callSuperOnBackPressed(SubsActivity activity) {
        superOnBackPressed(activity);
    }

    /** ClickListener's names: the plan picked, the two plans, the plan index, and the plan actions. */
    public final LocalPurchase getSelectedProduct() {
        return selectedPurchase;
    }

    public final void setSelectedProduct(LocalPurchase purchase) {
        selectedPurchase = purchase;
    }

    public final LocalPurchase firstPlanProduct() {
        return findYearPurchase();
    }

    public final LocalPurchase secondPlanProduct() {
        return findLifetimePurchase();
    }

    public final int getPlanIndex() {
        return selectedPlan;
    }

    public final void setPlanIndex(int index) {
        selectedPlan = index;
    }

    /**
     * Wrapper used by ClickListener, passing straight to updatePlanSelection.
     */
    public static final void highlightPlan(SubsActivity activity, int position) {
        updatePlanSelection(activity, position);
    }

    /**
     * Goes straight to startPurchase, so it logs checkout and launches billing rather than only
     * showing a price.
     */
    public static final void showProductPrice(SubsActivity activity, LocalPurchase purchase) {
        startPurchase(activity, purchase);
    }

    /**
     * Only runs the analytics in logWeekPayClick; no purchase is started here.
     */
    public static final void purchaseFirstPlan(SubsActivity activity) {
        logWeekPayClick(activity);
    }

    /**
     * Only runs the analytics in logLifetimePayClick; billing is started separately, through
     * startPurchase.
     */
    public static final void purchaseSecondPlan(SubsActivity activity) {
        logLifetimePayClick(activity);
    }
}
