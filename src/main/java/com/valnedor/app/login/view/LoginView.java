/*
 * Declares an empty interface that gives implementers no methods.
 */
package com.valnedor.app.login.view;

public interface LoginView {
}
