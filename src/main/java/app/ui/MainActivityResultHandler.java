package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.core.ResultUtils;
import app.core.Unit;
import app.launch.ActivityCompanion;
import app.navigation.ActivityLauncher;
import app.runtime.Checks;
import app.support.ResultSupport;

import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;
import com.ixvoro.pdf.page.photo.CameraActivity;

import java.util.ArrayList;

public final class MainActivityResultHandler implements ActivityResultCallback {
    public final MainActivity activity;
    public final int requestType;

    public MainActivityResultHandler(MainActivity mainActivity, int type) {
        this.requestType = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.requestType) {
            case 0:
                Boolean isGranted = (Boolean) obj;
                ActivityCompanion companion = MainActivity.companion;
                MainActivity this$0 = this.activity;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNull(isGranted);
                if (isGranted.booleanValue()) {
                    ActivityLauncher.launch(this$0, CameraActivity.class);
                    if (this$0.getViewModel().finishAfterCamera) {
                        AdManager adManager = AdManager.INSTANCE;
                        AdManager.showAd$default(this$0, AdPlace.Finish, null, null, null, null, null, null, 252);
                    }
                }
                this$0.getViewModel().finishAfterCamera = false;
                break;
            default:
                MainActivity mainActivity = this.activity;
                ActivityResult aVar = (ActivityResult) obj;
                ActivityCompanion companion2 = MainActivity.companion;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Checks.checkNotNullParameter(aVar, "result");
                if (aVar.resultCode == -1) {
                    Intent intent2 = aVar.data;
                    if (intent2 != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        ClipData clipData = intent2.getClipData();
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i = 0; i < itemCount; i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                arrayList.add(uri.toString());
                            }
                        } else {
                            Uri data = intent2.getData();
                            if (data != null) {
                                arrayList.add(data.toString());
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            Object apply;
                            try {
                                Intent intent = new Intent(mainActivity, ImageEditActivity.class);
                                intent.putStringArrayListExtra("image_url", arrayList);
                                mainActivity.startActivity(intent);
                                apply = Unit.INSTANCE;
                            } catch (Throwable e) {
                                apply = ResultSupport.createFailure(e);
                            }
                            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(apply);
                            if (exceptionOrNull != null) {
                                exceptionOrNull.printStackTrace();
                            }
                            if (mainActivity.getViewModel().finishAfterPick) {
                                AdManager adManager2 = AdManager.INSTANCE;
                                AdManager.showAd$default(mainActivity, AdPlace.Finish, null, null, null, null, null, null, 252);
                            }
                        }
                    }
                }
                mainActivity.getViewModel().finishAfterPick = false;
                break;
        }
    }
}
