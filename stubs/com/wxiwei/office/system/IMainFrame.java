/*
 * Stand-in for com.wxiwei.office.system.IMainFrame, the office document engine's host interface (the engine
 * is not served by any registry). The host activity implements it; MainControl (the stand-in) calls
 * openFileFinish, completeLayout and error.
 */
package com.wxiwei.office.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    boolean doActionEvent(int actionID, Object obj);

    void openFileFinish();

    void updateToolsbarStatus();

    void setFindBackForwardState(boolean state);

    int getBottomBarHeight();

    int getTopBarHeight();

    String getAppName();

    File getTemporaryDirectory();

    boolean onEventMethod(View v, MotionEvent e1, MotionEvent e2, float xValue, float yValue, byte eventMethodType);

    boolean isDrawPageNumber();

    boolean isTouchZoom();

    byte getWordDefaultView();

    boolean isZoomAfterLayoutForWord();

    void changeZoom();

    void changePage();

    void completeLayout();

    void error(int errorCode);

    void fullScreen(boolean fullscreen);

    void showProgressBar(boolean visible);

    void updateViewImages(List viewList);

    boolean isChangePage();

    void setWriteLog(boolean saveLog);

    boolean isWriteLog();

    void setThumbnail(boolean isThumbnail);

    boolean isThumbnail();

    Object getViewBackground();

    void setIgnoreOriginalSize(boolean ignoreOriginalSize);

    boolean isIgnoreOriginalSize();

    byte getPageListViewMovingPosition();

    String getLocalString(String resName);

    boolean isShowPasswordDlg();

    boolean isShowProgressBar();

    boolean isShowFindDlg();

    boolean isShowTXTEncodeDlg();

    String getTXTDefaultEncode();

    boolean isShowZoomingMsg();

    boolean isPopUpErrorDlg();

    void dispose();
}
