/*
 * Shows a transparent, translucent window over other content and closes itself on the first touch
 * that reaches it. From API 30 it calls setTranslucent directly; below that it finds Activity's
 * convertToTranslucent through reflection and passes it a null listener and the activity's own
 * options. Opening and closing both use the same transition resource pair.
 */
package com.ixvoro.pdf.page.start;

import app.ads.activity.ViewBindingActivity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.lang.reflect.Method;

import kotlin.text.StringsKt;

public final class PermissionWindowActivity extends ViewBindingActivity {
    public static final int DEFAULT_VALUE = 0;

    public PermissionWindowActivity() {
        super(2131558453);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // FLAG_NOT_TOUCH_MODAL lets touches outside this window pass to the windows behind it
        // instead of being held here.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (Build.VERSION.SDK_INT >= 30) {
            setTranslucent(true);
        } else {
            // Any reflection failure, such as a missing method, is caught below and ignored, so
            // the page still opens without the conversion.
            try {

                Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
                if (getActivityOptions != null) {
                    getActivityOptions.setAccessible(true);
                }
                Object options = null;
                if (getActivityOptions != null) {
                    options = getActivityOptions.invoke(this);
                }
                Class translucentConversionListener = null;
                Class<?>[] declaredClasses = Activity.class.getDeclaredClasses();
                String simpleName = "";
                int length = declaredClasses.length;
                // No break, so when several nested classes match, the last one found is used; none
                // matching leaves the type null.
                for (int i = 0; i < length; ++i) {
                    Class declaredClass = declaredClasses[i];
                    simpleName = declaredClass.getSimpleName();
                    if (StringsKt.contains(simpleName, "TranslucentConversionListener", false)) {
                        translucentConversionListener = declaredClass;
                    }
                }
                Method convertToTranslucent = Activity.class.getDeclaredMethod(
                        "convertToTranslucent", new Class[]{translucentConversionListener, ActivityOptions.class});
                if (convertToTranslucent != null) {
                    convertToTranslucent.setAccessible(true);
                }
                if (convertToTranslucent != null) {
                    convertToTranslucent.invoke(this, null, options);
                }
            } catch (Throwable ignored) {
            }
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        overridePendingTransition(2130771998, 2130771999);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Fires on any touch event not consumed by a view, so the first down event already closes
        // the page.
        finish();
        overridePendingTransition(2130771998, 2130771999);
        return false;
    }
}
