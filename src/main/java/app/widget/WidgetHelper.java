package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.ixvoro.pdf.fa.appwidgets.FunctionAppWidget;

/** Asks the launcher to pin the function widget, when it supports pinning and none is placed yet. */
public final class WidgetHelper {
    public static boolean requestAddWidget(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, FunctionAppWidget.class);
        if (manager.getAppWidgetIds(provider).length > 0 || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        return manager.requestPinAppWidget(provider, null, null);
    }
}
