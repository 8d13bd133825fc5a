/*
 * Shows an AlertDialog with a title and an EditText capped at 50 characters, both filled from the
 * KEY_TITLE and KEY_TEXT arguments unless the fields are already set. Save delivers non-empty text
 * to the listener given through setListener, hides the keyboard and closes the dialog. The
 * listener exists only in a field, not in the arguments.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;

public class EditTextDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    private OnTextEnteredListener listener;

    private String title;
    private String text;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * Fills only fields that are still null, and requires the arguments to be set.
     */
    private void loadArguments(){
        if (title == null){
            title = getArguments().getString("KEY_TITLE");
        }
        if (text == null){
            text = getArguments().getString("KEY_TEXT");
        }
    }

    /**
     * Empty text, or no listener, delivers nothing.
     */
    private void onSaveClicked(EditText editText, DialogInterface dialog, int which){
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text) && listener != null){
            listener.onTextEntered(text);
            hideSoftKeyboard();
            // Any exception from dismiss() is caught and ignored.
            try{dismiss();}catch (Exception e){e.getMessage();}
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        loadArguments();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(title);
        // Without an attached activity no EditText or Save button is added, and the dialog shows
        // only its title.
        if (getActivity() != null) {

            final EditText editText = new EditText(getActivity());
            // The length filter applies to the pre-filled text as well as to typing, so a longer
            // KEY_TEXT value is cut to 50 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            editText.setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            editText.setText(text);

            builder.setView(editText);

            builder.setPositiveButton(R.string.button_save, (dialog, which) -> onSaveClicked(editText, dialog, which));
        }
        // builder.show() both creates and displays the AlertDialog that is returned.
        return builder.show();
    }

    public void setListener(OnTextEnteredListener listener) {
        this.listener = listener;
    }

    public interface OnTextEnteredListener{
        void onTextEntered(String s);
    }
}
