/*
 * Builds and shows at once a non-cancelable alert dialog that holds a progress layout, with an
 * optional message line below the title. The caller gets back the dialog already showing and has
 * to dismiss it.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.antalika.pharmacy.R;

public abstract class ProgressDialogs {

    private static View createProgressView(Context context, @StringRes int message) {
        View progressView = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null, false);
        TextView tvMessage = progressView.findViewById(R.id.tv_message);

        // A message id of 0 means no message: the text view is set to GONE so it takes no space.
        if (message != 0) {
            tvMessage.setText(context.getString(message));
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        return progressView;
    }

    public static AlertDialog createProgressDialog(Activity activity, @StringRes int title, @StringRes int message) {
        AlertDialog.Builder progressDialog = new AlertDialog.Builder(activity, R.style.AlertDialogStyle);
        progressDialog.setTitle(title);
        progressDialog.setView(createProgressView(activity, message));
        progressDialog.setCancelable(false);
        AlertDialog dialog = progressDialog.show();
        // The width is applied after show() so it replaces the size the dialog took on when shown;
        // it comes from a dimension resource, and the height still wraps the content.
        dialog.getWindow().setLayout(activity.getResources().getDimensionPixelSize(R.dimen.progress_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches are blocked both on the builder and again on the
        // created dialog.
        dialog.setCancelable(false);
        return dialog;
    }
}
