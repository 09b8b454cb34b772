/*
 * View callbacks for the home screen's banner and doctor strings.
 */
package com.valnedor.app.mHome.view;

public interface HomeView {
    void setbanner(String bean);
    void setdoctor(String bean);
}
