package touch;

import android.view.MotionEvent;
import android.view.View;

import com.ixvoro.pdf.page.photo.CameraActivity;

/** CameraActivity's preview touch listener (kind 1): pinches go to the zoom gesture detector. */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final CameraActivity activity;
    public final int kind;

    public PreviewTouchListener(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.scaleGestureDetector.onTouchEvent(event);
        return true;
    }
}
