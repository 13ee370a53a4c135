/*
 * Serves as a base popup whose showPopupWindow catches any Throwable raised while showing, wraps
 * it with ResultKt.createFailure and returns normally. The method is final, so subclasses keep
 * this behaviour.
 */
package com.ixvoro.pdf.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

import kotlin.ResultKt;

public class SafePopupWindow extends BasePopupWindow {
  public SafePopupWindow(Context context) {
    super(context);
  }

  @Override
  public final void showPopupWindow() {
    try {
      super.showPopupWindow();
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

  }
}
