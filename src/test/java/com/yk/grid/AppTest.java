/*
 * Gives the Robolectric tests shared helpers and one start-up test. launch resets HomeFragment's
 * static gate, grants the media permission and starts whatever launcher activity the manifest
 * names. touch, click and pick drive the UI. writePhoto and decoded make a test photo and its
 * expected on-screen form. The other test classes call these helpers, so launch must come before
 * any helper that takes the activity.
 */
package com.yk.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.yk.grid.Fragment.HomeFragment;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the launcher activity that the manifest names, as Android does. */
    static ActivityController<MainActivity> launch() throws Exception {
        // A new process starts with HomeFragment's static picker gate open.
        HomeFragment.pickerStarted = 0;
        Application app = RuntimeEnvironment.getApplication();
        // The user allows the storage permission that MainActivity asks for.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // Resolving the launcher from the package manager makes the test follow the manifest
        // instead of naming MainActivity directly.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        ActivityController<MainActivity> controller =
                (ActivityController<MainActivity>) Robolectric.buildActivity(launcher, intent).setup();
        return controller;
    }

    static void touch(View view) {
        // Sends only ACTION_DOWN at (1, 1) with no ACTION_UP, so no click fires; the picker tiles
        // react to the touch itself, as HomeTest shows.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Clicks, then lets the main thread run what the click posted (ButterKnife re-enables clicks). */
    static void click(View view) {
        // Without the idle, the debouncer would keep clicks disabled and a second click in the
        // same test would be dropped.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches a picker tile and hands back the picker's result; null data means cancelled. */
    static void pick(Activity activity, int tile, File photo) {
        touch(activity.findViewById(tile));
        // Consumes the recorded picker request; passing its intent back lets receiveResult match
        // the request code 1.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A photo gives RESULT_OK with a file Uri as data; null gives RESULT_CANCELED with no
        // data, as the picker returns on cancel.
        shadowOf(activity).receiveResult(request, photo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                photo == null ? null : new Intent().setData(Uri.fromFile(photo)));
        // Runs the fragment transaction that MainActivity commits after the result, so the grid
        // screen exists on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a yellow 240x180 PNG photo into the public Pictures; GridFragment decodes it as 80x60. */
    static File writePhoto() throws Exception {
        // 240x180 divided by inSampleSize 3 gives the 80x60 that the tests expect from the
        // decoder.
        Bitmap bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The photo as GridFragment decodes it. */
    static Bitmap decoded(File photo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 3;
        return BitmapFactory.decodeFile(photo.getPath(), options);
    }

    static Bitmap shownBitmap(Activity activity) {
        // The cast holds only while the image view shows a drawable from the image zoom library.
        return ((IBitmapDrawable) ((ImageView) activity.findViewById(R.id.grid_img)).getDrawable()).getBitmap();
    }

    @Test
    public void startShowsHomeWithBannerAndSetsDeviceId() throws Exception {
        MainActivity activity = launch().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.home_gallery).isShown());
        assertTrue(activity.findViewById(R.id.adView).isShown());
        // BigInteger(1, …) reads the 16-byte digest as positive, and %032X restores the leading
        // zeros that BigInteger drops, giving 32 uppercase hex digits.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(TestApplication.ANDROID_ID.getBytes());
        assertEquals(String.format("%032X", new BigInteger(1, md5)), ApplicationClass.getDeviceIdHash());
    }
}
