/*
 * Receives topic list pages with their page number, topic detail data, and the call to close its
 * header or footer.
 */
package com.valnedor.app.mSpecial.view;

public interface SpecialView {

    void setSpecialAdapter(int page,String data);
    void closeHeaderOrFooter();
    void setSpecialDetailView(String info);
}
