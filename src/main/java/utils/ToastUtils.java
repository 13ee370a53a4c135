package utils;

import android.widget.Toast;

/** Short toasts on the application's context. */
public final class ToastUtils {
    public static void show(String message) {
        Toast.makeText(com.bumptech.glide.c_2.e(), message, Toast.LENGTH_SHORT).show();
    }
}
