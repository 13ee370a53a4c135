/*
 * Fetches this app's own PackageInfo with no flags. API 33 (TIRAMISU) and later use the
 * PackageInfoFlags overload, earlier releases the int overload, and an unknown package throws
 * NameNotFoundException.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PackageInfoUtil {

  public static PackageInfo getPackageInfo(final PackageManager packageManager, final Context context) throws PackageManager.NameNotFoundException {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          return packageManager.getPackageInfo(context.getPackageName(),
                  PackageManager.PackageInfoFlags.of(0L));
      }
      return packageManager.getPackageInfo(context.getPackageName(), 0);
  }

}
