/*
 * Shows one picked image in a zoomable view, draws a grid over it on request, tints it with three
 * color seek bars or a gray toggle, saves the shown image to the gallery, and runs interstitial
 * and rewarded ads. The image path arrives through CachePot when the fragment opens, and it is
 * saved under "Img" in the default preferences so a later view creation can fall back to it. The
 * settings "square_mode", "line_color" and "thickness" are read when the grid button is pressed
 * and on resume, so changes made in SettingsActivity apply on return. A finished rewarded video
 * stores today's year-and-day number under "Ads", and Rewarded() compares it on each view creation
 * to hide the banner and the reward button for the rest of that day.
 */
package com.yk.grid.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.kimkevin.cachepot.CachePot;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.yk.grid.MainActivity;
import com.yk.grid.R;
import com.yk.grid.SettingsActivity;
import com.yk.grid.Utils.ImageProgressing;
import com.yk.grid.Utils.Utils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.Calendar;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class GridFragment extends Fragment implements RewardedVideoAdListener {
    @BindView(R.id.grid_row)
    ClickNumberPickerView gridRow;
    @BindView(R.id.grid_column)
    ClickNumberPickerView gridColumn;
    @BindView(R.id.grid_img)
    ImageViewTouch gridImg;
    @BindView(R.id.grid_grid_btn)
    Button gridGridBtn;
    @BindView(R.id.grid_effect_red_tx)
    TextView gridEffectRedTx;
    @BindView(R.id.grid_effect_green)
    SeekBar gridEffectGreen;
    @BindView(R.id.grid_effect_green_tx)
    TextView gridEffectGreenTx;
    @BindView(R.id.grid_effect_blue)
    SeekBar gridEffectBlue;
    @BindView(R.id.grid_effect_blue_tx)
    TextView gridEffectBlueTx;
    @BindView(R.id.grid_effect_linear)
    LinearLayout gridEffectLinear;
    @BindView(R.id.grid_effect_red)
    SeekBar gridEffectRed;
    @BindView(R.id.grid_effect_bw)
    ToggleButton gridEffectBw;
    @BindView(R.id.grid_ads_video)
    Button gridAdsVideo;
    RewardedVideoAd mAd;
    /**
     * unbinder1 holds the binding made in onCreateView and unbinder the one made in onViewCreated;
     * onDestroyView releases unbinder.
     */
    Unbinder unbinder, unbinder1;
    /**
     * File path of the image to decode, taken from CachePot or from the "Img" preference.
     */
    String pathImg;
    SharedPreferences sharedPref;
    /**
     * Captured in onViewCreated and used by the ad, toast and banner lookups, all of which run
     * after that point.
     */
    private Activity mActivity;
    InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        mAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        // String.valueOf turns an empty cache result into the text "null", which the check below
        // treats as no value, so the path saved under "Img" is used instead.
        String img = String.valueOf(CachePot.getInstance().pop(String.class));
        if (img != null && !img.isEmpty() && !img.equals("null")) {
            pathImg = img;
            sharedPref.edit().putString("Img", pathImg).apply();
            Log.d("ggg31", pathImg);
        } else {
            pathImg = sharedPref.getString("Img", null);
            Log.d("ggg32", pathImg);
        }
        Log.d("ggg3", pathImg);

        // bitmap factory
        BitmapFactory.Options options = new BitmapFactory.Options();

        // decode a smaller, lower-depth copy of the image
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, and the sample size asks
        // the decoder for a subsampled copy, both keeping the bitmap small.
        options.inSampleSize = 3;

        // Declared final so the grid listener can capture it; each grid press passes this same
        // decoded bitmap to setGrid.
        final Bitmap bitmap = BitmapFactory.decodeFile(pathImg, options);

        final Matrix matrix = gridImg.getDisplayMatrix();
        // The captured display matrix is passed again on each grid redraw so the view keeps its
        // transform; 1 and 20 bound the zoom range.
        gridImg.setImageBitmap(bitmap, matrix, 1, 20);
        gridGridBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int col;
                // In square mode -1 is passed instead of the column picker's value; onResume hides
                // that picker while the mode is on.
                if (sharedPref.getBoolean("square_mode", false)) col = -1;
                else col = (int) gridColumn.getValue();
                // Integer.parseInt throws NumberFormatException if the "thickness" preference
                // holds non-numeric text; when it is unset the default "3" is used.
                gridImg.setImageBitmap(
                        ImageProgressing.setGrid(bitmap,
                                (int) gridRow.getValue(),
                                col,
                                sharedPref.getInt("line_color", Color.RED),
                                Integer.parseInt(sharedPref.getString("thickness", "3"))
                        ), matrix, 1, 20);

            }
        });

        // Runs last because it needs both sharedPref and mActivity, which are set earlier in this
        // method.
        Rewarded();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onViewCreated, so mActivity is already set here.
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        // Each of the three listeners rebuilds the filter from all three bars, taking the moved
        // bar's new value and the others' current progress; red moved to 120 with green at 0 and
        // blue at 50 gives setColorFilter(120, 0, 50). The new filter replaces whatever filter the
        // view had, including the gray one.
        gridEffectRed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                gridImg.setColorFilter(ImageProgressing.setColorFilter(
                        i,
                        gridEffectGreen.getProgress(),
                        gridEffectBlue.getProgress()
                ));
                gridEffectRedTx.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        gridEffectGreen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                gridImg.setColorFilter(ImageProgressing.setColorFilter(
                        gridEffectRed.getProgress(),
                        i,
                        gridEffectBlue.getProgress()
                ));
                gridEffectGreenTx.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        gridEffectBlue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                gridImg.setColorFilter(ImageProgressing.setColorFilter(
                        gridEffectRed.getProgress(),
                        gridEffectGreen.getProgress(),
                        i
                ));
                gridEffectBlueTx.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Turning the toggle off applies setUnGrayFilter rather than rebuilding the seek bar tint,
        // so the RGB tint only comes back when a bar moves again.
        gridEffectBw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    gridImg.setColorFilter(ImageProgressing.setGrayFilter());
                } else {
                    gridImg.setColorFilter(ImageProgressing.setUnGrayFilter());
                }
            }
        });

    }

    @Override
    public void onResume() {
        mAd.resume(mActivity);
        super.onResume();
        // Read on every resume so a square-mode change made in SettingsActivity shows as soon as
        // the user returns.
        if (sharedPref.getBoolean("square_mode", false)) {
            gridColumn.setVisibility(View.INVISIBLE);
        } else {
            gridColumn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        mAd.pause(mActivity);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAd.destroy(mActivity);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // After unbinding, the bound view fields are null; ad callbacks that arrive later must
        // check them, as onRewardedVideoAdLoaded does.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.grid_back_btn, R.id.grid_setting_btn, R.id.grid_effect_btn, R.id.grid_save_btn, R.id.grid_effect_share, R.id.grid_ads_video})
    public void onViewClicked(View view) {
        Bitmap bitmap;
        switch (view.getId()) {
            case R.id.grid_back_btn:
                ((MainActivity) getActivity()).changeFragment("HomeFragment");
                break;
            case R.id.grid_setting_btn:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.grid_effect_btn:
                if (gridEffectLinear.getVisibility() == View.VISIBLE) {
                    gridEffectLinear.setVisibility(View.GONE);
                } else {
                    gridEffectLinear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.grid_save_btn:
                // A BitmapDrawable already holds a bitmap to save; any other drawable is drawn
                // into a new RGB_565 bitmap of its intrinsic size.
                if (gridImg.getDrawable() instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) gridImg.getDrawable()).getBitmap();
                } else {
                    Drawable d = gridImg.getDrawable();
                    bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    d.draw(canvas);
                }
                Utils.addImageToGallery(Utils.saveImageFile(bitmap), getContext());
                Toast.makeText(mActivity,
                        "Successful Saved Picture to Gallery", Toast.LENGTH_LONG).show();
                // The interstitial is shown only if it has already finished loading, and the next
                // one is requested for a later save.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                }
                break;
            case R.id.grid_ads_video:
                // When no rewarded video is ready yet, the press only starts a load, and the user
                // must press again once it has loaded.
                if (mAd.isLoaded()) {
                    mAd.show();
                } else {
                    loadRewardedVideoAd();
                }

                break;
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    private void loadRewardedVideoAd() {
        // Skips the request while an ad is already loaded, so the repeated calls from the button,
        // onRewarded and Rewarded() do not replace a ready ad.
        if (!mAd.isLoaded()) {
            AdRequest adRewardRequest = new AdRequest.Builder().build();
            mAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                    adRewardRequest);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // This callback can arrive after onDestroyView has cleared the bound views, hence the null
        // check.
        if (gridAdsVideo != null) {
            gridAdsVideo.setEnabled(true);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The year is multiplied by 1000 because the day of year is at most 366, so each calendar
        // day maps to a distinct int, e.g. year Y and day 45 give Y*1000 + 45.
        Calendar cc = Calendar.getInstance();
        // Records the year and day of year of the reward. Rewarded() compares against this value.
        sharedPref.edit().putInt("Ads", cc.get(Calendar.YEAR) * 1000 + cc.get(Calendar.DAY_OF_YEAR)).apply();
        // The banner lives in the activity's layout, not in this fragment's view, so it is looked
        // up through the activity.
        AdView adView = mActivity.findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        // Requests the next video so one is ready if the button becomes visible again on a later
        // day.
        loadRewardedVideoAd();
        gridAdsVideo.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // No reload is started here; the next press of the video button calls loadRewardedVideoAd
        // again.
        Toast.makeText(mActivity,
                "Retrying Full Screen ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the banner and the reward button when a reward was recorded for today.
     */
    void Rewarded() {
        Calendar cal = Calendar.getInstance();
        // Uses the same encoding as onRewarded, so the values match only on the day the reward was
        // earned, and from the next day the ads show again.
        int mDay = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR);
        // The default 0 never equals a year and day, so with no stored reward the ads stay
        // visible.
        if (sharedPref.getInt("Ads", 0) == mDay) {
            AdView adView = mActivity.findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
            loadRewardedVideoAd();
            gridAdsVideo.setVisibility(View.GONE);
        }
    }

}
