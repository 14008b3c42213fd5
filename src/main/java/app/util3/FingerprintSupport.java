/*
 * Reports whether the device declares the fingerprint hardware feature, returning false instead of
 * throwing when the context or its PackageManager is null.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

public class FingerprintSupport {

    public static class PackageChecker {
        public static boolean hasFingerprintFeature(PackageManager pm) {
            return pm.hasSystemFeature("android.hardware.fingerprint");
        }
    }

    public static boolean isFingerprintAvailable(Context context) {
        return context != null && context.getPackageManager() != null && PackageChecker.hasFingerprintFeature(context.getPackageManager());
    }
}
