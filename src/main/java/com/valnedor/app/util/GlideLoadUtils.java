package com.valnedor.app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.view.GlideRoundedCornersTransform;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Glide loads that are skipped when the screen asking for them is already gone (Glide refuses
 * to start a load for a destroyed Activity).
 */
public class GlideLoadUtils {
    private static GlideLoadUtils instance;

    public static synchronized GlideLoadUtils getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils();
        }
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        if (isAlive(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public void glideLoad(Fragment fragment, String url, RequestOptions options, ImageView imageView) {
        if (fragment != null && fragment.getActivity() != null && isAlive(fragment.getActivity())) {
            Glide.with(fragment).load(url).apply(options).into(imageView);
        }
    }

    /**
     * The user's avatar, with the given options (round crop and fallback picture).
     */
    public void glideUserHeadLoad(Activity activity, String url, RequestOptions options, ImageView imageView) {
        if (isAlive(activity)) {
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    /**
     * A picture with rounded corners: the options carry the corner transform; without options
     * the corners are rounded by cornerDp.
     */
    public void glideCornersLoad(Context context, int cornerDp, String url, RequestOptions options, ImageView imageView) {
        if (!isAlive(context)) {
            return;
        }
        if (options == null) {
            options = new RequestOptions().optionalTransform(new GlideRoundedCornersTransform(
                    AutoSizeUtils.dp2px(context, cornerDp), GlideRoundedCornersTransform.CornerType.ALL));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static boolean isAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
