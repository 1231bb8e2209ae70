// Stand-in for the ImagePicker library: an ImagePickerDisplayer backed by Glide.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImagePickerDisplayer implements ImagePickerDisplayer {
    @Override
    public void display(Context context, String path, ImageView imageView, int errorResId) {
        Glide.with(context).load(path).error(errorResId).into(imageView);
    }
}
