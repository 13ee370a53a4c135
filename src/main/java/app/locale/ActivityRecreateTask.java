/*
 * Recreates an activity when run. Mode 0 calls recreate() directly; any other mode goes through
 * static26, which skips finishing activities and uses plain recreate() from API 28 up. Below 28 it
 * reads a token and a main-thread object through b0.f_2, registers a lifecycle callback object and
 * posts work for it on b0.f_2.g. It then relaunches reflectively on 26/27 or recreates directly,
 * and always posts the callbacks' removal afterwards.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

/**
 * Recreates an activity, either directly or through the reflective relaunch path on older releases.
 */
public final class ActivityRecreateTask implements Runnable {

    public final int mode;
    public final Activity activity;
    
    public ActivityRecreateTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public void run() {
        switch (mode) {
            case 0: static1(activity);
                break;
            default: static26(activity);
        }
    }

    static void static1(Activity activity) {
        activity.recreate();
    }

    static void static26(final Activity activity) {
        if (activity.isFinishing()) {
          return;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
          activity.recreate();
          return;
        }
        // API 26/27 relaunch through the main thread object; older releases recreate directly.
        boolean needsRelaunchCall = sdk == 26 || sdk == 27;
        final Method relaunchMethod = b0.f_2.f;
        recreateWithReflection: {
          // On 26/27 the reflected method must be non-null, and every release below 28 also needs
          // b0.f_2.e or b0.f_2.d set; otherwise this block is skipped.
          if ((!needsRelaunchCall || relaunchMethod != null)
                  && (b0.f_2.e != null || b0.f_2.d != null)) {
            try {
              final Object token = b0.f_2.c.get(activity);
              if (token == null) {
                break recreateWithReflection;
              }

              final Object mainThread = b0.f_2.b.get(activity);
              if (mainThread == null) {
                break recreateWithReflection;
              }

              final Application app = activity.getApplication();
              final b0.e_2 callbacks = new b0.e_2(activity);
              // The callbacks are registered before the relaunch starts. Their removal is posted
              // to the same handler after the n5.a_2 task, so it runs after that task.
              app.registerActivityLifecycleCallbacks(callbacks);
              final Handler handler = b0.f_2.g;
              handler.post(new n5.a_2(14, callbacks, token));

              try {
                final boolean shouldCallNextMethod = sdk == 26 || sdk == 27;
                if (shouldCallNextMethod) {
                  // The reflected method gets the main-thread object as its target and nine
                  // arguments: the token first, then null, 0 and false values.
                  relaunchMethod.invoke(
                      mainThread, token, null, null, 0, false, null, null, false, false);
                } else {
                  activity.recreate();
                }
              } finally {
                handler.post(new Runnable() {
                  @Override
                  public void run() {
                    app.unregisterActivityLifecycleCallbacks(callbacks);
                  }
                });
              }
              return;
            } catch (Throwable ignored) {
            }
          }
        }
        // Reached when the token or the main-thread object is null, or when any step above threw.
        // A throw from invoke has already queued the unregistration.
        activity.recreate();
    }
}
