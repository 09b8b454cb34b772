// Stand-in for Android-PickerView, written for this project from the app's calls; not the original.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Reports the chosen index of each column (unused columns report 0) and the confirm view. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
