/*
 * View callback that receives a single doctor's result as a string.
 */
package com.valnedor.app.mHome.view;

public interface DoctorView {
    void setDoctor(String bean);
}
