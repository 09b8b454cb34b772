/*
 * Shows an editable list of assessment items, each with a name, a unit, a text field for the
 * measured value, a switch and a status label. The constructor marks an item as assessed when it
 * already has a value, and binding uses that flag to fill the field, the switch and the label.
 * Each edit is debounced per row on a shared Handler and then reported, together with the row
 * position, to the listener set with setOnPlayClickListener. After the report the label reads as
 * assessed. The switch and label views are also collected as rows bind, so callers can fetch them
 * by index.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.SporeTestBeen;

import java.util.ArrayList;
import java.util.List;

public class ConstionTempAdapter extends RecyclerView.Adapter {
    List<SporeTestBeen.DataBean> data;
    private Context context;
    private ViewHoudler viewHoudler;
    Runnable runnable;
    private  String weights;
    private  String heights;
    /**
     * Uses the looper of the thread that constructs the adapter, so the delayed reports run on
     * that thread.
     */
    Handler handler = new Handler();
    private List<Switch> list_switch;
    private List<TextView> list_text;
    /**
     * Indexes follow binding order, because each bind appends one switch and one label. Once rows
     * have been bound more than once, an index need not match a data position.
     */
    public Switch getaSwitch(int positon) {
        return list_switch.get(positon);
    }
    public TextView getTextView(int positon) {
        return list_text.get(positon);
    }


    public ConstionTempAdapter(Context context,  List<SporeTestBeen.DataBean> data,String weights, String heights) {
        this.context = context;
        this.data = data;
        this.weights = weights;
        this.heights = heights;
        // TextUtils.isEmpty treats a null and an empty assessvalue alike as not yet assessed.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i).getAssessvalue())) {
                data.get(i).setSwitchselete(false);
            } else {
                data.get(i).setSwitchselete(true);
            }
        }

        list_switch = new ArrayList<>();
        list_text = new ArrayList<>();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.constiontemp_item, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // the row this watcher belongs to, not whichever row was bound last
        final ViewHoudler holder = viewHoudler;
        // Detaches the watcher left by this holder's previous bind, so the setText calls below do
        // not schedule a report for the old position.
        if (viewHoudler.titleedit.getTag() instanceof TextWatcher) {
            TextWatcher textWatcher = (TextWatcher) viewHoudler.titleedit.getTag();
            viewHoudler.titleedit.removeTextChangedListener(textWatcher);
        }
        viewHoudler.name.setText(data.get(position).getItemname());
        viewHoudler.title.setText(data.get(position).getItemunitzh());
        if (data.get(position).isSwitchselete()) {
            viewHoudler.titleedit.setText(""+data.get(position).getAssessvalue());
            viewHoudler.switchs.setChecked(true);
            viewHoudler.text.setText("已测评");
            // Restores the label colors captured when the holder was built, undoing the grey set
            // for unassessed rows.
            viewHoudler.text.setTextColor(viewHoudler.textColors);
        } else {
            viewHoudler.titleedit.setText("");
            viewHoudler.switchs.setChecked(false);
            viewHoudler.text.setText("未测评");
            viewHoudler.text.setTextColor(Color.parseColor("#919191"));
        }
        list_switch.add(viewHoudler.switchs);
        list_text.add(viewHoudler.text);

        TextWatcher mTextWatcher = new TextWatcher() {
            // this row's pending report
            Runnable pending;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(final Editable s) {
                // Each row has its own debounce: a change cancels that row's pending report and
                // schedules a new one, so only the row's last edit within 800 ms is reported.
                if (pending != null) {
                    handler.removeCallbacks(pending);
                }
                pending = new Runnable() {
                    @Override
                    public void run() {
                        // s is the live Editable, so the report carries the field's text at the
                        // moment the runnable fires. Typing 3, 36 and 36.5 with less than 800 ms
                        // between changes reports only 36.5, once. The listener must be set before
                        // any field is edited.
                        onItemPlayClick.onItemClick(position,s.toString());
                        holder.text.setText("已测评");
                    }
                };
                handler.postDelayed(pending, 800);

            }
        };

        // The watcher is added only after the text above is set, so filling the field while
        // binding never triggers a report. The tag lets the next bind of this holder find the
        // watcher and remove it.
        viewHoudler.titleedit.addTextChangedListener(mTextWatcher);
        viewHoudler.titleedit.setTag(mTextWatcher);
    }
    OnPlayClickListener onItemPlayClick;

    public interface OnPlayClickListener {
        void onItemClick(int position,String value);
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        LinearLayout linear;
        TextView name;
        TextView title;
        EditText titleedit;
        TextView text;
        Switch switchs;
        ColorStateList textColors;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            titleedit = itemView.findViewById(R.id.titleedit);
            text = itemView.findViewById(R.id.text);
            // Read before any color change, so it keeps the layout's own label colors for the
            // assessed state.
            textColors = text.getTextColors();
            switchs = itemView.findViewById(R.id.switchs);
            linear = itemView.findViewById(R.id.linear);
        }
    }

}
