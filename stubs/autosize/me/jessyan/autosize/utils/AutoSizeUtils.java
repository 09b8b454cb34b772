// Stand-in for AndroidAutoSize, written for this project from the app's calls; not the original.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversion from the display density. */
public class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /** dp to whole pixels, rounded to nearest. */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
