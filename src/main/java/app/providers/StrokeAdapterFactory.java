package app.providers;

import app.edit.SignatureAddCallback;
import app.edit.StrokeAdapter;

import com.ixvoro.pdf.page.edit.SignatureAddActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** SignatureAddActivity's lazy colour list (kind 8): a picked colour becomes the pen's. */
public final class StrokeAdapterFactory extends Lambda implements Function0 {
    public final SignatureAddActivity activity;
    public final int kind;

    public StrokeAdapterFactory(SignatureAddActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        StrokeAdapter adapter = new StrokeAdapter();
        adapter.callback = new SignatureAddCallback(activity, 0);
        return adapter;
    }
}
