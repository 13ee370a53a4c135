/*
 * Lazily supplies the image-to-PDF screen's pieces by $id: case 0 adds images through the
 * activity, case 1 builds the thumbnail adapter with its footer and click handlers, and the
 * default reads the "image_url" list from the intent, or an empty list when it is absent.
 */
package app.image2pdf;

import app.edit.ActionLambda;
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity;

import java.util.ArrayList;

public final class Image2PdfSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int $id;

    public final Image2PdfActivity activity;

    public Image2PdfSource(Image2PdfActivity activity, int id) {
        super(0);
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                Image2PdfActivity.addImages(this.activity);
                return kotlin.Unit.INSTANCE;
            case 1:
                int i = Image2PdfActivity.defaultCount;
                ArrayList list = this.activity.getImageList();
                // Placeholder entry for the footer item.
                list.add("");
                ImagePathAdapter imagePathAdapter = new ImagePathAdapter(list);
                // The footer provider runs case 0 of this class, which calls addImages on the same
                // activity.
                imagePathAdapter.footerProvider = new Image2PdfSource(this.activity, 0);
                imagePathAdapter.itemClickHandler = new ActionLambda(1, this.activity, imagePathAdapter);
                return imagePathAdapter;
            default:
                ArrayList<String> stringArrayListExtra = this.activity.getIntent().getStringArrayListExtra("image_url");
                return stringArrayListExtra == null ? new ArrayList() : stringArrayListExtra;
        }
    }
}
