/*
 * View callback that receives the label result as a string.
 */
package com.valnedor.app.mHome.view;

public interface LabelView {
    void setlabel(String bean);
}
