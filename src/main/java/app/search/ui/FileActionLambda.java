package app.search.ui;

import D2.ToastUtils;

import M8.CoroutineBuilders;

import android.content.Intent;

import androidx.lifecycle.P_2;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.search.FileActionActivity;
import com.ixvoro.pdf.popup.DeleteConfirmPopup;

import D8.LambdaBase;
import C8.NoArgCallback;
import D8.Checks;
import i2.ItemClickLambda;
import p8.UnitResult;
import z.ResultUtils;

import java.io.File;
import java.util.ArrayList;

public final class FileActionLambda extends LambdaBase implements NoArgCallback {
    public final int variant;
    public final FileActionActivity activity;

    public FileActionLambda(final FileActionActivity activity, final int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    public FileActionLambda(DeleteConfirmPopup popup, FileActionActivity activity) {
        super(0);
        this.variant = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final FileActionActivity activity3 = this.activity;
                ArrayList list2 = (ArrayList) activity3.fileList.getValue();
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                final FileInfoAdapter adapter = new FileInfoAdapter(list2);
                adapter.itemClickListener = new ItemClickLambda(6, adapter, activity3);
                return adapter;
            }
            case 1: {
                final FileActionActivity activity2 = this.activity;
                try {
                    final ArrayList value2 = (ArrayList) activity2.fileList.getValue();
                    ArrayList list;
                    if (value2 != null) {
                        list = new ArrayList();
                        for (final Object next : value2) {
                            if (((FileInfo) next).isSelect()) {
                                list.add(next);
                            }
                        }
                    }
                    else {
                        list = null;
                    }
                    if (list != null && !list.isEmpty()) {
                        final ArrayList value3 = (ArrayList) activity2.fileList.getValue();
                        if (value3 != null) {
                            value3.removeAll(list);
                        }
                        for (final Object next : list) {
                            final String filePath = ((FileInfo) next).getFilePath();
                            Checks.checkParameter(filePath, "filePath");
                            try {
                                final File file = new File(filePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            catch (Throwable t) {
                                ResultUtils.logError(t);
                            }
                        }
                        CoroutineBuilders.launch(P_2.f(activity2), null, null, new DeleteFilesCoroutine(list, null), 3);
                        ((FileInfoAdapter) activity2.adapterLiveData.getValue()).notifyDataSetChanged();
                    }
                    else {
                        ToastUtils.show(activity2.getString(2131952135));
                    }
                }
                catch (Throwable t2) {
                    ResultUtils.logError(t2);
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                final Intent intent2 = this.activity.getIntent();
                Object value;
                if (intent2 != null) {
                    value = intent2.getParcelableArrayListExtra("list_data");
                }
                else {
                    value = null;
                }
                return value;
            }
            case 3: {
                FileActionActivity.handleAction(this.activity);
                return UnitResult.INSTANCE;
            }
            default: {
                final Intent intent = this.activity.getIntent();
                boolean showAds = false;
                if (intent != null) {
                    showAds = intent.getBooleanExtra("show_ad", false);
                }
                return showAds;
            }
        }
    }
}
