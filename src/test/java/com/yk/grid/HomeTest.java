/*
 * Tests the home screen. The first test touches the gallery tile, which opens the picker once with
 * request code 1 and ignores repeat touches until a result comes. It then shows that a cancelled
 * pick leaves home usable and that a camera pick opens the grid with the photo. The second test
 * clicks each link tile and checks the store intent, the toast and the YouTube intent that each
 * one produces.
 */
package com.yk.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nguyenhoanglam.imagepicker.activity.ImagePickerActivity;
import com.yk.grid.Fragment.GridFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tilesOpenThePickerOnceAndThePickedPhotoOpensInTheGrid() throws Exception {
        File photo = AppTest.writePhoto();
        MainActivity activity = AppTest.launch().get();
        ShadowActivity shadow = shadowOf(activity);

        // A touch-down alone starts the picker; no full click is needed.
        AppTest.touch(activity.findViewById(R.id.home_gallery));
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        AppTest.touch(activity.findViewById(R.id.home_gallery));
        // The second touch is dropped because HomeFragment's static pickerStarted gate is still
        // closed.
        assertNull(shadow.getNextStartedActivityForResult());

        // A cancelled pick leaves home working: the Camera tile opens the picker again.
        shadow.receiveResult(started.intent, MainActivity.RESULT_CANCELED, null);
        AppTest.pick(activity, R.id.home_camera, photo);

        GridFragment grid = (GridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(grid.getView().isShown());
        // The grid shows the photo decoded just as AppTest.decoded does it, 80x60 in RGB_565.
        assertTrue(AppTest.decoded(photo).sameAs(AppTest.shownBitmap(activity)));
    }

    @Test
    public void linksOpenTheStoreTheToastAndYoutube() throws Exception {
        MainActivity activity = AppTest.launch().get();
        ShadowActivity shadow = shadowOf(activity);

        // The rating tile and the first app tile both open the store page of the same package.
        for (int link : new int[]{R.id.home_rating_grid, R.id.home_app1}) {
            AppTest.click(activity.findViewById(link));
            Intent store = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=photo.convert.adbc.kl", store.getDataString());
        }
        // The second app tile starts nothing and only shows a toast.
        AppTest.click(activity.findViewById(R.id.home_app2));
        assertEquals("Coming Soon Grid Drawing Paint", ShadowToast.getTextOfLatestToast());
        AppTest.click(activity.findViewById(R.id.home_tutorial));
        Intent youtube = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        // The vnd.youtube: scheme is tried first, before any web address.
        assertEquals("vnd.youtube", youtube.getData().getScheme());
    }
}
