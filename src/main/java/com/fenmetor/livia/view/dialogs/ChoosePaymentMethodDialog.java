/*
 * Shows the user's insurances in a list so one can be picked as the payment method, with the work
 * done by the injected ChoosePaymentMethod presenter. onCreateView builds the list, routes item
 * taps to the presenter and registers this dialog as the presenter's InsuranceView. The presenter
 * then pushes the list back through showInsurances and closes the dialog through
 * showInsuranceCard. Lifecycle and saved state reach the presenter through getPresenter() in the
 * base class.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.InsuranceView;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.InsuranceListAdapterForDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's insurances as payment methods. A tap goes to the injected ChoosePaymentMethod
 * presenter; an active insurance closes the dialog.
 */
public class ChoosePaymentMethodDialog extends BaseDialogFragment implements InsuranceView {

    /**
     * Injected by the second inject call in onCreate and returned by getPresenter(), so the base
     * class forwards the lifecycle to it.
     */
    @Inject
    ChoosePaymentMethod mPresenter;

    private InsuranceListAdapterForDialog adapter;

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs with this typed as the subclass, which is how mPresenter is filled. It comes after
        // super, so the base fields are injected first.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_spe_list, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.choose_payment_method_txt);
        RecyclerView rvItems = view.findViewById(R.id.rv_items);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the tapped item reaches the presenter; the position and the two extra arguments are
        // not used.
        adapter = new InsuranceListAdapterForDialog((item, position) -> mPresenter.onItemAction(item, null, null));
        rvItems.setAdapter(adapter);
        // Continue closes the dialog without choosing anything.
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> dismiss());
        // The view is set last, after the adapter exists, and before onViewCreated and onStart
        // reach the presenter, so early showInsurances calls find a ready adapter.
        mPresenter.setView(this);
        return view;
    }

    @Override
    public void showInsurances(List<CustomerInsurance> insurances) {
        // The presenter's list replaces whatever the adapter showed before.
        adapter.replaceItems(insurances);
    }

    @Override
    public void showInsuranceDetails(CustomerInsurance insurance) {
    }

    @Override
    public void showInsuranceCard(CustomerInsurance insurance) {
        dismiss();
    }
}
