/*
 * Drives a screen for editing one order item. It fills the view from an OrderItem, checks the
 * entered price and quantity, and sends an update or removal request through the data repository.
 * The caller must call init first, to supply or restore the item and order id, and then setView,
 * which casts the view to OrderItemView and immediately runs loadData on that item. The inStock
 * and quantity fields start from the item, may then be changed by their setters, and are read by
 * saveItem and onSaveInstanceState together with the price the view currently shows. Both requests
 * show a loading indicator, run through addSubscription, and on success hide it and go back, while
 * errors are handed to the presenter itself.
 */
package com.fenmetor.livia.presenter.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.DeleteOrderItemBody;
import com.fenmetor.livia.model.dto.request.UpdateOrderItemBody;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderItemView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.view.adapter.QuantityAdapterWithHeader;

import rx.Observable;

public class EditOrderItemPresenter extends BaseDataPresenter {

    /**
     * Set only in setView. Every method that touches the UI assumes it is already assigned.
     */
    private OrderItemView view;
    private OrderItem orderItem;
    /**
     * Boxed value that putLong unboxes in onSaveInstanceState, so it must be non-null by the time
     * the state is saved.
     */
    private Long orderId;
    /**
     * Starts from the item's status in loadData and can be overridden by setInStock. It decides
     * whether validateInput checks anything and which status is saved.
     */
    private boolean inStock;
    private float quantity;

    public EditOrderItemPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Out-of-stock items skip all checks. In-stock items need a non-zero item count from the view
     * and a price that is non-empty and does not start with '0'. Because only the first character
     * is checked, "12.5" passes, while "0.5" and "05" are both rejected with the price error.
     */
    private boolean validateInput() {
        if (inStock) {
            if (view.getItemCount() == 0) {
                view.showSnackbarMessage(mContext.getString(R.string.spinner_quantity_error));
                return false;
            }
            if (TextUtils.isEmpty(view.getPrice()) || view.getPrice().startsWith("0")) {
                view.showSnackbarMessage(mContext.getString(R.string.total_price_error));
                return false;
            }
        }
        return true;
    }


    private Observable<BaseDTO> deleteOrderItem(DeleteOrderItemBody body) {
        return mDataRepository.removeOrderItem(body);
    }

    /**
     * The response body is not inspected, so any successful emission counts as a completed
     * removal.
     */
    private void onOrderItemDeleted(BaseDTO dto) {
        view.hideLoadingIndicator();

        view.goBack();
    }

    /**
     * The price text is passed to the view's showUnit.
     */
    private void showPrice(String inputPrice) {
        view.showUnit(inputPrice);
    }

    private Observable<BaseDTO> updateOrderItem(UpdateOrderItemBody body) {
        return mDataRepository.updateOrderItem(body);
    }

    private void onOrderItemUpdated(BaseDTO dto) {
        view.hideLoadingIndicator();

        view.goBack();
    }

    private void loadData() {
        Logger.infoObject(this,"loadData");

        // A null status counts as not in stock, and only IN_STOCK makes this true.
        inStock = orderItem.orderItemStatus() == null ? false : orderItem.orderItemStatus() == OrderItemStatus.IN_STOCK;
        // A missing quantity defaults to 1. A missing price becomes 0, and a 0 price passes null
        // to showTax.
        quantity = orderItem.quantity() == null ? 1f : orderItem.quantity().floatValue();
        float price = orderItem.price() == null ? 0 : orderItem.price().floatValue();

        String drugUsageWithTotalDose = orderItem.getDrugUsageWithTotalDose(mContext);
        // When usage text exists, the accent colour spans from just past the name and its two
        // newlines to the end. For example, the name "Aspirin" (7 characters) starts the colour at
        // index 9 and ends it at 9 plus the usage length. Without usage text, only the plain name
        // is shown.
        view.showText(!TextUtils.isEmpty(drugUsageWithTotalDose) ? SpanUtils.applyColor(
                                        orderItem.drugName() + "\n\n" + drugUsageWithTotalDose, ContextCompat.getColor(mContext, R.color.color_accent),
                                        (orderItem.drugName() + "\n\n").length(), (orderItem.drugName() + "\n\n" + drugUsageWithTotalDose).length()) : orderItem.drugName());

        view.showQuantities(QuantityAdapterWithHeader.createQuantityItems(orderItem));
        view.showEnabled(inStock);
        // Quantity is editable only when quantityEditable is explicitly true, and null counts as
        // false.
        view.showWeight(quantity, orderItem.quantityEditable() != null && orderItem.quantityEditable());
        view.showTax(price != 0 ? mContext.getString(R.string.tax_cost, price) : null);
        // A null removable flag is treated as not removable.
        view.showAvailable(orderItem.removable() == null ? false : orderItem.removable());

        // drug form selector
        if (orderItem.drugFormEditable() != null && orderItem.drugFormEditable()) {
            view.showChecked(true);
            // A null form, or one not found in DrugForm.getTypes(), falls back to index 0, the
            // first entry.
            int position = 0;
            if (orderItem.drugForm() != null && DrugForm.getTypes().indexOf(orderItem.drugForm()) >= 0)
                position = DrugForm.getTypes().indexOf(orderItem.drugForm());

            view.showIndex(position);
        } else {
            view.showChecked(false);
        }

        // Runs last, so the view has already been filled before the price is read.
        subscribeToPriceChanges();
    }

    /**
     * Bundle.getLong gives 0 when the order id key is missing, and orderItem becomes null if its
     * key is absent.
     */
    private void restoreSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderItem = (OrderItem) savedInstanceState.getSerializable("KEY_ORDER_ITEM");
            orderId = savedInstanceState.getLong("KEY_ORDER_ID");
        }
    }

    private Observable<String> getTextChanges() {
        // Emits the view's current price text once and then completes, so later typing produces no
        // further emissions.
        return Observable.just(view.getPrice());
    }

    private void subscribeToPriceChanges() {

        // The single value is delivered on mUIThread to showPrice, and any error is only printed.
        addSubscription(getTextChanges()
               .observeOn(mUIThread)
               .subscribe(inputPrice -> showPrice(inputPrice),
                  throwable -> {throwable.printStackTrace();}));
    }

    @Override
    protected void showRepeatableError(String message) {
        view.showSnackbarMessage(message);
    }

    /**
     * Must run before setView, because setView calls loadData, which reads orderItem. When a saved
     * Bundle is given, both arguments are ignored and the values come from the Bundle instead.
     */
    public void init(Bundle savedInstance, OrderItem currentItem, Long currentOrderId) {
        if (savedInstance == null) {
            orderItem = currentItem;
            orderId = currentOrderId;
        } else {
            restoreSavedState(savedInstance);
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView mPresenter) {
        // The cast below throws ClassCastException unless the view implements OrderItemView, and
        // loadData then runs straight away.
        super.setView(mPresenter);
        this.view = (OrderItemView) mPresenter;

        loadData();
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    /**
     * The int is widened to float, so whole quantities are the only ones this setter can apply.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void deleteItem() {
        // The request body is built from orderId and the item's drug id. The repository call runs
        // after a switch to mComputationThread, and the result or error is delivered back on
        // mUIThread.
        view.showLoadingIndicator();

        addSubscription(Observable.just(new DeleteOrderItemBody.Builder()
                .orderId(orderId)
                .drugId(orderItem.drugId())
                .build())
                .observeOn(mComputationThread)
                .flatMap(this::deleteOrderItem)
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(this::onOrderItemDeleted,
                        this));
    }

    /**
     * OrderItem is rebuilt through its builder rather than changed in place. A null form is
     * ignored and the current one is kept.
     */
    public void setDrugForm(DrugForm drugForm) {
        if(drugForm != null) {
            OrderItem.Builder builder = orderItem.toBuilder();
            builder.setDrugForm(drugForm);
            orderItem = builder.build();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Replaces orderItem with a copy built field by field. The status comes from inStock, the
        // price from the view's current text through FormatUtils.toBigDecimal, and the quantity
        // from the field, so unsaved edits survive recreation.
        super.onSaveInstanceState(outState);

        OrderItem.Builder
                builder =
                OrderItem.builder();
        builder.setType(orderItem.type());
        // NOT_AVAILABLE is written whenever inStock is false, so a restored item may carry a
        // different status from the one first loaded.
        builder.setOrderItemStatus(inStock ? OrderItemStatus.IN_STOCK : OrderItemStatus.NOT_AVAILABLE);
        builder.setDosageName(orderItem.dosageName());
        builder.setDosage(orderItem.dosage());
        builder.setDrugName(orderItem.drugName());
        builder.setDrugId(orderItem.drugId());
        builder.setPharmaItem(orderItem.pharmaItem());
        builder.setPrice(FormatUtils.toBigDecimal(view.getPrice()));
        builder.setQuantity(quantity);
        builder.setQuantityStep(orderItem.quantityStep());
        builder.setQuantityMeasuring(orderItem.quantityMeasuring());
        builder.setRemovable(orderItem.removable());
        builder.setQuantityEditable(orderItem.quantityEditable());
        builder.setDrugFormEditable(orderItem.drugFormEditable());
        builder.setDrugForm(orderItem.drugForm());

        orderItem = builder
                .build();

        outState.putSerializable("KEY_ORDER_ITEM", orderItem);
        outState.putLong("KEY_ORDER_ID", orderId);
    }

    public void saveItem() {
        // validateInput has already shown a snackbar when it fails, so nothing further happens
        // here in that case.
        boolean valid = validateInput();
        if (valid) {
            view.showLoadingIndicator();

            addSubscription(Observable.just(new UpdateOrderItemBody
                            .Builder()
                            .orderId(orderId)
                            .drugId(orderItem.drugId())
                            .drugName(orderItem.drugName())
                            .isInStock(inStock)
                            .price(FormatUtils.toDouble(view.getPrice()))
                            .quantity(quantity)
                            .type(orderItem.type() != null ? orderItem.type() : DrugType.CONSTANT)
                            .drugForm(orderItem.drugForm())
                            .build())
                      .observeOn(mComputationThread)
                      .flatMap(this::updateOrderItem)
                      .subscribeOn(mUIThread)
                      .observeOn(mUIThread)
                      .subscribe(this::onOrderItemUpdated,
                         this));
        }
    }
}
