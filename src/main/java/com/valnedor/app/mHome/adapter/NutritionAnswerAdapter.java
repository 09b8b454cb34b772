/*
 * Renders a questionnaire as a list of rows, each a question subject above a nested RecyclerView
 * of its options, and forwards option picks and submit presses to the host through two listeners.
 * The type given to the constructor picks the layout for every row: either a non-scrolling
 * vertical list whose child adapter mode follows each question's item type, or a two-column grid.
 * Child callbacks are passed on with the outer row position first and the child option position
 * second. Nested adapters are built fresh on each bind from the row's option list.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.NutritionAnswBeen;

import java.util.List;

public class NutritionAnswerAdapter extends RecyclerView.Adapter {


    /**
     * Fixed layout mode for the adapter's life: 1 takes the vertical list path and 2 the grid
     * path; any other value leaves each row with only its subject text.
     */
    private int type;
    private Context context;
    List<NutritionAnswBeen.DataBean> data;
    private ViewHoudler viewHoudler;

    public NutritionAnswerAdapter(Context context, List<NutritionAnswBeen.DataBean> data, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nutritanswer_item, parent, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.subject.setText(data.get(position).getItemName());
        // With recycling turned off, each row's holder stays tied to one position, so a holder and
        // the nested adapter set on it are not reused for another question while scrolling.
        viewHoudler.setIsRecyclable(false);
        try {
            // 类型为1时，使用不可滚动的列表
            if (type == 1) {
                List<NutritionAnswBeen.DataBean.OptListBean> optList = data.get(position).getOptList();
                // Overriding canScrollVertically stops the inner list from scrolling on its own,
                // so vertical drags go to the outer list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewHoudler.recycler.setLayoutManager(layoutManager);

                // 题目类型为1时，多选
                if (data.get(position).getItemType() == 1) {
                    viewHoudler.nestquest.setVisibility(View.VISIBLE);
                    NutritionAnsChildrenAdapter adapter = new NutritionAnsChildrenAdapter(context, optList, 1);
                    RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                    viewHoudler.recycler.setAdapter(adapterWithHF);
                    adapter.setOnPlayClickListener(new NutritionAnsChildrenAdapter.OnPlayClickListener() {
                        @Override
                        public void onItemClick(int postion, boolean isChecked) {
                            // Multi-select picks pass the row index, the option index and the new
                            // checked state; the third argument 1 given to the child adapter
                            // selects this mode.
                            onItemClickListener.multsuccess(position, postion, isChecked);
                        }
                    });

                    viewHoudler.nestquest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickItemListener.submit(position);
                        }
                    });
                    // The submit button is hidden on the last row, so only rows before the last
                    // can trigger submit.
                    if (position == data.size() - 1) {
                        viewHoudler.nestquest.setVisibility(View.GONE);
                    }
                } else if (data.get(position).getItemType() == 2) {
                    // 题目类型为2时，单选
                    viewHoudler.nestquest.setVisibility(View.GONE);
                    NutritionAnsChildrenAdapter adapter = new NutritionAnsChildrenAdapter(context, optList, 2);
                    RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                    viewHoudler.recycler.setAdapter(adapterWithHF);
                    adapter.setOnPlayClickListener(new NutritionAnsChildrenAdapter.OnPlayClickListener() {

                        @Override
                        public void onItemClick(int postion, boolean isChecked) {
                            // Single-select picks report only the row and option indices; the
                            // child's checked flag is dropped.
                            onItemClickListener.success(position, postion);
                        }
                    });

                }
            } else if (type == 2) {
                // 类型为2时，选项按两列网格显示
                List<NutritionAnswBeen.DataBean.OptListBean> optList = data.get(position).getOptList();
                viewHoudler.recycler.setLayoutManager(new GridLayoutManager(context, 2));
                // The grid adapter works directly on this row's option beans, so the checked flags
                // its clicks set are read again the next time this row is bound.
                NutritionAnsChildrenGrideAdapter adapter = new NutritionAnsChildrenGrideAdapter(context, optList);
                RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                viewHoudler.recycler.setAdapter(adapterWithHF);
                adapter.setOnPlayClickListener(new NutritionAnsChildrenGrideAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int postion) {
                        onItemClickListener.success(position, postion);
                    }
                });
            }
        } catch (Exception e) {

        }

    }


    public interface OnChildClickListener {
        void success(int postion, int child);

        void multsuccess(int postion, int child, boolean isChecked);
    }

    /**
     * This listener must be set before any option can be tapped, because the child callbacks call
     * it without a null check.
     */
    private OnChildClickListener onItemClickListener;

    public void setOnChildPositionListener(OnChildClickListener onPlayClickListener) {
        this.onItemClickListener = onPlayClickListener;
    }


    public interface OnClickItemListener {
        void submit(int postion);
    }

    /**
     * Used only by the submit button on multi-select rows, and likewise called without a null
     * check.
     */
    private OnClickItemListener onClickItemListener;

    public void setOnclickitemListener(OnClickItemListener onPlayClickListener) {
        this.onClickItemListener = onPlayClickListener;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView subject;
        RecyclerView recycler;
        Button nestquest;

        public ViewHoudler(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.subject);
            recycler = itemView.findViewById(R.id.recycler);
            nestquest = itemView.findViewById(R.id.nestquest);
        }
    }
}
