package com.yk.grid;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

/**
 * Square cells, line thickness and line colour, in the default SharedPreferences that
 * GridFragment reads.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // GridFragment reads line_color with getInt, so the chosen "#RRGGBB" is stored as an int.
        findPreference("line_color").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this).edit()
                        .putInt("line_color", Color.parseColor((String) value)).apply();
                return true;
            }
        });
    }
}
