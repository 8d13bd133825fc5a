/*
 * Shows a dialog with no title, a message and continue/cancel buttons, and reports "1" to a
 * TitleListener when the user continues. showDialog() reuses the fragment registered under the
 * class's simple name, or builds one that carries the message in its arguments. It shows the
 * fragment only when it is not already added and records the listener. onCreateView() then reads
 * the message from the arguments into tvMessage. The static isShowing flag, set in showDialog()
 * and cleared in onDismiss(), and the static sListener are shared by all instances.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ShowMessageSentDialog extends BaseDialogFragment {

    /**
     * Shared by all instances; it blocks showDialog() from showing again until onDismiss() resets
     * it.
     */
    private static boolean isShowing = false;
    /**
     * Static, so the listener from the latest showDialog() call gets the continue callback, even
     * when the dialog was already open.
     */
    private static TitleListener sListener;
    /**
     * Text shown when the arguments lack KEY_MESSAGE; it is also set directly on a reused
     * fragment.
     */
    private String message;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private static BaseDialogFragment getOrCreateFragment(FragmentManager parentFragmentManager, String message) {
        BaseDialogFragment frag = null;
        // A lookup that throws, including one that finds a fragment that is not a
        // BaseDialogFragment, leaves frag null, so a new dialog is built.
        try {
            frag = (BaseDialogFragment) parentFragmentManager.findFragmentByTag(ShowMessageSentDialog.class.getSimpleName());
        } catch (Exception ignored) {
        }
        // A new fragment carries the message in its arguments. An existing one gets the field,
        // its arguments and any shown text updated, since onCreateView reads the arguments.
        if (frag == null) {
            frag = new ShowMessageSentDialog();
            Bundle args = new Bundle();
            args.putString("KEY_MESSAGE", message);
            frag.setArguments(args);
        } else {
            ((ShowMessageSentDialog) frag).message = message;
            // A fragment built without arguments has none to update; the field set above then
            // supplies the text.
            if (frag.getArguments() != null) {
                frag.getArguments().putString("KEY_MESSAGE", message);
            }
            // tvMessage is non-null only while the view is bound, so text already on screen is
            // refreshed in place.
            if (((ShowMessageSentDialog) frag).tvMessage != null) {
                ((ShowMessageSentDialog) frag).tvMessage.setText(message);
            }
        }
        return frag;
    }

    public static void showDialog(FragmentManager parentFragmentManager, TitleListener listener ,String message) {

        // While the flag is set, the message passed in is ignored and only the listener below
        // changes.
        if (!isShowing) {
            BaseDialogFragment frag = getOrCreateFragment(parentFragmentManager, message);
            // A reused fragment that is still attached is not shown again, but the flag is set
            // either way.
            if (!frag.isAdded()) {
                frag.show(parentFragmentManager, ShowMessageSentDialog.class.getSimpleName());
            }
            isShowing = true;
        }
        sListener = listener;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a plain Dialog with no title. An outside tap does not dismiss it but Back does, it is
     * focusable for the keyboard, and its transparent window lets the layout's own background
     * show.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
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
        // Inflated without a parent, because the dialog window supplies the container.
        View v = inflater.inflate(R.layout.dialog_show_message_sent, null);
        ButterKnife.bind(this, v);

        // Arguments take priority over the field, so a fragment recreated from its arguments keeps
        // its message.
        if (getArguments() != null && getArguments().containsKey("KEY_MESSAGE")) {
            message = getArguments().getString("KEY_MESSAGE");
        }
        tvMessage.setText(message);
        return v;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clearing the flag here is what lets the next showDialog() call show a dialog again.
        isShowing = false;
        super.onDismiss(dialogInterface);
    }


    /**
     * Continue reports "1" to the listener and then dismisses; cancel dismisses without any
     * callback.
     */
    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (sListener != null) {
            sListener.onTitleChanged("1");
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        dismiss();
    }

}
