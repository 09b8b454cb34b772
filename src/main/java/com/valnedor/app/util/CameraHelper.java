package com.valnedor.app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.valnedor.app.aMain.activity.MyCameraActivity;

/**
 * Opens the camera or the gallery for a result. Gallery picks answer with request code
 * {@link #REQUEST_ALBUM} and the picked image's Uri.
 */
public class CameraHelper {
    public static final int REQUEST_ALBUM = 258;
    private static CameraHelper instance;

    public static synchronized CameraHelper getInstance() {
        if (instance == null) {
            instance = new CameraHelper();
        }
        return instance;
    }

    /**
     * The system camera; it answers under requestCode with a small Bitmap in the "data" extra.
     */
    public void getImageFromCamera(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /**
     * The app's own posture camera for the photo slot tag (passed as the "tag" extra); it answers
     * under request code tag.
     */
    public void getCustomCamera(Fragment fragment, int tag) {
        Intent intent = new Intent(fragment.getActivity(), MyCameraActivity.class);
        intent.putExtra("tag", tag);
        fragment.startActivityForResult(intent, tag);
    }

    public void getCustomCamera(Activity activity, int tag) {
        activity.startActivityForResult(new Intent(activity, MyCameraActivity.class).putExtra("tag", tag), tag);
    }

    public void getImageFromAlbum(Activity activity) {
        activity.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    public void getImageFromAlbum(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    private Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
