/*
 * Function0 whose result depends on its action code, each case acting on one SubsActivity. Code 0
 * does nothing, 1 builds the four-language adapter, 2 resolves the entrance source from the launch
 * intent, and 3 wraps the activity in an ActivityHolder. Any other code runs the default back
 * handling and logs the close event. Callers must cast the returned Object to the type their code
 * produces.
 */
package app.ui.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.iap.SubsActivity;

import app.ads.AnalyticsLogger;
import app.prefs.PrefsHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SubsActivityAction extends Lambda implements Function0 {
    public final int action;
    public final SubsActivity activity;

    public SubsActivityAction(SubsActivity subsActivity, int i) {
        super(0);
        this.action = i;
        this.activity = subsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SubsActivity subsActivity = this.activity;
        switch (this.action) {
            case 0:
                subsActivity.getClass();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(subsActivity, "context");
                String[] strArr = new String[4];
                strArr[0] = subsActivity.getString(R.string.en_name);
                Intrinsics.checkNotNullExpressionValue(strArr[0], "getString(...)");
                strArr[1] = subsActivity.getString(R.string.tw_name);
                Intrinsics.checkNotNullExpressionValue(strArr[1], "getString(...)");
                strArr[2] = subsActivity.getString(R.string.jp_name);
                Intrinsics.checkNotNullExpressionValue(strArr[2], "getString(...)");
                strArr[3] = subsActivity.getString(R.string.ko_name);
                Intrinsics.checkNotNullExpressionValue(strArr[3], "getString(...)");
                // Rows keep array order, so they appear as en, tw, jp, ko.
                LanguageAdapter languageAdapter = new LanguageAdapter(CollectionsKt.arrayListOf(strArr), R.layout.item_language, -1, -1);
                // Both callbacks are set, even though each does nothing, so LongClickAction's
                // unguarded invoke always has a target.
                languageAdapter.onItemClick = new SubsActivityAction(subsActivity, 0);
                languageAdapter.onItemLongClick = new ReturnUnitFunction(0);
                return languageAdapter;
            case 2:
                // With no entrance extra the source defaults to StartApp; an extra that names no
                // EntranceSource constant makes valueOf throw IllegalArgumentException.
                String stringExtra = subsActivity.getIntent().getStringExtra("entrance");
                if (stringExtra == null) {
                    stringExtra = "StartApp";
                }
                return EntranceSource.valueOf(stringExtra);
            case 3:
                return new ActivityHolder(subsActivity);
            default:
                // The back navigation runs first, then the close event is logged.
                SubsActivity.callSuperOnBackPressed(subsActivity);
                Bundle bundle = new Bundle();
                Context context = AppApplication.appContext;
                AnalyticsLogger.logAnalyticsEvent("A_Subpay_close", bundle, "firebase_report", "A_Subpay_close");
                // Lazily opens the app_sp preferences file the first time any caller needs it;
                // mode 0 is Context.MODE_PRIVATE.
                if (PrefsHolder.sharedPreferences == null) {
                    PrefsHolder.sharedPreferences = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                }
                SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
                Intrinsics.checkNotNull(sharedPreferences);
                sharedPreferences.getString("uscrol", "");
                return unit;
        }
    }
}
