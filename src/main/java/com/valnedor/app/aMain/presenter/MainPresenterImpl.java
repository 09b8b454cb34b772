/*
 * Runs the logout flow for the main screen. A settings click starts the model request, and the
 * model calls back into this presenter as its listener. On a completed logout it notifies the
 * view, clears the stored user data and posts a login refresh event; on a failed one it opens the
 * login screen. getInfo must run first, because it supplies the activity used by both the request
 * and the navigation.
 */
package com.valnedor.app.aMain.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valnedor.app.aMain.module.MainModelImpl;
import com.valnedor.app.aMain.view.MainView;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.base.presenter.BodyReaderPresenter;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MainPresenterImpl implements BodyReaderPresenter, OnHomeFinishedListener {

	private MainModelImpl loginModel;
	private MainView mView;
	private boolean mDrawerIsOpen;
	private Activity mActivity;
	/**
	 * Blocks a second logout request while one is running; every callback path sets it back to
	 * false.
	 */
	private boolean isClickLoginOut = false;//是否点击登出


	public MainPresenterImpl(MainView view) {
		this.mView = view;
		loginModel = new MainModelImpl();
	}

	@Override
	public void getInfo(Activity activity, boolean isShowLoading) {
		this.mActivity = activity;
	}

	/**
	 * 设置点击
	 *
	 * @param tag
	 */
	public void setSettingClick(int tag) {
		//TODO  根据不同tag 处理不同的点击事件
		if (tag == 0) {
			if (!isClickLoginOut){
				loginModel.mainLoginOut(mActivity,false,this);
				isClickLoginOut=true;
			}
		}
	}


	@Override
	public void onSuccess(int type, int requestType,String data) {
		if (type == 1) {
			//退出成功
			isClickLoginOut=false;
			ToastUtils.showShort("退出成功");
			mView.updateLoginOutSuccess();
			DataHelper.clearUserInfo();
			EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);//通知首页消息登出
		} else if (type == 2) {
			//退出失败 重新登录
			isClickLoginOut=false;
			mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
		}
	}



	@Override
	public void getSuccess(String data) {

	}

	@Override
	public void onFailed(int type, int requestType,String message) {
		isClickLoginOut=false;
		// Any failure the listener reports also clears the guard and sends the user to the login
		// screen.
		mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
	}

	@Override
	public void onDestroy() {

	}
}
