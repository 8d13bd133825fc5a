/*
 * Bottom sheet fragment that declares a button, a divider view and a RecyclerView as binding
 * targets, and acts as its own View.OnClickListener.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ActionBottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.fab_add)
    Button fabAdd;

    @BindView(R.id.view_dvider)
    View viewDvider;

    @BindView(R.id.rv_payout)
    RecyclerView rvPayout;

    @Override
    public void onClick(View view) {
    }

}
