/*
 * Handles a dialog button on the language guide screen: it sets AppConfig2's normal-user flag and
 * dismisses the dialog.
 */
package app.launch;

import android.content.DialogInterface;

import com.ixvoro.pdf.page.start.LanguageGuideActivity;

import app.config.AppConfig2;
import kotlin.reflect.KProperty;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
  public final int mode;

  public LanguageDialogListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.mode) {
      case 0:
        KProperty[] properties0 = LanguageGuideActivity.delegatedProperties;
        // Mode 0 sets the flag to true; any other mode sets it to false.
        AppConfig2.INSTANCE.setIsNormalUser(true);
        dialogInterface.dismiss();
        break;
      default:
        KProperty[] properties = LanguageGuideActivity.delegatedProperties;
        AppConfig2.INSTANCE.setIsNormalUser(false);
        dialogInterface.dismiss();
        break;
    }
  }
}
