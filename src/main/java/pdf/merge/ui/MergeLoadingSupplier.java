/*
 * Lazy values for PDFMergeLoadingActivity chosen by kind: the item list from the intent, the
 * "path" string extra, or the progress animator.
 */
package pdf.merge.ui;

import android.animation.ValueAnimator;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import progress.ProgressListener;

import app.image2pdf.SineInterpolator;

import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity;

import java.util.ArrayList;

public final class MergeLoadingSupplier extends Lambda implements Function0 {
    public final PDFMergeLoadingActivity activity;
    public final int kind;

    public MergeLoadingSupplier(PDFMergeLoadingActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override // functions.UnitCallback
    public final Object invoke() {
        ArrayList arrayListExtra;
        switch (this.kind) {
            case 0:
                Intent intent = this.activity.getIntent();
                if (intent == null || (arrayListExtra = intent.getParcelableArrayListExtra("list_data")) == null) {
                    arrayListExtra = null;
                }
                // Falls back to a fresh empty list, so callers never receive null here.
                return arrayListExtra == null ? new ArrayList() : arrayListExtra;
            case 1:
                String stringExtra = this.activity.getIntent().getStringExtra("path");
                // A missing "path" extra yields an empty string.
                return stringExtra == null ? "" : stringExtra;
            default:
                ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                PDFMergeLoadingActivity loadingActivity = this.activity;
                // Runs from 0 to 100 over 500 ms per entry, with a floor of 3000 ms: 4 entries
                // give 3000 ms and 10 entries give 5000 ms.
                animator.setDuration(Math.max(3000, ((ArrayList) loadingActivity.loadingAnimLazy.getValue()).size() * 500));
                animator.setInterpolator(new SineInterpolator(1));
                // Each animated value goes to a ProgressListener bound to the activity.
                animator.addUpdateListener(new ProgressListener(loadingActivity, 3));
                return animator;
        }
    }
}
