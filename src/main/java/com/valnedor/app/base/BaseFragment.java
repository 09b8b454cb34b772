/*
 * Inflates the layout a subclass names, binds its views, then calls initView and initData once the
 * view exists. The binding is released when the view is destroyed.
 */
package com.valnedor.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's tab and page fragments: inflates and binds the layout, then runs initView
 * and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView, so each destroy must follow a create.
     */
    private Unbinder baseUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(setContentView(), container, false);
        baseUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so bound fields are already filled.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so code must not touch them after the view is gone.
        baseUnbinder.unbind();
    }

    protected abstract int setContentView();

    protected abstract void initView();

    public abstract void initData();
}
