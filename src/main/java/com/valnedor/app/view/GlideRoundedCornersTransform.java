/*
 * Runs Glide's center-crop first, then draws the cropped bitmap onto a pooled ARGB_8888 bitmap of
 * the same size as a rounded rectangle filled by a shader of the crop, so the pixels outside the
 * corners stay transparent. Glide tells transforms apart with equals and hashCode for its memory
 * cache and with updateDiskCacheKey for its disk cache. All three are built from the class ID, the
 * radius and the corner type, so instances with equal values share cached results. cornerType has
 * one value and takes part only in those keys.
 */
package com.valnedor.app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transform: centre-crops the picture to the view, then rounds its corners by radius
 * pixels.
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    private static final String ID = "com.valnedor.app.view.GlideRoundedCornersTransform";
    private final float radius;
    private final CornerType cornerType;

    public enum CornerType {
        /** All four corners. */
        ALL
    }

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marking the bitmap as having alpha keeps the transparent corners when it is drawn or
        // stored.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rectangle starts at 0,0 with the crop's exact size, so the shader maps the source
        // pixel for pixel.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is, for example, ID followed by "12.0" and "ALL". A new field that changes the
        // output must be added here, in equals and in hashCode.
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 7 + cornerType.hashCode();
    }
}
