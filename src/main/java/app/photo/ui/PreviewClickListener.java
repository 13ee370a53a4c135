/*
 * Handles two kinds of tap in PreviewThumbnailAdapter, chosen by which constructor built the
 * listener. The (String, int) order makes type 0, which hands the tap to previewClickListener. The
 * (int, String) order makes type 1, which moves the thumbnail selection and then reports it.
 */
package app.photo.ui;

import android.view.View;

import app.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewThumbnailAdapter adapter;
    public final int position;
    public final String item;

    public PreviewClickListener(PreviewThumbnailAdapter previewThumbnailAdapter, int position, String str) {
        // Only the argument order tells the two constructors apart, so swapping position and item
        // at a call site changes the behavior without any compile error.
        this.type = 1;
        this.adapter = previewThumbnailAdapter;
        this.position = position;
        this.item = str;
    }

    public PreviewClickListener(PreviewThumbnailAdapter previewThumbnailAdapter, String str, int position) {
        this.type = 0;
        this.adapter = previewThumbnailAdapter;
        this.item = str;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String str = this.item;
        PreviewThumbnailAdapter previewThumbnailAdapter = this.adapter;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(previewThumbnailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$item");
                previewThumbnailAdapter.previewClickListener.invoke(str, Integer.valueOf(this.position));
                return;
            default:
                Intrinsics.checkNotNullParameter(previewThumbnailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$item");
                Intrinsics.checkNotNull(view);
                // Taps that ViewUtils.isFastClick flags as too quick are ignored.
                if (!ViewUtils.isFastClick(view)) {
                    int oldPos = previewThumbnailAdapter.selectedPosition;
                    int newPos = this.position;
                    // Tapping the already selected thumbnail does nothing; otherwise both rows are
                    // rebound around the change, so with selection 2 a tap on 5 redraws rows 2 and
                    // 5 and only row 5 shows the select icon.
                    if (oldPos != newPos) {
                        previewThumbnailAdapter.notifyItemChanged(oldPos);
                        previewThumbnailAdapter.selectedPosition = newPos;
                        previewThumbnailAdapter.notifyItemChanged(newPos);
                        // itemClickListener is called only after the selection has changed, and
                        // receives the new position.
                        previewThumbnailAdapter.itemClickListener.invoke(str, Integer.valueOf(newPos));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
