/*
 * Tells the user they are not registered and offers a sign-in button and a continue link. Each
 * click records in loginOnDismiss whether to open login, then dismisses. onDismiss reads that flag
 * and launches LoginActivity only for sign-in, and only when an activity is attached. showDialog
 * reuses the fragment registered under the class's simple name or creates one. The content view is
 * inflated and bound inside onCreateDialog.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.activity.LoginActivity;

public class NotRegisteredDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_continue)
    TextView tvContinue;

    @BindView(R.id.btn_sign_in)
    Button btnSignIn;

    /**
     * Written just before dismiss so that onDismiss sees the choice; it defaults to false, so any
     * dismissal not made through sign-in skips login.
     */
    private boolean loginOnDismiss = false;

    public static void showDialog(FragmentManager fragmentManager){
        BaseDialogFragment fragment = findOrCreate(fragmentManager);
        fragment.show(fragmentManager, NotRegisteredDialogFragment.class.getSimpleName());
    }

    private void dismissWith(boolean loginOnDismiss){
        this.loginOnDismiss = loginOnDismiss;
        // Any exception from dismiss is swallowed, so a click that cannot dismiss leaves the
        // dialog open with the flag already set.
        try {
            dismiss();
        } catch(Exception e){
            e.getMessage();
        }
    }


    private void setOnClickListeners(){
        // Each listener is attached only when its view was bound, so a null field is skipped
        // instead of throwing.
        if(btnSignIn!=null){
            btnSignIn.setOnClickListener(this::onSignInClicked);
        }

        if(tvContinue != null){
            tvContinue.setOnClickListener(this::onContinueClicked);
        }
    }

    private View createContentView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_not_registered, null, false);
        ButterKnife.bind(this,contentView);
        setOnClickListeners();
        return contentView;
    }


    private void onSignInClicked(View view){
        dismissWith(true);
    }

    private void onContinueClicked(View view){
        dismissWith(false);
    }

    private static BaseDialogFragment findOrCreate(FragmentManager fragmentManager){
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(NotRegisteredDialogFragment.class.getSimpleName());
        } catch (Exception e){

        }
        if (fragment == null){
            fragment = new NotRegisteredDialogFragment();
        }
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogStyle);

        // The whole layout goes into the custom title slot, and no message or buttons are set on
        // the builder.
        builder.setCustomTitle(createContentView());
        // show() builds and displays the AlertDialog and returns it for the fragment to manage.
        return builder.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(loginOnDismiss){
            // When no activity is attached, the login launch is skipped and the dismissal still
            // completes.
            FragmentActivity activity = getActivity();
            if(activity!= null){
                LoginActivity.launch(activity,true);
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }


}
