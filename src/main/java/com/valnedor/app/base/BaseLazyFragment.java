/*
 * Fragment base that delays data loading until the view exists and the fragment is visible,
 * whichever of the two happens second. onCreateView and setUserVisibleHint each set their flag and
 * call isCanLoadData. That method runs lazyLoad, then initView, once, and resets both flags.
 * Subclasses supply the layout id and those two hooks.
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

import com.valnedor.app.http.HttpRequestPresenter;

/**
 * Fragment懒加载封装
 *
 */
public abstract class BaseLazyFragment extends Fragment {
    private boolean isInitView = false;
    private boolean isVisible = false;
    protected View rootView;
    private Unbinder unbinder;

    /**
     * 视图是否已经初初始化
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Set before the check, so a fragment that is already visible loads at once.
        isInitView = true;
        isCanLoadData();
        return rootView;

    }

    /**
     * 视图是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    /**
     * 视图是否正确加载 正确的情况下在加载数据
     */
    private void isCanLoadData() {
        if (!isInitView) {
            return;
        }

        if (isVisible) {
            lazyLoad();
            initView();
            // Both flags are cleared so the load runs once per view creation; a later visible hint
            // alone cannot trigger it again until onCreateView sets isInitView.
            isInitView = false;
            isVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Calls cancelRequest for the host activity when the view is torn down; the cast requires
        // the host to be a BaseActivity.
        HttpRequestPresenter.getInstance().cancelRequest((BaseActivity) getActivity());
    }

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 懒加载数据
     */
    protected abstract void lazyLoad();

    /**
     * 设置去加载布局
     *
     * @return
     */
    protected abstract int setContentView();

}
