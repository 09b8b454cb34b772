/*
 * Single-method callback interface that hands the implementer one int value, num.
 */
package com.valnedor.app.dialog;

public interface IDialogCallBack {
     void onBtnClickCallBack(int num);
}
