package com.ixvoro.pdf.popup;

import callback.SingleArgCallback;

import intrinsics.Intrinsics;

import text.StringsKt;

import anim.AnimationBuilder;

import settings.ResendSettings;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import app.binding.EditTextBindingBase;

import files.FileUtils;

import popups.PopupCallbacks;
import popups.SetFileNameClickListener;

public final class SetFileNamePopup extends SafePopupWindow {
    public EditTextBindingBase binding;
    public SingleArgCallback callback;
    public final String filePath;

    public SetFileNamePopup(Context context, String filePath) {
        super(context);
        Intrinsics.checkParameter(context, "context");
        Intrinsics.checkParameter(filePath, "filePath");
        this.filePath = filePath;
        this.callback = PopupCallbacks.defaultSetFileName;
        k(2131558679);
        j();
    }

    @Override
    public final Animation e() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withConfig(ResendSettings.showTranslation);
        return animationBuilder.toShow();
    }

    @Override
    public final Animation f() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withConfig(ResendSettings.dismissTranslation);
        return animationBuilder.toDismiss();
    }

    @Override
    public final void h(View view) {
        Intrinsics.checkParameter(view, "contentView");
        EditTextBindingBase bind = (EditTextBindingBase) ViewDataBinding.z(view, 2131558679, null);
        Intrinsics.checkExpression(bind, "bind(...)");
        this.binding = bind;
        i(bind.inputView, true);
        razerdp.basepopup.b_2 popupHelper = this.c;
        popupHelper.y = 16;
        popupHelper.A = 2131362047;
        popupHelper.m(2031616, false);
        popupHelper.m(655360, true);
        String path = this.filePath;
        Intrinsics.checkParameter(path, "filePath");
        // File name without its directory and extension
        int slashIndex = StringsKt.indexOf((CharSequence) path, "/", 6);
        String substring;
        if (slashIndex != 0) {
            substring = path.substring(slashIndex + 1);
            Intrinsics.checkExpression(substring, "substring(...)");
        } else {
            substring = "unknown";
        }
        String name = substring;
        int dotIndex = StringsKt.indexOf((CharSequence) substring, ".", 6);
        if (dotIndex != -1) {
            name = substring.substring(0, dotIndex);
            Intrinsics.checkExpression(name, "substring(...)");
        }
        String resolved = FileUtils.resolve(path);
        EditTextBindingBase editTextBindingBase = this.binding;
        if (editTextBindingBase == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        editTextBindingBase.inputView.setText(name);
        EditTextBindingBase editTextBindingBase2 = this.binding;
        if (editTextBindingBase2 == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        editTextBindingBase2.inputView.setSelection(name.length());
        EditTextBindingBase editTextBindingBase3 = this.binding;
        if (editTextBindingBase3 == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        SetFileNameClickListener clickListener = new SetFileNameClickListener(this, resolved);
        for (View view2 : new View[]{editTextBindingBase3.iconView, editTextBindingBase3.labelView, editTextBindingBase3.hintView}) {
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
