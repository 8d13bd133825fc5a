/*
 * Declares a bottom sheet fragment with a RecyclerView and a close image, both bound through
 * ButterKnife, plus the handler that receives the close image's clicks.
 */
package com.fenmetor.livia.view.dialogs;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShowBenefitsListDialog extends BottomSheetDialogFragment {

    @BindView(R.id.rv_dependents)
    RecyclerView rvDependents;
    @BindView(R.id.iv_image_close)
    ImageView ivClose;

    @OnClick(R.id.iv_image_close)
    public void onClickClose() {
        throw null;
    }
}
