/*
 * Lazily supplies the image edit screen's values and actions by $id: an EditorState with a
 * selection handler, a programmatic click on the next button, the plain and the handled back
 * press, the "image_url" intent list, and the page list built from bannerConfig with every angle
 * starting at zero.
 */
package app.image2pdf;

import app.binding.BannerBindingBase;
import app.callback.EditActionLambda;

import com.ixvoro.pdf.local.model.ImageWithAngle;
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageEditSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final ImageEditActivity this$0;

    public ImageEditSource(ImageEditActivity imageEditActivity, int i) {
        super(0);
        this.$id = i;
        this.this$0 = imageEditActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ImageEditActivity imageEditActivity = this.this$0;
        switch (this.$id) {
            case 0:
                EditorState editorState = new EditorState();
                editorState.selectionHandler = new EditActionLambda(this.this$0, 5);
                return editorState;
            case 1:
                int i = ImageEditActivity.defaultIndex;
                ((BannerBindingBase) imageEditActivity.getBinding()).nextText.callOnClick();
                return unit;
            case 2:
                ImageEditActivity.callSuperBackPressed(imageEditActivity);
                return unit;
            case 3:
                // Case 2 is passed in as the action that performs the plain back press.
                app.back.BackPressHandler.handle(imageEditActivity, new ImageEditSource(imageEditActivity, 2));
                return unit;
            case 4:
                ArrayList<String> stringArrayListExtra = imageEditActivity.getIntent().getStringArrayListExtra("image_url");
                return stringArrayListExtra == null ? new ArrayList() : stringArrayListExtra;
            default:
                Iterable iterable = (ArrayList) imageEditActivity.bannerConfig.getValue();
                // Uses the source's size as the initial capacity, or 10 when the source is not a
                // Collection.
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(size);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // A null path throws here, so bannerConfig must hold only non-null strings.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    arrayList.add(new ImageWithAngle(str, 0.0f));
                }
                // A new mutable list is returned, so adding or removing pages does not change
                // bannerConfig's list.
                return kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        }
    }
}
