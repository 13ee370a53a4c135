package app.docview.actions;

import functions.SingleArgCallback;

import utils.FileUtils;
import utils.ToastUtils;

import concurrency.CoroutineBuilders;

import android.app.Activity;

import androidx.lifecycle.P_2;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import java.io.File;

import core.UnitResult;

import results.ResultUtils;

import launchers.ActivityLauncher;

import notifications.NotificationLayoutFactory;

public final class MoreFunctionMenuHandler extends lambdas.LambdaBase implements SingleArgCallback {
    public final int mode;
    public final DocViewActivity activity;
    public final MoreFunctionPopup popup;

    public MoreFunctionMenuHandler(SetFileNamePopup setFileNamePopup, MoreFunctionPopup moreFunctionPopup, DocViewActivity docViewActivity) {
        super(1);
        this.mode = 0;
        this.popup = moreFunctionPopup;
        this.activity = docViewActivity;
    }

    public MoreFunctionMenuHandler(DocViewActivity docViewActivity, MoreFunctionPopup moreFunctionPopup) {
        super(1);
        this.mode = 1;
        this.activity = docViewActivity;
        this.popup = moreFunctionPopup;
    }

    @Override // functions.SingleArgCallback
    public final Object invoke(Object obj) {
        UnitResult unitResult = UnitResult.INSTANCE;
        MoreFunctionPopup popup = this.popup;
        DocViewActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Rename the file to the entered name in its current folder
                String newName = (String) obj;
                try {
                    String filePath = popup.fileInfo.getFilePath();
                    File file = new File(filePath);
                    String parent = file.getParent();
                    File renamedFile = new File(parent, newName);
                    if (renamedFile.exists()) {
                        ToastUtils.show(activity.getString(2131952235));
                    } else {
                        FileUtils.rename(file, renamedFile);
                        CoroutineBuilders.launch(P_2.f(activity), null, null, new RenameFileTask(renamedFile, file, popup, null), 3);
                    }
                } catch (Throwable e) {
                    ResultUtils.wrapFailure(e);
                }
                return unitResult;
            }
            default: {
                int itemId = ((Number) obj).intValue();
                if (itemId == 2131951865) {
                    DocViewActivity.runMenuAction(activity);
                } else if (itemId != 2131951871) {
                    if (itemId == 2131951862) {
                        FileInfo fileInfo = popup.fileInfo;
                        new DetailFilePopup(activity, fileInfo).show();
                    } else if (itemId == 2131951870) {
                        Activity context = popup.context;
                        ActivityLauncher.openFile(context, popup.fileInfo.getFilePath());
                    } else if (itemId == 2131951864) {
                        NotificationLayoutFactory.create(activity.actionContext, popup.fileInfo);
                    } else if (itemId == 2131952157) {
                        Activity context = popup.context;
                        String filePath = popup.fileInfo.getFilePath();
                        SetFileNamePopup setFileNamePopup = new SetFileNamePopup(context, filePath);
                        setFileNamePopup.onConfirm = new MoreFunctionMenuHandler(setFileNamePopup, popup, activity);
                        setFileNamePopup.show();
                    } else if (itemId == 2131951762) {
                        int current = DocViewActivity.currentMode;
                        FileInfo info = activity.getFileInfo();
                        String fileName = info.getFileName();
                        SetFileNamePopup setFileNamePopup = new SetFileNamePopup(activity, fileName);
                        setFileNamePopup.onConfirm = new OpenDocumentAction(activity, 3);
                        setFileNamePopup.show();
                    }
                }
                return unitResult;
            }
        }
    }
}
