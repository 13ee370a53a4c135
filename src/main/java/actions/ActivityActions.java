package actions;

import com.ixvoro.pdf.page.complete.ImportCompleteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** ImportCompleteActivity's back (mode 7): the default back, after the interstitial. */
public final class ActivityActions extends Lambda implements Function0 {
    public final ImportCompleteActivity activity;
    public final int mode;

    public ActivityActions(ImportCompleteActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ImportCompleteActivity.callSuperBackPressed(activity);
        return Unit.INSTANCE;
    }
}
