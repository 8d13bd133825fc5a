/*
 * Edits a note for a SearchItem. The dialog shows the item's name, pre-fills any existing notes,
 * and on continue passes the trimmed text to the static callback and closes. showDialog gives a
 * new fragment the item through its arguments, or sets it directly on a fragment already
 * registered under the class's simple name. A static isShowing flag blocks a second dialog until
 * onDismiss clears it.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.presenter.base.Presenter;

public class AddNotesOnLabTestDialog extends BaseDialogFragment {

    /**
     * Shared by every instance. It is set right after show and cleared in onDismiss.
     */
    private static boolean isShowing;

    @BindView(R.id.et_message)
    EditText etMessage;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.tv_name)
    TextView tvName;

    private SearchItem item;


    /**
     * Static and replaced on every showDialog call, including one that shows nothing because a
     * dialog is already up, so the most recent caller receives the result.
     */
    private static TitleListener callback;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * If the lookup or the cast throws, the exception is ignored and a new fragment is built. For
     * a reused fragment the item field is set directly, but onCreateView reads the bundle key
     * whenever it is present, and that value takes over.
     */
    private static BaseDialogFragment getOrCreateDialog(FragmentManager fragmentManager, SearchItem message) {
        BaseDialogFragment f = null;
        try {
            f = (BaseDialogFragment) fragmentManager.findFragmentByTag(AddNotesOnLabTestDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if (f == null) {
            f = new AddNotesOnLabTestDialog();
            Bundle b = new Bundle();
            b.putSerializable("KEY_FAV_MODEL", message);
            f.setArguments(b);
        } else {
            ((AddNotesOnLabTestDialog) f).item = message;
        }
        return f;
    }

    private void bindItem() {

        // The name is written only when it is non-null; otherwise the layout's own text stays.
        // Notes are written only when non-empty, with the cursor placed at their end.
        if (item.name() != null)
            tvName.setText(item.name());

        if (!TextUtils.isEmpty(item.notes())) {
            etMessage.setText(item.notes());
            etMessage.setSelection(etMessage.getText().length());
        }
    }

    public static void showDialog(SearchItem msg, FragmentManager fragmentManager, TitleListener c) {
        if (!isShowing) {
            BaseDialogFragment f = getOrCreateDialog(fragmentManager, msg);
            f.show(fragmentManager, AddNotesOnLabTestDialog.class.getSimpleName());
            isShowing = true;
        }
        callback = c;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Touching outside the dialog does not cancel it, but the back key still does, because
        // cancelable stays true.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        this.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Makes the window focusable for text input and forces the soft keyboard open for the note
        // field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_notes, null);
        ButterKnife.bind(this, view);


        if (this.getArguments() != null && getArguments().containsKey("KEY_FAV_MODEL")) {
            item = (SearchItem) getArguments().getSerializable("KEY_FAV_MODEL");
        }

        // item stays null when the key is missing and nothing was set directly; the views then
        // keep their layout defaults.
        if (item != null) {
            bindItem();
        }


        // Gives focus to the note field, so the forced keyboard types into it.
        etMessage.requestFocus();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (callback != null) {
            // There is no blank check here, so an empty note reaches the callback as an empty
            // string.
            callback.onTitleChanged(etMessage.getText().toString().trim());
        }
        dismiss();
    }
}
