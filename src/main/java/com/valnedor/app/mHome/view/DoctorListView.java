/*
 * View callback that receives the doctor list result as a string.
 */
package com.valnedor.app.mHome.view;

public interface DoctorListView {
    void setdoctor(String string);
}
