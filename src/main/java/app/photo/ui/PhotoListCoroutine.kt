package app.photo.ui

import com.ixvoro.pdf.local.model.PictureItem
import com.ixvoro.pdf.page.photo.AllPhotoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's pictures off the main thread (PhotoLoadTask), then shows them: the "all
 * pictures" folder gets every one, newest first, and the grid shows that folder behind a camera
 * entry.
 */
suspend fun loadPhotos(activity: AllPhotoActivity, photoList: ArrayList<PictureItem>) {
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, PhotoLoadTask(activity, photoList, null) as suspend CoroutineScope.() -> Any?)
    activity.folderMap[activity.getString(2131951651)]?.let { all ->
        all.pictureItemList.addAll(photoList)
        all.thumbnailImage = photoList.firstOrNull()?.imageUrl ?: ""
    }
    @Suppress("UNCHECKED_CAST")
    val pictures = AllPhotoActivity.getFolderList(activity) as ArrayList<PictureItem>
    pictures.addAll(photoList)
    (activity.`folderAdapter$delegate`.value as PictureFolderAdapter).setItems(activity.folderMap.values.toList())
    (activity.`photoAdapter$delegate`.value as PictureItemAdapter).setDataWithCamera(pictures)
}
