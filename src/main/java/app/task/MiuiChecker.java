/*
 * Coroutine body that detects the device vendor and stores the result in static fields of
 * NotificationHelper. It runs getprop to read the ro.miui.ui.version.name property. A non-empty
 * value sets the name to "MIUI"; otherwise the name becomes the upper-cased Build.MANUFACTURER and
 * the version becomes "unknown". From the stored name it derives compactLayoutHidden, true only
 * for "MIUI", and updatePending, true only when the lower-cased name equals "samsung". It then
 * logs all four values and returns Unit without suspending.
 */
package app.task;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.notify.NotificationHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiuiChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public MiuiChecker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the coroutine entry point: each call builds a fresh instance and runs its body
        // at once, with Unit as the resume value.
        return ((MiuiChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not captured, because the body needs no state beyond the
        // continuation.
        return new MiuiChecker(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, which is the usual first step of a
        // suspend-lambda body.
        ResultKt.throwOnFailure(obj);
        String str = NotificationHelper.lastAction;
        // Seeds the flag from any earlier detection result; it is recomputed after detection
        // below.
        if (str != null) {
            NotificationHelper.compactLayoutHidden = Intrinsics.areEqual(str, "MIUI");
        }
        String lowerName = null;
        BufferedReader bufferedReader = null;
        String version;
        // An empty MIUI version property means the device does not run MIUI.
        try {
            // getprop prints the property value, or an empty line when the property is unset.
            // readLine returns null if the process prints nothing.
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            version = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            // A failed exec or read is treated like a missing property, so control falls through
            // to the manufacturer branch.
            version = null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // lastActionKey first takes the raw version. The else branch overwrites it with "unknown"
        // when the version is null or empty.
        NotificationHelper.lastActionKey = version;
        if (!TextUtils.isEmpty(version)) {
            NotificationHelper.lastAction = "MIUI";
        } else {
            NotificationHelper.lastActionKey = "unknown";
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Upper-cased with the default locale, so lower-case or mixed-case manufacturer
            // strings are stored in upper case and never equal "MIUI".
            String upperCase = manufacturer.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            NotificationHelper.lastAction = upperCase;
        }
        NotificationHelper.compactLayoutHidden = Intrinsics.areEqual(NotificationHelper.lastAction, "MIUI");
        String name = NotificationHelper.lastAction;
        if (name != null) {
            // Locale.ROOT makes the result independent of the device language, so an upper-cased
            // "SAMSUNG" from above lower-cases to exactly "samsung".
            lowerName = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        }
        // Assigns the static flag and keeps a local copy for the log line.
        boolean samsung = NotificationHelper.updatePending = Intrinsics.areEqual(lowerName, "samsung");
        String deviceName = NotificationHelper.lastAction;
        String deviceVersion = NotificationHelper.lastActionKey;
        boolean xiaomi = NotificationHelper.compactLayoutHidden;
        Log.i("notify_tag",
                new StringBuilder("checkXiaomi: sName=").append(deviceName).append(" sVersion=").append(deviceVersion).append(" xiaomiDevice=").append(xiaomi)
                .append(" samsungDevice=").append(samsung).toString());
        return Unit.INSTANCE;
    }
}
