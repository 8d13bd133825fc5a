/*
 * Non-cancelable dialog confirming a lodged appeal, whose message depends on a payment type string
 * and whose update button notifies a DismissListener before closing. showDialog stores the
 * listener, then finds or creates the fragment with the type in its arguments and sets a static
 * flag that blocks repeat shows. onCreateView binds views, reads the type back from the arguments
 * and picks the message. The flag is cleared when the button is tapped and again in onDestroy when
 * isGoneForGood() returns true, since this class has no onDismiss override.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ThankYouDialogForAppealPayment extends BaseDialogFragment {

    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private static boolean sIsShowing;
    /**
     * Starts empty so that updateMessage picks the general appeal message when no type arrives.
     */
    private String paymentType = "";
    private static DismissListener sListener;

    /**
     * Overwrites paymentType only when the key is present, so a type written directly into a
     * reused fragment is replaced by the one in its arguments.
     */
    private void readArguments() {
        if (getArguments() != null && getArguments().containsKey("type")) {
            paymentType = getArguments().getString("type");
        }
    }

    /**
     * A swallowed lookup failure leaves fragment null, so a new dialog is built and the type goes
     * into its arguments.
     */
    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager, String paymentType) {
        BaseDialogFragment fragment = null;
        try {
            fragment =
                    (BaseDialogFragment) fragmentManager.findFragmentByTag(ThankYouDialogForAppealPayment.class.getSimpleName());
        } catch (Exception ignored) {
        }

        if (fragment == null) {
            fragment = new ThankYouDialogForAppealPayment();
            Bundle bundle = new Bundle();
            bundle.putString("type", paymentType);
            fragment.setArguments(bundle);
        } else {
            ((ThankYouDialogForAppealPayment) fragment).paymentType = paymentType;
        }
        return fragment;
    }

    private void updateMessage() {
        // A type of "1" selects the first message; any other value, including null or empty,
        // selects the general appeal message, e.g. "2" gives the general text.
        if (!TextUtils.isEmpty(paymentType) && paymentType.equalsIgnoreCase("1")) {
            tvMessage.setText(getString(R.string.message_mpesa_appeal));
        } else {
            tvMessage.setText(
                    getString(R.string.an_appeal_has_been_lodged_we_will_update_you_when_the_claim_payment_status_is_updated));
        }
    }

    /**
     * Keeps the listener and shows the dialog unless it is already showing.
     */
    public static void showDialog(String paymentType, FragmentManager fragmentManager, DismissListener listener) {
        // Unlike the other dialogs, the listener is stored before the showing check, but in both
        // orders a call while visible only swaps the listener.
        sListener = listener;
        if (!sIsShowing) {
            findOrCreateDialog(fragmentManager, paymentType).show(fragmentManager,
                    ThankYouDialogForAppealPayment.class.getSimpleName());
            sIsShowing = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog builder = new Dialog(getActivity(), R.style.AlertDialogStyle);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setCanceledOnTouchOutside(false);

        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // With setCancelable(false) and no outside-touch cancel, neither the back key nor an
        // outside tap closes the dialog.
        setCancelable(false);
        return builder;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thankyou_for_payment_appeal, null);
        ButterKnife.bind(this, view);

        // The arguments are read after binding because updateMessage writes into tvMessage, which
        // is null until ButterKnife.bind has run.
        readArguments();
        updateMessage();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared only when isGoneForGood() returns true, so a destroy that does not
        // meet that check keeps showDialog blocked.
        if (isGoneForGood()) {
            sIsShowing = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_update)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_update:
                // The listener is called before dismiss, while the dialog is still attached.
                if (sListener != null) {
                    sListener.onDismiss();
                }
                this.dismiss();
                // The flag is cleared here, after dismiss, and when the dialog is destroyed.
                sIsShowing = false;
                break;
        }
    }
}
