/*
 * Shows a single button card. initView sets the button's listener, and initData is empty. Tapping
 * the button starts PostureActivity with one int extra.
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
 * Walking posture card: its button opens PostureActivity with type 2.
 */
public class WalkingFragment extends BaseFragment {
    @BindView(R.id.goassess)
    Button goassess;

    @Override
    protected int setContentView() {
        return R.layout.fragment_walking;
    }

    @Override
    protected void initView() {
        goassess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PostureActivity.class);
                // Sitting sends 1 and running sends 3 under this key, so 2 is what marks a launch
                // from this card.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * Nothing is loaded for this card.
     */
    @Override
    public void initData() {

    }
}
