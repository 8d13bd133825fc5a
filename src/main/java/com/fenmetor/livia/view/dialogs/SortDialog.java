/*
 * Bottom-sheet dialog fragment that declares the views of a sort sheet with four option rows
 * (low_to_high, high_to_tow, fav, available_now), each a RelativeLayout holding a label and an
 * ImageView, plus a clear-all text. SortDialog_ViewBinding fills these fields from the inflated
 * layout and sends taps on the four rows and on clear-all to onViewClicked.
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

public class SortDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_low_to_high)
    TextView tvLowToHigh;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;
    @BindView(R.id.rl_low_to_high)
    RelativeLayout rlLowToHigh;
    @BindView(R.id.tv_high_to_low)
    TextView tvHighToLow;
    @BindView(R.id.iv_selected_high_to_low)
    ImageView ivSelectedHighToLow;
    @BindView(R.id.rl_high_to_tow)
    RelativeLayout rlHighToTow;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.rl_fav)
    RelativeLayout rlFav;
    @BindView(R.id.tv_available_now)
    TextView tvAvailableNow;
    @BindView(R.id.iv_available_now)
    ImageView ivAvailableNow;
    @BindView(R.id.rl_available_now)
    RelativeLayout rlAvailableNow;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;

    /**
     * Only the four rows and the clear-all text are listed here, so taps on the labels or images
     * inside a row reach this handler through their parent row, and the handler receives the
     * tapped view to tell the options apart.
     */
    @OnClick({R.id.rl_low_to_high, R.id.rl_high_to_tow, R.id.rl_fav, R.id.rl_available_now, R.id.tv_clear_all})
    public void onViewClicked(View view) {
        // Not implemented: always throws
        throw null;
    }
}
