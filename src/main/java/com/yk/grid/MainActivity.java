/*
 * Shows a banner, asks for the media or storage permission, and puts HomeFragment into the
 * container on first creation. changeFragment swaps the container's content. onActivityResult
 * handles the picker's request code 1: it always reopens HomeFragment's static picker gate, and on
 * success it pushes the picked file path into CachePot and switches to GridFragment.
 */
package com.yk.grid;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.github.kimkevin.cachepot.CachePot;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.yk.grid.Fragment.GridFragment;
import com.yk.grid.Fragment.HomeFragment;

/**
 * Hosts the home and grid screens above the banner ad, and takes the image picker's result.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Picking reads and saving writes the device's shared pictures.
        String permission = Build.VERSION.SDK_INT >= 33 ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Below API 23 the permission is granted at install, so the runtime request is skipped.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 2);
        }
        // After a recreation the fragment manager restores the shown fragment, so the grid screen
        // is not replaced by home on rotation.
        if (savedInstanceState == null) {
            changeFragment("HomeFragment");
        }
    }

    public void changeFragment(String name) {
        // Any name other than "GridFragment", including a misspelt one, yields HomeFragment.
        Fragment fragment = name.equals("GridFragment") ? new GridFragment() : new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the image picker's; HomeTest checks that the picker is started with
        // it.
        if (requestCode == 1) {
            // HomeFragment only closes its picker gate; it opens again once the picker is done.
            HomeFragment.pickerStarted = 0;
            // A cancelled pick returns RESULT_CANCELED with null data, which leaves the home
            // screen in place.
            if (resultCode == RESULT_OK && data != null) {
                CachePot.getInstance().push(data.getData().getPath());
                changeFragment("GridFragment");
            }
        }
    }
}
