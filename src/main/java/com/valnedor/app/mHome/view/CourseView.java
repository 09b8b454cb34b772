/*
 * View callback that receives the course result as a string.
 */
package com.valnedor.app.mHome.view;

public interface CourseView {
    void setcourse(String bean);
}
