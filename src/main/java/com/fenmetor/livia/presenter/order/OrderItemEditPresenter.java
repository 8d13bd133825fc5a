/*
 * Edits the price and quantity of an alternative drug that replaces an original item in an order.
 * init stores the original item, the alternative and the order id, or restores them from a saved
 * Bundle. setView must come after init, because it binds the alternative item to the view at once.
 * The user can then submit the alternative, which validates the input and sends a change-drug
 * request, or delete it; on success either action hides the loading indicator and goes back.
 * onSaveInstanceState writes both items, rebuilt from the current input, plus the order id under
 * the keys restoreSavedState reads.
 */
package com.fenmetor.livia.presenter.order;

import android.os.Bundle;
import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderPriceView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.AlternativeDrugBody;
import com.fenmetor.livia.model.dto.request.ChangeDrugToAlternativeBody;
import com.fenmetor.livia.model.dto.request.DeleteAlternativeDrugBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.QuantityAdapterWithHeader;

import rx.Observable;

public class OrderItemEditPresenter extends BaseDataPresenter {

    /**
     * Quantity currently chosen. It is set from the alternative item when binding (1 if the item
     * has none) and replaced by setQuantity; it is sent with the change request and saved with
     * both items.
     */
    private float quantity;
    private Long orderId;
    /**
     * The item being replaced; only its drug id goes into the change request.
     */
    private OrderItem oldItem;
    /**
     * The alternative being edited; its name, type, item id and drug id are shown and sent.
     */
    private OrderItem newItem;

    /**
     * The same object given to setView, kept with its concrete type.
     */
    private OrderPriceView view;

    public OrderItemEditPresenter() {
        BaseApplication.getAppComponent().injectOrderItemEditPresenter(this);
    }

    @Override
    protected void showRepeatableError(String value) {
        view.showSnackbarMessage(value);
    }

    private void bindOrderItem() {
        Logger.infoObject(this, "loadData");
        // A missing quantity defaults to 1 and a missing price to 0; a price of 0 passes null to
        // showTax, so no tax text appears.
        quantity = newItem.quantity() != null ? newItem.quantity().floatValue() : 1;
        float price = newItem.price() != null ? newItem.price().floatValue() : 0;

        view.showDiscount(newItem.drugName());
        view.showQuantities(QuantityAdapterWithHeader.createQuantityItems(newItem));
        // Null editable or removable flags are treated as false.
        view.showWeight(quantity, newItem.quantityEditable() != null ? newItem.quantityEditable() : false);
        view.showTax(price != 0 ? mContext.getString(R.string.tax_cost, price) : null);

        view.showAvailable(newItem.removable() != null ? newItem.removable() : false);

        // Reads the price from the view once and shows it through showUnit.
        subscribePriceUpdates();
    }

    private void restoreSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            newItem = (OrderItem) savedInstanceState.getSerializable("KEY_NEW_ORDER_ITEM");
            oldItem = (OrderItem) savedInstanceState.getSerializable("KEY_OLD_ORDER_ITEM");
            // getLong returns 0 when the key is absent.
            orderId = savedInstanceState.getLong("KEY_ORDER_ID");
        }
    }

    private Observable<String> priceChanges() {
        // Emits only the price text present when it is subscribed; later edits produce no new
        // values.
        return Observable.just(view.getPrice());
    }

    private void subscribePriceUpdates() {
        addSubscription(priceChanges()
                .observeOn(mUIThread)
                .subscribe(this::showTotalPrice,
                        Throwable::printStackTrace));
    }

    private void showTotalPrice(String totalPrice) {
        view.showUnit(totalPrice);
    }

    public void setQuantity(int quantity) {
        // Accepts whole numbers only, while bindOrderItem may have set a fractional quantity from
        // the item.
        this.quantity = quantity;
    }



    public void deleteAlternativeDrug() {
        view.showLoadingIndicator();
        // The body carries the order id and the alternative's item id. The repository call runs in
        // flatMap after moving to the computation scheduler, and the result is delivered on the UI
        // thread.
        addSubscription(Observable.just(new DeleteAlternativeDrugBody(orderId, newItem.itemId()))
                .observeOn(mComputationThread)
                .flatMap(this::deleteAlternativeOrderItem)
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(OrderItemEditPresenter.this::onAlternativeDeleted, OrderItemEditPresenter.this));
    }

    private Observable<BaseDTO> deleteAlternativeOrderItem(DeleteAlternativeDrugBody body) {
        return mDataRepository.deleteAlternativeOrderItem(body);
    }

    private void onAlternativeDeleted(BaseDTO baseDTO) {
        view.hideLoadingIndicator();
        view.goBack();
    }

    public void submitAlternativeDrug() {
        // If validation fails, nothing is sent and the view already shows the error.
        if (isValid()) {

            view.showLoadingIndicator();
            // Pairs the alternative's drug id, name and type with the price parsed from the view
            // text and the current quantity; the last argument is the constant 1.
            addSubscription(
                    Observable.just(new AlternativeDrugBody(newItem.drugId(), newItem.drugName(),
                            FormatUtils.toBigDecimal(view.getPrice()), quantity, newItem.type(), 1))
                            .flatMap(this::buildChangeDrugRequest)
                            .flatMap(this::sendChangeDrugToAlternative)
                            .observeOn(mUIThread)
                            .subscribe(OrderItemEditPresenter.this::onAlternativeChanged, OrderItemEditPresenter.this));
        }
    }

    // The request replaces the original (old) drug with the entered alternative.
    private Observable<ChangeDrugToAlternativeBody> buildChangeDrugRequest(AlternativeDrugBody body) {
        return Observable.just(new ChangeDrugToAlternativeBody(oldItem.drugId(), body));
    }

    private Observable<BaseDTO> sendChangeDrugToAlternative(ChangeDrugToAlternativeBody body) {
        // The order id is passed separately from the body.
        return mDataRepository.changeDrugToAlternative(orderId, body);
    }

    private void onAlternativeChanged(BaseDTO baseDTO) {
        view.hideLoadingIndicator();
        view.goBack();
    }

    private boolean isValid() {
        // An empty quantity list blocks submission with a quantity error.
        if (view.getItemCount() == 0) {
            view.showError(mContext.getString(R.string.spinner_quantity_error));
            return false;
        }

        // Empty price text, or any text starting with "0", is rejected, so "0", "0.00" and also
        // "0.5" all fail this check.
        if (TextUtils.isEmpty(view.getPrice()) || view.getPrice().startsWith("0")) {
            view.showError(mContext.getString(R.string.total_price_error));
            return false;
        }

        return true;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        // Binding happens here, so init must already have set newItem.
        this.view = (OrderPriceView) presenter;
        bindOrderItem();
    }

    public void init(Bundle savedInstanceState, OrderItem oldItem, OrderItem newItem, Long orderId) {
        // When a saved Bundle exists, the items and id passed in are ignored and the saved ones
        // are used.
        if (savedInstanceState == null){
            this.oldItem = oldItem;
            this.newItem = newItem;
            this.orderId = orderId;
        } else {
            restoreSavedState(savedInstanceState);
        }
    }

    // Both items are rebuilt with the price and quantity currently entered in the view.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The status is reset to IN_STOCK, and any field not copied here is left out of the saved
        // item. The rebuilt item also replaces the field, so it stays current after saving.
        OrderItem.Builder builder = OrderItem.builder()
                .setType(newItem.type())
                .setOrderItemStatus(OrderItemStatus.IN_STOCK)
                .setDosageName(newItem.dosageName())
                .setDosage(newItem.dosage())
                .setDrugName(newItem.drugName())
                .setDrugId(newItem.drugId())
                .setItemId(newItem.itemId())
                .setPharmaItem(newItem.pharmaItem())
                .setPrice(FormatUtils.toBigDecimal(view.getPrice()))
                .setQuantity(quantity)
                .setQuantityStep(newItem.quantityStep())
                .setQuantityMeasuring(newItem.quantityMeasuring())
                .setRemovable(newItem.removable())
                .setQuantityEditable(newItem.quantityEditable())
                .setDrugFormEditable(newItem.drugFormEditable());
        newItem = builder.build();
        outState.putSerializable("KEY_NEW_ORDER_ITEM", newItem);


        // The old item keeps its own drug fields but takes the item id, price and quantity of the
        // alternative just rebuilt.
        builder = OrderItem.builder()
                .setType(oldItem.type())
                .setOrderItemStatus(OrderItemStatus.IN_STOCK)
                .setDosageName(oldItem.dosageName())
                .setDosage(oldItem.dosage())
                .setDrugName(oldItem.drugName())
                .setDrugId(oldItem.drugId())
                .setItemId(newItem.itemId())
                .setPharmaItem(oldItem.pharmaItem())
                .setPrice(FormatUtils.toBigDecimal(view.getPrice()))
                .setQuantity(quantity)
                .setQuantityStep(oldItem.quantityStep())
                .setQuantityMeasuring(oldItem.quantityMeasuring())
                .setRemovable(oldItem.removable())
                .setQuantityEditable(oldItem.quantityEditable())
                .setDrugFormEditable(oldItem.drugFormEditable());
        oldItem = builder.build();
        outState.putSerializable("KEY_OLD_ORDER_ITEM", oldItem);
        // Saved under the key that restoreSavedState reads back with getLong.
        outState.putLong("KEY_ORDER_ID", orderId);
    }
}
