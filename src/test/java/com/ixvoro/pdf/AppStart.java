package com.ixvoro.pdf;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): does what Android does at launch under Robolectric. It creates the
 * application, starts the manifest's launcher activity, runs the main looper, follows the screens as
 * they move on by themselves, prints each one reached, and saves a PNG of the last to target/start.png.
 * Not part of the normal test run.
 */
public class AppStart {
    /** What a device does at process start, and Robolectric only when one is resolved: creates the manifest's content providers. */
    public static void createProviders(Application app) throws Exception {
        // a new process has run no start-up initializer yet; the test sandbox keeps those of the test before
        Field initializers = AppInitializer.class.getDeclaredField("sInstance");
        initializers.setAccessible(true);
        initializers.set(null, null);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
    }

    @Test
    public void start() throws Throwable {
        for (String name : new String[] {"com.ixvoro.pdf.AppApplication", "com.ixvoro.pdf.page.start.SplashActivity"}) {
            try {
                Class.forName(name, false, AppStart.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("not started: " + name + " is not built yet");
                return;
            }
        }
        Result result = new JUnitCore().run(Launch.class);
        if (!result.wasSuccessful()) throw result.getFailures().get(0).getException();
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            createProviders(app);
            // the storage access a user grants on the first start: the runtime permissions, and all-files access
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = null;
            for (int screen = 0; screen < 20 && intent != null; screen++) {
                String name = intent.getComponent().getClassName();
                Class<? extends Activity> type;
                try {
                    type = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("screen: " + name + " is not built yet");
                    break;
                }
                current = Robolectric.buildActivity(type, intent).setup().get();
                intent = null;
                for (int second = 0; second < 30 && intent == null; second++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    intent = shadowOf(app).getNextStartedActivity();
                }
                System.out.println("screen: " + name + (current.isFinishing() ? " (finished)" : ""));
                System.out.println("  texts: " + texts(current.getWindow().getDecorView()));
            }
            if (current != null) {
                View root = current.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                File png = new File("target/start.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("last screen saved to " + png);
            }
        }

        private static List<String> texts(View view) {
            List<String> found = new ArrayList<>();
            if (!view.isShown()) return found;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                found.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) found.addAll(texts(group.getChildAt(i)));
            }
            return found;
        }
    }
}
