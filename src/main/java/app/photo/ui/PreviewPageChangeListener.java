/*
 * Keeps the highlighted thumbnail in step with the ViewPager2 page shown in
 * PicturePreviewActivity.
 */
package app.photo.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.pdf.page.photo.PicturePreviewActivity;

public final class PreviewPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PicturePreviewActivity activity;

    public PreviewPageChangeListener(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        int defaultPosition = PicturePreviewActivity.defaultPosition;
        PreviewThumbnailAdapter adapter = (PreviewThumbnailAdapter) this.activity.thumbnailAdapter.getValue();
        int oldPos = adapter.selectedPosition;
        // Same update as a thumbnail tap but without calling itemClickListener; moving from page 1
        // to page 3 rebinds rows 1 and 3.
        if (oldPos != position) {
            adapter.notifyItemChanged(oldPos);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        }
    }
}
