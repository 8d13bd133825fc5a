/*
 * Edits one order item. The fragment shows the item's drug name, drug form, quantity, price and
 * in-stock state, and passes each user change to an injected EditOrderItemPresenter, which drives
 * the screen back through the OrderItemView methods. The presenter is injected in onCreate. In
 * onViewInflated the views are bound and the quantity, stock and drug-form controls get their
 * listeners. onViewCreated reads the item and order id, adds a done button to the action bar, then
 * initialises the presenter before attaching this view. The done button saves the item, the remove
 * button deletes it, and onDestroyView takes the done button off again.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.mvp.view.order.OrderItemView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.presenter.order.EditOrderItemPresenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.DrugFormsSpinnerAdapter;
import com.fenmetor.livia.view.adapter.QuantityAdapterWithHeader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

import java.util.List;

public class OrderItemEditFragment extends BaseFragment implements OrderItemView {

    /**
     * Created in setupQuantitySpinner. Its selection listener skips position 0, so only positions
     * from 1 up ever reach the presenter.
     */
    private QuantityAdapterWithHeader quantityAdapter;

    @Inject
    EditOrderItemPresenter mPresenter;

    private TextView doneButton;
    private DrugFormsSpinnerAdapter drugFormsAdapter;
    /**
     * Both fields come either from the arguments or, when newInstance reuses an existing fragment,
     * from direct assignment; readArguments fills each one from the arguments only while it is
     * still null.
     */
    private OrderItem orderItem;
    private Long orderId;


    @BindView(R.id.sp_drug_forms)
    AppCompatSpinner mDrugFormsSpinner;

    @BindView(R.id.tv_drug_name)
    AppCompatTextView mDrugNameTextView;
    @BindView(R.id.sp_quantity)
    AppCompatSpinner mQuantitySpinner;
    @BindView(R.id.et_price)
    InputLayout mPriceInputLayout;
    @BindView(R.id.sw_in_stock)
    SwitchCompat mInStockSwitchCompat;
    @BindView(R.id.btn_remove)
    Button mRemoveButton;
    @BindView(R.id.tv_quantity_hint)
    TextView mQuantityHintTv;

    @BindView(R.id.ll_drug_form)
    View mViewDrugForm;

    @OnClick(R.id.btn_remove)
    public void remove() {
        mPresenter.deleteItem();
    }

    //region OrderItemView
    @Override
    public void showText(CharSequence name) {
        mDrugNameTextView.setText(name);
    }

    @Override
    public void showUnit(String unitString) {
        mPriceInputLayout.setAdditionalHint(unitString);
    }

    @Override
    public void showWeight(float weight, boolean isEnabled) {
        Logger.infoObject(this, "setQuantity count = " + weight
                + "; isEnabled = " + isEnabled);

        // The weight is truncated to a spinner position, so 2.7 selects position 2; getItemCount
        // later reads back that same position.
        mQuantitySpinner.setSelection((int) (weight));
        mQuantitySpinner.setEnabled(isEnabled);
    }

    @Override
    public void showTax(String formattedTax) {
        mPriceInputLayout.setText(formattedTax);
    }

    @Override
    public void showEnabled(boolean isChecked) {
        // When the checked state actually changes, the switch's listener runs onInStockChanged, so
        // the presenter receives setInStock with the value it just pushed.
        mInStockSwitchCompat.setChecked(isChecked);
        mInStockSwitchCompat.setText(isChecked ? R.string.in_stock_hint : R.string.out_of_stock_hint);
    }

    @Override
    public void showAvailable(boolean visible) {
        mRemoveButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuantities(List<QuantityItem> items) {
        quantityAdapter.addItems(items);
    }

    @Override
    public void showChecked(boolean checked) {
        mViewDrugForm.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showIndex(int index) {
        // A changed selection goes back to the presenter through the listener set in
        // setupDrugFormsSpinner.
        mDrugFormsSpinner.setSelection(index);
    }

    @Override
    public int getItemCount() {
        // Returns the spinner position, not the quantity held by the adapter item; 0 is the
        // position the selection listener ignores.
        return mQuantitySpinner.getSelectedItemPosition();
    }

    @Override
    public String getPrice() {
        // Returns the raw text; nothing here parses or checks it.
        return mPriceInputLayout.getText().toString();
    }

    //endregion

    private void setupDrugFormsSpinner() {
        // The adapter is kept in a field so the listener can map a selected position back to its
        // drug form.
        drugFormsAdapter = new DrugFormsSpinnerAdapter(getContext(), DrugForm.getTypes());
        mDrugFormsSpinner.setAdapter(drugFormsAdapter);
        mDrugFormsSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setDrugForm(drugFormsAdapter.getItem(position));
            }
        });
    }

    private void setupQuantitySpinner() {

        TintHelper.tintSpinner(mQuantitySpinner, R.color.color_gray);

        quantityAdapter = new QuantityAdapterWithHeader(mQuantitySpinner.getContext());
        mQuantitySpinner.setAdapter(quantityAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 neither changes the presenter's quantity nor shows the hint. Once the
                // hint is shown, nothing in this class hides it again.
                if (position > 0) {
                    mPresenter.setQuantity(quantityAdapter.getItem(position).quantity());
                    showQuantityHint();
                }
            }
        });
    }

    private void showQuantityHint() {
        mQuantityHintTv.setVisibility(View.VISIBLE);
    }

    private void setupInStockSwitch() {
        mInStockSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onInStockChanged(buttonView, isChecked));
    }

    private void onInStockChanged(CompoundButton buttonView, boolean isChecked) {
        mInStockSwitchCompat.setText(isChecked ? R.string.in_stock_hint : R.string.out_of_stock_hint);
        mPresenter.setInStock(isChecked);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding has to come before the setup calls below, which all use the bound views.
        // setupQuantitySpinner also creates quantityAdapter, which showQuantities depends on.
        ButterKnife.bind(this, view);

        setupQuantitySpinner();
        setupInStockSwitch();
        setupDrugFormsSpinner();
    }

    private synchronized void setupDoneButton() {

        // The inflated view is kept in doneButton so onDestroyView can pass the same instance to
        // removeActionButton.
        doneButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.button_done, null, false);
        doneButton.setOnClickListener(view -> onDoneClicked(view));

        setActionButton(doneButton);
    }

    private void onDoneClicked(View view) {
        mPresenter.saveItem();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that mPresenter is set before onViewCreated uses it.
        BaseApplication.getAppComponent().injectOrderItemEdit(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before super.onViewCreated and before init, so orderItem and orderId are filled in
        // when the presenter receives them.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showHomeButton();
        setupDoneButton();

        // The presenter first gets the saved state, the item and the order id, and only after that
        // is given this fragment as its view.
        mPresenter.init(savedInstanceState, orderItem, orderId);
        mPresenter.setView(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the button added by setupDoneButton before the base class tears down the view.
        removeActionButton(doneButton);
        super.onDestroyView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void readArguments() {
        if (orderItem == null) {
            orderItem = (OrderItem) getArguments().getSerializable("KEY_ORDER_ITEM");
        }
        if (orderId == null) {
            // Bundle.getLong returns 0 when the key is absent.
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }
    }

    @Override
    public String getBackStackName() {
        return OrderItemEditFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.title_order_edit;
    }

    @Override
    public String getScreenName() {
        return "order";
    }

    /**
     * Looks for a fragment tagged with the simple class name. A new fragment gets the item and id
     * as arguments. A found fragment only has its fields overwritten and keeps its old arguments;
     * readArguments then keeps the new values because they are non-null. orderId must not be null
     * when a new fragment is created, because putLong unboxes it.
     */
    public static BaseFragment newInstance(FragmentManager fm, OrderItem orderItem, Long orderId) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(OrderItemEditFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderItemEditFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_ORDER_ITEM", orderItem);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((OrderItemEditFragment) fragment).orderItem = orderItem;
            ((OrderItemEditFragment) fragment).orderId = orderId;
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_edit;
    }
}
