// Stand-in for the ImagePicker library: loads an image file into an ImageView.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

public interface ImagePickerDisplayer {
    void display(Context context, String path, ImageView imageView, int errorResId);
}
