/*
 * Hashes the device's Android ID with MD5 into an uppercase hex string when the process starts and
 * keeps it in a static field, then installs LeakCanary unless this is LeakCanary's own analyzer
 * process. Other code reads the hash through the static getter, which returns null until onCreate
 * has run.
 */
package com.yk.grid;

import android.app.Application;
import android.provider.Settings;

import com.squareup.leakcanary.LeakCanary;

public class ApplicationClass extends Application {

    private static String deviceId;

    public static String getDeviceIdHash() {
        return deviceId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // This runs before the analyzer check, so the hash is set in the analyzer process too.
        deviceId = MD5(android_id).toUpperCase();
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);
    }

    public String MD5(String text) {
        String hash = null;
        try {
            java.security.MessageDigest md = java.security.MessageDigest
                    .getInstance("MD5");
            byte[] array = md.digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte anArray : array) {
                // OR-ing with 0x100 always gives three hex digits, and substring(1, 3) keeps the
                // last two, which zero-pads each byte: 0x0A becomes "10a" and then "0a".
                sb.append(Integer.toHexString((anArray & 0xFF) | 0x100)
                        .substring(1, 3));
            }
            hash = sb.toString();
        } catch (java.security.NoSuchAlgorithmException ignored) {
        }
        return hash;
    }
}
