/*
 * Shows a no-prescription confirmation and reports the user's choice as a string code through a
 * static TitleListener. Continue sends "1", cancel sends "0", and the close icon dismisses without
 * any callback. showDialog reuses the fragment already registered under the class's simple name or
 * creates one. A static showing flag blocks a second show until onDismiss clears it. The window
 * has no title and a transparent background, and ignores taps outside it.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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

public class NoPrescriptionDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Static, so it is shared by all instances; every showDialog call replaces it, even when the
     * dialog is already on screen.
     */
    private static TitleListener callback;

    /**
     * Set when a show is requested and cleared in onDismiss, so a showDialog call made before
     * dismissal only swaps the callback.
     */
    private static boolean showing = false;

    private static BaseDialogFragment findOrCreate(FragmentManager fragmentManager){
        BaseDialogFragment fragment = null;
        // Any lookup failure, including a ClassCastException from a fragment of another type under
        // this tag, falls through to creating a new instance.
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(NoPrescriptionDialog.class.getSimpleName());
        } catch (Exception e){

        }
        if (fragment == null){
            fragment = new NoPrescriptionDialog();
        }
        return fragment;
    }

    public static void showDialog(FragmentManager fragmentManager, TitleListener titlelistener){
        if(!showing){
            BaseDialogFragment fragment = findOrCreate(fragmentManager);
            fragment.show(fragmentManager, NoPrescriptionDialog.class.getSimpleName());
            showing = true;
        }
        callback = titlelistener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirmation__no_prescription, null);
        ButterKnife.bind(this, v);

        // The string resource is parsed as HTML, so markup in it becomes styled text in the
        // message.
        Spanned sp = Html.fromHtml(getString(R.string.message_for_no_prescription));
        tvMessage.setText(sp);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the superclass runs, so that the next showDialog can display the dialog
        // again.
        showing = false;
        super.onDismiss(dialog);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel(){
        if (callback != null) {
            callback.onTitleChanged("0");
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // This keeps back press able to cancel the fragment, while the line above blocks outside
        // taps.
        setCancelable(true);
        // Clearing these flags lets the window take input focus and work with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;


    }

    @OnClick(R.id.iv_close)
    public void onViewClickedClose() {
        dismiss();
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (callback != null) {
            callback.onTitleChanged("1");
        }
        dismiss();
    }
}
