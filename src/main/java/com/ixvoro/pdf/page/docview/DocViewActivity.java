/*
 * Shows an office document in a viewer. It opens the file passed in the "fileInfo" extra through a
 * lazily built MainControl, tints the top bar by file type, and puts the control's view into
 * contentLayout once openFileFinish runs. As an IMainFrame it answers page changes, layout
 * completion and errors, and returns fixed values for most settings queries. ClickListener reads
 * the panel height and the showPending flag, and hideToolbar slides the bar away. onDestroy
 * disposes the control and its toolbars.
 */
package com.ixvoro.pdf.page.docview;


import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdScreen;
import app.ads.AdSource;

import app.ads.activity.ViewBindingActivity;

import app.binding.TopBarBase;

import app.config.AppConfig2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.filewatch.FileType;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.pdfreader.R;
import com.ixvoro.pdf.popup.SetDefaultOpenPopup;
import com.wxiwei.office.officereader.beans.AToolsbar;
import com.wxiwei.office.res.ResKit;
import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.MainControl;

import app.docview.actions.DocViewPaddingListener;
import app.docview.actions.UnitFunction;
import app.docview.actions.DocViewLazyProvider;

import app.notify.NotifyHelper;

import app.ui.click.ClickListener;

import app.view.ViewUtils;

import utils.ToastUtils;

import app.ads.report.AdInstance;

import kotlin.LazyKt;

import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class DocViewActivity extends ViewBindingActivity<TopBarBase> implements IMainFrame, AdSource {

    /**
     * Computed once when the class loads, as 93 dp converted to pixels. It is the starting padding
     * of the hide animation and the distance the top bar slides up.
     */
    public static final int PANEL_HEIGHT;
    /**
     * Built on first access by DocViewLazyProvider with selector 1. getFileInfo casts the value to
     * FileInfo, and initView finishes the activity when that value is null.
     */
    public final Lazy fileInfoLazy = LazyKt.lazy(new DocViewLazyProvider(this, 1));
    /**
     * Built by DocViewLazyProvider with selector 0 and cast to MainControl by getControl. The
     * first use in initView is openFile.
     */
    public final Lazy controlLazy = LazyKt.lazy(new DocViewLazyProvider(this, 0));
    /**
     * True while the top bar is shown. hideToolbar only runs when this is true and clears it
     * first, so a second call does nothing instead of restarting the animation.
     */
    public boolean showPending = true;

    static {
        PANEL_HEIGHT = ViewUtils.dpToPx(93f);
    }

    // The names ClickListener reads these by: the panel height, the bar's state and the open file.
    public static final int toolbarHeight = PANEL_HEIGHT;

    public final boolean isToolbarShown() {
        return showPending;
    }

    public final void setToolbarShown(boolean shown) {
        showPending = shown;
    }

    public final FileInfo currentFileInfo() {
        return getFileInfo();
    }

    public DocViewActivity() {
        super(R.layout.activity_doc_view);
    }

    public static void start(Context context, FileInfo fileInfo) {
        context.startActivity(new Intent(context, DocViewActivity.class).putExtra("fileInfo", (Serializable) fileInfo));
    }

    // Reads an integer action value from the office control; 0 when it fails.
    public static final int getIntActionValue(DocViewActivity activity) {
        // requireNonNull turns a null answer into an exception, so a null, a non-Integer answer or
        // any failure of the query all return 0. changePage prints this number after the slash.
        int value;
        try {
            value = (Integer) Objects.requireNonNull(activity.getControl().getActionValue(536870923, null));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            value = 0;
        }
        return value;
    }

    // Reads a bitmap action value for the given index; a 1x1 bitmap when it fails.
    public static final Bitmap getBitmapActionValue(DocViewActivity activity, int index) {
        Bitmap bitmap;
        try {
            // The index goes to the engine as the query argument. Both a null result and a failure
            // fall back to a fresh 1x1 ARGB_8888 bitmap, so callers never receive null.
            bitmap = (Bitmap) Objects.requireNonNull(activity.getControl().getActionValue(805306371, index));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    public static final void hideToolbar(DocViewActivity activity) {
        if (activity.showPending) {
            ((TopBarBase) activity.getBinding()).hintText.setVisibility(View.VISIBLE);
            activity.showPending = false;
            // Runs from PANEL_HEIGHT down to 0 over 300 ms and passes each value to
            // DocViewPaddingListener in mode 0. The ObjectAnimator moves topBar from 0 to
            // -PANEL_HEIGHT over the same 300 ms, and playTogether starts both at once, so the
            // padding shrinks while the bar slides out.
            ValueAnimator animator = ValueAnimator.ofInt(PANEL_HEIGHT, 0);
            animator.setDuration(300);
            animator.addUpdateListener(new DocViewPaddingListener(activity, 0));
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((TopBarBase) activity.getBinding()).topBar, "translationY", 0f, -PANEL_HEIGHT);
            objectAnimator.setDuration(300);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator, objectAnimator);
            animatorSet.start();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Without file info there is nothing to open. The early return stops the code below from
        // dereferencing null.
        if (getFileInfo() == null) {
            finish();
            return;
        }

        TopBarBase binding = (TopBarBase) getBinding();
        FileType type = getFileInfo().getFileType();
        // Top bar tint depends on the document type
        int color;
        // Ordinals 0 and 1 share one colour, and 2, 3 and 4 each have their own. Any higher
        // ordinal throws NoWhenBranchMatchedException, so a new FileType constant needs a case
        // here.
        switch (type.ordinal()) {
            case 0:
            case 1:
                color = 0xFFE2242E;
                break;
            case 2:
                color = 0xFF2C7CE7;
                break;
            case 3:
                color = 0xFF1EAC6F;
                break;
            case 4:
                color = 0xFFF37C3E;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ColorStateList tint = ColorStateList.valueOf(color);
        binding.topBar.setBackgroundTintList(tint);

        // For Word files the loader stays visible until completeLayout or error hides it.
        if (getFileInfo().getFileType() == FileType.Word) {
            ((TopBarBase) getBinding()).loadingView.setVisibility(View.VISIBLE);
        }

        // One ClickListener with selector 5 serves all seven views. Views that are null in the
        // binding are skipped.
        View.OnClickListener listener = new ClickListener(this, 5);
        int i = 0;
        View[] views = {((TopBarBase) getBinding()).backButton, ((TopBarBase) getBinding()).searchButton, ((TopBarBase) getBinding()).shareButton, ((TopBarBase) getBinding()).moreButton, ((TopBarBase) getBinding()).pageText, ((TopBarBase) getBinding()).hintText, ((TopBarBase) getBinding()).editButton};
        for (; i < 7; i++) {
            View button = views[i];
            if (button != null) {
                button.setOnClickListener(listener);
            }
        }
        // File info was checked above, so requireNonNull only throws when the file path itself is
        // null.
        getControl().openFile(Objects.requireNonNull(getFileInfo() != null ? getFileInfo().getFilePath() : null));
        // The static flag lives on MainActivity, so the popup appears at most once while the flag
        // stays set, whichever viewer instance gets there first.
        if (!MainActivity.defaultOpenPopupShown) {
            new SetDefaultOpenPopup(this).showPopupWindow();

            MainActivity.defaultOpenPopupShown = true;
        }
    }

    public final MainControl getControl() {
        return (MainControl) controlLazy.getValue();
    }

    public final FileInfo getFileInfo() {
        return (FileInfo) fileInfoLazy.getValue();
    }

    @Override
    public boolean doActionEvent(int paramInt, Object paramObject) {
        return false;
    }

    @Override
    public boolean onEventMethod(View paramView, MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2, byte paramByte) {
        return false;
    }

    /**
     * Gives text such as "3/12". If the count query fails, getIntActionValue supplies 0 and the
     * text reads "3/0".
     */
    @Override
    public void changePage() {
        // The page shown (from 1) of all, as the engine answers them
        ((TextView) findViewById(R.id.tv_page_number)).setText(getControl().getActionValue(536870924, null) + "/" + getIntActionValue(this));
    }

    @Override
    public void completeLayout() {
        // Only Word files get the edit button and the loader hand-off. Other types are left
        // unchanged.
        if (getFileInfo() != null && getFileInfo().getFileType() == FileType.Word) {
            ((TopBarBase) getBinding()).editButton.setVisibility(View.VISIBLE);
            ((TopBarBase) getBinding()).loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(int code) {
        ((TopBarBase) getBinding()).loadingView.setVisibility(View.GONE);
        // The code is not examined: every error hides the loader and shows the same corrupt-file
        // message.
        ToastUtils.show(getString(R.string.msg_corrupt_file_error));
    }

    @Override
    public void changeZoom() {

    }

    @Override
    public boolean isThumbnail() {
        return false;
    }

    @Override
    public void setThumbnail(boolean b) {

    }

    @Override
    public void fullScreen(boolean b) {

    }

    @Override
    public void setIgnoreOriginalSize(boolean b) {

    }

    @Override
    public boolean isIgnoreOriginalSize() {
        return false;
    }

    @Override
    public boolean isChangePage() {
        return true;
    }

    @Override
    public void setWriteLog(boolean b) {

    }

    @Override
    public boolean isWriteLog() {
        return true;
    }

    @Override
    public String getAppName() {
        String string = getString(R.string.app_name);
        return string;
    }

    @Override
    public void updateViewImages(List paramList) {
    }

    @Override
    public void showProgressBar(boolean show) {

    }

    @Override
    public void setFindBackForwardState(boolean state) {

    }

    @Override
    public boolean isDrawPageNumber() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Builds a new AdInstance for the banner place on each call.
     */
    @Override
    public AdInstance getAd() {
        AdPlace place = AdPlace.Ban;
        return new AdInstance(0, UnitFunction.INSTANCE, place, true);
    }

    @Override
    public boolean isTouchZoom() {
        return true;
    }

    /**
     * Disposes the control first, then every AToolsbar that is a direct child of contentLayout.
     * Toolbars nested deeper are not reached.
     */
    @Override
    public void dispose() {
        getControl().dispose();
        int count = ((TopBarBase) getBinding()).contentLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = ((TopBarBase) getBinding()).contentLayout.getChildAt(i);
            if (childView instanceof AToolsbar) {
                ((AToolsbar) childView).dispose();
            }
        }
    }

    @Override
    public String getLocalString(String str) {
        return ResKit.instance().getLocalString(str);
    }

    @Override
    public Object getViewBackground() {
        // Returns opaque white, boxed as an Integer.
        return 0xFFFFFFFF;
    }

    @Override
    public void updateToolsbarStatus() {
        int count = ((TopBarBase) getBinding()).contentLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = ((TopBarBase) getBinding()).contentLayout.getChildAt(i);
            if (childView instanceof AToolsbar) {
                ((AToolsbar) childView).updateStatus();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog dialog = getControl().getDialog(this, id);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the control is released while the binding is still
        // reachable.
        dispose();
        super.onDestroy();
    }

    @Override
    public boolean isShowProgressBar() {
        return true;
    }

    @Override
    public boolean isPopUpErrorDlg() {
        return true;
    }

    @Override
    public boolean isShowFindDlg() {
        return true;
    }

    @Override
    public int getBottomBarHeight() {
        return 0;
    }

    @Override
    public int getTopBarHeight() {
        return 0;
    }

    @Override
    public boolean isShowTXTEncodeDlg() {
        return true;
    }

    @Override
    public boolean isShowPasswordDlg() {
        return true;
    }

    @Override
    public boolean isShowZoomingMsg() {
        return true;
    }

    @Override
    public boolean isZoomAfterLayoutForWord() {
        return true;
    }

    @Override
    public String getTXTDefaultEncode() {
        // Text files with no other encoding information open as GBK.
        return "GBK";
    }

    @Override
    public byte getWordDefaultView() {
        return 0;
    }

    @Override
    public byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The notification is cancelled only when notification permission is granted.
        if (NotifyHelper.INSTANCE.hasNotificationPermission()) {
            NotifyHelper.INSTANCE.cancelNotification();
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. The ad follows only when isNormalUser2 is false.
        super.onBackPressed();

        AppConfig2 config = AppConfig2.INSTANCE;
        if (!config.isNormalUser2()) {
            AdManager manager = AdManager.INSTANCE;
            AdManager.showAd(this, AdPlace.Extra, null, null, null, null, null, AdScreen.OpenFileBack);
        }
    }

    /**
     * Adds the control's view to contentLayout, filling it (-1 is MATCH_PARENT). Until this runs,
     * dispose and updateToolsbarStatus find no toolbars there.
     */
    @Override
    public void openFileFinish() {
        TopBarBase binding = (TopBarBase) getBinding();
        View view = getControl().getView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        binding.contentLayout.addView(view, params);
    }

    @Override
    public File getTemporaryDirectory() {
        // getExternalFilesDir can return null when shared storage is unavailable, and then the
        // internal files directory is used.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        return dir;
    }
}
