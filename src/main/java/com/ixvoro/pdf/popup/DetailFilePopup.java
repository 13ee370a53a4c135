package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import anim.AnimationBuilder;

import bindings.FiveTextBase;

import animconfig.ScaleConfigs;

import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.c_2;
import androidx.fragment.app.H_2;

import files.FileUtils;

import com.ixvoro.pdf.local.database.FileInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DetailFilePopup extends SafePopupWindow {
  public final FileInfo fileInfo;
  public FiveTextBase binding;

  public DetailFilePopup(H_2 activity, FileInfo fileInfo) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
    this.fileInfo = fileInfo;
    k(2131558673);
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
    FiveTextBase binding = (FiveTextBase) c_2.z(contentView, 2131558673, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    String fileName = this.fileInfo.getFileName();
    binding.thirdText.setText(fileName);
    FiveTextBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String filePath = this.fileInfo.getFilePath();
    binding2.fourthText.setText(filePath);
    FiveTextBase binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    long timestamp = this.fileInfo.getUpdateTime();
    Date date = new Date(timestamp);
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm", Locale.getDefault());
    String formattedDate = sdf.format(date);
    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
    binding3.firstText.setText(formattedDate);
    FiveTextBase binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    long timestamp2 = this.fileInfo.getLastViewTime();
    Date date2 = new Date(timestamp2);
    SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy hh:mm", Locale.getDefault());
    String formattedDate2 = sdf2.format(date2);
    Intrinsics.checkNotNullExpressionValue(formattedDate2, "format(...)");
    binding4.secondText.setText(formattedDate2);
    FiveTextBase binding5 = this.binding;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    long size = this.fileInfo.getFileSize();
    String formattedSize = FileUtils.formatSize(size).toString();
    binding5.fifthText.setText(formattedSize);
  }
}
