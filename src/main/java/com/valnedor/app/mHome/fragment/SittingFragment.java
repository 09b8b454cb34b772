/*
 * Shows a single button card. initView wires the button, and initData is empty, so no request runs
 * for this card. The only output is an intent to PostureActivity.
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
 * Sitting posture card: its button opens PostureActivity with type 1.
 */
public class SittingFragment extends BaseFragment {
    @BindView(R.id.goassess)
    Button goassess;

    @Override
    protected int setContentView() {
        return R.layout.fragment_sitting;
    }

    @Override
    protected void initView() {
        goassess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PostureActivity.class);
                // Running sends 3 and walking sends 2 under the same "type" key; this value is the
                // only thing that sets this card's launch apart from theirs.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Nothing to load; the card's only behaviour is the button set in initView.
     */
    @Override
    public void initData() {

    }
}
