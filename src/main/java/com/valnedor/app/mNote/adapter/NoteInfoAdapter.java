/*
 * Binds a list of notes into swipeable rows that show the note text, the update timestamp split
 * into year, day and time, and alternating backgrounds. The hosting screen passes the list at
 * construction and registers up to three callbacks through the setter methods. onBindViewHolder
 * wires each row's delete button, edit icon and body so that a tap reports the bound position to
 * the matching callback. A callback left unset is skipped by a null check, so that tap does
 * nothing.
 */
package com.valnedor.app.mNote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.valnedor.app.R;
import com.valnedor.app.mNote.been.NotePageListBeen;

import java.util.ArrayList;
import java.util.List;

public class NoteInfoAdapter extends RecyclerSwipeAdapter<NoteInfoAdapter.ViewHoudler> {

    private Context context;
    private ViewHoudler viewHoudler;
    /**
     * Holds the list the caller passed in, and its size drives getItemCount and the first-row and
     * last-row checks.
     */
    List<NotePageListBeen.DataBean.ListBean> list = new ArrayList<>();
    private ItemOnClickInterface itemOnClickInterface;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;


    public NoteInfoAdapter(Context context, List<NotePageListBeen.DataBean.ListBean> lists) {
        this.context = context;
        this.list = lists;
    }

    @Override
    public NoteInfoAdapter.ViewHoudler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.noteinfo_item, parent, false);
        viewHoudler = new NoteInfoAdapter.ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(final NoteInfoAdapter.ViewHoudler holder, final int position) {

        viewHoudler = holder;
        // Holders are not recycled, so the tint and visibility set below for only some positions
        // cannot carry over to another row.
        viewHoudler.setIsRecyclable(false);
        viewHoudler.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        String str = list.get(position).getContent();
        // Literal backslash-n sequences become real line breaks, then every space also becomes a
        // line break, so "a b" displays as two lines.
        String strs = str.replace("\\n", "\n");
        String strss = strs.replace(" ", "\n");
        viewHoudler.title.setText(strss);
        String date = list.get(position).getUpdateDate();
        // Expects year-month-day, one separator, then the time: characters 0–3 give the year, 5–9
        // the month and day, and index 11 onward the time; a value shorter than 11 characters
        // throws from substring.
        String time = date.substring(11, date.length());
        String year = date.substring(0, 4);
        String day = date.substring(5, 10);
        viewHoudler.year.setText(year);
        viewHoudler.day.setText(day);
        viewHoudler.time.setText(time);
        // Even positions take one background and odd positions the other.
        if (position % 2 == 0) {
            viewHoudler.linear.setBackgroundResource(R.drawable.noteone);
        } else {
            viewHoudler.linear.setBackgroundResource(R.drawable.notetwo);
        }
        // A single note gets both the header tint and the hidden trailing strip; with more notes
        // only position 0 is tinted and only the last position hides the strip.
        if (list.size() == 1) {

            viewHoudler.hend.setBackgroundResource(R.color.a_ebebeb);
            viewHoudler.end.setVisibility(View.GONE);

        } else {

            if (position == 0) {

                viewHoudler.hend.setBackgroundResource(R.color.a_ebebeb);

            } else if (position == list.size() - 1) {


                viewHoudler.end.setVisibility(View.GONE);

            }

            // The picture marker shows only for a non-empty picture value, and this check runs
            // only when there are two or more notes.
            if (TextUtils.isEmpty(list.get(position).getPicture())) {
                viewHoudler.img.setVisibility(View.GONE);
            } else {
                viewHoudler.img.setVisibility(View.VISIBLE);
            }

        }


        // Each listener captures this bind's position and reads the callback field at tap time, so
        // a callback registered after binding still fires.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClickInterface != null) {
                    itemOnClickInterface.onItemClick(position);
                }
            }
        });

        holder.noteedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onitem(position);
                }
            }
        });

        // A tap on the row body is reported through onlongitem.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLongClickListener != null) {
                    onLongClickListener.onlongitem(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, which the swipe library uses to find each row's SwipeLayout.
        return R.id.swipe_layout;
    }


    class ViewHoudler extends RecyclerView.ViewHolder {


        TextView time;
        TextView year;
        TextView hend;
        TextView end;
        TextView day;
        TextView title;
        ImageView img;
        ImageView noteedit;
        ImageView delete;
        SwipeLayout swipeLayout;
        LinearLayout linear;

        public ViewHoudler(View convertView) {
            super(convertView);

            time = convertView.findViewById(R.id.time);
            hend = convertView.findViewById(R.id.hend);
            end = convertView.findViewById(R.id.end);
            year = convertView.findViewById(R.id.year);
            day = convertView.findViewById(R.id.day);
            title = convertView.findViewById(R.id.title);
            img = convertView.findViewById(R.id.img);
            linear = convertView.findViewById(R.id.linear);
            swipeLayout = convertView.findViewById(R.id.swipe_layout);
            noteedit = convertView.findViewById(R.id.noteedit);
            delete = convertView.findViewById(R.id.notedelete);


        }
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    public interface OnClickListener {
        void onitem(int position);
    }

    public interface OnLongClickListener {
        void onlongitem(int position);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public void setOnPositionListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void OnLongClickListener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }


}
