/*
 * Shows a popup of actions for one file: a header with its name, path, an upper-case extension
 * badge tinted by file type and a bookmark icon, above a list. The list's adapter is built lazily
 * from this popup. The constructor only stores the activity, the file and the flags and sets up
 * the lazy adapter. onViewCreated fills the header from the FileInfo, attaches the adapter, and
 * sends clicks on the icon to a SwitchClickListener bound to this popup. The popup scales from the
 * centre and shows through SafePopupWindow, so a failure while showing is caught.
 */
package com.ixvoro.pdf.popup;

import ui.PopupListAdaptersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.AnimationHelper.AnimationBuilder;

import app.ads.activity.SwitchClickListener;

import app.binding.ThumbnailListBindingBase;

import razerdp.util.animation.ScaleConfig;

import kotlin.NoWhenBranchMatchedException;

import app.filewatch.FileUtils;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ixvoro.pdf.local.database.FileInfo;

import java.util.Locale;

import kotlin.Lazy;

import kotlin.LazyKt;

import ui.ImageWithTextAdapter;
import ui.UnitCallback;

public final class MoreFunctionPopup extends SafePopupWindow {
  public final FragmentActivity activity;
  public final FileInfo fileInfo;
  public ThumbnailListBindingBase binding;
  /**
   * Created by moreFunctionAdapter(this) on the first getValue, which onViewCreated makes, so the
   * constructor never builds it.
   */
  public final Lazy adapter;
  public final boolean flagOne;
  public final boolean flagTwo;
  /**
   * Starts as UnitCallback.CALLBACK_0, and callers can replace it.
   */
  public Function1 iconStyle;

  public MoreFunctionPopup(FragmentActivity activity, FileInfo item, boolean flagOne, boolean flagTwo) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(item, "item");
    this.activity = activity;
    this.fileInfo = item;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.iconStyle = UnitCallback.CALLBACK_0;
    this.adapter = LazyKt.lazy(() -> PopupListAdaptersKt.moreFunctionAdapter(this));
    setContentView(2131558675);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final Animation onCreateShowAnimation() {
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
    ThumbnailListBindingBase binding = (ThumbnailListBindingBase) ViewDataBinding.z(contentView, 2131558675,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    String fileName = this.fileInfo.getFileName();
    binding.titleText.setText(fileName);
    ThumbnailListBindingBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String filePath = this.fileInfo.getFilePath();
    binding2.subtitleText.setText(filePath);
    ThumbnailListBindingBase binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Locale.ROOT keeps the upper-casing independent of the device language, so "pdf" becomes
    // "PDF" on every device.
    String extension = FileUtils.getExtension(this.fileInfo.getFilePath()).toUpperCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(extension, "toUpperCase(...)");
    binding3.pageCount.setText(extension);
    ThumbnailListBindingBase binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String path = this.fileInfo.getFilePath();
    String mimeType = FileUtils.getExtension(path);
    // The extension returned by getExtension selects the file type, and that type's ordinal
    // chooses the badge tint.
    Enum<?> fileType = FileUtils.getFileType(mimeType);
    int colorRes;
    // These values are packed ARGB ints passed straight to ColorStateList.valueOf, not resource
    // ids. Ordinals 0 and 1 share a tint, and any ordinal above 4 throws
    // NoWhenBranchMatchedException, so a new file type needs its own case here.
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
        throw new NoWhenBranchMatchedException();
    }
    ColorStateList colorStateList = ColorStateList.valueOf(colorRes);
    binding4.pageCount.setBackgroundTintList(colorStateList);
    ThumbnailListBindingBase binding5 = this.binding;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    boolean isBookMark = this.fileInfo.isBookMarked();
    // A bookmarked file gets the first of the two icon resources, and any other file gets the
    // second.
    int iconRes = isBookMark ? 2131755119 : 2131755120;
    binding5.thumbnail.setImageResource(iconRes);
    ThumbnailListBindingBase binding6 = this.binding;
    if (binding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ImageWithTextAdapter adapter = (ImageWithTextAdapter) this.adapter.getValue();
    binding6.list.setAdapter(adapter);
    ThumbnailListBindingBase binding7 = this.binding;
    if (binding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Only the thumbnail view gets a click listener here.
    SwitchClickListener listener = new SwitchClickListener(this, 14);
    binding7.thumbnail.setOnClickListener(listener);
  }
}
