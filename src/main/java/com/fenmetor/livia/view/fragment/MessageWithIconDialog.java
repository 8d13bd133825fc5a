/*
 * Shows a dialog with an icon above a message; it has no title and cannot be dismissed by touching
 * outside it or pressing back. onCreateDialog builds the dialog window. onCreateView then inflates
 * the layout, binds the views with ButterKnife, reads the "message" and "IMAGE" arguments and
 * fills the views. That order matters: the views must be bound before populateViews uses them. No
 * presenter is attached.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class MessageWithIconDialog extends BaseDialogFragment {


    //---For logic
    private String message;
    private int iconResId;
    /**
     * This is static, so every instance of the class shares one reference, and each onCreateDialog
     * overwrites it.
     */
    private static Dialog dialog;

    //--for ui
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Without arguments, message stays null and iconResId stays 0; Bundle.getInt also returns 0
     * when "IMAGE" is absent.
     */
    private void readArguments() {
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
        if(getArguments()!=null){
            iconResId = getArguments().getInt("IMAGE");
        }
    }

    private void populateViews() {
        messageIcon.setImageResource(iconResId);
        tvMessage.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Cancelable is turned off on both the dialog and the fragment. DialogFragment applies its
        // own cancelable flag to the dialog it shows.
        dialog.setCancelable(false);
        setCancelable(false);
        // Clearing these two window flags lets the dialog take focus and work with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with no parent, so attaching the view is left to the
        // DialogFragment.
        View rootView = inflater.inflate(R.layout.dialog_icon_with_message, null);
        ButterKnife.bind(this, rootView);
        readArguments();
        populateViews();
        
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

}
