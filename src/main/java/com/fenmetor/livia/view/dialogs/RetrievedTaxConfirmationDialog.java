/*
 * Shows a confirmation dialog for a PaymentTaxItem: the claimed amount, the transaction cost with
 * its percentage, and the net amount left after that cost, each followed by the kes_txt string.
 * Callers go through showOnce, which builds an instance with the item in its arguments and shows
 * it under the class's simple name as tag. onCreateView reads the item back and fills the views
 * once ButterKnife has bound them. A static isShown flag stops a second showOnce from opening
 * another copy until onDismiss clears it, and the static sListener is notified only when the
 * proceed button is tapped.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.math.BigDecimal;

public class RetrievedTaxConfirmationDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_claim_amount_value)
    TextView tvClaimAmountValue;
    @BindView(R.id.tv_transaction_cost_text)
    TextView tvTransactionCostText;
    @BindView(R.id.tv_transaction_cost_value)
    TextView tvTransactionCostValue;
    @BindView(R.id.tv_transaction_cost_percent)
    TextView tvTransactionCostPercent;
    @BindView(R.id.tv_net_available)
    TextView tvNetAvailable;
    @BindView(R.id.tv_net_available_value)
    TextView tvNetAvailableValue;

    /**
     * Read from the KEY_DATA argument in onCreateView; populateViews dereferences it, so the
     * dialog must be created with that argument, as obtainDialog does.
     */
    private PaymentTaxItem taxItem;

    /**
     * Static, so one value is shared by every instance and outlives any single fragment; set by
     * showOnce and cleared in onDismiss.
     */
    private static boolean isShown = false;
    /**
     * Static listener that is replaced on each showOnce call, even when the dialog is already
     * open.
     */
    private static TitleListener sListener;


    /**
     * Net amount is totalTaxCollected minus transactionAmount, computed as BigDecimal. Example:
     * 1000 and 25.50 give 974.50, then a space and the kes_txt string.
     */
    private String formatNetAvailable(PaymentTaxItem item) {
        BigDecimal netAmount = (new BigDecimal(String.valueOf(item.totalTaxCollected())))
                .subtract(item.transactionAmount());
        return netAmount + " " + tvNetAvailableValue.getResources().getString(R.string.kes_txt);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * Each call returns a new instance that carries data under KEY_DATA, the key onCreateView
     * reads.
     */
    private static BaseDialogFragment obtainDialog(FragmentManager fragmentManager,
                                                   PaymentTaxItem data) {
        BaseDialogFragment fragment;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(RetrievedTaxConfirmationDialog.class.getSimpleName());
        } catch (Exception e) {
            fragment = null;
        }
        fragment = new RetrievedTaxConfirmationDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("KEY_DATA", data);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void populateViews() {
        tvClaimAmountValue.setText(String.format("%s %s", taxItem.totalTaxCollected(), tvClaimAmountValue.getResources().getString(R.string.kes_txt)));
        // The percentage goes inside parentheses, and %% writes a literal percent sign, so 2.5
        // becomes "(2.5%)".
        tvTransactionCostPercent.setText(String.format("(%s%%)", taxItem.transactionFeePercent()));
        tvTransactionCostValue.setText(String.format("%s %s", taxItem.transactionAmount(), tvTransactionCostValue.getResources().getString(R.string.kes_txt)));
        tvNetAvailableValue.setText(formatNetAvailable(taxItem));
    }

    /**
     * The flag is set right after show() and reset only in onDismiss, so calls made between those
     * points only swap the listener.
     */
    public static void showOnce(PaymentTaxItem data, FragmentManager fragmentManager, TitleListener listener) {
        if (!RetrievedTaxConfirmationDialog.isShown) {
            obtainDialog(fragmentManager, data)
                    .show(fragmentManager, RetrievedTaxConfirmationDialog.class.getSimpleName());
            RetrievedTaxConfirmationDialog.isShown = true;
        }
        sListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside don't close the dialog, but the back key does because the fragment stays
        // cancelable; either way onDismiss runs and resets isShown.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Clearing these flags lets the window take focus and interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent window background means only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the dialog window supplies the root's size.
        View rootView = inflater.inflate(R.layout.dialog_retrieved_tax, null);

        // Binding must come before populateViews, which writes to the bound TextViews.
        ButterKnife.bind(this, rootView);

        if (getArguments() != null)
            if (getArguments().containsKey("KEY_DATA")) {
                taxItem = (PaymentTaxItem) getArguments().getSerializable("KEY_DATA");
            }

        populateViews();

        return rootView;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        RetrievedTaxConfirmationDialog.isShown = false;
        super.onDismiss(dialog);
    }

    /**
     * Both buttons share this handler and the view id picks the branch; cancel dismisses without
     * notifying the listener.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_proceed:
                // The listener set through showOnce, if any, is notified before dismissing.
                if (sListener != null) {
                    sListener.onTitleChanged("abc");
                }
                dismiss();
                break;
        }
    }
}
