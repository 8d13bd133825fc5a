/*
 * Shows the pharmacy entries of an order as RecyclerView rows. Each row has optional pharmacy,
 * delivery man, customer, clinic and doctor blocks, plus a nested drug list. The adapter stores
 * listeners and display settings, and createViewHolder hands them to each new ViewHolder, which
 * builds its own OrderItemAdapter and click handlers. bindViewHolder passes the item with the
 * current search text, own pharmacy id and order status to ViewHolder.bind, which fills or hides
 * each block. enabled, selfCollectType, expanded and canSelect are read only when a holder is
 * created, while search text, own pharmacy id and order status are read on every bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

public class OrderPharmaciesAdapter extends BaseRecyclerAdapter<PharmacyListItem, OrderPharmaciesAdapter.ViewHolder> {

    private BaseRecyclerAdapter.ItemActionListener<PharmacyItem> pharmacyClickListener;
    private OrderItemAdapter.OrderItemListener drugActionListener;
    /**
     * Receives taps from the nested drug list. The holder's wrapper calls it with the item only,
     * passing null for the view and action.
     */
    private BaseRecyclerAdapter.ItemActionListener<OrderItem> orderItemClickListener;
    private ItemActionListener<OrderItem> drugClickListener;
    private CustomerPharmacyListener customerPharmacyListener;
    private ItemActionListener<DeliveryMan> deliveryManClickListener;
    private BaseRecyclerAdapter.ItemActionListener<ClinicSmall> clinicClickListener;
    private BaseRecyclerAdapter.ItemActionListener<DoctorSmall> doctorClickListener;
    /**
     * Pharmacy whose own row hides its pharmacy block. It is 0 until setOwnPharmacyId runs, and
     * that setter maps null to -1.
     */
    private long ownPharmacyId;
    private SelfCollectType selfCollectType;
    private String searchText;
    /**
     * Copied into holders at creation, so setEnabled affects only holders and drug adapters
     * created afterwards, not rows already on screen.
     */
    private boolean enabled;
    private boolean canSelect = false;
    /**
     * Like enabled, this is passed to holders only when they are constructed.
     */
    private boolean expanded = false;
    private OrderStatusType orderStatusType;

    public OrderPharmaciesAdapter(ItemActionListener<OrderItem> orderItemClickListener,
                                  ItemActionListener<PharmacyItem> pharmacyClickListener,
                                  ItemActionListener<DeliveryMan> deliveryManClickListener,
                                  ItemActionListener<ClinicSmall> clinicClickListener,
                                  ItemActionListener<DoctorSmall> doctorClickListener,
                                  CustomerPharmacyListener customerPharmacyListener,
                                  OrderItemAdapter.OrderItemListener drugActionListener,
                                  ItemActionListener<OrderItem> drugClickListener,
                                  boolean canSelect) {
        super(null);
        this.pharmacyClickListener = pharmacyClickListener;
        this.orderItemClickListener = orderItemClickListener;
        this.deliveryManClickListener = deliveryManClickListener;
        this.clinicClickListener = clinicClickListener;
        this.doctorClickListener = doctorClickListener;
        this.customerPharmacyListener = customerPharmacyListener;
        this.drugActionListener = drugActionListener;
        this.drugClickListener = drugClickListener;
        this.canSelect = canSelect;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public long getItemId(int position) {
        // Headers are subtracted so the index matches items. For example, with one header,
        // position 3 reads item 2 and returns its pharmacy id, say 42. Header positions, and
        // positions past the end, fall back to the base id.
        int repositionPosition = position - getHeaderCount();
        if (repositionPosition >= 0 && repositionPosition < items.size()) {
            PharmacyListItem item = getItem(repositionPosition);
            // A null item, pharmacy or pharmacy id also falls back to the base id, so every row
            // still gets an id.
            if (item != null && item.pharmacyItem() != null && item.pharmacyItem().pharmacyId() != null) {
                return item.pharmacyItem().pharmacyId();
            }
        }
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // All view types share this one extended row layout, so viewType does not change the row
        // structure.
        return R.layout.item_order_pharmacy_extended;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        // enabled, selfCollectType and expanded are copied now. Later setter calls reach only
        // holders created after them.
        return new ViewHolder(view, orderItemClickListener, pharmacyClickListener,
                deliveryManClickListener, clinicClickListener, doctorClickListener,
                customerPharmacyListener, drugActionListener, drugClickListener, canSelect, enabled,
                selfCollectType, expanded);
    }

    public void setSelfCollectType(SelfCollectType selfCollectType) {
        this.selfCollectType = selfCollectType;
    }

    /**
     * position indexes items and excludes headers. The item must be non-null because bind
     * dereferences it.
     */
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped, so nothing is bound for it.
        if (holder != null) {
            holder.bind(getItem(position), searchText, ownPharmacyId, orderStatusType);
        }
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setOrderStatusType(OrderStatusType orderStatusType) {
        this.orderStatusType = orderStatusType;
    }

    public void setOwnPharmacyId(Long ownPharmacyId) {
        // A null id is stored as -1, so bindPharmacy then hides only a pharmacy whose id is -1.
        this.ownPharmacyId = ownPharmacyId == null ? -1L : ownPharmacyId;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The nested drug adapter, made once per holder in the constructor. Each bind replaces its
         * contents rather than creating a new adapter.
         */
        private OrderItemAdapter drugsAdapter;

        @BindView(R.id.ll_pharmacy)
        LinearLayout linearPharmacy;
        @BindView(R.id.tv_pharmacy_label)
        TextView tvPharmacyLabel;
        @BindView(R.id.tv_pharmacy_phone_number)
        TextView tvPharmacyPhoneNumber;
        @BindView(R.id.fab_pharmacy_admin_call)
        CustomFloatingActionButton fabPhone;
        @BindView(R.id.iv_pharmacy_photo)
        ImageView mPharmacyPhotoImageView;
        @BindView(R.id.iv_done_arrow)
        ImageView mPharmacyDoneImageView;

        @BindView(R.id.ll_delivery_man)
        LinearLayout linearDelivery;
        @BindView(R.id.tv_delivery_man_name)
        TextView tvDeliveryManName;
        @BindView(R.id.iv_delivery_photo)
        ImageView mDeliveryPhotoImageView;

        @BindView(R.id.ll_customer_man)
        LinearLayout linearCustomer;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.iv_customer_photo)
        ImageView mCustomerPhotoImageView;
        @BindView(R.id.ll_clinic)
        LinearLayout linearClinic;
        @BindView(R.id.tv_clinic_name)
        TextView tvClinicName;
        @BindView(R.id.iv_clinic_photo)
        ImageView mClinicPhotoImageView;
        @BindView(R.id.ll_doctor)
        LinearLayout linearDoctor;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.iv_doctor_photo)
        ImageView mDoctorPhotoImageView;

        @BindView(R.id.tv_title_prescription)
        TextView titlePrescription;
        @BindView(R.id.cv_drug)
        CardView cvDrugs;
        @BindView(R.id.rv_drugs)
        protected RecyclerView mDrugsRecyclerView;

        /**
         * Last bound entry. The click handlers read it when a tap happens, so they rely on bind
         * having run at least once for this holder.
         */
        private PharmacyListItem item;

        ViewHolder(View itemView, ItemActionListener<OrderItem> orderItemClickListener,
                   ItemActionListener<PharmacyItem> pharmacyClickListener,
                   ItemActionListener<DeliveryMan> deliveryManClickListener,
                   ItemActionListener<ClinicSmall> clinicClickListener,
                   ItemActionListener<DoctorSmall> doctorClickListener,
                   CustomerPharmacyListener customerPharmacyListener,
                   OrderItemAdapter.OrderItemListener drugActionListener,
                   ItemActionListener<OrderItem> drugClickListener, boolean canSelect, boolean enabled,
                   SelfCollectType selfCollectType, boolean expanded) {
            super(itemView);
            // This fills every @BindView field and must come before the drug list setup and click
            // wiring below, which dereference those fields.
            ButterKnife.bind(this, itemView);
            if (drugsAdapter == null) {
                // Adapts the drug adapter's three-argument callback to orderItemClickListener,
                // dropping the view and action. A null listener makes taps do nothing.
                drugsAdapter = new OrderItemAdapter((item, view, action) -> {
                    if (orderItemClickListener != null) {
                        orderItemClickListener.onItemAction(item, null, null);
                    }
                }, drugActionListener, drugClickListener, canSelect, enabled, expanded);
            }
            setupDrugsList(mDrugsRecyclerView, drugsAdapter);
            // Handlers are attached once per holder. Because they read item at click time, a
            // recycled holder reports whatever entry was bound to it last.
            linearPharmacy.setOnClickListener(view -> onPharmacyClick(pharmacyClickListener, view));
            linearCustomer.setOnClickListener(view -> onCustomerClick(customerPharmacyListener, view));
            linearDelivery.setOnClickListener(view -> onDeliveryManClick(deliveryManClickListener, view));
            linearClinic.setOnClickListener(view -> onClinicClick(clinicClickListener, view));
            linearDoctor.setOnClickListener(view -> onDoctorClick(doctorClickListener, view));
        }

        private void bindClinic(ClinicSmall clinic) {
            // The getAdapterPosition() == 0 check shows the clinic, customer, delivery man and
            // doctor blocks only in the holder at adapter position 0. Rows at any other position
            // show at most the pharmacy block and the drugs.
            if (clinic != null && clinic.clinicId() != null && getAdapterPosition() == 0) {
                tvClinicName.setText(clinic.clinicName());

                ImageLoader.loadTintedCircularImage(mClinicPhotoImageView.getContext(),
                        mClinicPhotoImageView, clinic.clinicPhoto(), R.color.color_gray_light);
                linearClinic.setVisibility(View.VISIBLE);
            } else {
                linearClinic.setVisibility(View.GONE);
            }
        }

        private void bindCustomer(Customer customer, OrderStatusType orderStatusType) {
            if (customer != null && customer.id() != null && getAdapterPosition() == 0) {
                // hidden when the app type is 3 and the order status id is 16
                if (!(AppConfig.currentType.intValue() == 3
                        && orderStatusType.getStatusId() == 16)) {
                    tvCustomerName.setText(customer.name());

                    ImageLoader.loadTintedCircularImage(mCustomerPhotoImageView.getContext(),
                            mCustomerPhotoImageView, customer.photoUrl(), R.color.color_gray_light);
                    linearCustomer.setVisibility(View.VISIBLE);
                } else {
                    linearCustomer.setVisibility(View.GONE);
                }

            } else {
                linearCustomer.setVisibility(View.GONE);
            }
        }

        private void bindDeliveryMan(DeliveryMan deliveryManSmall) {
            if (deliveryManSmall != null && deliveryManSmall.id() != null && getAdapterPosition() == 0) {
                // A blank last name gives just the first name, for example "Ann". Otherwise both
                // are joined with a space, giving "Ann Lee".
                String deliveryManName = StringUtils.isBlank(deliveryManSmall.lastName()) ? deliveryManSmall.firstName()
                        : deliveryManSmall.firstName() + " " + deliveryManSmall.lastName();
                tvDeliveryManName.setText(deliveryManName);
                linearDelivery.setVisibility(View.VISIBLE);

                ImageLoader.loadTintedCircularImage(mDeliveryPhotoImageView.getContext(),
                        mDeliveryPhotoImageView, deliveryManSmall.photoUrl(), R.color.color_gray_light);
            } else {
                linearDelivery.setVisibility(View.GONE);
            }
        }

        private void bindDoctor(DoctorSmall doctor) {
            if (doctor != null && doctor.doctorId() != null && getAdapterPosition() == 0) {
                tvDoctorName.setText(doctor.doctorName());

                ImageLoader.loadTintedCircularImage(mDoctorPhotoImageView.getContext(),
                        mDoctorPhotoImageView, doctor.doctorPhoto(), R.color.color_gray_light);
                linearDoctor.setVisibility(View.VISIBLE);
            } else {
                linearDoctor.setVisibility(View.GONE);
            }
        }

        private void bindPharmacy(PharmacyItem pharmacyItem, long ownPharmacyId) {
            // The block is hidden for the own pharmacy (for example, ownPharmacyId 7 and pharmacy
            // id 7) and also when the pharmacy or its id is null.
            if (pharmacyItem != null && pharmacyItem.pharmacyId() != null
                    && !pharmacyItem.pharmacyId().equals(ownPharmacyId)) {
                linearPharmacy.setVisibility(View.VISIBLE);
                // The label comes from a string resource on every bind, so a recycled row always
                // shows the same label text.
                tvPharmacyLabel.setText(tvPharmacyLabel.getContext().getString(R.string.pharmacy_phone_label));
                tvPharmacyPhoneNumber.setText(pharmacyItem.phoneNumber());
                fabPhone.setVisibility(View.VISIBLE);

                ImageLoader.loadTintedCircularImage(mPharmacyPhotoImageView.getContext(),
                        mPharmacyPhotoImageView, pharmacyItem.pharmacyPhoto(), R.color.color_gray_light);

                if (pharmacyItem.pharmacyStatusType() == null) {
                    return;
                }
            } else {
                linearPharmacy.setVisibility(View.GONE);
            }
        }

        /**
         * Called once per holder from the constructor, so the divider decoration is added once
         * rather than stacking up on each bind. Disabling nested scrolling keeps the drug list
         * from scrolling separately inside the outer list.
         */
        private void setupDrugsList(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(
                    ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_vertical)));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }

        private void onPharmacyClick(ItemActionListener<PharmacyItem> listener, View v) {
            if (listener != null) {
                listener.onItemAction(item.pharmacyItem(), null, null);
            }
        }

        /**
         * Passes both the customer and this row's pharmacy, so the listener knows which pharmacy
         * the customer was tapped under.
         */
        private void onCustomerClick(OrderPharmaciesAdapter.CustomerPharmacyListener listener, View v) {
            if (listener != null) {
                listener.onCustomerPharmacyClick(item.customer(), item.pharmacyItem());
            }
        }

        private void onDeliveryManClick(ItemActionListener<DeliveryMan> listener, View v) {
            if (listener != null) {
                listener.onItemAction(item.deliveryMan(), null, null);
            }
        }

        private void onClinicClick(ItemActionListener<ClinicSmall> listener, View v) {
            if (listener != null) {
                listener.onItemAction(item.clinic(), null, null);
            }
        }

        private void onDoctorClick(ItemActionListener<DoctorSmall> listener, View v) {
            if (listener != null) {
                listener.onItemAction(item.doctor(), null, null);
            }
        }

        /**
         * Requires a non-null item whose availableDrugs and notAvailableDrugs lists are non-null,
         * because their size() is called unconditionally.
         */
        void bind(PharmacyListItem item, String searchText, long ownPharmacyId,
                  OrderStatusType orderStatusType) {

            Logger.infoObject(this, "mItem = " + item + "; ownPharmacyId = " + ownPharmacyId);

            // The item is stored before the blocks are filled, so click handlers refer to the
            // entry now shown.
            this.item = item;
            bindPharmacy(item.pharmacyItem(), ownPharmacyId);
            bindDeliveryMan(item.deliveryMan());
            bindCustomer(item.customer(), orderStatusType);
            bindClinic(item.clinic());
            bindDoctor(item.doctor());

            drugsAdapter.setSearchQuery(searchText);
            // Replacing the list removes drugs left over from the entry this holder showed before.
            // The unavailable drugs are appended after it.
            drugsAdapter.replaceItems(item.availableDrugs());
            if (item.notAvailableDrugs().size() > 0) {
                // An item built with only the NOT_AVAILABLE status is inserted as a marker before
                // the unavailable drugs. For example, 2 available and 3 unavailable drugs give 6
                // drug rows: the 2 available, the marker, then the 3 unavailable.
                drugsAdapter.addItem(OrderItem
                        .builder()
                        .setOrderItemStatus(OrderItemStatus.NOT_AVAILABLE)
                        .build());
                drugsAdapter.addItems(item.notAvailableDrugs());
            }

            // The title and drug card show if either list has entries and are hidden together only
            // when both lists are empty.
            if (item.availableDrugs().size() != 0 || item.notAvailableDrugs().size() != 0) {
                titlePrescription.setVisibility(View.VISIBLE);
                cvDrugs.setVisibility(View.VISIBLE);
            } else {
                titlePrescription.setVisibility(View.GONE);
                cvDrugs.setVisibility(View.GONE);
            }


        }
    }

    public interface CustomerPharmacyListener {
        /**
         * Receives both the tapped customer and the row's pharmacy. Either may be null, because
         * the customer click handler passes them without checking.
         */
        void onCustomerPharmacyClick(Customer customer, PharmacyItem pharmacyItem);
    }
}
