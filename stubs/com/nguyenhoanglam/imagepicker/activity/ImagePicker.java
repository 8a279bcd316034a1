// Small working replacement for the ImagePicker library (not served by any registry reached here):
// start() opens ImagePickerActivity for a result under the given titles.
package com.nguyenhoanglam.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    private final Activity activity;
    private String folderTitle = "";
    private String imageTitle = "";

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    /**
     * folderMode, single, showCamera and imageDirectory are ignored in this stub, unlike the
     * library, where they set the picker's options.
     */
    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker folderTitle(String title) {
        folderTitle = title;
        return this;
    }

    public ImagePicker imageTitle(String title) {
        imageTitle = title;
        return this;
    }

    public ImagePicker single() {
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(Intent.EXTRA_TITLE, folderTitle + ": " + imageTitle), requestCode);
    }
}
