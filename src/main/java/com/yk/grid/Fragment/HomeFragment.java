/*
 * Start screen whose camera and gallery tiles open the same single-image picker (they differ only
 * in folder title) with request code 1, plus links to store pages and a tutorial. The static flag
 * pickerStarted lets only the first touch launch the picker: it is set to 1 here and nothing in
 * this class sets it back to 0. Store and tutorial actions are sent through the Utils helpers.
 */
package com.yk.grid.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.yk.grid.R;
import com.yk.grid.Utils.Utils;

public class HomeFragment extends Fragment {
    @BindView(R.id.home_gallery)
    LinearLayout homeGallery;
    @BindView(R.id.home_camera)
    LinearLayout homeCamera;
    @BindView(R.id.home_rating_grid)
    LinearLayout homeRatingGrid;
    /**
     * Static so it outlives this fragment and other classes can read or reset it.
     */
    public static byte pickerStarted;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onTouch fires for every motion event of a tap (down, moves, up), so without the flag one
        // tap would start the picker several times; returning true consumes the events, so no
        // click is delivered.
        homeCamera.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (pickerStarted == 0) {
                    // The picker is created with the activity, so request code 1 comes back to the
                    // activity's result handler, not to this fragment.
                    ImagePicker.create(getActivity())
                            .folderMode(true)
                            .folderTitle("Folder")
                            .imageTitle("Tap to select")
                            .single()
                            .showCamera(false)
                            .imageDirectory("Camera")
                            .start(1);
                    pickerStarted = 1;
                }
                return true;
            }
        });
        homeGallery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (pickerStarted == 0) {
                    ImagePicker.create(getActivity())
                            .folderMode(true)
                            .folderTitle("Choose Picture")
                            .imageTitle("Tap to select")
                            .single()
                            .showCamera(false)
                            .imageDirectory("Camera")
                            .start(1);
                    pickerStarted = 1;
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.home_rating_grid, R.id.home_app1, R.id.home_app2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_rating_grid:
                // Rating and the first app tile open the same store package.
                Utils.RunGooglePlay("photo.convert.adbc.kl", getContext());
                break;
            case R.id.home_app1:
                Utils.RunGooglePlay("photo.convert.adbc.kl", getContext());
                break;
            case R.id.home_app2:
                Toast.makeText(getActivity(),
                        "Coming Soon Grid Drawing Paint", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @OnClick(R.id.home_tutorial)
    public void onViewClicked() {
        Utils.runYoutube("", "", getContext());
    }
}
