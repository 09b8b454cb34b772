package com.valnedor.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload: scaled to fit a box, JPEG quality lowered until the size fits,
 * turned upright by their EXIF orientation, and written to a file.
 */
public class BitmapUtils {

    /**
     * Decodes the image at path scaled down to fit width x height (either way round), turned
     * upright, then JPEG-compressed to at most maxKb. Null when the file cannot be decoded.
     */
    public static Bitmap compressFile(String path, int width, int height, int maxKb) {
        return compressFile(path, null, width, height, maxKb);
    }

    /**
     * As {@link #compressFile(String, int, int, int)}, and the compressed JPEG is also written to
     * outPath.
     */
    public static Bitmap compressFile(String path, String outPath, int width, int height, int maxKb) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degree = 0;
        try {
            degree = exifDegree(new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            LogUtils.e("exif: " + e);
        }
        if (degree != 0) {
            bitmap = rotateBitmap(bitmap, degree);
        }
        return compressFile(bitmap, outPath, width, height, maxKb);
    }

    /**
     * Scales bitmap down to fit width x height (either way round), JPEG-compresses it to at most
     * maxKb, writes the result to outPath when one is given and returns the compressed image.
     */
    public static Bitmap compressFile(Bitmap bitmap, String outPath, int width, int height, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = Math.min(1f, Math.min((float) longSide / Math.max(bitmap.getWidth(), bitmap.getHeight()),
                (float) shortSide / Math.min(bitmap.getWidth(), bitmap.getHeight())));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        byte[] jpeg = toJpeg(bitmap, maxKb);
        if (outPath != null) {
            File out = new File(outPath);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            try (FileOutputStream fos = new FileOutputStream(out)) {
                fos.write(jpeg);
            } catch (IOException e) {
                LogUtils.e("compressFile: " + e);
            }
        }
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * Writes bitmap as a JPEG into the app's cache folder. Null when there is no bitmap or the
     * file cannot be written.
     */
    public static File saveFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = Utils.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = Utils.getContext().getCacheDir();
        }
        File file = new File(dir, "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return file;
        } catch (IOException e) {
            LogUtils.e("saveFile: " + e);
            return null;
        }
    }

    /**
     * Clockwise degrees the JPEG must be turned to stand upright, from its EXIF orientation;
     * -1 when the bytes carry no readable EXIF.
     */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null) {
            return -1;
        }
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            return orientation == ExifInterface.ORIENTATION_UNDEFINED ? -1 : exifDegree(orientation);
        } catch (IOException e) {
            return -1;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int exifDegree(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    private static int sampleSize(int w, int h, int reqW, int reqH) {
        int longReq = Math.max(reqW, reqH);
        int shortReq = Math.min(reqW, reqH);
        int size = 1;
        while (Math.max(w, h) / (size * 2) >= longReq && Math.min(w, h) / (size * 2) >= shortReq) {
            size *= 2;
        }
        return size;
    }

    private static byte[] toJpeg(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }
}
