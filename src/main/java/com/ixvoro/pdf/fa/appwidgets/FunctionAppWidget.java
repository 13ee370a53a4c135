package com.ixvoro.pdf.fa.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;

import java.util.ArrayList;
import java.util.List;

import util.PendingIntentFlags;

/**
 * Home-screen widget: a search bar and shortcuts to the PDF, Word, Excel and PPT lists and to the
 * scanner. Each opens NotifyOpenActivity with its "widget_..." action, which hands it on to the
 * start screen. AppApplication sends com.function_widget.UPDATE_ALL to redraw the placed widgets.
 */
public final class FunctionAppWidget extends AppWidgetProvider {
    public static final String ACTION_UPDATE_ALL = "com.function_widget.UPDATE_ALL";
    public static List<Integer> widgetIds = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (ACTION_UPDATE_ALL.equals(intent.getAction())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, FunctionAppWidget.class)));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int id : appWidgetIds) {
            ids.add(id);
            appWidgetManager.updateAppWidget(id, createViews(context));
        }
        widgetIds = ids;
    }

    public static RemoteViews createViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.h_widget_function);
        views.setOnClickPendingIntent(R.id.h_widget_root, open(context, "widget_open", 0));
        views.setOnClickPendingIntent(R.id.h_widget_search, open(context, "widget_search", 1));
        views.setOnClickPendingIntent(R.id.h_widget_pdf, open(context, "widget_open_pdf", 2));
        views.setOnClickPendingIntent(R.id.h_widget_word, open(context, "widget_open_word", 3));
        views.setOnClickPendingIntent(R.id.h_widget_excel, open(context, "widget_open_excel", 4));
        views.setOnClickPendingIntent(R.id.h_widget_ppt, open(context, "widget_open_ppt", 5));
        views.setOnClickPendingIntent(R.id.h_widget_scan, open(context, "widget_scan_to_pdf", 6));
        return views;
    }

    private static PendingIntent open(Context context, String action, int index) {
        Intent intent = new Intent(context, NotifyOpenActivity.class);
        intent.putExtra("action", action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 20000 + index, intent, PendingIntentFlags.flags());
    }
}
