package app.anim;

import android.animation.ValueAnimator;
import android.content.Intent;

import app.binding.ImageTextBinding;
import app.filewatch.FileType;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.complete.CompleteActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity;

import java.io.File;

/**
 * The image-to-PDF loading screen's progress (kind 2): shows the percentage, and at 100 opens the
 * result page for the written PDF (which records it, so home lists it once). A PDF that could not
 * be written only closes the screen.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Image2PDFLoadingActivity activity;
    public final int kind;

    public AnimatorUpdateHandler(Image2PDFLoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        ((ImageTextBinding) activity.getBinding()).textView.setText(value + "%");
        if (value < 100 || activity.isFinishing()) {
            return;
        }
        File file = new File((String) activity.secondLazy.getValue());
        if (file.exists()) {
            FileInfo fileInfo = new FileInfo(0L, file.getAbsolutePath(), file.getName(), file.length(), FileType.PDF, file.lastModified(), file.lastModified(),
                    false, false, false, false);
            activity.startActivity(new Intent(activity, CompleteActivity.class).putExtra("fileInfo", (java.io.Serializable) fileInfo));
        }
        activity.finish();
    }
}
