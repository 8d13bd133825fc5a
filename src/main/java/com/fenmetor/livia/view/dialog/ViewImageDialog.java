/*
 * Shows a bottom sheet for viewing an image. A static isShowing flag is set in showDialog and
 * cleared in onDismiss, so the sheet cannot be shown twice. The static listener is notified with
 * an empty title when the image area is tapped. Because both are static, they are shared by every
 * instance.
 */
package com.fenmetor.livia.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.contract.TitleListener;

public class ViewImageDialog extends BottomSheetDialogFragment {
    /**
     * Replaced on every showDialog call, so only the most recent caller is notified.
     */
    private static TitleListener listener;
    private static boolean isShowing;

    /**
     * Reuses a fragment already registered under the class-name tag. Any exception from the lookup
     * or the cast is swallowed, and a new ViewImageDialog is created instead.
     */
    private static BottomSheetDialogFragment findOrCreateDialog(FragmentManager fragmentManager) {
        BottomSheetDialogFragment dialog = null;
        try {
            dialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(ViewImageDialog.class.getSimpleName());
        } catch (Exception ex) {
        }

        if (dialog == null) {
            dialog = new ViewImageDialog();
        }
        return dialog;
    }

    /**
     * The isShowing guard blocks a second show while one is open. The listener is still replaced
     * even when nothing new is shown.
     */
    public static void showDialog(FragmentManager fragmentManager, TitleListener listener) {
        if (!isShowing) {
            BottomSheetDialogFragment dialog = findOrCreateDialog(fragmentManager);
                dialog.show(fragmentManager, ViewImageDialog.class.getSimpleName());
            isShowing = true;
        }
        ViewImageDialog.listener = listener;

    }

    /**
     * The close button only dismisses. A tap on the image view first sends an empty string to the
     * listener, if any, and then dismisses.
     */
    @OnClick({R.id.button_close, R.id.view})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.button_close:
                dismiss();
                break;
            case R.id.view:
                if (listener != null) {
                    listener.onTitleChanged("");
                }
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resetting the flag here is what lets the next showDialog call show the sheet again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    /**
     * A transparent window background lets the themed sheet shape show through. Binding happens
     * before setContentView, so the click handlers are attached to the inflated layout.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(getContext(), R.layout.fragment_view_image, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
    }
}
