// Stand-in for lzy ImagePicker, written for this project from the app's calls; not the original.
package com.lzy.imagepicker.view;

/** Holds the crop-frame shape setting. */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
