package Q8;

import app.binding.RecyclerPagerBaseBinding;

import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.ixvoro.pdf.page.photo.PicturePreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument (item, position) callbacks of the photo screens, chosen by kind: 7, the camera
 * entry of AllPhotoActivity, asks for the camera permission (the camera opens once granted); 8,
 * a thumbnail of PicturePreviewActivity, pages the preview to that position.
 */
public final class PhotoItemCallback extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public PhotoItemCallback(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        switch (kind) {
            case 7:
                ((AllPhotoActivity) target).pickerLauncher.launch("android.permission.CAMERA");
                break;
            default:
                PicturePreviewActivity activity = (PicturePreviewActivity) target;
                ((RecyclerPagerBaseBinding) activity.getBinding()).viewPager.setCurrentItem(((Number) position).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
