package launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The app's helpers to open its screens and to hand files and links to other apps. */
public final class ActivityLauncher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Starts the screen cls. */
    public static void launch(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts the screen cls (the name ViewClickListener uses). */
    public static void openActivity(Context context, Class<?> cls) {
        launch(context, cls);
    }

    /** Starts the screen cls (the name the Kotlin callers use). */
    public static void start(Context context, Class<?> cls) {
        launch(context, cls);
    }

    /** Runs task on the main thread after delayMillis. */
    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Whether time (epoch millis) falls on today. */
    public static boolean isRecent(long time) {
        return DateUtils.isToday(time);
    }

    /** The index into count real items that a looping pager's position stands for. */
    public static int getRealPosition(int position, int count) {
        return count == 0 ? 0 : (position + count) % count;
    }

    private static Uri uriOf(Context context, String path) {
        return FileProvider.getUriForFile(context, "com.ixvoro.pdf.provider", new File(path));
    }

    private static String mimeOf(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return type == null ? "*/*" : type;
    }

    /** Offers the file at path to the apps that can send it. */
    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeOf(path));
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** Offers the files at paths to the apps that can send them. */
    public static void shareFiles(Context context, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(uriOf(context, path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** Opens this app's page in the store, or on the web when no store app is there. */
    public static void openStore(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            launchUri(context, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    /** Writes a feedback mail. */
    public static void openFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void launchUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
