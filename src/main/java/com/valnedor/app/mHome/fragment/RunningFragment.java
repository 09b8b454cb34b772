/*
 * Shows a single button card. initView attaches the button's listener, so the button does nothing
 * until that has run. initData is left empty, so this card loads no data of its own.
 */
package com.valnedor.app.mHome.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.PostureActivity;

/**
 * Running posture card: its button opens PostureActivity with type 3.
 */
public class RunningFragment extends BaseFragment {
    @BindView(R.id.goassess)
    Button goassess;

    @Override
    protected int setContentView() {
        return R.layout.fragment_running;
    }

    @Override
    protected void initView() {
        goassess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PostureActivity.class);
                // The sitting and walking cards send 1 and 2 under the same key, so this number
                // alone tells PostureActivity which of the three cards was used.
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
    }

    /**
     * Empty on purpose: the card has nothing to fetch.
     */
    @Override
    public void initData() {

    }
}
