/*
 * Lifecycle contract for dialogs (create, show, cancel and clear), implemented by BaseDialog.
 */
package com.valnedor.app.base;

import android.content.Context;

public interface IDialogApi {

    BaseDialog create(Context pContext, int layoutResources);

    BaseDialog show();

    void cancel();

    void clearDialog();

}
