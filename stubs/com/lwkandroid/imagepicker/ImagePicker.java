// Stand-in for the ImagePicker library: a builder that opens ImagePickerActivity for result; the
// picked images come back under the "ImageBeans" extra.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.ImagePickerDisplayer;

public class ImagePicker {
    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private String cachePath;

    public ImagePicker pickType(ImagePickType type) {
        pickType = type;
        return this;
    }

    public ImagePicker maxNum(int num) {
        maxNum = num;
        return this;
    }

    /** The system chooser offers its own sources, so there is no camera entry to show. */
    public ImagePicker needCamera(boolean needCamera) {
        return this;
    }

    public ImagePicker cachePath(String path) {
        cachePath = path;
        return this;
    }

    /** The system chooser draws its own thumbnails, so the displayer is not needed. */
    public ImagePicker displayer(ImagePickerDisplayer displayer) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_TYPE, pickType)
                .putExtra(ImagePickerActivity.EXTRA_MAX, maxNum)
                .putExtra(ImagePickerActivity.EXTRA_PATH, cachePath), requestCode);
    }
}
