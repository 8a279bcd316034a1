// Small working replacement for the ImagePicker library's screen (not served by any registry
// reached here): lists the image files of the public Pictures and DCIM folders; a tap returns
// RESULT_OK with the file as the result's data, and back returns RESULT_CANCELED.
package com.nguyenhoanglam.imagepicker.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends ListActivity {
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(paths.get(position)))));
        finish();
    }
}
