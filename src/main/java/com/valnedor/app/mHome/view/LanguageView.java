/*
 * View callback that receives the language result as a string.
 */
package com.valnedor.app.mHome.view;

public interface LanguageView {
    void setlanguage(String list);
}
