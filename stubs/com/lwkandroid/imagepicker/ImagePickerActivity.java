// Stand-in for the ImagePicker library: asks the system chooser for images, copies the chosen ones
// into the cache path and returns them as ImageBeans.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_TYPE = "pickType";
    static final String EXTRA_MAX = "maxNum";
    static final String EXTRA_PATH = "cachePath";
    private static final int REQUEST_PICK = 1;

    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNum = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getSerializableExtra(EXTRA_TYPE) == ImagePickType.MULTI && maxNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        String path = getIntent().getStringExtra(EXTRA_PATH);
        File dir = path != null ? new File(path) : getCacheDir();
        dir.mkdirs();
        long time = System.currentTimeMillis();
        ArrayList<ImageBean> beans = new ArrayList<>();
        for (int i = 0; i < uris.size() && beans.size() < maxNum; i++) {
            // Each picked image is copied into the cache folder and the copy's path is returned,
            // whereas the library returns the image's own file path and uses the cache path for
            // camera and crop output.
            File file = new File(dir, time + "_" + i + ".jpg");
            if (copy(uris.get(i), file)) {
                beans.add(new ImageBean(file.getAbsolutePath()));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
        finish();
    }

    private boolean copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            file.delete();
            return false;
        }
    }
}
