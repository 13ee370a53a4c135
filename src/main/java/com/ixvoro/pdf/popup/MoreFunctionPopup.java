package com.ixvoro.pdf.popup;

import app.factory.DispatchLambda;

import functions.SingleArgCallback;

import runtime.Intrinsics;

import anim.AnimationBuilder;

import base.ClickDispatcher;

import bindings.ThumbnailListBase;

import animconfig.ScaleConfigs;

import errors.NoBranchMatchedException;

import files.FileUtils;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.c_2;
import androidx.fragment.app.H_2;

import com.ixvoro.pdf.local.database.FileInfo;

import java.util.Locale;

import lazy.Lazy;

import lazyinit.LazyFactory;

import popups.DefaultCallbacks;
import popups.FunctionAdapter;

public final class MoreFunctionPopup extends SafePopupWindow {
  public final H_2 activity;
  public final FileInfo fileInfo;
  public ThumbnailListBase binding;
  public final Lazy adapter;
  public final boolean flagOne;
  public final boolean flagTwo;
  public SingleArgCallback iconStyle;

  public MoreFunctionPopup(H_2 activity, FileInfo item, boolean flagOne, boolean flagTwo) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(item, "item");
    this.activity = activity;
    this.fileInfo = item;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.iconStyle = DefaultCallbacks.noOp;
    this.adapter = LazyFactory.create(new DispatchLambda(this, 15));
    k(2131558675);
    j();
  }

  @Override
  public final Animation e() {
    AnimationBuilder scaleConfig = new AnimationBuilder();
    scaleConfig.withConfig(ScaleConfigs.showScale);
    return scaleConfig.buildShow();
  }

  @Override
  public final Animation f() {
    AnimationBuilder scaleConfig = new AnimationBuilder();
    scaleConfig.withConfig(ScaleConfigs.dismissScale);
    return scaleConfig.buildDismiss();
  }


  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    ThumbnailListBase binding = (ThumbnailListBase) c_2.z(contentView, 2131558675,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    String fileName = this.fileInfo.getFileName();
    binding.titleText.setText(fileName);
    ThumbnailListBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String filePath = this.fileInfo.getFilePath();
    binding2.subtitleText.setText(filePath);
    ThumbnailListBase binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String extension = FileUtils.getExtension(this.fileInfo.getFilePath()).toUpperCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(extension, "toUpperCase(...)");
    binding3.pageCount.setText(extension);
    ThumbnailListBase binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String path = this.fileInfo.getFilePath();
    String mimeType = FileUtils.resolveType(path);
    Enum<?> fileType = FileUtils.toFileType(mimeType);
    int colorRes;
    switch (fileType.ordinal()) {
      case 0:
        colorRes = -1956818;
        break;
      case 1:
        colorRes = -1956818;
        break;
      case 2:
        colorRes = -13861657;
        break;
      case 3:
        colorRes = -14766993;
        break;
      case 4:
        colorRes = -820162;
        break;
      default:
        throw new NoBranchMatchedException();
    }
    ColorStateList colorStateList = ColorStateList.valueOf(colorRes);
    binding4.pageCount.setBackgroundTintList(colorStateList);
    ThumbnailListBase binding5 = this.binding;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    boolean isBookMark = this.fileInfo.isBookMarked();
    int iconRes = isBookMark ? 2131755119 : 2131755120;
    binding5.thumbnail.setImageResource(iconRes);
    ThumbnailListBase binding6 = this.binding;
    if (binding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    FunctionAdapter adapter = (FunctionAdapter) this.adapter.getValue();
    binding6.list.setAdapter(adapter);
    ThumbnailListBase binding7 = this.binding;
    if (binding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ClickDispatcher listener = new ClickDispatcher(this, 14);
    binding7.thumbnail.setOnClickListener(listener);
  }
}
