/*
 * Shows a one-button, non-cancelable thank-you dialog whose text depends on a type string, and
 * allows only one at a time because the shown flag is static. showDialog stores the
 * DismissListener in a static field. It then reuses a fragment already registered under the
 * class's simple name, or creates one with the type in its arguments, and sets the flag.
 * onCreateView binds the views, reads the type and picks the text. The update button calls the
 * listener, dismisses and clears the flag; onDestroy also clears it when isGoneForGood reports
 * true.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ThankYouDialogForVdpsPayment extends BaseDialogFragment {


    /**
     * Set when shown and reset by the update button or the dialog's destruction.
     */
    private static boolean shown;
    /**
     * Replaced on every showDialog call, even while a dialog is already up, so the latest caller
     * is the one whose onDismiss runs.
     */
    private static DismissListener callback;

    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Empty until the arguments or obtainFragment set it; any value other than "1" selects the
     * default text.
     */
    private String messageType = "";

    private void readArguments() {
        if (getArguments() != null) {
            // Overwritten only when the key exists, so a value already in the field survives
            // arguments that lack it.
            if (getArguments().containsKey("type")) {
                messageType = getArguments().getString("type");
            }
        }
    }

    private static BaseDialogFragment obtainFragment(FragmentManager fm, String type) {
        BaseDialogFragment baseDialogFragment = null;
        try {
            // Any exception, such as a fragment under this tag that is not a BaseDialogFragment,
            // is swallowed and treated as no match.
            baseDialogFragment = (BaseDialogFragment) fm.findFragmentByTag(ThankYouDialogForVdpsPayment.class.getSimpleName()
        );
        } catch (Exception e) {
        }
        if (baseDialogFragment == null) {
            baseDialogFragment = new ThankYouDialogForVdpsPayment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            baseDialogFragment.setArguments(bundle);
        } else {
            ((ThankYouDialogForVdpsPayment) baseDialogFragment).messageType = type;
        }

        return baseDialogFragment;
    }

    private void updateMessage() {
        // Type "1" in any letter case selects message_mpesa_vdps; null, "" or "2", for example,
        // all give the default text.
        if (!TextUtils.isEmpty(messageType) && messageType.equalsIgnoreCase("1")) {
            tvMessage.setText(getString(R.string.message_mpesa_vdps));
        } else {
            tvMessage.setText(getString(R.string.thanks_for_showing_your_interest_in_virtual_dynamic_pharmacy_shelf_livia_team_will_contact_you_shortly_for_further_proceedings));
        }
    }

    public static void showDialog(String messageType, FragmentManager fm, DismissListener mCallback) {
        callback = mCallback;
        // While shown is true, further calls only swap the callback, across all instances.
        if (!shown) {
            BaseDialogFragment fragment = obtainFragment(fm, messageType);
            fragment.show(fm, ThankYouDialogForVdpsPayment.class.getSimpleName());
            shown = true;
        }
    }

    public ThankYouDialogForVdpsPayment() {
    }

    @Override
    protected Presenter getPresenter() {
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
        // A transparent window background means only the layout's own drawing is visible around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.setCancelable(false);

        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_thankyou_for_payment, null);
        ButterKnife.bind(this, rootView);
        // The type is read after binding because updateMessage writes into tvMessage, which must
        // already be bound.
        readArguments();
        updateMessage();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared only when isGoneForGood is true; otherwise it stays set through this
        // destruction.
        if (isGoneForGood()) {
            shown = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_update)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_update) {
            if (callback != null) {
                callback.onDismiss();
            }
            dismiss();
            // Cleared here as well as in onDestroy, so showDialog works again right after the
            // click.
            shown = false;
        }
    }
}
