package com.fenmetor.livia.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DialogView;
import com.fenmetor.livia.presenter.CreateCouponPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.coupons.Coupon;
import com.fenmetor.livia.view.adapter.CouponAdapter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

import javax.inject.Inject;

/**
 * Shows a coupon card with a control that changes its status (CreateCouponPresenter.changeStatus);
 * the presenter closes it through dismissDialog once the change is done, and the listener then
 * runs.
 */
public class ViewPromocodeDialog extends BaseDialogFragment implements DialogView {

    @Inject
    CreateCouponPresenter presentor;

    /**
     * The coupon is kept in the arguments by show and read back in onCreate; the listener is a
     * plain field set by show and not saved, so a recreated dialog has none.
     */
    private Coupon coupon;
    private SubmitPromocodeDialog.DismissListener dismissListener;

    public static void show(FragmentManager fragmentManager, Coupon coupon, SubmitPromocodeDialog.DismissListener listener) {
        ViewPromocodeDialog dialog = new ViewPromocodeDialog();
        Bundle args = new Bundle(1);
        args.putSerializable("KEY_COUPON", coupon);
        dialog.setArguments(args);
        dialog.dismissListener = listener;
        dialog.show(fragmentManager, ViewPromocodeDialog.class.getSimpleName());
    }

    @Override
    protected Presenter getPresenter() {
        return presentor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        coupon = (Coupon) getArguments().getSerializable("KEY_COUPON");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogCoupon);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presentor.setView(this);
        View view = inflater.inflate(R.layout.dialog_view_coupon, container, false);
        new CouponAdapter.CouponViewHolder(view.findViewById(R.id.card_coupon), null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_time_clock)).bindCoupon(coupon);
        view.findViewById(R.id.btn_change_status).setOnClickListener(v -> presentor.changeStatus(coupon.getId()));
        return view;
    }

    @Override
    public void dismissDialog() {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
