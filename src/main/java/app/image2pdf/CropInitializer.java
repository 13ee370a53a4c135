/*
 * Supplies the crop screen's lazily built values and actions from one Function0 class, with $id
 * picking the branch: the aspect ratio adapter, the save and back actions, a fresh cache file URI,
 * and the source image path from the intent. Each instance keeps its activity, so every invocation
 * reads the activity's current state.
 */
package app.image2pdf;

import android.net.Uri;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.OutputSizeItem;
import com.ixvoro.pdf.page.image2pdf.CropActivity;
import java.io.File;

public final class CropInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final CropActivity this$0;

    public CropInitializer(CropActivity cropActivity, int i) {
        super(0);
        this.$id = i;
        this.this$0 = cropActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Each ratio is width over height, so 9:16 is 9/16 = 0.5625 and 4:3 is 4/3 ≈
                // 1.3333334.
                OutputSizeAdapter outputSizeAdapter = new OutputSizeAdapter(kotlin.collections.CollectionsKt.arrayListOf(new OutputSizeItem[]{new OutputSizeItem(R.drawable.ic__16_9, "9:16", 0.5625f), new OutputSizeItem(R.drawable.ic__1_1, "1:1", 1.0f), new OutputSizeItem(R.drawable.ic__3_4, "3:4", 0.75f), new OutputSizeItem(R.drawable.ic__4_3, "4:3", 1.3333334f), new OutputSizeItem(R.drawable.ic__16_9, "16:9", 1.7777778f)}), R.layout.item_crop_aspect_ratio, -1, -1);
                // Index 0 marks the 9:16 entry as selected when the list is first bound.
                outputSizeAdapter.selectedIndex = 0;
                outputSizeAdapter.clickListener = new app.filelist.HomeTabsCallback(this.this$0, 1);
                return outputSizeAdapter;
            case 1:
                CropActivity.saveCroppedImage(this.this$0);
                return kotlin.Unit.INSTANCE;
            case 2:
                CropActivity.callSuperBackPressed(this.this$0);
                return kotlin.Unit.INSTANCE;
            case 3:
                // The file name is the current time in milliseconds, so calls made in different
                // milliseconds get different files in the cache directory.
                return Uri.fromFile(new File(this.this$0.getCacheDir(), System.currentTimeMillis() + ".jpg"));
            default:
                // A missing "path" extra yields an empty string rather than null.
                String stringExtra = this.this$0.getIntent().getStringExtra("path");
                return stringExtra == null ? "" : stringExtra;
        }
    }
}
