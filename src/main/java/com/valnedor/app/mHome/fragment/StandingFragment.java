/*
 * Shows a single button card. Its button sends the user to an existing screen of the app, not to a
 * posture flow, and initData loads nothing.
 */
package com.valnedor.app.mHome.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseFragment;

/**
 * Standing posture card: its button opens the evaluation tab (page 2) of MainActivity.
 */
public class StandingFragment extends BaseFragment {
    @BindView(R.id.goassess)
    Button goassess;

    @Override
    protected int setContentView() {
        return R.layout.fragment_standing;
    }

    @Override
    protected void initView() {
        goassess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other three posture cards, no PostureActivity intent and no "type"
                // extra are used; MainActivity.newIntent builds the intent from page number 2.
                startActivity(MainActivity.newIntent(getActivity(), 2));
            }
        });
    }

    /**
     * Empty: the card has no data to load.
     */
    @Override
    public void initData() {

    }
}
