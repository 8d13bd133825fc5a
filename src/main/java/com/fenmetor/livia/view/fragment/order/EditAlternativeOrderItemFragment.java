/*
 * Edits one alternative drug entry of an order: it shows the entry's name, price, unit and
 * quantity, and passes user actions to OrderItemEditPresenter. Its inputs come from the creation
 * bundle, or from fields written directly when newInstance reuses an existing instance;
 * readArguments combines the two by filling only the fields that are still null. In onViewCreated
 * the done button is added to the action bar, the presenter is initialised with the old item, the
 * new item and the order id, and only then is this fragment attached as its view. The presenter
 * pushes display values through the OrderPriceView callbacks and reads back the price text and the
 * spinner position.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderPriceView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.presenter.order.OrderItemEditPresenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.QuantityAdapterWithHeader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

import java.util.List;

public class EditAlternativeOrderItemFragment extends BaseFragment implements OrderPriceView {
    
    /**
     * Inflated in setupDoneButton and kept so that onDestroyView removes the same instance from
     * the action bar.
     */
    private TextView doneButton;
    private OrderItem oldOrderItem;
    private OrderItem newOrderItem;
    private Long orderId;
    
    @BindView(R.id.tv_drug_name)
    TextView mDrugNameTextView;
    
    @BindView(R.id.sp_quantity)
    AppCompatSpinner mQuantitySpinner;
    
    @BindView(R.id.et_price)
    InputLayout mPriceInputLayout;
    
    @BindView(R.id.btn_remove)
    Button mRemoveButton;
    
    @BindView(R.id.tv_quantity_hint)
    TextView mQuantityHintTv;
    
    @Inject
    OrderItemEditPresenter mPresenter;
    
    private QuantityAdapterWithHeader quantityAdapter;
    
    /**
     * Fills a field from the arguments bundle only while it is still null, so values that
     * newInstance wrote into a reused instance take priority over the older bundle. If the order
     * id key is absent, getLong returns 0, so orderId becomes 0 rather than staying null.
     */
    private void readArguments() {
        if (oldOrderItem == null) {
            oldOrderItem = ((OrderItem) getArguments().getSerializable("KEY_OLD_ORDER_ITEM"));
        }
        
        if (newOrderItem == null) {
            newOrderItem = ((OrderItem) getArguments().getSerializable("KEY_NEW_ORDER_ITEM"));
        }
        
        if (orderId == null) {
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }
    
    }
    
    private void setupQuantitySpinner() {
        // set dropdown color
        TintHelper.tintSpinner(mQuantitySpinner, R.color.color_gray);
        
        // The adapter puts a header row at position 0, ahead of the quantity entries that
        // showQuantities supplies later.
        quantityAdapter = new QuantityAdapterWithHeader(mQuantitySpinner.getContext());
        mQuantitySpinner.setAdapter(quantityAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header item
                if (position > 0) {
                    // Positions above 0 hold QuantityItem entries.
                    mPresenter.setQuantity(quantityAdapter.getItem(position).quantity());
                    // Runs only after a real quantity is picked, and no method here hides the hint
                    // again, so it stays visible once shown.
                    showQuantityHint();
                }
            }
        });
    }
    
    /**
     * Inflated with no parent and handed to setActionButton; a tap runs onDoneClick, which asks
     * the presenter to submit the alternative drug.
     */
    private synchronized void setupDoneButton() {
        doneButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.button_done, null, false);
        doneButton.setOnClickListener((view) -> onDoneClick(view));
        setActionButton(doneButton);
    }
    
    private void onDoneClick(View view) {
        mPresenter.submitAlternativeDrug();
    }
    
    @OnClick(R.id.btn_remove)
    public void remove() {
        mPresenter.deleteAlternativeDrug();
    }
    
    /**
     * Reuses the fragment registered under this class's simple name if the manager has one, and
     * otherwise builds a new one with a three-entry argument bundle. On the new-instance path
     * putLong unboxes orderId, so a null id throws NullPointerException. On the reuse path the old
     * arguments are left as they were and the fields are set directly, and readArguments keeps
     * these values because they are non-null.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderItem oldOrderItem, OrderItem newOrderItem, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(EditAlternativeOrderItemFragment.class.getSimpleName());
        
        if (fragment == null) {
            fragment = new EditAlternativeOrderItemFragment();
            Bundle args = new Bundle(3);
            args.putSerializable("KEY_OLD_ORDER_ITEM", oldOrderItem);
            args.putSerializable("KEY_NEW_ORDER_ITEM", newOrderItem);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            EditAlternativeOrderItemFragment editFragment = ((EditAlternativeOrderItemFragment) fragment);
            editFragment.oldOrderItem = oldOrderItem;
            editFragment.newOrderItem = newOrderItem;
            editFragment.orderId = orderId;
            
        }
        return fragment;
    }
    
    private void showQuantityHint() {
        mQuantityHintTv.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void showDiscount(String discount) {
        mDrugNameTextView.setText(discount);
    }
    
    @Override
    public void showQuantities(List<QuantityItem> quantityItems) {
        // quantityAdapter is created in setupQuantitySpinner, so this must not run before
        // onViewInflated.
        quantityAdapter.setItems(quantityItems);
    }
    
    @Override
    public int getItemCount() {
        // Returns the raw spinner position, where 0 is the header row, not a value read from the
        // selected QuantityItem.
        return mQuantitySpinner.getSelectedItemPosition();
    }
    
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        
        // Binding must happen first because setupQuantitySpinner dereferences mQuantitySpinner.
        ButterKnife.bind(this, view);
        
        setupQuantitySpinner();
    }
    
    
    @Override
    public void showWeight(float count, boolean isEnabled) {
        Logger.infoObject(this, "setQuantity count = " + count + "; isEnabled = " + isEnabled);
        // The cast truncates toward zero, so a count of 2.7 selects position 2; the count is used
        // directly as a spinner position, where 0 is the header.
        mQuantitySpinner.setSelection((int) count);
        mQuantitySpinner.setEnabled(isEnabled);
    }
    
    @Override
    public void showUnit(String unit) {
        mPriceInputLayout.setAdditionalHint(unit);
    }
    
    @Override
    public void showAvailable(boolean isAvailable) {
        // When the entry is not available, the remove button is removed from the layout (GONE)
        // instead of only being disabled.
        mRemoveButton.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public String getPrice() {
        // Returns the field text as typed, possibly empty, without parsing it.
        return mPriceInputLayout.getText().toString();
    }
    
    @Override
    public void showTax(String price) {
        mPriceInputLayout.setText(price);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_edit_alternative_drug;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The fragment lifecycle runs onCreate before onViewCreated, so mPresenter is already
        // injected when init and setView are called.
        BaseApplication.getAppComponent().inject(this);
    }
    
    @Override
    public void onDestroyView() {
        // Takes the action-bar button added in setupDoneButton away before the base class tears
        // down the view.
        removeActionButton(doneButton);
        super.onDestroyView();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are resolved before the base onViewCreated and before init, so the presenter
        // receives the combined values.
        readArguments();
        
        super.onViewCreated(view, savedInstanceState);
        
        setWindowBackgroundColor(R.color.color_background);
        
        showActionBar();
        
        showHomeButton();
        
        setupDoneButton();
        
        // The presenter gets the saved state, both items and the order id first, and is given this
        // fragment as its view only afterwards.
        mPresenter.init(savedInstanceState, oldOrderItem, newOrderItem, orderId);
        mPresenter.setView(this);
    }
    
    @Override
    public String getScreenName() {
        return "order";
    }
    
    @Override
    public int getTitleResId() {
        return R.string.title_order_edit_alternative_drug;
    }
    
    @Override
    public String getBackStackName() {
        return EditAlternativeOrderItemFragment.class.getSimpleName();
    }
}
