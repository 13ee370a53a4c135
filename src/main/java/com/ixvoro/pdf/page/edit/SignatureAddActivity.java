package com.ixvoro.pdf.page.edit;

import app.providers.StrokeAdapterFactory;

import app.base.BaseBindingActivity;
import app.base.ObserverAdapter;

import app.binding.DrawBoardBindingBase;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.B_2;

import com.ixvoro.pdf.pdfreader.R;

import app.edit.StrokeAdapter;
import app.edit.StrokeCallback;

import app.notify.NotifyManager;

import app.metrics.Dimens;

import kotlin.Lazy;

import app.util.LazyFactory;

public final class SignatureAddActivity extends BaseBindingActivity {

    public static final int FLAG_NONE;
    public final Lazy strokeAdapter = LazyFactory.lazy(new StrokeAdapterFactory(this, 8));

    static {
        FLAG_NONE = 0;
    }

    public SignatureAddActivity() {
        super(R.layout.activity_signature_add);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((DrawBoardBindingBase) getBinding()).toolList.setAdapter((StrokeAdapter) strokeAdapter.getValue());

        ((DrawBoardBindingBase) getBinding()).eraserButton.setEnabled(true);
        ((DrawBoardBindingBase) getBinding()).undoButton.setEnabled(false);
        ((DrawBoardBindingBase) getBinding()).clearButton.setEnabled(false);
        setSaveEnabled(false);
        ((DrawBoardBindingBase) getBinding()).drawBoard.setLineStrokeWidth(Dimens.dp(8f));
        ((DrawBoardBindingBase) getBinding()).drawBoard.setEraserStrokeWidth(Dimens.dp(8f));
        ((DrawBoardBindingBase) getBinding()).drawBoard.setPaintColor(0xFF000000);
        ((DrawBoardBindingBase) getBinding()).drawBoard.setZoomEnabled(false);

        B_2 hasRedo = ((DrawBoardBindingBase) getBinding()).drawBoard.isHasRedo();
        hasRedo.e(this, new ObserverAdapter(1, new StrokeCallback(this, 1)));

        B_2 hasUndo = ((DrawBoardBindingBase) getBinding()).drawBoard.isHasUndo();
        hasUndo.e(this, new ObserverAdapter(1, new StrokeCallback(this, 2)));

        View.OnClickListener listener = new ClickListener(this, 7);
        int count = 0;
        View[] pageItemViews = {((DrawBoardBindingBase) getBinding()).penButton, ((DrawBoardBindingBase) getBinding()).eraserButton, ((DrawBoardBindingBase) getBinding()).undoButton, ((DrawBoardBindingBase) getBinding()).clearButton, ((DrawBoardBindingBase) getBinding()).redoButton};
        for (; count < 5; count++) {
            View view = pageItemViews[count];
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public final void setSaveEnabled(boolean enabled) {
        ((DrawBoardBindingBase) getBinding()).redoButton.setEnabled(enabled);
        if (enabled) {
            ColorStateList tint = ColorStateList.valueOf(0xFFE2242E);
            ((DrawBoardBindingBase) getBinding()).redoButton.setBackgroundTintList(tint);
        } else {
            ColorStateList tint = ColorStateList.valueOf(0xCCCCCCCC);
            ((DrawBoardBindingBase) getBinding()).redoButton.setBackgroundTintList(tint);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        NotifyManager.init();
    }
}
