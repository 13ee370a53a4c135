package layouts;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import app.filewatch.FileType;

import com.ixvoro.pdf.R;

/**
 * Custom views of the message notifications. size 0 is the normal (big) view, 1 the collapsed
 * one (one line, no text body) and 2 the heads-up one.
 */
public final class NotificationLayoutFactory {
    public static RemoteViews createFileLayout(Context context, int size, String title, String content, String buttonStr, FileType type) {
        RemoteViews views = createTextLayout(context, title, content, size, buttonStr);
        int color;
        switch (type.ordinal()) {
            case 2:
                color = 0xFF2C7CE7;
                break;
            case 3:
                color = 0xFF1EAC6F;
                break;
            case 4:
                color = 0xFFF37C3E;
                break;
            default:
                color = 0xFFE2242E;
                break;
        }
        views.setInt(R.id.h_notify_button, "setBackgroundColor", color);
        return views;
    }

    public static RemoteViews createImageLayout(Context context, int size, String title, String content, String buttonStr, Bitmap bitmap) {
        RemoteViews views = createTextLayout(context, title, content, size, buttonStr);
        if (bitmap != null && size != 1) {
            views.setImageViewBitmap(R.id.h_notify_image, bitmap);
            views.setViewVisibility(R.id.h_notify_image, View.VISIBLE);
        }
        return views;
    }

    public static RemoteViews createTextLayout(Context context, String title, String content, int size, String buttonStr) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.h_notify_message);
        views.setTextViewText(R.id.h_notify_title, title);
        views.setTextViewText(R.id.h_notify_content, content);
        views.setTextViewText(R.id.h_notify_button, buttonStr);
        views.setViewVisibility(R.id.h_notify_content, size == 1 ? View.GONE : View.VISIBLE);
        return views;
    }
}
