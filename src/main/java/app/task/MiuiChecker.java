package app.task;

import C8.p_2;

import D8.i;

import M8.x;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.notify.NotificationHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import p8.n_2;

import s.o_2;

public final class MiuiChecker extends v8.h implements p_2 {
    public MiuiChecker(int arity, t8.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MiuiChecker) create((x) obj, (t8.e_2) obj2)).invokeSuspend(n_2.a);
    }

    @Override
    public final t8.e_2 create(Object obj, t8.e_2 continuation) {
        return new MiuiChecker(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u8.a_2 state = u8.a_2.COROUTINE_SUSPENDED;
        z.c_2.A(obj);
        // A name left from an earlier run sets the flag early. It is recomputed below from this
        // run's result.
        String str = NotificationHelper.lastAction;
        if (str != null) {
            NotificationHelper.compactLayoutHidden = i.a(str, "MIUI");
        }
        String lowerName = null;
        BufferedReader bufferedReader = null;
        String version;
        // An empty MIUI version property means the device does not run MIUI.
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // readLine returns null when the command prints nothing. An IOException also leaves
            // version null, and both count as not MIUI below.
            version = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            version = null;
        } finally {
            // This close also covers the path where readLine throws. Closing a reader that is
            // already closed has no effect.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        NotificationHelper.lastActionKey = version;
        if (!TextUtils.isEmpty(version)) {
            NotificationHelper.lastAction = "MIUI";
        } else {
            // On a device that is not MIUI, the version becomes "unknown" and the name becomes the
            // upper-cased manufacturer; "samsung" becomes "SAMSUNG".
            NotificationHelper.lastActionKey = "unknown";
            String manufacturer = Build.MANUFACTURER;
            i.e(manufacturer, "MANUFACTURER");
            Locale locale = Locale.getDefault();
            i.e(locale, "getDefault(...)");
            String upperCase = manufacturer.toUpperCase(locale);
            i.e(upperCase, "toUpperCase(...)");
            NotificationHelper.lastAction = upperCase;
        }
        NotificationHelper.compactLayoutHidden = i.a(NotificationHelper.lastAction, "MIUI");
        String name = NotificationHelper.lastAction;
        if (name != null) {
            // Lower-casing with Locale.ROOT means "SAMSUNG" and "Samsung" both match "samsung".
            lowerName = name.toLowerCase(Locale.ROOT);
            i.e(lowerName, "toLowerCase(...)");
        }
        boolean samsung = NotificationHelper.updatePending = i.a(lowerName, "samsung");
        String deviceName = NotificationHelper.lastAction;
        String deviceVersion = NotificationHelper.lastActionKey;
        boolean xiaomi = NotificationHelper.compactLayoutHidden;
        Log.i("notify_tag",
                o_2.i("checkXiaomi: sName=", deviceName, " sVersion=", deviceVersion, " xiaomiDevice=").append(xiaomi)
                .append(" samsungDevice=").append(samsung).toString());
        return n_2.a;
    }
}
