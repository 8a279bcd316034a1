package com.yk.grid.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    /** Opens the store page of the given app, on the web where the store app is missing. */
    public static void RunGooglePlay(String packageName, Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens the video in the YouTube app, else the web address, else YouTube's site. */
    public static void runYoutube(String videoId, String webUrl, Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl.isEmpty()
                    ? "https://www.youtube.com/watch?v=" + videoId : webUrl)));
        }
    }

    /** Writes the bitmap as a new JPEG in the public Pictures/Grid folder and returns its path. */
    public static String saveImageFile(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Grid");
        dir.mkdirs();
        try {
            File file = File.createTempFile("Grid_", ".jpg", dir);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save the picture", e);
        }
    }

    /** Has the media scanner add the image file to the MediaStore, so the gallery shows it. */
    public static void addImageToGallery(String path, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }
}
