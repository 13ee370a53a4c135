/*
 * Click listener for the set-default-open popup. Kind 0 copies the bundled demo.pdf asset into the
 * cache, exposes it through a FileProvider URI and asks the system to open it as a PDF. It then
 * clears the popup's canShowPopup preference and AppApplication.showSplashOnResume before
 * dismissing. Any other kind only dismisses the popup.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.page.start.SplashActivity;
import com.ixvoro.pdf.popup.SetDefaultOpenPopup;

import app.pdf.helper.ActivityCompanion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import java.io.File;

import companions.DefaultOpenCompanion;

public final class SetDefaultOpenClickListener implements View.OnClickListener {
    public final int kind;
    public final SetDefaultOpenPopup popup;

    public SetDefaultOpenClickListener(SetDefaultOpenPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        SetDefaultOpenPopup self = this.popup;
        switch (this.kind) {
            case 0 -> {
                DefaultOpenCompanion companion = SetDefaultOpenPopup.Companion;
                Intrinsics.checkNotNullParameter(self, "this$0");

                Context context = self.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ActivityCompanion splashCompanion = SplashActivity.Companion;
                Activity activity = self.getContext();
                Intrinsics.checkNotNullExpressionValue(activity, "getContext(...)");
                splashCompanion.getClass();
                File file = ActivityCompanion.copyAssetToCache(activity, "demo.pdf");
                SetDefaultOpenPopup.Companion.getClass();

                // The authority string must match a FileProvider declared by the app; otherwise
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(context, "com.ixvoro.pdf.provider", file);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/pdf");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content
                // URI, and 268435456 is FLAG_ACTIVITY_NEW_TASK, which starts the viewer in its own
                // task.
                intent.addFlags(1);
                intent.addFlags(268435456);
                // Checking resolveActivity first avoids an ActivityNotFoundException when no app
                // handles PDFs; a short toast is shown instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Error intent", 0).show();
                }

                // The preference and the splash setting are cleared whether or not a viewer was
                // found.
                KProperty property = SetDefaultOpenPopup.delegatedProperties[0];
                Boolean value = Boolean.FALSE;
                self.canShowPopup.setValue(self, property, value);
                AppApplication.showSplashOnResume = false;
                self.dismiss();
            }
            default -> {
                DefaultOpenCompanion companion = SetDefaultOpenPopup.Companion;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.dismiss();
            }
        }
    }
}
