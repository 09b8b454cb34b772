/*
 * Callback the main screen implements so the presenter can report a completed logout.
 */
package com.valnedor.app.aMain.view;

public interface MainView {
    /**
     * 更新退出成功
     */
    void updateLoginOutSuccess();

}
