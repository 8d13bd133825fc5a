/*
 * Shows a dialog explaining why an insurance could not be used. The title is built from the
 * insurance status and the insurer name, and the message is picked by type. A tappable e-mail row
 * opens a mail chooser when the insurer has an address. showDialog uses a static flag to show one
 * dialog at a time; the flag is set after show and cleared in onDismiss. getOrCreateDialog removes
 * any added instance and builds a new one whose arguments carry the insurance and type. onCreate
 * reads those arguments back, and onCreateView fills the views.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class InvalidInsuranceOrderDialogFragment extends BaseDialogFragment {

    // Guards against showing the dialog more than once at a time
    private static boolean dialogShowing = false;

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_message)
    TextView mMessageTv;
    @BindView(R.id.ll_email)
    LinearLayout mEmailLl;
    @BindView(R.id.tv_email)
    TextView mEmailTv;
    /**
     * Read from the arguments in onCreate. onCreateView and sendEmail both dereference it without
     * a null check.
     */
    private CustomerInsurance insurance;
    /**
     * A value of 1 selects the status's order detail message. Any other value uses the appointment
     * messages.
     */
    private int type;

    private void onEmailClicked(View view) {
        // Dismissing after the chooser starts also clears dialogShowing through onDismiss.
        sendEmail();
        dismiss();
    }

    /**
     * A fragment still added under the class-name tag is removed, so a new one carries the new
     * values in its arguments.
     */
    private static BaseDialogFragment getOrCreateDialog(FragmentManager fragmentManager, CustomerInsurance insurance, int type) {
        BaseDialogFragment fragment = null;
        // Any exception from the lookup or the cast is swallowed and treated as if no fragment
        // were found.
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(InvalidInsuranceOrderDialogFragment.class.getSimpleName());
        } catch (Exception e) {

        }
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
            fragment = null;
        }
        // This runs when nothing was found and also after removal. The else branch is reached only
        // for a found fragment that is not added; its fields are assigned directly, without
        // touching its arguments.
        if (fragment == null) {
            fragment = new InvalidInsuranceOrderDialogFragment();
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_COMPANY_ID", insurance);
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
        } else {
            ((InvalidInsuranceOrderDialogFragment) fragment).insurance = insurance;
            ((InvalidInsuranceOrderDialogFragment) fragment).type = type;
        }
        return fragment;
    }

    public static void showDialog(FragmentManager fragmentManager, CustomerInsurance insurance, int type) {
        // The flag is static, so it is shared by every instance. While one dialog is showing,
        // further calls are ignored.
        if(!dialogShowing) {
            BaseDialogFragment dialogFragment = getOrCreateDialog(fragmentManager, insurance, type);
            dialogFragment.show(fragmentManager, InvalidInsuranceOrderDialogFragment.class.getSimpleName());
            dialogShowing = true;
        }
    }

    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A mailto: URI with the insurer's address. The chooser lets the user pick a mail app.
        emailIntent.setData(Uri.parse("mailto:" + insurance.email()));
        startActivity(Intent.createChooser(emailIntent, "Send e-mail to insurance"));
    }

    @OnClick(R.id.btn_ok)
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, insurance and type keep whatever values they already had.
        if (getArguments() != null) {
            insurance = (CustomerInsurance) getArguments().getSerializable("KEY_COMPANY_ID");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom style with no title that closes on an outside touch. Clearing
        // FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window take focus and work
        // with the input method.
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invalid_insurance_order_dawa, null);
        ButterKnife.bind(this, view);
        // The status supplies a format string resource, and the insurer name fills it before the
        // text is set in bold.
        SpanUtils.setBoldText(getString(insurance.insuranceForOrderStatus().getFailedDialogTitle(), insurance.name()), mTitleTv);
        if (type == 1) {
            mMessageTv.setText(getString(insurance.insuranceForOrderStatus().getDetailMessage()));
        } else {
            // Only three statuses have an appointment message. For example, type 2 with
            // POLICY_EXPIRED shows the expired-appointment text. Any other status leaves the
            // message as it was in the layout.
            switch (insurance.insuranceForOrderStatus()) {
                case BALANCE_INSUFFICIENT:
                    mMessageTv.setText(getString(R.string.insurance_insufficient_balance_message_appointmen));
                    break;
                case POLICY_EXPIRED:
                    mMessageTv.setText(getString(R.string.insurance_expired_message_appointment));
                    break;
                case BENEFITS_UPDATING:
                    mMessageTv.setText(getString(R.string.insurance_status_benefits_updating_message_appointmen));
                    break;
            }
        }
        // The whole row is the tap target, and the address is underlined across its full length so
        // it reads as a link.
        if (!TextUtils.isEmpty(insurance.email())) {
            mEmailLl.setVisibility(View.VISIBLE);
            SpannableString content = new SpannableString(insurance.email());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mEmailTv.setText(content);
            mEmailLl.setOnClickListener(this::onEmailClicked);
        } else {
            mEmailLl.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, including an outside touch and the OK and e-mail taps, so
        // the next showDialog can show again.
        dialogShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    protected Presenter getPresenter() {
        // The dialog has no presenter, so null is returned.
        return null;
    }
}
