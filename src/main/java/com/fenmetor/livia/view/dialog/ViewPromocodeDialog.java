package com.fenmetor.livia.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DialogView;
import com.fenmetor.livia.presenter.CreateCouponPresenter;
import com.fenmetor.livia.presenter.base.LocationView;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

import javax.inject.Inject;

/**
 * Shows a coupon card; the injected CreateCouponPresenter closes it through dismissDialog once a
 * status change is done.
 */
public class ViewPromocodeDialog extends BaseDialogFragment implements DialogView {

    @Inject
    CreateCouponPresenter presentor;

    @Override
    protected LocationView getPresenter() {
        return presentor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogCoupon);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presentor.setPresenter(this);
        return inflater.inflate(R.layout.recycler_item_coupon, container, false);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
