/*
 * Contract for loading the available labels and for handling a user's chosen tag list, both tied
 * to an OnHomeFinishedListener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.been.LabelTagsBeen;

import java.util.List;

public interface LabelModel {
    void labelType(Activity mActivity, final OnHomeFinishedListener listener);
    void usertagsType(Activity mActivity, List<LabelTagsBeen> tagsarr, final OnHomeFinishedListener listener);

}
