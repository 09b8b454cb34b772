/*
 * Keeps its own copy of the picked list plus a flag for whether the add tile shows; getItemCount
 * and onBindViewHolder both read that flag, so the tile always sits at the last position. Every
 * cell is built in code as a SquareLayout, with a single view type. The item click listener
 * receives either a picture's adapter position or IMAGE_ITEM_ADD. No listener is set on the remove
 * mark itself.
 */
package com.valnedor.app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures, each with a remove mark, followed by an add tile while fewer than
 * maxImgCount are picked. Clicks report the picture's index, or -1 for the add tile.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * Reported for the add tile; -1 is never a valid list index, so it cannot be mistaken for a
     * picture.
     */
    private static final int IMAGE_ITEM_ADD = -1;
    private final Context context;
    private final int maxImgCount;
    /**
     * Replaced, never mutated, by setImages, so the caller's list is not changed through this
     * adapter.
     */
    private List<ImageItem> mData = new ArrayList<>();
    /**
     * True while the add tile is shown; recomputed only in setImages, so a maxImgCount of 0 or
     * less hides the tile even for an empty list.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a copy of data; the add tile is appended while there is room for more.
     */
    public void setImages(List<ImageItem> data) {
        // data must not be null, because copying a null list throws NullPointerException.
        mData = new ArrayList<>(data);
        // With maxImgCount 9, 8 pictures give 9 items (8 plus the tile), while 9 pictures give 9
        // items and no tile.
        isAdded = mData.size() < maxImgCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return isAdded ? mData.size() + 1 : mData.size();
    }

    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(new SquareLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        // addTile is captured for the click handler at bind time; setImages rebinds every cell, so
        // it stays in step with the list.
        final boolean addTile = isAdded && position >= mData.size();
        if (addTile) {
            // Cells are reused between the tile and pictures, so both branches reset the scale
            // type and the mark's visibility.
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(mData.get(position).path).into(holder.image);
            holder.delete.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Pictures report the adapter position at click time, not the position they
                    // were bound at, which may have shifted since.
                    listener.onItemClick(v, addTile ? IMAGE_ITEM_ADD : holder.getAdapterPosition());
                }
            }
        });
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        SelectedPicViewHolder(SquareLayout view) {
            super(view);
            image = view.image;
            delete = view.delete;
        }
    }

    /**
     * A cell as tall as it is wide: the picture, with a round remove mark in its top right corner.
     */
    static class SquareLayout extends FrameLayout {
        final ImageView image;
        final TextView delete;

        SquareLayout(Context context) {
            super(context);
            // 4 dp in pixels; at density 3 the padding is 12 px and the remove mark below is 60 px
            // square (pad × 5).
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            // The WRAP_CONTENT height has no effect, because onMeasure forces the height to follow
            // the width.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(context);
            image.setBackgroundColor(0xFFF2F2F2);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0x99000000);
            delete.setBackground(circle);
            int size = pad * 5;
            addView(delete, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes each cell as tall as its column is
            // wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
