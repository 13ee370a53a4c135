package com.bumptech.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.ixvoro.pdf.page.start.BrowserActivity;

/** The app's own helpers that the build placed beside Glide. */
public final class c_2 {
    /** The application's Context: the one AppApplication keeps from attachBaseContext on. */
    public static Context e() {
        if (com.ixvoro.pdf.AppApplication.appContext != null) {
            return com.ixvoro.pdf.AppApplication.appContext;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's id, shown as the user's UID and sent with purchases; empty when unknown. */
    @SuppressLint("HardwareIds")
    public static String h() {
        String id = Settings.Secure.getString(e().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Opens url in the in-app browser, titled title. */
    public static void l(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("browser_title", title);
        intent.putExtra("browser_url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether the app may read and write the files on shared storage. */
    public static boolean m(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /** Picks images with the app's own photo screen. */
    public static void k(Activity activity) {
        activity.startActivity(new Intent(activity, AllPhotoActivity.class));
    }

    /** Opens the system page where the user grants the app access to all files. */
    public static void o(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 30) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
