/*
 * Routes ten kinds of two-argument UI callbacks through one Kotlin Lambda. The kind field picks
 * the branch of invoke, and target and extra are the two objects that branch captured, usually an
 * activity and its list adapter. Most branches take a list item and its adapter position, toggle
 * the item's selection or remove it from a backing list, and then notify the adapter so the row
 * redraws. Several branches also update a header count, a button or a select-all style flag. Kind
 * 8 collects coroutine context elements into an array, and kind 7 and the default open a file's
 * more-functions popup; every branch returns Unit.
 */
package app.edit;

import app.binding.ListItemWithHeaderBindingBase;
import app.binding.PdfViewerBaseBinding;
import app.filelist.FileListAdapter;
import app.filewatch.FileType;
import app.filewatch.FileUtils;
import app.image2pdf.ImagePathAdapter;
import app.photo.ui.PictureItemAdapter;
import app.photo.ui.PreviewThumbnailAdapter;
import app.photo.ui.UrlThumbnailAdapter;
import app.search.ui.FileInfoAdapter;
import app.pdf.helper.ActivityCompanion;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.database.SignatureItem;
import com.ixvoro.pdf.local.model.PictureItem;
import com.ixvoro.pdf.page.edit.SignatureActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity;
import com.ixvoro.pdf.page.merge.PDFMergeActivity;
import com.ixvoro.pdf.page.merge.PDFMergeConfirmActivity;
import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.ixvoro.pdf.page.photo.PicturePreviewActivity;
import com.ixvoro.pdf.page.search.FileActionActivity;
import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;
import com.ixvoro.pdf.popup.MoreFunctionPopup;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


import pdf.page.thumbnail.PageCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ActionLambda extends Lambda implements Function2 {
    /**
     * Branch selector for invoke. Values 0 through 8 have their own cases; any other value,
     * including negatives, runs the default Word2Pdf popup branch.
     */
    public final int kind;
    /**
     * The type this must have depends on kind: the activity for 0, 1, 3, 5, 7 and default, a
     * FileInfoAdapter for 2 and 6, a PictureItemAdapter for 4, and the destination
     * CoroutineContext array for 8. A mismatch fails with ClassCastException only when invoke
     * runs.
     */
    public final Object target;
    /**
     * The adapter for kinds 0, 1, 3, 5, 7 and default, the activity for 2, 4 and 6, and the
     * Ref.IntRef write index for 8.
     */
    public final Object extra;

    public ActionLambda(int i, Object obj, Object obj2) {
        super(2);
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    // Each kind is a separate two-argument callback sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.extra;
        switch (this.kind) {
            case 0:
                SignatureItem item = (SignatureItem) obj;
                int iIntValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                SignatureActivity signatureActivity = (SignatureActivity) obj3;
                boolean z = signatureActivity.editMode;
                SignatureAdapter signatureAdapter = (SignatureAdapter) obj4;
                // In edit mode a tap toggles the delete mark and keeps the toggled icon in step
                // with whether every signature is marked. Outside edit mode a tap makes a single
                // selection.
                if (z) {
                    item.setDeleteSelect(!item.isDeleteSelect());
                    signatureAdapter.notifyItemChanged(iIntValue);
                    // Unmarking any item while the icon is toggled flips it back. For example,
                    // with three of three marked, unmarking one reverts the icon.
                    if (!item.isDeleteSelect() && signatureActivity.iconToggled) {
                        SignatureActivity.toggleIcon(signatureActivity);
                    }
                    if (!signatureActivity.iconToggled && item.isDeleteSelect()) {
                        Iterable iterable = signatureActivity.signatures;
                        // The scan refreshes and returns at the first unmarked signature, so the
                        // icon flips only when none is left unmarked. An empty collection skips
                        // the loop and still flips it.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                if (!((SignatureItem) it.next()).isDeleteSelect()) {
                                    signatureAdapter.notifyDataSetChanged();
                                    return unit;
                                }
                            }
                        }
                        // Every signature is now marked for deletion.
                        SignatureActivity.toggleIcon(signatureActivity);
                    }
                } else {
                    // Every select flag is cleared before the tapped one is set, so this path
                    // leaves exactly one signature selected.
                    Iterator it2 = signatureActivity.signatures.iterator();
                    while (it2.hasNext()) {
                        ((SignatureItem) it2.next()).setSelect(false);
                    }
                    item.setSelect(true);
                }
                // A full refresh is needed because the clear loop or the icon change can alter
                // rows other than the tapped position.
                signatureAdapter.notifyDataSetChanged();
                break;
            case 1:
                String item2 = (String) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item2, "uri");
                int i = Image2PdfActivity.classInit;
                Image2PdfActivity image2PdfActivity = (Image2PdfActivity) obj3;
                // Removal is by URI value rather than by position, followed by a whole-list
                // refresh.
                image2PdfActivity.getImageList().remove(item2);
                ((ImagePathAdapter) obj4).notifyDataSetChanged();
                ListItemWithHeaderBindingBase listItemWithHeaderBindingBase = (ListItemWithHeaderBindingBase) image2PdfActivity.getBinding();
                String string = image2PdfActivity.getString(R.string.selected_count_format);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The subtitle count is the list size after removal minus one. For example, four
                // remaining entries display 3.
                listItemWithHeaderBindingBase.subtitleView.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(image2PdfActivity.getImageList().size() - 1)}, 1)));
                break;
            case 2:
                FileInfo item3 = (FileInfo) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item3, "item");
                // Toggles the tapped file and redraws only its row.
                item3.setSelect(!item3.isSelect());
                ((FileInfoAdapter) obj3).notifyItemChanged(iIntValue2);
                ActivityCompanion fontDirectoryWindows = PDFMergeActivity.sortTypeDelegate;
                PDFMergeActivity pDFMergeActivity = (PDFMergeActivity) obj4;
                // The selected count is recomputed over all adapter items, not adjusted by one, so
                // it holds whatever the previous state was. For example, 2 of 5 files selected
                // feeds 2 to both the label and syncMergeButtonEnabled.
                Iterable iterable2 = (Iterable) pDFMergeActivity.getAdapter().items;
                ArrayList arrayList = new ArrayList();
                for (Object obj5 : iterable2) {
                    if (((FileInfo) obj5).isSelect()) {
                        arrayList.add(obj5);
                    }
                }
                int size = arrayList.size();
                PdfViewerBaseBinding pdfViewerBaseBinding = (PdfViewerBaseBinding) pDFMergeActivity.getBinding();
                String string2 = pDFMergeActivity.getString(R.string.selected_files_format, Integer.valueOf(size));
                pdfViewerBaseBinding.countView.setText(string2);
                PDFMergeActivity.syncMergeButtonEnabled(pDFMergeActivity, size);
                break;
            case 3:
                FileInfo item4 = (FileInfo) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item4, "item");
                PDFMergeConfirmActivity pDFMergeConfirmActivity = (PDFMergeConfirmActivity) obj3;
                // The file is removed from pageList, the row at the tapped position is announced
                // as removed, and confirm is then synced from the new size. For example, removing
                // one of 3 passes 2.
                pDFMergeConfirmActivity.pageList.remove(item4);
                ((pdf.merge.ui.FileListAdapter) obj4).notifyItemRemoved(iIntValue3);
                pDFMergeConfirmActivity.syncConfirmEnabled(pDFMergeConfirmActivity.pageList.size());
                break;
            case 4:
                PictureItem item5 = (PictureItem) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item5, "item");
                // This follows the same two-step rule as the signature branch, using isSelectAll.
                // Unchecking clears select-all, and checking sets it only when no picture in the
                // folder list is unselected. An empty list also sets it.
                item5.setSelect(!item5.isSelect());
                ((PictureItemAdapter) obj3).notifyItemChanged(iIntValue4);
                boolean zIsSelect = item5.isSelect();
                AllPhotoActivity allPhotoActivity = (AllPhotoActivity) obj4;
                if (!zIsSelect && allPhotoActivity.isSelectAll) {
                    AllPhotoActivity.toggleSelectAll(allPhotoActivity);
                }
                if (!allPhotoActivity.isSelectAll && item5.isSelect()) {
                    ArrayList folderList = AllPhotoActivity.getFolderList(allPhotoActivity);
                    if (!(folderList instanceof Collection) || !folderList.isEmpty()) {
                        Iterator it3 = folderList.iterator();
                        while (it3.hasNext()) {
                            if (!((PictureItem) it3.next()).isSelect()) {
                                return unit;
                            }
                        }
                    }
                    AllPhotoActivity.toggleSelectAll(allPhotoActivity);
                }
                break;
            case 5:
                String string3 = (String) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(string3, "string");
                int i2 = PicturePreviewActivity.defaultPosition;
                PicturePreviewActivity picturePreviewActivity = (PicturePreviewActivity) obj3;
                // The URL is removed once by value, and the same position is then removed from
                // both the thumbnail strip and the pager adapter, so both views drop the same
                // index.
                picturePreviewActivity.getImageUrls().remove(string3);
                ((PreviewThumbnailAdapter) obj4).notifyItemRemoved(iIntValue5);
                ((UrlThumbnailAdapter) picturePreviewActivity.pagerAdapter.getValue()).notifyItemRemoved(iIntValue5);
                break;
            case 6:
                FileInfo item6 = (FileInfo) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item6, "item");
                item6.setSelect(!item6.isSelect());
                ((FileInfoAdapter) obj3).notifyItemChanged(iIntValue6);
                boolean zIsSelect2 = item6.isSelect();
                FileActionActivity fileActionActivity = (FileActionActivity) obj4;
                // This uses the same select-all pattern through isExpanded. A null list from
                // viewsLazy leaves the flag unchanged, while an empty list toggles it.
                if (!zIsSelect2 && fileActionActivity.isExpanded) {
                    FileActionActivity.toggleExpanded(fileActionActivity);
                }
                if (!fileActionActivity.isExpanded && item6.isSelect()) {
                    ArrayList arrayList2 = (ArrayList) fileActionActivity.viewsLazy.getValue();
                    if (arrayList2 != null) {
                        if (!arrayList2.isEmpty()) {
                            Iterator it4 = arrayList2.iterator();
                            while (it4.hasNext()) {
                                if (!((FileInfo) it4.next()).isSelect()) {
                                    return unit;
                                }
                            }
                        }
                        FileActionActivity.toggleExpanded(fileActionActivity);
                    }
                }
                break;
            case 7:
                FileInfo item7 = (FileInfo) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item7, "item");
                // The PDF flag comes from the file's extension through FileUtils and is passed to
                // the popup.
                boolean z2 = FileUtils.getFileType(FileUtils.getExtension(item7.getFilePath())) == FileType.PDF;
                SearchActivity searchActivity = (SearchActivity) obj3;
                MoreFunctionPopup more = new MoreFunctionPopup(searchActivity, item7, z2, false);
                SearchActivity searchActivity2 = (SearchActivity) obj3;
                FileListAdapter adapter = (FileListAdapter) obj4;
                // The callback gets the popup, file, activity, adapter and tapped position. It is
                // stored in iconStyle before showPopupWindow, so it is in place when the popup
                // opens.
                more.iconStyle = new PageCallback(more, item7, searchActivity2, adapter, iIntValue7, 2);
                more.showPopupWindow();
                break;
            case 8:
                // This branch has the shape of a fold step over a coroutine context: the Unit
                // accumulator is ignored and each element is written into the array. The caller
                // must size the array for every element, or the write throws
                // ArrayIndexOutOfBoundsException.
                Unit unit2 = (Unit) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(unit2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // Stores each element at the next free slot of the array.
                Ref.IntRef intRef = (Ref.IntRef) obj4;
                // The index is post-incremented: while element is 0, the context goes to slot 0
                // and the counter becomes 1 for the next call.
                int i3 = intRef.element;
                intRef.element = i3 + 1;
                ((CoroutineContext[]) obj3)[i3] = contextElement;
                break;
            default:
                FileInfo item8 = (FileInfo) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item8, "item");
                // This is the same popup flow as kind 7, but for the Word2Pdf screen, with 4
                // instead of 2 as the callback's last argument.
                boolean z3 = FileUtils.getFileType(FileUtils.getExtension(item8.getFilePath())) == FileType.PDF;
                Word2PdfActivity word2PdfActivity = (Word2PdfActivity) obj3;
                MoreFunctionPopup more2 = new MoreFunctionPopup(word2PdfActivity, item8, z3, false);
                Word2PdfActivity word2PdfActivity2 = (Word2PdfActivity) obj3;
                FileListAdapter adapter2 = (FileListAdapter) obj4;
                more2.iconStyle = new PageCallback(more2, item8, word2PdfActivity2, adapter2, iIntValue8, 4);
                more2.showPopupWindow();
                break;
        }
        return unit;
    }
}
