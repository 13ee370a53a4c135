package settings;

import com.ixvoro.pdf.page.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** SettingActivity's lambdas: 0 makes the settings list adapter, 1 runs the default back. */
public final class SettingLambda extends Lambda implements Function0 {
    public final SettingActivity activity;
    public final int mode;

    public SettingLambda(SettingActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 0) {
            return new SettingAdapter(activity);
        }
        SettingActivity.performDefaultBack(activity);
        return Unit.INSTANCE;
    }
}
