/*
 * Groups callback interfaces with no shared state or logic: agreement checkbox state, taking or
 * picking a photo, recording or picking a video, and login-sheet actions that pass the entered
 * mobile number, code and password.
 */
package com.valnedor.app.util;

public class HomeContract {
    //用户协议的成功和失败的回调
    public interface UserProtocolView {
        void isAggreeClick(boolean isChecked);
    }
    public interface CameraView {
        void takePhoto();//相机
        void selectPic();//从相册选择
    }
    public interface CameraVideoView {
        void takeVideoPhoto();//小视频拍摄
        void selectVideo();//从相册选择
    }

    public interface LoginBottomView {
        void SendCodeClick(String mobile);
        void finishPasswordClick(String mobile,String code);//完成
        void finishInputConfirmClick(String mobile,String code,String password);//完成确认修改密码
        void finishRegisterCodeClick(int type,String mobile,String Password);
        void finishForgetPasswordClick(String mobile,String code);
    }
}
