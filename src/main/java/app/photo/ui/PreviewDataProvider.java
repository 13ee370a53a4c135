/*
 * Supplies data or an adapter for PicturePreviewActivity, picked by type. Type 0 returns the
 * "image_url" string list from the launching intent. Type 1 returns a UrlThumbnailAdapter, and any
 * other value a PreviewThumbnailAdapter with both callbacks set. Both adapters are built over the
 * activity's getImageUrls list.
 */
package app.photo.ui;

import Q8.PhotoItemCallback;

import com.ixvoro.pdf.page.photo.PicturePreviewActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewDataProvider extends Lambda implements Function0 {
    public final int type;
    public final PicturePreviewActivity activity;

    public PreviewDataProvider(PicturePreviewActivity picturePreviewActivity, int type) {
        super(0);
        this.type = type;
        this.activity = picturePreviewActivity;
    }

    @Override
    public final Object invoke() {
        PicturePreviewActivity picturePreviewActivity = this.activity;
        switch (this.type) {
            case 0:
                ArrayList arrayList = picturePreviewActivity.getIntent().getStringArrayListExtra("image_url");
                // A missing extra yields a new empty list instead of null, so callers need no null
                // check.
                return arrayList == null ? new ArrayList<>() : arrayList;
            case 1:
                int defaultPosition = PicturePreviewActivity.defaultPosition;
                ArrayList data = picturePreviewActivity.getImageUrls();
                Intrinsics.checkNotNullParameter(data, "data");
                return new UrlThumbnailAdapter(data, 2131558515, -1, -1);
            default:
                int defaultPosition2 = PicturePreviewActivity.defaultPosition;
                ArrayList data2 = picturePreviewActivity.getImageUrls();
                Intrinsics.checkNotNullParameter(data2, "data");
                PreviewThumbnailAdapter adapter = new PreviewThumbnailAdapter(data2, 2131558516, -1, -1);
                PhotoItemCallback listener = new PhotoItemCallback(picturePreviewActivity, 8);
                // itemClickListener receives thumbnail selections and previewClickListener
                // receives remove-icon taps, as PreviewThumbnailAdapter binds them.
                adapter.itemClickListener = listener;
                app.edit.ActionLambda listener2 = new app.edit.ActionLambda(5, picturePreviewActivity, adapter);
                adapter.previewClickListener = listener2;
                return adapter;
        }
    }
}
