package com.valnedor.app.mHome.adapter;

import android.content.Context;

import com.lzy.imagepicker.bean.ImageItem;
import com.valnedor.app.util.ImagePickerAdapter;

import java.util.List;

/**
 * Picture grid of the question and consultation forms: the picked pictures followed by an add
 * tile while fewer than maxImgCount are picked. Clicks report the picture's index, or -1 for the
 * add tile (OnRecyclerViewItemClickListener is the one of ImagePickerAdapter).
 */
public class PutSquareAdapter extends ImagePickerAdapter {

    public PutSquareAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        super(context, data, maxImgCount);
    }
}
