package app.edit;

import com.ixvoro.pdf.page.edit.SignatureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SignatureActivity's lazy list adapter (kind 1): the "add" entry opens the drawing screen, a
 * tap on a signature selects it (or marks it in delete mode).
 */
public final class SignatureAdapterFactory extends Lambda implements Function0 {
    public final SignatureActivity activity;
    public final int kind;

    public SignatureAdapterFactory(SignatureActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SignatureAdapter adapter = new SignatureAdapter(activity);
        adapter.emptyProvider = (Function0<Object>) () -> {
            activity.pickerLauncher.launch(null);
            return Unit.INSTANCE;
        };
        adapter.selectionListener = new ActionLambda(0, activity, adapter);
        return adapter;
    }
}
