/*
 * One long-click listener class serves three targets, chosen by the action code. Code 0 forwards
 * to a LanguageAdapter's long-click callback, and code 1 copies text to the clipboard for a
 * SettingActivity and shows a toast. Any other code, on a LanguageGuideActivity, opens a dialog
 * when pageIndex is 5. The target is cast to the type its action expects, so a mismatched pair
 * throws ClassCastException.
 */
package app.ui.misc;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.setting.SettingActivity;
import com.ixvoro.pdf.page.start.LanguageGuideActivity;

import utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig2;
import app.launch.LanguageDialogListener;

public final class LongClickAction implements View.OnLongClickListener {
    public final int action;
    public final Object target;

    public LongClickAction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every branch reports the long click as consumed by returning true.
        switch (this.action) {
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.target;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                languageAdapter.onItemLongClick.invoke();
                return true;
            case 1:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Context context = AppApplication.appContext;
                String clipText = com.bumptech.glide.c_2.h();
                ClipboardManager clipboardManager = (ClipboardManager) com.bumptech.glide.c_2.e().getSystemService("clipboard");
                String packageName = com.bumptech.glide.c_2.e().getPackageName();
                ClipData newPlainText = ClipData.newPlainText(packageName, clipText);
                // setPrimaryClip replaces whatever the clipboard held, with the package name as
                // the clip label.
                clipboardManager.setPrimaryClip(newPlainText);
                ToastUtils.show(settingActivity.getString(R.string.select_text_copied));
                return true;
            default:
                LanguageGuideActivity languageGuideActivity = (LanguageGuideActivity) this.target;
                Intrinsics.checkNotNullParameter(languageGuideActivity, "this$0");
                // On any other page the long click does nothing but is still consumed.
                if (languageGuideActivity.pageIndex == 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(languageGuideActivity);
                    // The title follows AppConfig2's current user state; the positive and negative
                    // buttons get LanguageDialogListener codes 0 and 1.
                    builder.setTitle(AppConfig2.INSTANCE.isNormalUser2() ? "当前是买量用户" : "当前是自然量用户");
                    builder.setMessage("是否修改成买量用户");
                    builder.setPositiveButton("确定", new LanguageDialogListener(0));
                    builder.setNegativeButton("取消", new LanguageDialogListener(1));
                    builder.create().show();
                    break;
                }
                break;
        }
        return true;
    }
}
