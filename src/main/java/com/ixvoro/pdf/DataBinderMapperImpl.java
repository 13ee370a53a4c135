/*
 * Turns Android layout resource ids into data-binding objects for inflated views. A static table
 * maps each of 65 R.layout ids to a number from 1 to 65. b switches on that number, compares the
 * root view's tag with the expected "layout/<name>_0" string (three layouts also accept a
 * "layout-land/" tag) and returns the matching binding, or throws when the tag differs. Four item
 * layouts build their binding inline: gather child views, construct, reset dirty flags, store the
 * binding on the view and call E. c repeats the id and tag checks for an array of roots, and
 * collectDependencies supplies one more mapper.
 */
package com.ixvoro.pdf;

import text.TextUtil;

import app.binding.ActivityLoadingBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityMergeConfirmBinding;
import app.binding.ActivityNotifyOpenBinding;
import app.binding.ActivityNotifyPermissionBinding;
import app.binding.ActivityPdfCryptBinding;
import app.binding.BannerPageBinding;
import app.binding.CameraPreviewBinding;
import app.binding.CommentListBinding;
import app.binding.CropEditorBinding;
import app.binding.DrawBoardBinding;
import app.binding.EditorBinding;
import app.binding.FragmentAllFilesBinding;
import app.binding.FragmentFileListBinding;
import app.binding.FrameItemBinding;
import app.binding.ImageCropBinding;
import app.binding.InfoItemBinding;
import app.binding.InputFormBinding;
import app.binding.ItemFunctionBinding;
import app.binding.ItemPdfPageBinding;
import app.binding.ItemPdfThumbnailBinding;
import app.binding.ItemSettingBinding;
import app.binding.ItemSortBinding;
import app.binding.LayoutRootBinding;
import app.binding.ListBinding;
import app.binding.ListItemBinding;
import app.binding.ListItemBinding2;
import app.binding.ListItemWithHeaderBinding;
import app.binding.LoadingPageBinding;
import app.binding.LottieBinding;
import app.binding.NativeAdViewBinding;
import app.binding.NativeThumbnailBinding;
import app.binding.PagerLayoutBinding;
import app.binding.PageItemBinding2;
import app.binding.PageItemBinding3;
import app.binding.PdfViewerBinding;
import app.binding.PdfViewerBinding2;
import app.binding.PhotoItemBinding;
import app.binding.TitleBinding;
import app.binding.ToolbarBinding;
import app.binding.PdfItemBinding;
import app.binding.ThumbnailItemBinding;
import app.binding.TwoTextBinding;
import app.binding.FiveTextBinding;
import app.binding.ScrollDetailBinding;
import app.binding.EmptyStateBinding;
import app.binding.GridItemBinding;
import app.binding.ThumbnailItemBinding2;
import app.binding.ToolsPanelBinding;
import app.binding.ThumbnailTextBinding;
import app.binding.TwoTextBinding2;
import app.binding.EditTextBinding;
import app.binding.FormFieldBinding;
import app.binding.SearchBarBinding;
import app.binding.SearchFormBinding;
import app.binding.ListHeaderBinding;
import app.binding.ProgressRectItemBinding;
import app.binding.RecyclerGridBinding;
import app.binding.RecyclerPagerBinding;
import app.binding.ScrollPageBinding;
import app.binding.SearchBinding;
import app.binding.SearchPanelBinding;
import app.binding.SearchPanelLegacyBinding;
import app.binding.SearchViewBinding;
import app.binding.SettingsScrollBinding;
import app.binding.TextTripleBinding;
import app.binding.ToolbarBinding;
import app.binding.TopBarBinding;
import app.binding.WebProgressBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.pdfview.PinchZoomRecyclerView;
import com.ixvoro.pdf.view.CustomVerticalSeekBar;
import com.ixvoro.pdf.view.drawboard.view.DrawBoardView;
import com.ixvoro.pdf.view.stickeview.StickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding runtime calls this with a layout id and one or more root views. It keeps no
 * state besides the static LAYOUT_IDS table, so one instance can serve any number of calls. Adding
 * a layout takes two matching edits: a put in the static block, and a case in b with the same
 * number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Sized for the 65 entries put below. Keys are R.layout ids and values are the case numbers
     * used by b. SparseIntArray.get returns 0 for a key that was never put. Every stored value is
     * at least 1, so a result of 0 means the layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(65);

    static {
        // Values run from 1 to 65 with no gaps or repeats, one per layout. Each must equal the
        // case label in b that builds that layout's binding. Renumbering one entry without its
        // case would send that layout to the wrong binding or to a tag error. For example,
        // activity_crop maps to 5, and case 5 expects the tag "layout/activity_crop_0".
        LAYOUT_IDS.put(R.layout.activity_all_photo, 1);
        LAYOUT_IDS.put(R.layout.activity_browser, 2);
        LAYOUT_IDS.put(R.layout.activity_camera, 3);
        LAYOUT_IDS.put(R.layout.activity_complete, 4);
        LAYOUT_IDS.put(R.layout.activity_crop, 5);
        LAYOUT_IDS.put(R.layout.activity_doc_view, 6);
        LAYOUT_IDS.put(R.layout.activity_file_action, 7);
        LAYOUT_IDS.put(R.layout.activity_guide, 8);
        LAYOUT_IDS.put(R.layout.activity_image_2_pdf, 9);
        LAYOUT_IDS.put(R.layout.activity_image_edit, 10);
        LAYOUT_IDS.put(R.layout.activity_import_complete, 11);
        LAYOUT_IDS.put(R.layout.activity_language, 12);
        LAYOUT_IDS.put(R.layout.activity_language_guide, 13);
        LAYOUT_IDS.put(R.layout.activity_loading, 14);
        LAYOUT_IDS.put(R.layout.activity_main, 15);
        LAYOUT_IDS.put(R.layout.activity_merge_confirm, 16);
        LAYOUT_IDS.put(R.layout.activity_notify_open, 17);
        LAYOUT_IDS.put(R.layout.activity_notify_permission, 18);
        LAYOUT_IDS.put(R.layout.activity_pdf_crypt, 19);
        LAYOUT_IDS.put(R.layout.activity_pdf_edit, 20);
        LAYOUT_IDS.put(R.layout.activity_pdf_merge, 21);
        LAYOUT_IDS.put(R.layout.activity_pdf_split, 22);
        LAYOUT_IDS.put(R.layout.activity_pdf_split_info, 23);
        LAYOUT_IDS.put(R.layout.activity_pdf_viewer, 24);
        LAYOUT_IDS.put(R.layout.activity_permission, 25);
        LAYOUT_IDS.put(R.layout.activity_permission_window, 26);
        LAYOUT_IDS.put(R.layout.activity_picture_preview, 27);
        LAYOUT_IDS.put(R.layout.activity_print, 28);
        LAYOUT_IDS.put(R.layout.activity_scanning, 29);
        LAYOUT_IDS.put(R.layout.activity_search, 30);
        LAYOUT_IDS.put(R.layout.activity_setting, 31);
        LAYOUT_IDS.put(R.layout.activity_signature, 32);
        LAYOUT_IDS.put(R.layout.activity_signature_add, 33);
        LAYOUT_IDS.put(R.layout.activity_splash, 34);
        LAYOUT_IDS.put(R.layout.activity_split_confirm, 35);
        LAYOUT_IDS.put(R.layout.activity_subs, 36);
        LAYOUT_IDS.put(R.layout.activity_titlebar, 37);
        LAYOUT_IDS.put(R.layout.activity_tool, 38);
        LAYOUT_IDS.put(R.layout.activity_word2pdf, 39);
        LAYOUT_IDS.put(R.layout.fragment_all_files, 40);
        LAYOUT_IDS.put(R.layout.fragment_file_list, 41);
        LAYOUT_IDS.put(R.layout.item_function, 42);
        LAYOUT_IDS.put(R.layout.item_pdf_page, 43);
        LAYOUT_IDS.put(R.layout.item_pdf_thumbnail, 44);
        LAYOUT_IDS.put(R.layout.item_setting, 45);
        LAYOUT_IDS.put(R.layout.item_sort, 46);
        LAYOUT_IDS.put(R.layout.item_split_thumbnail, 47);
        LAYOUT_IDS.put(R.layout.layout_nav_big, 48);
        LAYOUT_IDS.put(R.layout.layout_nav_small, 49);
        LAYOUT_IDS.put(R.layout.pdf_rendererview, 50);
        LAYOUT_IDS.put(R.layout.popup_add_widget, 51);
        LAYOUT_IDS.put(R.layout.popup_background_run, 52);
        LAYOUT_IDS.put(R.layout.popup_create_files, 53);
        LAYOUT_IDS.put(R.layout.popup_create_guide_files, 54);
        LAYOUT_IDS.put(R.layout.popup_delete_confirm, 55);
        LAYOUT_IDS.put(R.layout.popup_detaik_file, 56);
        LAYOUT_IDS.put(R.layout.popup_exit_app, 57);
        LAYOUT_IDS.put(R.layout.popup_more_function, 58);
        LAYOUT_IDS.put(R.layout.popup_rate_us, 59);
        LAYOUT_IDS.put(R.layout.popup_save_page, 60);
        LAYOUT_IDS.put(R.layout.popup_set_default_open, 61);
        LAYOUT_IDS.put(R.layout.popup_set_file_name, 62);
        LAYOUT_IDS.put(R.layout.popup_set_password, 63);
        LAYOUT_IDS.put(R.layout.popup_skip_page, 64);
        LAYOUT_IDS.put(R.layout.popup_sort, 65);
    }

    /**
     * Gives the data-binding library the other mappers to consult besides this one. The list holds
     * exactly one, and a new list is built on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The mapper from androidx.databinding.library.baseAdapters is written with its full path
        // because it has the same simple name, DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single root view. The layout id is first translated through
     * LAYOUT_IDS, and an id not in the table yields null without touching the view. For a known
     * id, the view's tag must be present and must equal one of the tag strings listed for that
     * case, or an exception is thrown.
     */
    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // 0 when layoutId was never put into LAYOUT_IDS.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of unhandled layouts may
            // carry any tag, or none.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag fails here instead of falling through to a
                // null result.
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 65 either returns a binding or throws. Control therefore
            // reaches the final return null only when the lookup gave 0.
            switch(localizedLayoutId) {
                // Each case accepts only the exact tag string for its layout. equals is called on
                // the literal, so a tag of another type, such as an Integer, fails the match and
                // leads to the exception.
                case  1: {
                    if ("layout/activity_all_photo_0".equals(tag)) {
                        return new RecyclerGridBinding(view);
                    }
                    // The message is built by TextUtil.concat from the received tag and a text
                    // naming the expected layout, so the failure shows which tag arrived.
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_all_photo is invalid. Received: "));
                }
                case  2: {
                    if ("layout/activity_browser_0".equals(tag)) {
                        return new WebProgressBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_browser is invalid. Received: "));
                }
                case  3: {
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new CameraPreviewBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_camera is invalid. Received: "));
                }
                // The binding class is chosen by this case, not by the layout's name:
                // activity_complete, number 4, yields a CropEditorBinding.
                case  4: {
                    if ("layout/activity_complete_0".equals(tag)) {
                        return new CropEditorBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_complete is invalid. Received: "));
                }
                case  5: {
                    if ("layout/activity_crop_0".equals(tag)) {
                        return new ImageCropBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_crop is invalid. Received: "));
                }
                case  6: {
                    if ("layout/activity_doc_view_0".equals(tag)) {
                        return new TopBarBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_doc_view is invalid. Received: "));
                }
                case  7: {
                    if ("layout/activity_file_action_0".equals(tag)) {
                        return new PageItemBinding3(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_file_action is invalid. Received: "));
                }
                case  8: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new PagerLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_guide is invalid. Received: "));
                }
                case  9: {
                    if ("layout/activity_image_2_pdf_0".equals(tag)) {
                        return new ListItemWithHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_image_2_pdf is invalid. Received: "));
                }
                case  10: {
                    if ("layout/activity_image_edit_0".equals(tag)) {
                        return new BannerPageBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_image_edit is invalid. Received: "));
                }
                case  11: {
                    if ("layout/activity_import_complete_0".equals(tag)) {
                        return new PhotoItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_import_complete is invalid. Received: "));
                }
                case  12: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new CommentListBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_language is invalid. Received: "));
                }
                case  13: {
                    if ("layout/activity_language_guide_0".equals(tag)) {
                        return new FrameItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_language_guide is invalid. Received: "));
                }
                // Cases 14 to 19 and 40 to 46 use binding classes named after their layouts, and
                // the rest do not. For example, activity_pdf_merge (21) yields PdfViewerBinding
                // while activity_pdf_viewer (24) yields PdfViewerBinding2. Check the switch, not
                // the class name, to see which type a caller receives.
                case  14: {
                    if ("layout/activity_loading_0".equals(tag)) {
                        return new ActivityLoadingBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_loading is invalid. Received: "));
                }
                case  15: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_main is invalid. Received: "));
                }
                case  16: {
                    if ("layout/activity_merge_confirm_0".equals(tag)) {
                        return new ActivityMergeConfirmBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_merge_confirm is invalid. Received: "));
                }
                case  17: {
                    if ("layout/activity_notify_open_0".equals(tag)) {
                        return new ActivityNotifyOpenBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_notify_open is invalid. Received: "));
                }
                case  18: {
                    if ("layout/activity_notify_permission_0".equals(tag)) {
                        return new ActivityNotifyPermissionBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_notify_permission is invalid. Received: "));
                }
                case  19: {
                    if ("layout/activity_pdf_crypt_0".equals(tag)) {
                        return new ActivityPdfCryptBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_pdf_crypt is invalid. Received: "));
                }
                // Here, as in every case, a tag mismatch throws IllegalArgumentException. That is
                // a narrower type than the RuntimeException thrown for a missing tag, so a caller
                // catching IllegalArgumentException sees only mismatches.
                case  20: {
                    if ("layout/activity_pdf_edit_0".equals(tag)) {
                        return new SearchPanelBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_pdf_edit is invalid. Received: "));
                }
                case  21: {
                    if ("layout/activity_pdf_merge_0".equals(tag)) {
                        return new PdfViewerBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_pdf_merge is invalid. Received: "));
                }
                case  22: {
                    if ("layout/activity_pdf_split_0".equals(tag)) {
                        return new SearchPanelLegacyBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_pdf_split is invalid. Received: "));
                }
                case  23: {
                    if ("layout/activity_pdf_split_info_0".equals(tag)) {
                        return new ListBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_pdf_split_info is invalid. Received: "));
                }
                case  24: {
                    if ("layout/activity_pdf_viewer_0".equals(tag)) {
                        return new PdfViewerBinding2(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_pdf_viewer is invalid. Received: "));
                }
                case  25: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new TextTripleBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_permission is invalid. Received: "));
                }
                case  26: {
                    if ("layout/activity_permission_window_0".equals(tag)) {
                        return new LayoutRootBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_permission_window is invalid. Received: "));
                }
                case  27: {
                    if ("layout/activity_picture_preview_0".equals(tag)) {
                        return new RecyclerPagerBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_picture_preview is invalid. Received: "));
                }
                case  28: {
                    if ("layout/activity_print_0".equals(tag)) {
                        return new SearchBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_print is invalid. Received: "));
                }
                case  29: {
                    if ("layout/activity_scanning_0".equals(tag)) {
                        return new LottieBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_scanning is invalid. Received: "));
                }
                case  30: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new SearchViewBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_search is invalid. Received: "));
                }
                case  31: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ListItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_setting is invalid. Received: "));
                }
                case  32: {
                    if ("layout/activity_signature_0".equals(tag)) {
                        return new PageItemBinding2(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_signature is invalid. Received: "));
                }
                case  33: {
                    if ("layout/activity_signature_add_0".equals(tag)) {
                        return new DrawBoardBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_signature_add is invalid. Received: "));
                }
                case  34: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ProgressRectItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_splash is invalid. Received: "));
                }
                case  35: {
                    if ("layout/activity_split_confirm_0".equals(tag)) {
                        return new ListItemBinding2(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_split_confirm is invalid. Received: "));
                }
                case  36: {
                    if ("layout/activity_subs_0".equals(tag)) {
                        return new ScrollPageBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_subs is invalid. Received: "));
                }
                case  37: {
                    if ("layout/activity_titlebar_0".equals(tag)) {
                        return new InfoItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_titlebar is invalid. Received: "));
                }
                case  38: {
                    if ("layout/activity_tool_0".equals(tag)) {
                        return new SettingsScrollBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_tool is invalid. Received: "));
                }
                case  39: {
                    if ("layout/activity_word2pdf_0".equals(tag)) {
                        return new InputFormBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for activity_word2pdf is invalid. Received: "));
                }
                case  40: {
                    if ("layout/fragment_all_files_0".equals(tag)) {
                        return new FragmentAllFilesBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for fragment_all_files is invalid. Received: "));
                }
                case  41: {
                    if ("layout/fragment_file_list_0".equals(tag)) {
                        return new FragmentFileListBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for fragment_file_list is invalid. Received: "));
                }
                case  42: {
                    if ("layout/item_function_0".equals(tag)) {
                        return new ItemFunctionBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_function is invalid. Received: "));
                }
                // Unlike the one-argument constructors elsewhere, this case assembles the binding
                // here. Cases 44, 47 and 50 follow the same steps in the same order, so check a
                // change to one against the others.
                case  43: {
                    if ("layout/item_pdf_page_0".equals(tag)) {
                        // D receives the root, the number of views to collect and the class's
                        // sViewsWithIds table. The count 3 is one past the highest index read
                        // below (0 to 2). The returned array is cast position by position, so each
                        // index must keep naming a view of the cast type, or a ClassCastException
                        // results.
                        Object[] views = ViewDataBinding.D(view, 3, ItemPdfPageBinding.sViewsWithIds);
                        // The arguments follow the constructor's parameter order: views[0] as the
                        // FrameLayout, views[1] as the ImageView and views[2] as the ProgressBar.
                        ItemPdfPageBinding pageBinding = new ItemPdfPageBinding(view, (FrameLayout) views[0], (ImageView) views[1],
                                (ProgressBar) views[2]);
                        // -1L sets all 64 flag bits. The value is replaced by 1L below, before E
                        // runs.
                        pageBinding.mDirtyFlags = -1L;
                        // Clears the tag on the binding's frameLayout view. This happens after the
                        // root's tag has already been read and matched at the top of b.
                        pageBinding.frameLayout.setTag(null);
                        // attach the binding to its root view
                        view.setTag(2131361988, pageBinding);
                        // The flag is written while holding the binding's own monitor, after the
                        // binding is stored on the view and before E is called.
                        synchronized (pageBinding) {
                            pageBinding.mDirtyFlags = 1L;
                        }
                        // E is called last, once the fields, flags and view tag are all in place.
                        pageBinding.E();
                        return pageBinding;
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdf_page is invalid. Received: "));
                }
                case  44: {
                    if ("layout/item_pdf_thumbnail_0".equals(tag)) {
                        // Count 5 covers indices 0 to 4. The array order differs from the
                        // constructor order: views[2] is passed last as a plain View, while
                        // views[3] and views[4] fill the ProgressBar and TextView slots.
                        // Reordering sViewsWithIds means updating these indices.
                        Object[] views = ViewDataBinding.D(view, 5, ItemPdfThumbnailBinding.sViewsWithIds);
                        ItemPdfThumbnailBinding thumbnailBinding = new ItemPdfThumbnailBinding(view, (FrameLayout) views[0],
                                (ImageView) views[1], (ProgressBar) views[3], (TextView) views[4], (View) views[2]);
                        thumbnailBinding.mDirtyFlags = -1L;
                        // The following View.setTag(int, Object) call requires its int key to be
                        // an id from the app's resources. Android rejects framework or
                        // package-less keys with IllegalArgumentException, so the literal key must
                        // stay a valid resource id.
                        thumbnailBinding.frameLayout.setTag(null);
                        // attach the binding to its root view
                        view.setTag(2131361988, thumbnailBinding);
                        // Same reset, attach and flag write as in case 43, in the same order.
                        synchronized (thumbnailBinding) {
                            thumbnailBinding.mDirtyFlags = 1L;
                        }
                        // As in case 43, E runs only after the binding is stored on the root view
                        // under the resource-id key.
                        thumbnailBinding.E();
                        return thumbnailBinding;
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdf_thumbnail is invalid. Received: "));
                }
                case  45: {
                    if ("layout/item_setting_0".equals(tag)) {
                        return new ItemSettingBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_setting is invalid. Received: "));
                }
                case  46: {
                    if ("layout/item_sort_0".equals(tag)) {
                        return new ItemSortBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_sort is invalid. Received: "));
                }
                case  47: {
                    if ("layout/item_split_thumbnail_0".equals(tag)) {
                        // Count 6 covers indices 0 to 5. The binding built for
                        // item_split_thumbnail is a LoadingPageBinding, and its sViewsWithIds
                        // table is the one passed.
                        Object[] views = ViewDataBinding.D(view, 6, LoadingPageBinding.sViewsWithIds);
                        // Two ImageViews are taken, views[3] before views[1]. Swapping them would
                        // give each constructor slot the other image view with no cast error to
                        // reveal it, because both share the same type.
                        LoadingPageBinding splitBinding = new LoadingPageBinding(view, (ConstraintLayout) views[0],
                                (ImageView) views[3], (ImageView) views[1], (ProgressBar) views[4], (TextView) views[5],
                                (View) views[2]);
                        splitBinding.mDirtyFlags = -1L;
                        // In this class the cleared field is constraintLayout, which matches the
                        // type cast from views[0].
                        splitBinding.constraintLayout.setTag(null);
                        // attach the binding to its root view
                        view.setTag(2131361988, splitBinding);
                        // The flag is again set to 1L under the binding's monitor before E,
                        // replacing the -1L written just after construction.
                        synchronized (splitBinding) {
                            splitBinding.mDirtyFlags = 1L;
                        }
                        splitBinding.E();
                        return splitBinding;
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_split_thumbnail is invalid. Received: "));
                }
                // Cases 48 to 65 cover the navigation and popup layouts. Apart from the landscape
                // variants, each uses a one-argument constructor, like the early cases.
                case  48: {
                    if ("layout/layout_nav_big_0".equals(tag)) {
                        return new NativeAdViewBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for layout_nav_big is invalid. Received: "));
                }
                case  49: {
                    if ("layout/layout_nav_small_0".equals(tag)) {
                        return new NativeThumbnailBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for layout_nav_small is invalid. Received: "));
                }
                case  50: {
                    if ("layout/pdf_rendererview_0".equals(tag)) {
                        // This is the largest inline case. Count 8 covers indices 0 to 7, cast to
                        // CardView, ConstraintLayout, DrawBoardView, PinchZoomRecyclerView,
                        // RecyclerView, CustomVerticalSeekBar, StickerView and TextView.
                        Object[] views = ViewDataBinding.D(view, 8, EditorBinding.sViewsWithIds);
                        // The constructor takes views 4, 0, 2, 1, 7, 6, 3, 5 in that order. Only
                        // the third argument, views[2], sits at its own array position, so each
                        // cast must follow EditorBinding's constructor signature, not the array
                        // order.
                        EditorBinding rendererBinding = new EditorBinding(view, (CardView) views[4],
                                (ConstraintLayout) views[0], (DrawBoardView) views[2], (PinchZoomRecyclerView) views[1],
                                (RecyclerView) views[7], (CustomVerticalSeekBar) views[6], (StickerView) views[3],
                                (TextView) views[5]);
                        // rootLayout is the field cleared in this class. Otherwise the steps match
                        // case 43.
                        rendererBinding.mDirtyFlags = -1L;
                        rendererBinding.rootLayout.setTag(null);
                        // attach the binding to its root view
                        view.setTag(2131361988, rendererBinding);
                        // As in the other inline cases, the flag becomes 1L under the binding's
                        // monitor before E is called.
                        synchronized (rendererBinding) {
                            rendererBinding.mDirtyFlags = 1L;
                        }
                        rendererBinding.E();
                        return rendererBinding;
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for pdf_rendererview is invalid. Received: "));
                }
                case  51: {
                    if ("layout/popup_add_widget_0".equals(tag)) {
                        return new TitleBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_add_widget is invalid. Received: "));
                }
                case  52: {
                    if ("layout/popup_background_run_0".equals(tag)) {
                        return new ToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_background_run is invalid. Received: "));
                }
                case  53: {
                    if ("layout/popup_create_files_0".equals(tag)) {
                        return new PdfItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_create_files is invalid. Received: "));
                }
                case  54: {
                    if ("layout/popup_create_guide_files_0".equals(tag)) {
                        return new ThumbnailItemBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_create_guide_files is invalid. Received: "));
                }
                case  55: {
                    if ("layout/popup_delete_confirm_0".equals(tag)) {
                        return new TwoTextBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_delete_confirm is invalid. Received: "));
                }
                // popup_detaik_file has two layout variants, and both tags are accepted for the
                // same layout id. A tag under layout-land selects ScrollDetailBinding, and the
                // default tag selects FiveTextBinding.
                case  56: {
                    if ("layout-land/popup_detaik_file_0".equals(tag)) {
                        return new ScrollDetailBinding(view);
                    }
                    if ("layout/popup_detaik_file_0".equals(tag)) {
                        return new FiveTextBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_detaik_file is invalid. Received: "));
                }
                case  57: {
                    if ("layout/popup_exit_app_0".equals(tag)) {
                        return new EmptyStateBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_exit_app is invalid. Received: "));
                }
                // Here the default tag is tested first, the reverse of case 56. The order does not
                // change the result, because the two strings differ.
                case  58: {
                    if ("layout/popup_more_function_0".equals(tag)) {
                        return new GridItemBinding(view);
                    }
                    if ("layout-land/popup_more_function_0".equals(tag)) {
                        return new ThumbnailItemBinding2(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_more_function is invalid. Received: "));
                }
                case  59: {
                    if ("layout/popup_rate_us_0".equals(tag)) {
                        return new ToolsPanelBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_rate_us is invalid. Received: "));
                }
                case  60: {
                    if ("layout/popup_save_page_0".equals(tag)) {
                        return new ThumbnailTextBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_save_page is invalid. Received: "));
                }
                case  61: {
                    if ("layout/popup_set_default_open_0".equals(tag)) {
                        return new TwoTextBinding2(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_set_default_open is invalid. Received: "));
                }
                case  62: {
                    if ("layout/popup_set_file_name_0".equals(tag)) {
                        return new EditTextBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_set_file_name is invalid. Received: "));
                }
                case  63: {
                    if ("layout/popup_set_password_0".equals(tag)) {
                        return new FormFieldBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_set_password is invalid. Received: "));
                }
                // popup_skip_page gets the same two-variant check: SearchBarBinding for the
                // default layout and SearchFormBinding for the landscape one. Callers must handle
                // either type.
                case  64: {
                    if ("layout/popup_skip_page_0".equals(tag)) {
                        return new SearchBarBinding(view);
                    }
                    if ("layout-land/popup_skip_page_0".equals(tag)) {
                        return new SearchFormBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_skip_page is invalid. Received: "));
                }
                // Last entry, matching the final put of 65 in the static block.
                case  65: {
                    if ("layout/popup_sort_0".equals(tag)) {
                        return new ListHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for popup_sort is invalid. Received: "));
                }
            }
        }
        // Reached only when LAYOUT_IDS had no entry for layoutId. No tag is inspected on this
        // path.
        return null;
    }

    /**
     * Handles a layout whose content is given as several root views. An empty array returns null
     * before any lookup. For a known id, the first view's tag must be non-null, or a
     * RuntimeException is thrown. No binding is constructed in this method, and views after the
     * first are not read.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // Guards views[0] below. Without this check, an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same translation as in b, so 0 again means the id is not handled.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both the unknown-id path and a known id with a tagged first view end here.
        return null;
    }
}
