package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Non-cancelable dialog showing a thank-you layout whose OK button notifies a VisibilityListener
 * and closes the dialog. showDialog finds a fragment under the class's simple name or creates one,
 * shows it and sets a static flag so that repeated calls while it is visible only replace the
 * listener. onDismiss clears the flag. The flag and the listener are static, shared by all
 * instances.
 */
public class ThankYouDialog extends BaseDialogFragment {

    private static boolean sIsShowing;
    private static VisibilityListener sListener;

    /**
     * A lookup that throws, for example on a fragment of another type under this tag, is ignored
     * and a new dialog is built.
     */
    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(ThankYouDialog.class.getSimpleName());
        } catch (Exception ignored) {
        }

        if (fragment == null) {
            fragment = new ThankYouDialog();
        }
        return fragment;
    }

    /**
     * Shows the dialog unless it is already showing and keeps the listener.
     */
    public static void showDialog(FragmentManager fragmentManager, VisibilityListener listener) {
        // The flag is raised right after show so a second call before dismissal does not add
        // another fragment under the same tag.
        if (!sIsShowing) {
            findOrCreateDialog(fragmentManager).show(fragmentManager, ThankYouDialog.class.getSimpleName());
            sIsShowing = true;
        }
        sListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setCancelable(false) and setCanceledOnTouchOutside(false) together mean neither the back
        // key nor an outside touch closes it, which leaves the OK button as the way out provided
        // by this class.
        final Dialog builder = new Dialog(getActivity(), R.style.AlertDialogStyle);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setCanceledOnTouchOutside(false);
        setCancelable(false);
        builder.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return builder;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thankyou_for_payout, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared before the superclass call so that showDialog works again for the
        // next caller.
        sIsShowing = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        // Only btn_ok is bound to this handler, so the switch has a single case.
        switch (view.getId()) {

            case R.id.btn_ok:
                // The listener is called before dismiss, so it runs while the dialog is still
                // attached.
                if (sListener != null) {
                    sListener.onHide();
                }
                this.dismiss();
                break;
        }
    }
}
