/*
 * Static helpers used by unrelated callers: sending a Firebase Analytics event together with a
 * Logcat debug line, turning numeric alignment codes into names and Android gravity bits, and
 * small arithmetic, StringBuilder, Parcel, Path and office-shape fill shortcuts. The class keeps
 * no state, and apart from the analytics instance and the system clock each helper works only on
 * its arguments.
 */
package app.ads;

import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wxiwei.office.common.autoshape.ExtendPath;
import com.wxiwei.office.common.bg.BackgroundAndFill;
import com.wxiwei.office.common.shape.AutoShape;
import com.wxiwei.office.ss.util.ColorUtil;

import java.util.List;

public abstract class AnalyticsLogger {
    public static void logEvent(String eventName, Bundle bundle,String TAG,String message) {
        // Sends the event to Firebase Analytics, then writes message to Logcat at debug level
        // under TAG; the analytics instance is looked up again on every call.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e());
        instance.logEvent(eventName, bundle);
        Log.d(TAG, message);
    }

    /** logEvent under the other names the callers use. */
    public static void log(String eventName, Bundle bundle, String TAG, String message) {
        logEvent(eventName, bundle, TAG, message);
    }

    public static void logAnalyticsEvent(String eventName, Bundle bundle, String TAG, String message) {
        logEvent(eventName, bundle, TAG, message);
    }

    public static void report(String eventName, Bundle bundle, String TAG, String message) {
        logEvent(eventName, bundle, TAG, message);
    }

    public static int roundedProduct(Float valueA, float multiplier) {
        return Math.round(valueA.floatValue() * multiplier);
    }

    /**
     * Codes 1 to 9 map to fixed names; any other code throws NullPointerException through throw
     * null.
     */
    public static String alignName(int alignIntValue) {
        switch (alignIntValue) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Returns android.view.Gravity bits: 0 none, 3 LEFT, 48 TOP, 5 RIGHT, 80 BOTTOM, 17 CENTER, 1
     * CENTER_HORIZONTAL, 16 CENTER_VERTICAL; code 9 and anything outside 1 to 8 throw
     * NullPointerException.
     */
    public static int toGravity(int alignIntValue) {
        switch (alignIntValue) {
            case 1:
                return 0;
            case 2:
                return 3;
            case 3:
                return 48;
            case 4:
                return 5;
            case 5:
                return 80;
            case 6:
                return 17;
            case 7:
                return 1;
            case 8:
                return 16;
            default:
                throw null;
        }
    }

    /**
     * True only for codes 4 and 5, false for 1 to 3, and NullPointerException for any other code.
     */
    public static boolean isEdgeAligned(int alignIntValue) {
        if ((alignIntValue == 1 || alignIntValue == 2) || alignIntValue == 3) {
            return false;
        }
        if (alignIntValue == 4) {
            return true;
        }
        if (alignIntValue != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Masks 7 and 112 select the horizontal and vertical gravity bits; for 83 (BOTTOM|LEFT) the
     * parts are 3 and 80, so codes 2 and 5 match and code 3 does not. Codes outside 1 to 8 throw
     * from toGravity.
     */
    public static boolean matchesGravity(int alignIntValue, int absoluteGravity) {
        int androidGravity = toGravity(alignIntValue);
        return (absoluteGravity & 7) == androidGravity || (absoluteGravity & 112) == androidGravity;
    }

    /**
     * Example: (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleOffset(float valueA, float stretchRatio, float multiplierB, float offsetC) {
        return ((valueA - stretchRatio) * multiplierB) + offsetC;
    }

    public static float scaleAdd(Float valueA, float multiplier, float offset) {
        return (valueA * multiplier) + offset;
    }

    /**
     * Draws to (coordinateY, coordinateYSource + offsetAmountAdd), with the x taken from the
     * parameter named coordinateY, and returns the rect's centre x for the caller's next point.
     */
    public static int lineToCenterX(float coordinateYSource, float offsetAmountAdd, Path currentPathTarget, float coordinateY, Rect rect) {
        currentPathTarget.lineTo(coordinateY, coordinateYSource + offsetAmountAdd);
        int resultCenterX = rect.centerX();
        return resultCenterX;
    }

    /**
     * Adds seed to the string's hashCode, then multiplies by prime; the int arithmetic wraps on
     * overflow, and a null string throws.
     */
    public static int hashCombine(int seed, int prime, String stringA) {
        return (stringA.hashCode() + seed) * prime;
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder concat3(String t, String u, String v) {
        return new StringBuilder(t).append(u).append(v);
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use data afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel data) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        data.recycle();
        return result;
    }

    public static int lineToCenterXMinus(float coordinateYSource, float offsetAmountSub, Path currentPathTarget, float coordinateY, Rect rect) {
        currentPathTarget.lineTo(coordinateY, coordinateYSource - offsetAmountSub);
        int resultCenterX = rect.centerX();
        return resultCenterX;
    }

    /**
     * Stores the finished path in the list and returns a fresh ExtendPath, so the caller builds
     * the next segment on a new object.
     */
    public static ExtendPath addPath(List pathListTarget, ExtendPath currentPathObject) {
        pathListTarget.add(currentPathObject);
        ExtendPath nextPathObject = new ExtendPath();
        return nextPathObject;
    }

    public static BackgroundAndFill newFillOf(byte type) {
        BackgroundAndFill instance = new BackgroundAndFill();
        instance.setFillType(type);
        return instance;
    }

    /**
     * Returns the whole builder contents, not only the two appended strings; appendIntChar below
     * does the same.
     */
    public static String appendTwo(StringBuilder sb, String t, String u) {
        sb.append(t);
        sb.append(u);
        return sb.toString();
    }

    /**
     * Reads the foreground colour from sourceValue but writes the tinted result into callback,
     * which may be a different fill.
     */
    public static void applyTint(BackgroundAndFill sourceValue, ColorUtil targetValue, double multiplier, BackgroundAndFill callback) {
        int origValue = sourceValue.getForegroundColor();
        int updated = targetValue.getColorWithTint(origValue, multiplier);
        callback.setForegroundColor(updated);
    }

    public static String appendIntChar(StringBuilder sb, int number2, char param) {
        sb.append(number2);
        sb.append(param);
        return sb.toString();
    }

    public static void copyLineFromShape(AutoShape sourceShape, ExtendPath targetPath) {
        targetPath.setLine(sourceShape.getLine());
        targetPath.setBackgroundAndFill(sourceShape.getLine().getBackgroundAndFill());
    }

    /**
     * The timestamp comes from System.currentTimeMillis(); the clock is only dereferenced through
     * getClass(), so a null clock throws NullPointerException.
     */
    public static void putCurrentTime(Clock st, Bundle bundle, String key) {
        st.getClass();
        bundle.putLong(key, System.currentTimeMillis());
    }

    public static void copyFillFromShape(ExtendPath targetPath, Path pathSource, AutoShape sourceShape) {
        targetPath.setPath(pathSource);
        targetPath.setBackgroundAndFill(sourceShape.getBackgroundAndFill());
    }

    public static void copyPathAndLine(ExtendPath targetPath, Path pathSource, AutoShape sourceShape) {
        targetPath.setPath(pathSource);
        targetPath.setLine(sourceShape.getLine());
    }

    /**
     * Target y is the rect's exact centre y plus coordinateYSource, and x again comes from
     * coordinateY.
     */
    public static void lineToCenterY(Rect rectInfo, float coordinateYSource, Path currentPathTarget, float coordinateY) {
        float targetY = rectInfo.exactCenterY();
        currentPathTarget.lineTo(coordinateY, targetY + coordinateYSource);
    }
}
