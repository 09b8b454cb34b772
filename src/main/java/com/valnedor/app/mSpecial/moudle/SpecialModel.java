/*
 * Declares how topic lists and single-topic details are fetched; neither method returns a value,
 * and each reports its outcome later through the supplied OnHomeFinishedListener.
 */
package com.valnedor.app.mSpecial.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface SpecialModel {
    /**
     * 获取专题页信息
     */
    void specialList(Activity activity, boolean isDialogMode, int page, int limit,String orderField,String order, OnHomeFinishedListener listener);

    /**
     * 获取专题详情
     * @param id
     */
    void specialDetail(Activity activity, boolean isDialogMode, String id, OnHomeFinishedListener listener);
}
