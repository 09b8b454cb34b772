package com.valnedor.app.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target that shows a picture at the full width of its ImageView and sets the view's
 * height to keep the picture's proportions.
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        int viewWidth = view.getWidth();
        if (viewWidth > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = Math.round((float) resource.getHeight() * viewWidth / resource.getWidth());
                view.setLayoutParams(params);
            }
        }
    }
}
