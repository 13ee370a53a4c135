/*
 * One click listener shared by many lists, which picks its action from the integer type code given
 * at construction. target is the object whose callback runs, and payload is the clicked item or
 * extra context. Each case casts both fields to the types it expects and null-checks them with
 * Kotlin Intrinsics. So a wrong pairing of code and arguments fails only when the view is clicked,
 * not when the listener is built. Codes 0 to 7 have their own branches, and any other value takes
 * the sort-type branch.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdPlace;

import app.ads.AdManager;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdShowCallback;

import fileaction.FileActionNavigator;

import com.ixvoro.pdf.page.file.AllFilesFragment;

import app.filelist.FileListAdapter;

import app.image2pdf.EditorState;

import app.photo.ui.PictureFolderAdapter;

import selection.LanguageAdapter;

import selection.ContentItemAdapter;

import app.filewatch.FileScanner;

import ui.ImageWithTextAdapter;

import ui.SortTypeAdapter;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.ImageWithAngle;
import com.ixvoro.pdf.local.model.ImageWithTextItem;
import com.ixvoro.pdf.local.model.LanguageItem;
import com.ixvoro.pdf.local.model.PictureFolder;
import com.ixvoro.pdf.local.model.SortTypeItem;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values outside 0 to 7 fall into the default sort-type branch.
     */
    public final int type;
    /**
     * The adapter, fragment or state object whose callback the chosen branch invokes. Its type
     * must match the type code.
     */
    public final Object target;
    /**
     * The clicked data item, or for codes 0 and 1 a view holder or an activity.
     */
    public final Object payload;

    public ClickHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // ItemAdapter attaches code 0 to each newly inflated item view, with its
            // ItemViewHolder as payload.
            case 0:
                ((ItemViewHolder) payload).getAdapterPosition();
                return;

            // Code 1 expects an AllFilesFragment as target and a FragmentActivity as payload. The
            // ad is shown from the fragment's own activity.
            case 1: {
                AllFilesFragment event = (AllFilesFragment) target;
                Intrinsics.checkNotNullParameter(event, "$this_runCatching");
                FragmentActivity activity = (FragmentActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                FragmentActivity activity2 = event.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                AdPlace adPlace = AdPlace.Extra;
                // onFinish opens the file action screen on the payload activity with a new
                // ArrayList copy of the scanner's new-file list.
                kotlin.jvm.functions.Function0 onFinish = () -> { FileActionNavigator.open(activity, new java.util.ArrayList(FileScanner.getInstance().getNewFiles()), true); return kotlin.Unit.INSTANCE; };
                Intrinsics.checkNotNullParameter(adPlace, "adPlace");
                // The same onFinish fills two of the callback slots, so either of those callbacks
                // leads to the same navigation.
                boolean success = AdManager.showAd(activity2, adPlace, null,
                        (AdShowCallback) onFinish::invoke, (AdShowCallback) onFinish::invoke,
                        null, null, null);
                // When showAd reports failure, navigation runs at once so the click still opens
                // the files.
                if (!success) {
                    onFinish.invoke();
                }
                return;
            }

            // Code 2 hands the clicked FileInfo to the file list adapter's onFileClick callback.
            case 2: {
                FileListAdapter fileListAdapter = (FileListAdapter) target;
                Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
                FileInfo item = (FileInfo) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                fileListAdapter.onFileClick.invoke(item);
                return;
            }

            // ItemAdapter attaches code 3 when it binds an item, with the EditorState and its
            // ImageWithAngle.
            case 3: {
                EditorState editorState = (EditorState) target;
                Intrinsics.checkNotNullParameter(editorState, "this$0");
                ImageWithAngle imageWithAngle = (ImageWithAngle) payload;
                Intrinsics.checkNotNullParameter(imageWithAngle, "$data");
                editorState.angleHandler.invoke(imageWithAngle);
                return;
            }

            case 4: {
                PictureFolderAdapter pictureFolderAdapter = (PictureFolderAdapter) target;
                Intrinsics.checkNotNullParameter(pictureFolderAdapter, "$this_runCatching");
                PictureFolder pictureFolder = (PictureFolder) payload;
                Intrinsics.checkNotNullParameter(pictureFolder, "$item");
                pictureFolderAdapter.clickListener.invoke(pictureFolder);
                return;
            }

            case 5: {
                LanguageAdapter adapter = (LanguageAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                LanguageItem item = (LanguageItem) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                String countryCode = item.getCountryCode();
                // The selection is stored before notifyDataSetChanged, so rebound rows already see
                // the new country code. Only after that is the outside callback told.
                adapter.selectedCountryCode = countryCode;
                adapter.notifyDataSetChanged();
                adapter.onLanguageClick.invoke(item);
                return;
            }

            // Codes 6 and 7 pass on only the item's content, not the ImageWithTextItem itself.
            case 6: {
                ContentItemAdapter holder = (ContentItemAdapter) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ImageWithTextItem imageWithTextItem = (ImageWithTextItem) payload;
                Intrinsics.checkNotNullParameter(imageWithTextItem, "$item");
                holder.onContentClick.invoke(imageWithTextItem.getContent());
                return;
            }

            case 7: {
                ImageWithTextAdapter imageWithTextAdapter = (ImageWithTextAdapter) target;
                Intrinsics.checkNotNullParameter(imageWithTextAdapter, "this$0");
                ImageWithTextItem imageWithTextItem = (ImageWithTextItem) payload;
                Intrinsics.checkNotNullParameter(imageWithTextItem, "$item");
                imageWithTextAdapter.onItemSelected.invoke(imageWithTextItem.getContent());
                return;
            }

            // Catches code 8 and any other unlisted code, and passes the sort item's content to
            // onSortSelected.
            default: {
                SortTypeAdapter sortTypeAdapter = (SortTypeAdapter) target;
                Intrinsics.checkNotNullParameter(sortTypeAdapter, "this$0");
                SortTypeItem sortTypeItem = (SortTypeItem) payload;
                Intrinsics.checkNotNullParameter(sortTypeItem, "$item");
                sortTypeAdapter.onSortSelected.invoke(sortTypeItem.getContent());
                return;
            }
        }
    }
}
