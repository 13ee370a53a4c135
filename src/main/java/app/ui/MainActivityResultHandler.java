/*
 * Handles two MainActivity results chosen by requestType: 0 is a camera permission answer, and any
 * other value is an image pick. A granted permission opens CameraActivity. A successful pick
 * collects the chosen image URIs and passes them to ImageEditActivity. In both paths, the matching
 * one-shot ViewModel flag (finishAfterCamera or finishAfterPick) decides whether the Finish ad
 * follows, and the flag is cleared afterwards whether or not the request succeeded.
 */
package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AdManager;
import app.ads.AdPlace;
import kotlin.Result;
import kotlin.Unit;

import launcher.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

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
                MainActivity.Companion companion = MainActivity.Companion;
                MainActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result throws here, before the grant is checked.
                Intrinsics.checkNotNull(isGranted);
                if (isGranted.booleanValue()) {
                    ActivityLauncher.launch(this$0, CameraActivity.class);
                    // The ad follows only a granted permission and comes after the camera launch.
                    if (this$0.getViewModel().finishAfterCamera) {
                        AdManager adManager = AdManager.INSTANCE;
                        AdManager.showAd(this$0, AdPlace.Finish, null, null, null, null, null, null);
                    }
                }
                // Also cleared on denial, so a later request shows no ad unless the flag is set
                // again.
                this$0.getViewModel().finishAfterCamera = false;
                break;
            default:
                MainActivity mainActivity = this.activity;
                ActivityResult aVar = (ActivityResult) obj;
                MainActivity.Companion companion2 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(aVar, "result");
                // Only RESULT_OK (-1) with data proceeds; a cancel goes straight to clearing the
                // flag.
                if (aVar.getResultCode() == -1) {
                    Intent intent2 = aVar.getData();
                    if (intent2 != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        ClipData clipData = intent2.getClipData();
                        // A multi-select comes back as ClipData with one URI per item, so three
                        // picked images give three strings. Without ClipData the single getData
                        // URI is used, and with neither the list stays empty.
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
                        // An empty list launches nothing and shows no ad.
                        if (!arrayList.isEmpty()) {
                            Object apply;
                            // A failure to start the editor, such as a missing activity, is caught
                            // as a Result.Failure and only its stack trace is printed, so the flow
                            // continues.
                            try {
                                Intent intent = new Intent(mainActivity, ImageEditActivity.class);
                                intent.putStringArrayListExtra("image_url", arrayList);
                                mainActivity.startActivity(intent);
                                apply = Unit.INSTANCE;
                            } catch (Throwable e) {
                                apply = ResultKt.createFailure(e);
                            }
                            Throwable exceptionOrNull = apply instanceof Result.Failure ? ((Result.Failure) apply).exception : null;
                            if (exceptionOrNull != null) {
                                exceptionOrNull.printStackTrace();
                            }
                            // Checked after the launch attempt, so the ad can show even when
                            // starting the editor failed.
                            if (mainActivity.getViewModel().finishAfterPick) {
                                AdManager adManager2 = AdManager.INSTANCE;
                                AdManager.showAd(mainActivity, AdPlace.Finish, null, null, null, null, null, null);
                            }
                        }
                    }
                }
                mainActivity.getViewModel().finishAfterPick = false;
                break;
        }
    }
}
