package app.print;

import android.app.Activity;
import android.content.Context;
import android.print.PrintManager;

import app.config.UriPrintAdapter;

import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Prints a file through Android's print service, its bytes written by UriPrintAdapter. As a list's item
 * click (file, position) it prints the file picked.
 */
public final class PrintItemClick extends Lambda implements Function2 {
    public final Activity activity;

    public PrintItemClick(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        print(activity, (FileInfo) item);
        return Unit.INSTANCE;
    }

    public static void print(Context context, FileInfo fileInfo) {
        UriPrintAdapter adapter = new UriPrintAdapter();
        adapter.context = context;
        adapter.uriString = fileInfo.getFilePath();
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print(fileInfo.getFileName(), adapter, null);
    }
}
