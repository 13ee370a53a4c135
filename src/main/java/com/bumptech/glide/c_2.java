package com.bumptech.glide;

import android.annotation.SuppressLint;
import android.content.Context;

/** The app's own helpers that the build placed beside Glide. */
public final class c_2 {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /** The application's Context. */
    public static Context e() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return appContext;
    }
}
