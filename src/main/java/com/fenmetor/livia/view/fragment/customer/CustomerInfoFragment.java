/*
 * Shows a customer's profile with the insurance companies and a small map, the map shown only for
 * a real order. newInstance either creates the fragment with customer, order id, route and event
 * id in its arguments, or refreshes an already added instance found under its back-stack name.
 * readRouteData fills any still-missing fields from those arguments, and onViewCreated builds the
 * insurance list, sets map visibility and passes all four values to the injected presenter. The
 * presenter can then fill the list through showInsurances or open the route screen through
 * showRouteDetails.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.insurance.InsuranceListView;
import com.fenmetor.livia.presenter.customer.CustomerPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.CustomerInfoInsuranceCompaniesAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

public class CustomerInfoFragment extends BaseProfileWithSmallMapFragment implements InsuranceListView {

    CustomerPresenter mPresenter;

    @BindView(R.id.rv_insurances)
    RecyclerView mInsuranceCompanies;
    private CustomerInfoInsuranceCompaniesAdapter insuranceAdapter;

    protected Customer customer;
    protected Long orderId;
    /**
     * Stays 0 when no event id reaches the fragment.
     */
    private Long eventId = 0L;

    private void setupInsuranceList() {
        mInsuranceCompanies.setLayoutManager(new LinearLayoutManager(getContext()));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mInsuranceCompanies.setItemAnimator(animator);
        mInsuranceCompanies.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // Starts with no items; showInsurances supplies them later.
        insuranceAdapter = new CustomerInfoInsuranceCompaniesAdapter(null);
        mInsuranceCompanies.setAdapter(insuranceAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_info;
    }

    public static BaseFragment newInstance(FragmentManager supportFragmentManager, Customer customer, Long orderId, RoutePreviewDTO routPreview, Long eventId) {
        // Reuse an already added instance and only refresh its data
        BaseFragment fragment = (BaseFragment) supportFragmentManager.findFragmentByTag(CustomerInfoFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CustomerInfoFragment();
            Bundle args = new Bundle(4);
            args.putSerializable("KEY_CUSTOMER", customer);
            // -1 marks a missing order
            args.putLong("KEY_ORDER_ID", orderId != null ? orderId : -1);
            args.putParcelable("KEY_ROUTE_DATA", routPreview);
            // eventId is unboxed here, so callers must pass a non-null value.
            args.putLong("KEY_EVENT_ID", eventId);
            fragment.setArguments(args);
        } else {
            ((CustomerInfoFragment) fragment).customer = customer;
            ((CustomerInfoFragment) fragment).orderId = orderId;
            ((CustomerInfoFragment) fragment).eventId = eventId;
            // The event and order ids are also written back into the reused arguments, since
            // readRouteData rereads the event id from them; a reuse with event 7 leaves both field
            // and argument at 7. Customer and route are updated on the fields only.
            fragment.getArguments().putLong("KEY_EVENT_ID", eventId);
            fragment.getArguments().putLong("KEY_ORDER_ID", orderId != null ? orderId : -1);
            ((CustomerInfoFragment) fragment).routePreview = routPreview;
        }

        return fragment;
    }

    private void updateMapVisibility() {
        // Example: order 42 shows the map; a missing order, read back as -1, hides it with GONE.
        mCardViewMap.setVisibility(orderId != null && orderId > -1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLauncherIcon() {
        return getPinIcon();
    }

    @Override
    protected void readRouteData() {
        super.readRouteData();
        // Fields already set by a reusing newInstance call are kept; only null ones fall back to
        // the arguments.
        if (customer == null) {
            customer = (Customer) getArguments().getSerializable("KEY_CUSTOMER");
        }

        if (orderId == null) {
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }

        // Unlike customer and order, the event id is reread whenever the key is present,
        // overriding the field.
        if (getArguments() != null && getArguments().containsKey("KEY_EVENT_ID")) {
            eventId = getArguments().getLong("KEY_EVENT_ID");
        }
    }

    @Override
    public void showRouteDetails(RoutePreviewDTO routePreviewDTO) {
        // Skipped when the fragment is no longer attached to an activity.
        if (getActivity()!= null && getActivity().getSupportFragmentManager() != null) {
            replaceFragment(CustomerLocationFragment.newInstance(getActivity().getSupportFragmentManager(), routePreviewDTO), true, false);
        }
    }

    @Override
    protected CustomerPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showInsurances(List<CustomerInsurance> insurances) {
        // An empty or null list hides the list with INVISIBLE, which keeps its space in the
        // layout.
        if (insurances != null && insurances.size() > 0) {
            insuranceAdapter.replaceItems(insurances);
        } else {
            mInsuranceCompanies.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the presenter receives the view, so a showInsurances call
        // from the presenter finds insuranceAdapter already set.
        setupInsuranceList();
        updateMapVisibility();
        getPresenter().setArguments(customer, orderId, routePreview, eventId);
        getPresenter().setView(this);
    }

    @Override
    public String getBackStackName() {
        return CustomerInfoFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.customer_details;
    }

}
