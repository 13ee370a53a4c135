/*
 * Shows the details of one FileInfo in a blurred popup: its name, path, update time, last view
 * time and size each go into one of five text views. The file is fixed at construction and read
 * only in onViewCreated, so the texts reflect its values at the moment the view is created. The
 * popup scales in and out from the centre, and it shows through SafePopupWindow, so a failure
 * while showing is caught.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.AnimationHelper.AnimationBuilder;

import app.binding.FiveTextBaseBinding;

import razerdp.util.animation.ScaleConfig;

import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.filewatch.FileUtils;

import com.ixvoro.pdf.local.database.FileInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DetailFilePopup extends SafePopupWindow {
  /**
   * Non-null, as the constructor checks, and its getters supply every text in the popup.
   */
  public final FileInfo fileInfo;
  public FiveTextBaseBinding binding;

  public DetailFilePopup(FragmentActivity activity, FileInfo fileInfo) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
    this.fileInfo = fileInfo;
    setContentView(2131558673);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final Animation onCreateShowAnimation() {
    // Scaling from ScaleConfig.CENTER makes the popup grow out of its middle;
    // onCreateDismissAnimation mirrors this with toDismiss.
    AnimationBuilder scaleConfig = new AnimationBuilder();
    scaleConfig.withScale(ScaleConfig.CENTER);
    return scaleConfig.toShow();
  }

  @Override
  public final Animation onCreateDismissAnimation() {
    AnimationBuilder scaleConfig = new AnimationBuilder();
    scaleConfig.withScale(ScaleConfig.CENTER);
    return scaleConfig.toDismiss();
  }


  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    FiveTextBaseBinding binding = (FiveTextBaseBinding) ViewDataBinding.z(contentView, 2131558673, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    String fileName = this.fileInfo.getFileName();
    binding.thirdText.setText(fileName);
    FiveTextBaseBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String filePath = this.fileInfo.getFilePath();
    binding2.fourthText.setText(filePath);
    FiveTextBaseBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Date takes this as milliseconds since the epoch, and the formatter prints it in the device's
    // default time zone.
    long timestamp = this.fileInfo.getUpdateTime();
    Date date = new Date(timestamp);
    // hh is a 12-hour clock paired with the a marker, so 13:05 prints as 01:05 PM; the default
    // locale decides the marker text.
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault());
    String formattedDate = sdf.format(date);
    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
    binding3.firstText.setText(formattedDate);
    FiveTextBaseBinding binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The same pattern and locale as the update time are applied here to the last view time, which
    // goes into secondText.
    long timestamp2 = this.fileInfo.getLastViewTime();
    Date date2 = new Date(timestamp2);
    SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault());
    String formattedDate2 = sdf2.format(date2);
    Intrinsics.checkNotNullExpressionValue(formattedDate2, "format(...)");
    binding4.secondText.setText(formattedDate2);
    FiveTextBaseBinding binding5 = this.binding;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    long size = this.fileInfo.getFileSize();
    String formattedSize = FileUtils.formatFileSize(size).toString();
    binding5.fifthText.setText(formattedSize);
  }
}
