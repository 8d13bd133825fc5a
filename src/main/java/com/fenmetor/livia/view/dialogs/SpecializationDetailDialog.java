/*
 * Bottom-sheet dialog fragment holding a description text and a view-doctors control whose taps go
 * to onClickButton, wired by SpecializationDetailDialog_ViewBinding.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SpecializationDetailDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_description_txt)
    TextView tvDescription;

    @OnClick(R.id.tv_view_doctors)
    public void onClickButton(View view) {
        // Not implemented: always throws
        throw null;
    }
}
