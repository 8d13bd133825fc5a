/*
 * Shows a dialog with no title whose text is a string resource formatted with a percentage and an
 * amount. It calls the TitleListener with "abc" when the user proceeds. showDialog() builds a
 * fresh fragment that carries percent and amount in its arguments and shows it under the class's
 * simple name, unless the static isShowing flag says one is open. onDismiss() clears that flag.
 * Every showDialog() call replaces the static sListener, so the latest caller gets the proceed
 * callback.
 */
package com.fenmetor.livia.view.dialogs;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ShowMessageWithHoldingTaxDialog extends BaseDialogFragment {
    /**
     * Shared by all instances; it stops a second dialog from opening until onDismiss() resets it.
     */
    private static boolean isShowing = false;
    /**
     * Read from the arguments in onCreateView(); it stays null when the key is missing.
     */
    private String percent;
    /**
     * Bundle key that createFragment() writes and onCreateView() reads, so both must use this same
     * value.
     */
    private static String percentKey = "kEY_PERCENT";
    private String amount;
    /**
     * Bundle key for the amount, shared by createFragment() and onCreateView() in the same way.
     */
    private static String amountKey = "kEY_AMOUNT";
    private static TitleListener sListener;


    @BindView(R.id.tv_message)
    TextView tvMessage;


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title; Back cancels but outside taps do not; the keyboard may focus the window; the
        // transparent background lets the layout's own background show.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_w_t_payments, null);
        ButterKnife.bind(this, v);

        if (getArguments() != null && getArguments().containsKey(percentKey)) {
            percent = getArguments().getString(percentKey);
        }
        if (getArguments() != null && getArguments().containsKey(amountKey)) {
            amount = getArguments().getString(amountKey);
        }
        // The first placeholder receives percent with "%" appended and the second receives amount,
        // so percent "5" and amount "1200" fill them with "5%" and "1200". A null percent becomes
        // "null%" through string concatenation.
        tvMessage.setText(tvMessage.getContext().getString(R.string.a_5_withholding_tax_is_charged_in_advance_and_submitted_to_kra_however_if_the_total_amount_that_you_have_earned_on_livia_in_a_month_is_less_than_24_000_the_withheld_amount_will_be_refunded_to_you_at_the_beginning_of_the_following_month, percent +"%",amount ));



        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        isShowing = false;
        super.onDismiss(dialogInterface);
    }





    /**
     * One handler serves both buttons by view id: cancel only dismisses, while proceed notifies
     * the listener with "abc" and then dismisses.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_proceed:
                if (sListener != null) {
                    sListener.onTitleChanged("abc");
                }
                dismiss();
                break;
        }
    }

    public static void showDialog(String percent, String amount, FragmentManager parentFragmentManager, TitleListener listener){
        // A call made while the flag is set shows nothing and keeps the earlier percent and
        // amount; only the listener is replaced.
        if (!isShowing) {
            BaseDialogFragment frag = createFragment(parentFragmentManager, percent, amount);
            // Shown under the class's simple name, the same tag that createFragment() looks up.
            frag.show(parentFragmentManager, ShowMessageWithHoldingTaxDialog.class.getSimpleName());
            isShowing = true;
        }
        sListener = listener;
    }

    private static BaseDialogFragment createFragment(FragmentManager parentFragmentManager, String percent, String amount) {

        // The lookup result is not used; a new instance is always created.
        try {
            BaseDialogFragment  frag = (BaseDialogFragment) parentFragmentManager.findFragmentByTag(ShowMessageWithHoldingTaxDialog.class.getSimpleName());
        } catch (Exception ignored) {
        }
        ShowMessageWithHoldingTaxDialog frag = new ShowMessageWithHoldingTaxDialog();
        Bundle args = new Bundle();
        args.putString(percentKey, percent);
        args.putString(amountKey, amount);
        frag.setArguments(args);
        return frag;
    }


}
