/*
 * Stand-in for com.wxiwei.office.system.MainControl, the office document engine's controller (the engine is not
 * served by any registry). It reads the document's text with Apache POI (Word, Excel and PowerPoint files, old
 * and new formats), lays the text out on A4-sized pages, shows the pages in a list, and answers the two action
 * values the host reads: the page count (0x2000000B), the page shown (0x2000000C, from 1) and a page's Bitmap
 * (0x30000003, page number from 1); the frame hears changePage() once the pages are laid out and whenever the
 * first page in view changes.
 * A file POI cannot read is reported to the frame as error 2 (a bad file).
 */
package com.wxiwei.office.system;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainControl {
    public static final int COUNT_PAGES = 0x2000000B;
    public static final int CURRENT_PAGE_NUMBER = 0x2000000C;
    public static final int PAGE_TO_IMAGE = 0x30000003;
    public static final int BAD_FILE = 2;
    static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 48;

    private final IMainFrame frame;
    private StaticLayout layout;
    private final List<Integer> pageStarts = new ArrayList<>();
    private ListView view;
    private int currentPage = 1;

    public MainControl(IMainFrame frame) {
        this.frame = frame;
    }

    public void openFile(String filePath) {
        String text;
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(new File(filePath))) {
            text = extractor.getText();
        } catch (Throwable e) {
            frame.error(BAD_FILE);
            return;
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(20);
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, PAGE_WIDTH - 2 * MARGIN).build();
        pageStarts.clear();
        pageStarts.add(0);
        int pageTop = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            if (layout.getLineBottom(line) - pageTop > PAGE_HEIGHT - 2 * MARGIN) {
                pageStarts.add(line);
                pageTop = layout.getLineTop(line);
            }
        }
        frame.openFileFinish();
        frame.completeLayout();
        frame.changePage();
    }

    public View getView() {
        if (view == null) {
            view = new ListView(frame.getActivity());
            view.setBackgroundColor(Color.LTGRAY);
            view.setDividerHeight(16);
            view.setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView list, int state) {
                }

                public void onScroll(AbsListView list, int first, int visible, int total) {
                    if (total > 0 && first + 1 != currentPage) {
                        currentPage = first + 1;
                        frame.changePage();
                    }
                }
            });
            view.setAdapter(new BaseAdapter() {
                public int getCount() {
                    return layout == null ? 0 : pageStarts.size();
                }

                public Object getItem(int position) {
                    return position;
                }

                public long getItemId(int position) {
                    return position;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    ImageView page = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                    page.setAdjustViewBounds(true);
                    page.setImageBitmap(pageBitmap(position + 1));
                    return page;
                }
            });
        }
        return view;
    }

    public Object getActionValue(int actionID, Object obj) {
        if (actionID == COUNT_PAGES) {
            return layout == null ? 0 : pageStarts.size();
        }
        if (actionID == CURRENT_PAGE_NUMBER) {
            return currentPage;
        }
        if (actionID == PAGE_TO_IMAGE && layout != null && obj instanceof Integer) {
            int number = (Integer) obj;
            return number >= 1 && number <= pageStarts.size() ? pageBitmap(number) : null;
        }
        return null;
    }

    /** The page's text drawn on a white page of PAGE_WIDTH x PAGE_HEIGHT pixels. */
    private Bitmap pageBitmap(int number) {
        int first = pageStarts.get(number - 1);
        int end = number < pageStarts.size() ? pageStarts.get(number) : layout.getLineCount();
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (end > first) {
            int top = layout.getLineTop(first);
            canvas.translate(MARGIN, MARGIN - top);
            canvas.clipRect(0, top, layout.getWidth(), layout.getLineBottom(end - 1));
            layout.draw(canvas);
        }
        return bitmap;
    }

    public Dialog getDialog(Activity activity, int id) {
        return null;
    }

    public void dispose() {
        layout = null;
        pageStarts.clear();
        view = null;
    }
}
