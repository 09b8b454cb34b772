/*
 * Supplies the calendar layout to BaseActivity and leaves view setup, data loading and status-bar
 * styling empty.
 */
package com.valnedor.app.mNote.activity;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;

public class CalendarActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void statusIconCollor() {

    }
}
