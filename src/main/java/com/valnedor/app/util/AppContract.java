/*
 * Collects callback interfaces as nested types of one holder class; it has no state or logic, so
 * implementers supply every behaviour and no call order is fixed here.
 */
package com.valnedor.app.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * app 有关的接口
 */
public class AppContract {

    /**
     * 获取加载的资源url
     */
    public interface ChooseResourceData{

         void setImageViewData(ImageView iv, String url);

         void setTextViewTopData(Context context, TextView tv, String url);

         void setTextViewLeftData(Context context, TextView tv, String url);

         /**
          * Takes a LinearLayout and an ImageView for the same url.
          */
         void setIntegralTaskData(Context context, LinearLayout iv, ImageView iv2, String url);
    }

    /**
     * 选择资源返回到客户端
     */

    public interface ChooseResourceCallBack{

        /**
         * The meaning of from is set by implementers.
         */
        void resource(int from);

    }







    /**
     * 选择一个时间下面的编辑和删除窗口
     */
    public interface TimePickerView{

        /**
         * time is a plain String with no format enforced.
         */
        void setDeleteClick(String time);

        void setFinishClick(String time);
    }




    /**
     * 默认选中的窗口
     */
    public interface DefaultPickerView{

        /**
         * Unlike TimePickerView, finishing reports a type and an int key.
         */
        void setFinishClick(String type, int key);

    }



}
