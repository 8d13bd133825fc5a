/*
 * Fills the input row holder's three fields from the item view with optional lookups and nulls all
 * three on unbind. A layout that lacks one of the ids leaves that field null instead of failing,
 * so code using the holder must check each field. For example, a layout with only btn_add yields a
 * null inputLayout and a null mDeleteImageView.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class InputViewRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InputViewRecyclerAdapter$ViewHolder target;

    public InputViewRecyclerAdapter$ViewHolder_ViewBinding(InputViewRecyclerAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // An optional lookup still throws IllegalStateException when the id exists but holds a
        // view of another type.
        viewHolder.inputLayout = Utils.findOptionalViewAsType(view,
                R.id.input_layout, "field 'inputLayout'", InputLayout.class);
        viewHolder.mDeleteImageView = Utils.findOptionalViewAsType(view,
                R.id.iv_delete, "field 'mDeleteImageView'", ImageView.class);
        viewHolder.buttonAdd = Utils.findOptionalViewAsType(view,
                R.id.btn_add, "field 'buttonAdd'", Button.class);

    }

    @Override
    public void unbind() {
        InputViewRecyclerAdapter$ViewHolder inputViewRecyclerAdapter$ViewHolder = target;
        if (inputViewRecyclerAdapter$ViewHolder != null) {
            inputViewRecyclerAdapter$ViewHolder.inputLayout = null;
            inputViewRecyclerAdapter$ViewHolder.mDeleteImageView = null;
            inputViewRecyclerAdapter$ViewHolder.buttonAdd = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
