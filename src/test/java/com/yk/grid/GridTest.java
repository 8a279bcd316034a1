/*
 * Tests the grid screen. Each test first opens the yellow test photo through the gallery tile in
 * the @Before step. Most tests press the screen's buttons and compare the shown bitmap, either
 * whole against ImageProgressing.setGrid run on the same decoded photo, or at chosen pixels. They
 * cover line drawing, colour effects, saving, a settings round trip, reopening the last photo and
 * the rewarded video that hides the banner. The default SharedPreferences are the shared state
 * between the test, SettingsActivity and the grid screen.
 */
package com.yk.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yk.grid.Fragment.HomeFragment;
import com.yk.grid.Utils.ImageProgressing;

import java.io.File;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
    /**
     * Rebuilt before each test by openPhoto.
     */
    private File photo;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void openPhoto() throws Exception {
        photo = AppTest.writePhoto();
        controller = AppTest.launch();
        activity = controller.get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // After this pick the container holds the grid screen showing the photo.
        AppTest.pick(activity, R.id.home_gallery, photo);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** The shown image as it is drawn, with its colour filter. */
    private Bitmap drawn() {
        Drawable drawable = ((ImageView) view(R.id.grid_img)).getDrawable();
        // Sizing to the intrinsic size keeps pixel coordinates the same as the 80x60 photo's.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void gridDrawsTheSetLinesOnThePhoto() {
        // Thickness is a String, as a ListPreference stores it, while line_color is an int, as
        // SettingsActivity converts it.
        prefs.edit().putInt("line_color", Color.BLUE).putString("thickness", "3").apply();
        // The column picker starts at 3: its plus button makes 4.
        AppTest.click(((ViewGroup) view(R.id.grid_column)).getChildAt(2));
        AppTest.click(view(R.id.grid_grid_btn));

        Bitmap shown = AppTest.shownBitmap(activity);
        Bitmap photoBitmap = AppTest.decoded(photo);
        // 3 and 4 are the row and column counts on screen, with blue 3-pixel lines; sameAs
        // compares every pixel.
        assertTrue(ImageProgressing.setGrid(photoBitmap, 3, 4, Color.BLUE, 3).sameAs(shown));
        // 60 pixels high in 3 rows with 3-pixel lines: the second row line lies at y = 39.
        assertEquals(Color.BLUE, shown.getPixel(70, 39));
        // The first column line, at x = 17.75, is upright: it covers x = 17 at the top and bottom.
        assertEquals(Color.BLUE, shown.getPixel(17, 1));
        assertEquals(Color.BLUE, shown.getPixel(17, 58));
        // At (8, 28) the pixel is left of the first column line and between the row lines, so it
        // keeps the photo's colour.
        assertEquals(photoBitmap.getPixel(8, 28), shown.getPixel(8, 28));
    }

    @Test
    public void effectsTintAndGrayThePhoto() {
        // The effect button toggles the effect panel; the second press below hides it again.
        AppTest.click(view(R.id.grid_effect_btn));
        assertEquals(View.VISIBLE, view(R.id.grid_effect_linear).getVisibility());
        int original = drawn().getPixel(40, 30);
        // Yellow has a non-zero red part, so the zero check below cannot pass by accident.
        assertNotEquals(0, Color.red(original));

        ((SeekBar) view(R.id.grid_effect_red)).setProgress(0);
        assertEquals("0", ((TextView) view(R.id.grid_effect_red_tx)).getText().toString());
        assertEquals(0, Color.red(drawn().getPixel(40, 30)));
        assertEquals(Color.green(original), Color.green(drawn().getPixel(40, 30)));

        // Pressing black-and-white once makes red, green and blue equal; a second press gives back
        // exactly the earlier pixel.
        view(R.id.grid_effect_bw).performClick();
        int gray = drawn().getPixel(40, 30);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        view(R.id.grid_effect_bw).performClick();
        assertEquals(original, drawn().getPixel(40, 30));

        AppTest.click(view(R.id.grid_effect_btn));
        assertEquals(View.GONE, view(R.id.grid_effect_linear).getVisibility());
    }

    @Test
    public void saveWritesTheShownImageIntoTheGallery() {
        // One press writes one JPEG into Pictures/Grid; 80x60 shows that the decoded image is
        // saved, not the 240x180 source.
        AppTest.click(view(R.id.grid_save_btn));

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Grid").listFiles();
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(80, jpeg.getWidth());
        assertEquals(60, jpeg.getHeight());
        // Robolectric records each path passed to MediaScannerConnection.scanFile, so this shows
        // the saved file was handed to the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertEquals("Successful Saved Picture to Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAreStoredAndUsedByTheNextGridAndBackGoesHome() {
        AppTest.click(view(R.id.grid_setting_btn));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // Pausing and stopping the grid activity, as when Settings covers it, lets
        // restart().resume() run the return path later.
        controller.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        ((CheckBoxPreference) settings.findPreference("square_mode")).setChecked(true);
        for (String[] choice : new String[][]{{"thickness", "5"}, {"line_color", "#00FF00"}}) {
            // What ListPreference does with the choice made in its dialog.
            ListPreference preference = (ListPreference) settings.findPreference(choice[0]);
            Preference.OnPreferenceChangeListener listener = preference.getOnPreferenceChangeListener();
            // Like ListPreference, a listener may veto the value; setValue runs only when it
            // returns true.
            if (listener == null || listener.onPreferenceChange(preference, choice[1])) {
                preference.setValue(choice[1]);
            }
        }
        assertTrue(prefs.getBoolean("square_mode", false));
        assertEquals("5", prefs.getString("thickness", null));
        // "#00FF00" parses to Color.GREEN.
        assertEquals(Color.GREEN, prefs.getInt("line_color", 0));

        controller.restart().resume();
        // Square mode hides the column picker with INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, view(R.id.grid_column).getVisibility());
        AppTest.click(view(R.id.grid_grid_btn));
        Bitmap shown = AppTest.shownBitmap(activity);
        // -1 takes the place of a column count when square mode is on; the lines are green and 5
        // pixels thick.
        assertTrue(ImageProgressing.setGrid(AppTest.decoded(photo), 3, -1, Color.GREEN, 5).sameAs(shown));
        // Square cells: the second column line lies where the second row line does, at 38.
        assertEquals(Color.GREEN, shown.getPixel(38, 28));
        // The mirrored point (28, 38) lies on the second row line, off the column lines.
        assertEquals(Color.GREEN, shown.getPixel(28, 38));
        // The first column line, at x = 16.67, is upright down to the bottom.
        assertEquals(Color.GREEN, shown.getPixel(15, 58));

        // Back returns the container to HomeFragment.
        AppTest.click(view(R.id.grid_back_btn));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void gridReopensTheLastPhoto() throws Exception {
        // A fresh launch with no new pick; the grid screen must still show the photo picked in
        // openPhoto.
        MainActivity again = AppTest.launch().get();
        again.changeFragment("GridFragment");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppTest.decoded(photo).sameAs(AppTest.shownBitmap(again)));
    }

    @Test
    public void rewardedVideoHidesTheBannerForTheDay() throws Exception {
        // The rewarded video stub loads at once, so its button is enabled from the start.
        assertTrue(view(R.id.grid_ads_video).isEnabled());
        AppTest.click(view(R.id.grid_ads_video));

        Calendar today = Calendar.getInstance();
        // The day is stored as year*1000 + day of year; day 45 becomes the year followed by 045,
        // since a day of year never exceeds 366.
        assertEquals(today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR), prefs.getInt("Ads", 0));
        assertEquals(View.GONE, view(R.id.adView).getVisibility());
        assertEquals(View.GONE, view(R.id.grid_ads_video).getVisibility());

        MainActivity again = AppTest.launch().get();
        // A new launch still shows the banner on home; it is hidden only once the grid screen
        // opens that day.
        assertTrue(again.findViewById(R.id.adView).isShown());
        again.changeFragment("GridFragment");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.findViewById(R.id.adView).isShown());
        assertFalse(again.findViewById(R.id.grid_ads_video).isShown());

        // A reward kept as this day of the month alone, as on the same day of an earlier month,
        // hides nothing today.
        prefs.edit().putInt("Ads", today.get(Calendar.DAY_OF_MONTH)).apply();
        MainActivity later = AppTest.launch().get();
        later.changeFragment("GridFragment");
        shadowOf(Looper.getMainLooper()).idle();
        // A value of 1 to 31 never equals year*1000 + day of year, so the banner stays.
        assertTrue(later.findViewById(R.id.adView).isShown());
    }
}
