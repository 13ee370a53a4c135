package K8;

import app.binding.ActivityAllPhotoBinding;
import app.photo.ui.PictureItemAdapter;

import com.ixvoro.pdf.local.model.PictureFolder;
import com.ixvoro.pdf.local.model.PictureItem;
import com.ixvoro.pdf.page.photo.AllPhotoActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * AllPhotoActivity's folder choice (kind 9), a callback the build merged under this name: the
 * grid shows that folder's pictures under its name, and the folder panel closes.
 */
public final class FolderChosenCallback extends Lambda implements Function1 {
    public final AllPhotoActivity activity;
    public final int kind;

    public FolderChosenCallback(AllPhotoActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        PictureFolder folder = (PictureFolder) argument;
        ((ActivityAllPhotoBinding) activity.getBinding()).folderTitle.setText(folder.getFolderName());
        ArrayList shownItems = AllPhotoActivity.getFolderList(activity);
        shownItems.clear();
        PictureFolder storedFolder = activity.folderMap.get(folder.getFolderName());
        ArrayList<PictureItem> folderItems;
        // An unknown folder, or one with a null item list, shows an empty list.
        if (storedFolder == null || (folderItems = storedFolder.getPictureItemList()) == null) {
            folderItems = new ArrayList<>();
        }
        shownItems.addAll(folderItems);
        ((PictureItemAdapter) activity.photoAdapter$delegate.getValue()).setItems(shownItems);
        AllPhotoActivity.animateCollapse(activity);
        return Unit.INSTANCE;
    }
}
