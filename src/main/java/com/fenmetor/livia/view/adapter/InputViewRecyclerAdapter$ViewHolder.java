/*
 * Holds an input row's views: a custom InputLayout, a delete icon and an add Button. Its binding
 * class looks up all three as optional, so any of these fields may be null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class InputViewRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.input_layout)
    InputLayout inputLayout;
    @BindView(R.id.iv_delete)
    ImageView mDeleteImageView;
    @BindView(R.id.btn_add)
    Button buttonAdd;

    protected InputViewRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
