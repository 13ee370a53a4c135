/*
 * Loads the device's images for AllPhotoActivity as the body of a Kotlin coroutine. create copies
 * the task and attaches the coroutine scope, and invoke runs create and then invokeSuspend.
 * invokeSuspend queries the media store once. For each row it appends one photo item to the list
 * it was given and files the same image into the activity's folderMap by bucket name. The task
 * writes into both shared collections directly and never returns COROUTINE_SUSPENDED, so the
 * results are complete when it returns.
 */
package app.photo.ui;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixvoro.pdf.local.model.PictureFolder;
import com.ixvoro.pdf.local.model.PictureItem;
import com.ixvoro.pdf.local.model.PictureType;
import com.ixvoro.pdf.page.photo.AllPhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final AllPhotoActivity activity;
    /**
     * List owned by the caller; it is only appended to, never cleared, so running the task twice
     * over the same list adds each image twice.
     */
    public final ArrayList photoList;

    public PhotoLoadTask(AllPhotoActivity allPhotoActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = allPhotoActivity;
        this.photoList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoLoadTask task = new PhotoLoadTask(this.activity, this.photoList, continuation);
        task.coroutineScope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Reads all images from the media store, newest first, and groups them by bucket into the activity's folder map.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        AllPhotoActivity allPhotoActivity = this.activity;
        ArrayList arrayList = this.photoList;
        Cursor query = null;
        try {
            // Reads only the id and bucket columns of the three requested, sorted by date_added
            // descending, so the newest image comes first in the list and in each folder.
            query = allPhotoActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "bucket_display_name"}, null, null, "date_added DESC");
            if (query != null) {
                while (query.moveToNext()) {
                    long id = query.getLong(query.getColumnIndexOrThrow("_id"));
                    // The item URI is the images content URI with the row id appended; id 42 gives
                    // that URI followed by /42.
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                    String string = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                    String uri = withAppendedId.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    arrayList.add(new PictureItem(PictureType.Photo, uri, false));
                    HashMap folderMap = allPhotoActivity.folderMap;
                    // A bucket seen for the first time gets a new folder with this first, newest
                    // image as thumbnail, size 0 and a one-item list; later images of the same
                    // bucket take the else branch and are appended to that list.
                    if (string != null && !folderMap.containsKey(string)) {
                        Intrinsics.checkNotNull(string);
                        folderMap.put(string, new PictureFolder(string, uri, 0, kotlin.collections.CollectionsKt.arrayListOf(new PictureItem[]{new PictureItem(PictureType.Photo, uri, false)})));
                    } else {
                        // A null bucket looks up the null key, which this method never puts, so
                        // unless the map already holds one, such an image lands only in the flat
                        // list.
                        PictureFolder folder = (PictureFolder) folderMap.get(string);
                        if (folder != null) {
                            ArrayList arrayList2 = folder.getPictureItemList();
                            if (arrayList2 != null) {
                                arrayList2.add(new PictureItem(PictureType.Photo, uri, false));
                            }
                        }
                    }
                }
            }
            // The result is computed before closing so the cursor is closed on the normal path as
            // well as in the catch block.
            Object result = query != null ? Unit.INSTANCE : null;
            if (query != null) {
                query.close();
            }
            // The outcome as a Result value: Unit, or null when the query gave no cursor.
            return result;
        } catch (Throwable th) {
            if (query != null) {
                query.close();
            }
            // Any failure, including one from the query itself, is returned as a Result failure
            // instead of being thrown.
            return kotlin.ResultKt.createFailure(th);
        }
    }
}
