package actions;

import androidx.fragment.app.FragmentActivity;

import app.filelist.HomeFragment;
import app.filelist.OpenOrDeleteAction;
import app.filelist.RenameFileAction;
import app.filewatch.FileType;
import app.filewatch.FileUtils;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.DeleteConfirmPopup;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import launcher.ActivityLauncher;

import pdf.page.thumbnail.PageCallback;

/**
 * The home list's file menu. As the list's more-click (file, row) it opens a MoreFunctionPopup for
 * the file; the popup hands the title id of the entry picked back to a handler made for that file,
 * which runs it for the HomeFragment: rename, save a copy, details, share or delete. A PDF's other
 * entries (edit, merge, split, set or remove password, print) run as on the search screen.
 */
public final class FileActionHandler extends Lambda implements Function1, Function2 {
    public final int kind;
    public final HomeFragment fragment;
    public final FileInfo fileInfo;
    public final MoreFunctionPopup more;

    public FileActionHandler(HomeFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.fileInfo = null;
        this.more = null;
    }

    public FileActionHandler(HomeFragment fragment, FileInfo fileInfo, MoreFunctionPopup more) {
        super(1);
        this.kind = 3;
        this.fragment = fragment;
        this.fileInfo = fileInfo;
        this.more = more;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        FileInfo info = (FileInfo) item;
        boolean isPdf = FileUtils.getFileType(FileUtils.getExtension(info.getFilePath())) == FileType.PDF;
        MoreFunctionPopup more = new MoreFunctionPopup(this.fragment.requireActivity(), info, isPdf, false);
        more.iconStyle = new FileActionHandler(this.fragment, info, more);
        more.showPopupWindow();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object titleId) {
        int id = ((Number) titleId).intValue();
        FragmentActivity activity = this.fragment.requireActivity();
        if (id == 2131951867 || id == 2131952157) {
            // Rename in place, or save a copy under the name entered.
            SetFileNamePopup popup = new SetFileNamePopup(activity, this.fileInfo.getFilePath());
            popup.callback = new RenameFileAction(popup, this.fileInfo, this.fragment, id == 2131951867 ? 0 : 1);
            popup.showPopupWindow();
        } else if (id == 2131951862) {
            new DetailFilePopup(activity, this.fileInfo).showPopupWindow();
        } else if (id == 2131951870) {
            ActivityLauncher.shareFile(activity, this.fileInfo.getFilePath());
        } else if (id == 2131951861) {
            DeleteConfirmPopup popup = new DeleteConfirmPopup(activity);
            popup.cancelAction = new OpenOrDeleteAction(this.fileInfo, this.fragment, 1);
            popup.showPopupWindow();
        } else {
            new PageCallback(this.more, this.fileInfo, activity, null, 0, 2).invoke(titleId);
        }
        return Unit.INSTANCE;
    }
}
