/*
 * Draws a new signature on a board with an 8 dp pen and eraser, black paint and zoom disabled.
 * Undo and redo availability arrive as LiveData from the board and are handled by
 * SignatureAddCallback with selectors 1 and 2. One ClickListener with selector 7 serves the five
 * tool buttons. setSaveEnabled switches redoButton between enabled with a colour tint and disabled
 * with a grey tint.
 */
package com.ixvoro.pdf.page.edit;

import app.providers.StrokeAdapterFactory;

import app.ads.activity.ViewBindingActivity;
import app.ui.click.ClickListener;

import app.binding.DrawBoardBindingBase;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixvoro.pdf.pdfreader.R;

import app.edit.StrokeAdapter;
import app.edit.SignatureAddCallback;

import app.notify.NotifyHelper;

import app.view.ViewUtils;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class SignatureAddActivity extends ViewBindingActivity<DrawBoardBindingBase> {

    public static final int FLAG_NONE;
    /**
     * Built by StrokeAdapterFactory with selector 8 and attached to toolList in initView.
     */
    public final Lazy strokeAdapter = LazyKt.lazy(new StrokeAdapterFactory(this, 8));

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
        // The board starts empty, so redoButton begins disabled and grey, like undo and clear.
        setSaveEnabled(false);
        ((DrawBoardBindingBase) getBinding()).drawBoard.setLineStrokeWidth(ViewUtils.dpToPx(8f));
        ((DrawBoardBindingBase) getBinding()).drawBoard.setEraserStrokeWidth(ViewUtils.dpToPx(8f));
        ((DrawBoardBindingBase) getBinding()).drawBoard.setPaintColor(0xFF000000);
        ((DrawBoardBindingBase) getBinding()).drawBoard.setZoomEnabled(false);

        // Both observers are tied to this activity's lifecycle, so they stop with it. Selector 1
        // handles redo state and selector 2 handles undo state.
        LiveData hasRedo = ((DrawBoardBindingBase) getBinding()).drawBoard.isHasRedo();
        hasRedo.observe(this, new SignatureAddCallback(this, 1)::invoke);
        LiveData hasUndo = ((DrawBoardBindingBase) getBinding()).drawBoard.isHasUndo();
        hasUndo.observe(this, new SignatureAddCallback(this, 2)::invoke);


        // Null views are skipped, so a layout that lacks one of the five buttons still binds the
        // others.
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

    /**
     * Enables or disables redoButton and retints it to match. The disabled tint 0xCCCCCCCC is grey
     * with alpha 0xCC.
     */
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

        // Cancels the notification without checking notification permission.
        NotifyHelper.INSTANCE.cancelNotification();
    }

    // The name the app's other code uses for FLAG_NONE.
    public static final int SIGNATURE_INDEX = FLAG_NONE;
}
