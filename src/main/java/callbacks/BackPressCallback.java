package callbacks;

import com.ixvoro.pdf.page.photo.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** CameraActivity's back action (kind 11): the default back handling, once the back ad is done. */
public final class BackPressCallback extends Lambda implements Function0 {
    public final CameraActivity activity;
    public final int kind;

    public BackPressCallback(CameraActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CameraActivity.invokeSuperBackPressed(activity);
        return Unit.INSTANCE;
    }
}
