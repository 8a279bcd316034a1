package com.yk.grid;

import android.provider.Settings;

/** Gives Robolectric's device the ANDROID_ID that every Android device has, then starts the app. */
public class TestApplication extends ApplicationClass {
    public static final String ANDROID_ID = "9774d56d682e549c";

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        super.onCreate();
    }
}
