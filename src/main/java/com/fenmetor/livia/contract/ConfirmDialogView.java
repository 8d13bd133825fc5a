/*
 * Builds on AboutView, so implementers also show the app version and launch login, alongside the
 * confirm dialog.
 */
package com.fenmetor.livia.contract;

import android.content.DialogInterface;

public interface ConfirmDialogView extends AboutView {
    void showConfirmDialog(boolean isInsuranceMember, DialogInterface.OnClickListener listener);
    void showCancelButton();
}
