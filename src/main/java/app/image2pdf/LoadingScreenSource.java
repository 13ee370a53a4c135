/*
 * Lazily supplies the PDF loading screen's output name, its image list and a progress animator,
 * chosen by $id; missing intent extras become an empty string or an empty list.
 */
package app.image2pdf;

import android.animation.ValueAnimator;

import app.anim.AnimatorUpdateHandler;
import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity;

import java.util.ArrayList;

public final class LoadingScreenSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final Image2PDFLoadingActivity this$0;

    public LoadingScreenSource(Image2PDFLoadingActivity image2PDFLoadingActivity, int i) {
        super(0);
        this.$id = i;
        this.this$0 = image2PDFLoadingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                String stringExtra = this.this$0.getIntent().getStringExtra("name");
                return stringExtra == null ? "" : stringExtra;
            case 1:
                ArrayList<String> stringArrayListExtra = this.this$0.getIntent().getStringArrayListExtra("image_url");
                return stringArrayListExtra == null ? new ArrayList() : stringArrayListExtra;
            default:
                // Animates an integer from 0 to 100, which the update handler receives on each
                // frame.
                ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
                // The duration is 500 ms per image with a 3 second floor: 4 images give 3000 ms
                // and 10 images give 5000 ms.
                ofInt.setDuration(Math.max(3000, ((ArrayList) this.this$0.firstLazy.getValue()).size() * 500));
                ofInt.setInterpolator(new SineInterpolator(0));
                ofInt.addUpdateListener(new AnimatorUpdateHandler(this.this$0, 2));
                return ofInt;
        }
    }
}
