package com.ixvoro.pdf.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

import result.ResultUtils;

public class SafePopupWindow extends BasePopupWindow {
  public SafePopupWindow(Context context) {
    super(context);
  }

  @Override
  public final void l() {
    try {
      super.l();
    } catch (Throwable e) {
      ResultUtils.createFailure(e);
    }

  }
}
