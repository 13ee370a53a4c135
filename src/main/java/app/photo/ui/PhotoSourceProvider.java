/*
 * Supplies one of three results for AllPhotoActivity, picked by type. Type 0 builds the folder
 * list adapter, type 1 runs the activity's base back-press handling, and any other value builds
 * the photo grid adapter. Both adapter branches set their click callbacks before returning, so the
 * adapter is ready to attach.
 */
package app.photo.ui;

import K8.FolderChosenCallback;

import Q8.PhotoItemCallback;

import com.ixvoro.pdf.page.photo.AllPhotoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoSourceProvider extends Lambda implements Function0 {
    public final int type;
    public final AllPhotoActivity activity;

    public PhotoSourceProvider(AllPhotoActivity allPhotoActivity, int type) {
        super(0);
        this.type = type;
        this.activity = allPhotoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AllPhotoActivity activity = this.activity;
                Collection valuesCollection = activity.folderMap.values();
                Intrinsics.checkNotNullExpressionValue(valuesCollection, "<get-values>(...)");
                // toList copies the map's values as they are now, so folders added to folderMap
                // later do not reach this adapter.
                List urlList = kotlin.collections.CollectionsKt.toList(valuesCollection);
                // The two -1 arguments fill the header and footer layout id slots.
                PictureFolderAdapter adapter = new PictureFolderAdapter(urlList, 2131558502, -1, -1);
                FolderChosenCallback listener = new FolderChosenCallback(activity, 9);
                adapter.clickListener = listener;
                return adapter;
            case 1:
                AllPhotoActivity.invokeSuperBackPressed(this.activity);
                // Unit is returned because Function0 must produce a value.
                return Unit.INSTANCE;
            default:
                AllPhotoActivity activity2 = this.activity;
                ArrayList list = AllPhotoActivity.getFolderList(activity2);
                Intrinsics.checkNotNullParameter(list, "urlList");
                PictureItemAdapter adapter2 = new PictureItemAdapter(list);
                // selectListener receives taps on the camera entry and previewListener receives
                // taps on photo rows, as PictureItemAdapter binds them.
                PhotoItemCallback listener2 = new PhotoItemCallback(activity2, 7);
                adapter2.selectListener = listener2;
                app.edit.ActionLambda listener3 = new app.edit.ActionLambda(4, adapter2, activity2);
                adapter2.previewListener = listener3;
                return adapter2;
        }
    }
}
