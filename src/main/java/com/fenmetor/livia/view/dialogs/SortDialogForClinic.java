/*
 * Bottom-sheet dialog fragment for a two-option sort sheet: tvAvailableNow and ivAvailableNow hold
 * the a_to_z label and image, and tvFavorite and ivFavorite hold the z_to_a ones.
 * SortDialogForClinic_ViewBinding fills these fields and sends taps on rl_fav, rl_available_now
 * and tv_clear_all to onViewClicked.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SortDialogForClinic extends BottomSheetDialogFragment {

    @BindView(R.id.tv_a_to_z)
    TextView tvAvailableNow;
    @BindView(R.id.iv_a_to_z)
    ImageView ivAvailableNow;
    @BindView(R.id.rl_available_now)
    RelativeLayout rlAvailableNow;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.tv_z_to_a)
    TextView tvFavorite;
    @BindView(R.id.iv_z_to_a)
    ImageView ivFavorite;
    @BindView(R.id.rl_fav)
    RelativeLayout rlFav;

    @OnClick({R.id.rl_fav, R.id.rl_available_now, R.id.tv_clear_all})
    public void onViewClicked(View view) {
        // Not implemented: always throws
        throw null;
    }
}
