/*
 * Non-cancelable, untitled thank-you dialog with a single OK button. Pressing OK notifies a
 * class-wide VisibilityListener, if one is set, and dismisses the fragment. Focus flags are
 * cleared on the window, and the dialog has no presenter.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ThankYouDialogForRating extends BaseDialogFragment {

    /**
     * Static, so every instance shares it, and nothing in this class assigns it; while it is null,
     * OK only dismisses.
     */
    private static VisibilityListener controller;

    public ThankYouDialogForRating() {
    }

    @Override
    protected Presenter getPresenter() {
        // No presenter backs this dialog, so the base class receives null.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Set on the fragment, which applies it to its dialog, so the back key does not close it;
        // OK is the only way out.
        this.setCancelable(false);

        Window window = dialog.getWindow();
        // Clearing both flags lets the window take focus and work with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the XML root are not applied.
        View rootView = inflater.inflate(R.layout.dialog_thankyou_for_rating, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        // Only btn_ok is bound to this handler; the id check keeps other views from dismissing the
        // dialog.
        if (view.getId() == R.id.btn_ok) {
            if (controller != null) {
                controller.onHide();
            }
            dismiss();
        }
    }
}
