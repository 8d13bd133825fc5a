/*
 * Fee-entry dialog with a message line, a text field and a list of suggested values; tapping a
 * suggestion copies its value into the field. The message and the suggestions are read from the
 * arguments in onCreateView, after the views are bound and the adapter exists. Confirming a
 * non-blank trimmed entry passes it to the static callback, if one is set, and closes the dialog.
 * A blank entry shows an inline error and keeps the dialog open.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.model.dto.Recommendation;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.RecommedationListAdapter;

import java.util.ArrayList;

public class AddConsFeesDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.et_consultation_fees)
    EditText etFees;

    @BindView(R.id.rl_item)
    RecyclerView rlItems;

    private RecommedationListAdapter adapter;

    /**
     * Static, so one listener is shared by every instance and outlives any single dialog.
     */
    private static TitleListener callback;

    private String message;

    private ArrayList<Recommendation> recommendations;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private void setupRecyclerView() {
        rlItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // A row tap replaces the field text with the item's value and moves the cursor to the end.
        // For example, a value of 500 leaves the cursor after the final 0.
        adapter = new RecommedationListAdapter(new BaseRecyclerAdapter.PositionClickListener<Recommendation>() {
            @Override
            public void onPositionClick(Recommendation object, int position) {

                etFees.setText(object.getValue());
                etFees.setSelection(etFees.getText().length());

            }
        });
        rlItems.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog without a title; its content comes from onCreateView rather than from a
        // builder.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        this.setCancelable(true);
        // Clearing the not-focusable flags and forcing the soft keyboard visible lets the fee
        // field take typing as soon as the dialog opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_fees, null);
        ButterKnife.bind(this, view);
        setupRecyclerView();

        // Both argument keys are optional. When a key is absent, its field keeps its current
        // value, which is null on a new instance.
        if (this.getArguments() != null && getArguments().containsKey("KEY_MESSAGE")) {
            message = getArguments().getString("KEY_MESSAGE");
        }

        if (this.getArguments() != null && getArguments().containsKey("KEY_RECOMMENDATION")) {
            recommendations = (ArrayList<Recommendation>) getArguments().getSerializable("KEY_RECOMMENDATION");
        }

        // This runs after setupRecyclerView, so the adapter exists. recommendations is still null
        // when the key was absent.
        adapter.addItems(recommendations);
        tvMessage.setText(message);

        etFees.requestFocus();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.button_thanks)
    public void onViewClicked() {

        // Input made only of whitespace counts as empty, so "  " shows the error.
        if (TextUtils.isEmpty(etFees.getText().toString().trim())) {
            etFees.setError("Please enter Online consultation fees");
        } else {
            if (callback != null) {
                callback.onTitleChanged(etFees.getText().toString().trim());
            }
            dismiss();
        }

    }

    @OnClick(R.id.button_ok)
    public void onViewCancel() {

        dismiss();

    }
}
