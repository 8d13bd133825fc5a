/*
 * Shows a consent dialog that names the chosen insurer and can be closed only by Cancel or
 * Proceed. Proceed calls a static RefreshListener and then dismisses the dialog, and Cancel only
 * dismisses it. The static isShown flag stops a second copy from opening until onDismiss clears
 * it. The insurance travels in the arguments and is restored in onCreate.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.RefreshListener;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class ConfirmProceedDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_proceed)
    TextView tvProceed;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    private CustomerInsurance insurance;
    /**
     * Static and shared by every instance. It is replaced on every showDialog call, even when no
     * new dialog opens.
     */
    private static RefreshListener proceedListener;

    private static boolean isShown;

    private static BaseDialogFragment getOrCreate(FragmentManager fragmentManager, CustomerInsurance insurance) {
        BaseDialogFragment dialog;

        // The cast sits inside the try, so a fragment of another type under this tag also leads to
        // a new dialog.
        try {
            dialog = (BaseDialogFragment) fragmentManager.findFragmentByTag(ConfirmProceedDialogFragment.class.getSimpleName());
        } catch (Exception e) {
            dialog = null;
        }

        if (dialog == null) {
            dialog = new ConfirmProceedDialogFragment();
            Bundle args = new Bundle(2);
            // Read back in onCreate. A reused instance gets the insurance through its field
            // instead.
            args.putSerializable("KEY_COMPANY_ID", insurance);
            dialog.setArguments(args);
        } else {
            ((ConfirmProceedDialogFragment) dialog).insurance = insurance;
        }

        return dialog;
    }

    private void updateMessage() {
        // Needs insurance to be set; a null value throws here.
        String message = "By selecting " + insurance.name() + " as your mode of payment, you consent to sharing your medical data for this consultation with  " + insurance.name() + " and Carewell.";
        tvMessage.setText(message);
    }


    public static void showDialog(FragmentManager fragmentManager, CustomerInsurance insurance, RefreshListener proceedListener) {
        // While a dialog is already showing, nothing new opens, but the listener below is still
        // replaced, so Proceed on the visible dialog calls the latest listener.
        if (!isShown) {
            BaseDialogFragment dialog = getOrCreate(fragmentManager, insurance);
            dialog.show(fragmentManager, ConfirmProceedDialogFragment.class.getSimpleName());
            isShown = true;
        }
       ConfirmProceedDialogFragment.proceedListener = proceedListener;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            insurance = (CustomerInsurance) getArguments().getSerializable("KEY_COMPANY_ID");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Makes the fragment itself non-cancelable, so the back key does not close it either.
        setCancelable(false);
        // Clears the not-focusable flags so the dialog window can take focus and keyboard input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before updateMessage, which writes to the bound tvMessage.
        View view = inflater.inflate(R.layout.dialog_confrim_proceed, null, false);
        ButterKnife.bind(this, view);
        updateMessage();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_proceed:
                // A null listener is skipped, and the dialog is still dismissed.
                if (proceedListener != null) {
                    proceedListener.onRefresh();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
       // isShown is reset on every dismissal, from either button, so the next showDialog can open
       // a dialog again.
       isShown = false;
        super.onDismiss(dialog);
    }
}
