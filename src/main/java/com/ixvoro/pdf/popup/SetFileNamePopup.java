/*
 * Popup that slides up from the bottom and lets the user edit a file's base name, with the
 * extension kept out of the text field. The constructor stores the path and a default callback,
 * inflates the layout and turns on the blurred background. onViewCreated binds the views and opens
 * the keyboard on the input field. It then fills the field with the name derived from filePath.
 * Last, it attaches one SetFileNameClickListener, which carries the popup and the extension, to
 * three views.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.AnimationHelper.AnimationBuilder;

import razerdp.util.animation.TranslationConfig;

import app.filewatch.FileUtils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import app.binding.EditTextBindingBase;

import ui.SetFileNameClickListener;

import ui.UnitCallback;

public final class SetFileNamePopup extends SafePopupWindow {
    public EditTextBindingBase binding;
    /**
     * Result callback; starts as UnitCallback.CALLBACK_2 and, being public and non-final, can be
     * reassigned.
     */
    public Function1 callback;
    public final String filePath;

    public SetFileNamePopup(Context context, String filePath) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.callback = UnitCallback.CALLBACK_2;
        // onViewCreated passes this same layout id when binding, so the two must be changed
        // together.
        setContentView(2131558679);
        setBlurBackgroundEnable(true);
    }

    @Override
    public final Animation onCreateShowAnimation() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return animationBuilder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withTranslation(TranslationConfig.TO_BOTTOM);
        return animationBuilder.toDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        EditTextBindingBase bind = (EditTextBindingBase) ViewDataBinding.z(view, 2131558679, null);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        // The keyboard opens on the name field as soon as the popup shows, and the popup moves to
        // stay clear of it.
        setAutoShowKeyboard(bind.inputView, true);
        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(2131362047, 655360);
        String path = this.filePath;
        Intrinsics.checkNotNullParameter(path, "filePath");
        // File name without its directory and extension
        int slashIndex = path.lastIndexOf("/");
        String substring;
        // If the path ends in '/', there is no file segment and "unknown" is used. An empty path
        // also gives "unknown": lastIndexOf returns -1, which equals length-1. A path with no
        // slash gives -1 + 1 = 0 and keeps the whole string.
        if (slashIndex != path.length() - 1) {
            substring = path.substring(slashIndex + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        } else {
            substring = "unknown";
        }
        String name = substring;
        // lastIndexOf strips only the final extension: "/sdcard/docs/report.v2.pdf" gives
        // "report.v2". A name starting with a dot such as ".nomedia" gives an empty string, and a
        // name with no dot is kept whole.
        int dotIndex = substring.lastIndexOf(".");
        if (dotIndex != -1) {
            name = substring.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        }
        // The extension is read from the full path on its own and handed to the click listener
        // instead of being shown in the field.
        String resolved = FileUtils.getExtension(path);
        EditTextBindingBase editTextBindingBase = this.binding;
        if (editTextBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editTextBindingBase.inputView.setText(name);
        EditTextBindingBase editTextBindingBase2 = this.binding;
        if (editTextBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cursor is placed after the last character, so typing appends to the name.
        editTextBindingBase2.inputView.setSelection(name.length());
        EditTextBindingBase editTextBindingBase3 = this.binding;
        if (editTextBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener instance is shared by the three views; null entries are skipped.
        SetFileNameClickListener clickListener = new SetFileNameClickListener(this, resolved);
        for (View view2 : new View[]{editTextBindingBase3.iconView, editTextBindingBase3.labelView, editTextBindingBase3.hintView}) {
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
