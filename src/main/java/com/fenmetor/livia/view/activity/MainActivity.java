/*
 * Receives pushes through processIntent, which maps the notification type to one fragment and
 * shows it, and runs a payout bottom sheet whose selection lives in selectedFees. A screen starts
 * a selection with showBottomSheet, passing its FeesView and the withholding values.
 * onPayoutSelected then adds, removes or replaces fees, mirrors them in PayoutAdapter and opens or
 * hides the sheet. The payout button hands a copy of the selection to the FeesView, and every
 * sheet method checks for null because the sheet may be missing from the layout.
 */
package com.fenmetor.livia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.FeesView;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.adapter.PayoutAdapter;
import com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog;
import com.fenmetor.livia.view.fragment.CouponsFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main shell for a logged-in user. Opens the screen a tapped push points to and hosts the payout
 * bottom sheet: the fees selected on the order, claim and payment screens are listed there and
 * sent back to the screen's FeesView when the payout is confirmed.
 */
public class MainActivity extends BaseMainActivity {

    private View payoutSheet;
    /**
     * Null when the layout lacks the sheet, which turns every sheet method into a no-op.
     */
    private BottomSheetBehavior<View> payoutSheetBehavior;
    private View payoutButton;
    private PayoutAdapter payoutAdapter;

    /**
     * The fees picked for the payout, in the order they were selected.
     */
    private final List<Feeses> selectedFees = new ArrayList<>();
    /**
     * The screen of the last showBottomSheet call. It receives the payout and the loading calls.
     */
    private FeesView feesView;
    /**
     * Kept only for the info dialog opened from a payout row.
     */
    private String withholdingPercent;
    private String withholdingAmount;
    /** The type of the last showBottomSheet call, -1 before any. */
    private int sheetType = -1;

    @Override
    protected boolean shouldSkipBackPress() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        setupPayoutSheet();
    }

    /**
     * Routes the push extras put by BaseMainActivity.showNotification / openAppointmentDirectly.
     * Types without a screen of their own leave MainFragment shown.
     */
    @Override
    protected void processIntent(Intent intent) {
        // The instanceof test also rejects a missing extra, so intents not built for a push are
        // ignored.
        if (intent == null || !(intent.getSerializableExtra("type") instanceof NotificationType)) {
            return;
        }
        NotificationType type = (NotificationType) intent.getSerializableExtra("type");
        // A missing id reads as 0 and a missing status as -1, and these reach the fragments as
        // they are.
        long id = intent.getLongExtra("id", 0);
        BaseFragment fragment = null;
        switch (type) {
            case NEW_ORDER:
            case NEW_STATUS:
            case PRE_AUTHORISATION_ORDER:
                // Only the id and status come from the push, so the order passed on carries just
                // those two fields.
                Order order = Order.builder().setId(id)
                        .setStatus(OrderStatusType.getTypeByStatusId(intent.getIntExtra("status_id", -1)))
                        .build();
                fragment = OrdersHelper.createOrderFragment(getSupportFragmentManager(), order);
                break;
            case EVENT:
            case BOOK_APPOINTMENT:
            case CHANGED_BOOK_APPOINTMENT_STATUS:
                DoctorEvent event = (DoctorEvent) intent.getSerializableExtra("event_data");
                // An event push without event data opens nothing.
                if (event != null) {
                    fragment = ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getSupportFragmentManager(), event, 0);
                }
                break;
            case UPLOAD_IMAGE:
                fragment = UploadCustomerImageForClaimFragment.newInstance(getSupportFragmentManager(), id);
                break;
            case COUPON_RECEIVED:
                fragment = CouponsFragment.findOrCreate(getSupportFragmentManager());
                break;
            default:
                break;
        }
        if (fragment != null) {
            showFragmentSimple(fragment, true, false);
        }
    }

    private void setupPayoutSheet() {
        payoutSheet = findViewById(R.id.ll_payout_data);
        // Without the sheet in the layout, the behavior and adapter stay null and the buttons get
        // no listeners.
        if (payoutSheet == null) {
            return;
        }
        payoutSheetBehavior = BottomSheetBehavior.from(payoutSheet);
        payoutSheetBehavior.setHideable(true);
        // Starts hidden until a screen selects fees.
        payoutSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        payoutSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet swiped away drops the selection on the screen that opened it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && feesView != null) {
                    // This runs for more than swipes: hiding a visible sheet from code also lands
                    // here, as setBottomSheetState(0) does when the selection becomes empty.
                    selectedFees.clear();
                    feesView.showLoading();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Every row action, whatever item it carries, opens the withholding-tax dialog with the
        // values stored by the last showBottomSheet call.
        payoutAdapter = new PayoutAdapter((item, action, actionType) ->
                ShowMessageWithHoldingTaxDialog.showDialog(withholdingPercent, withholdingAmount,
                        getSupportFragmentManager(), title -> { }));
        RecyclerView recyclerView = findViewById(R.id.rv_payout);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(payoutAdapter);
        }
        payoutButton = findViewById(R.id.btn_payout);
        if (payoutButton != null) {
            payoutButton.setOnClickListener(v -> onPayoutClick());
        }
        View addPayoutMethod = findViewById(R.id.tv_payout);
        if (addPayoutMethod != null) {
            addPayoutMethod.setOnClickListener(v -> onAddPayoutMethodClick());
        }
    }

    private void onPayoutClick() {
        // Nothing happens when no screen is attached or nothing is selected.
        if (feesView != null && !selectedFees.isEmpty()) {
            // A disabled button ignores further taps until showBottomSheet, or a direct
            // setSelfPaymentEnabled(true), enables it again.
            setSelfPaymentEnabled(false);
            // Passes a copy, so clearing selectedFees later leaves the list the screen received
            // unchanged.
            feesView.showFees(new ArrayList<>(selectedFees));
        }
    }

    private void onAddPayoutMethodClick() {
        // Hides the sheet. If it was visible, the hidden-state callback then clears the selection
        // as well.
        setBottomSheetState(0);
        if (feesView != null) {
            feesView.hideLoading();
        }
    }

    /**
     * Opens the payout sheet for a new selection. percent and amount are the withholding-tax
     * values shown by the sheet's info dialog; type is 0 for the payment history and 1 for a
     * single order or claim. The history calls this on every tick: while its sheet is up, the
     * payments ticked so far stay selected.
     */
    public void showBottomSheet(String percent, String amount, int type, FeesView feesView) {
        this.withholdingPercent = percent;
        this.withholdingAmount = amount;
        this.feesView = feesView;
        // True only for a history call while a history sheet is still showing. A second tick in
        // the history keeps the first one. Any type 1 call clears the selection, and so does the
        // first call, when sheetType is still -1.
        boolean historySheetUp = type == 0 && sheetType == 0 && payoutSheetBehavior != null
                && payoutSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN;
        sheetType = type;
        if (!historySheetUp) {
            selectedFees.clear();
            if (payoutAdapter != null) {
                payoutAdapter.clearItems();
            }
        }
        setSelfPaymentEnabled(true);
        // Only the history sheet can be swiped away. A sheet for a single order or claim stays
        // until code hides it.
        setBottomSheetHideable(type == 0);
    }

    /**
     * Adds the fees to the payout, or takes them out again when they are already there and
     * forceUpdate is not set. A non-null list replaces the selection. The sheet stays open while
     * anything is selected.
     */
    public void onPayoutSelected(List<Feeses> feeses, Feeses fees, Boolean forceUpdate) {
        // A list and a single fee may come together. The list replaces the selection first, and
        // then the fee is toggled against it.
        if (feeses != null) {
            selectedFees.clear();
            selectedFees.addAll(feeses);
        }
        if (fees != null) {
            // Membership uses Feeses.equals. With [A] selected, passing A removes it, and the
            // empty selection hides the sheet. With forceUpdate TRUE, A stays and the sheet
            // expands. A null forceUpdate counts as false.
            if (!selectedFees.contains(fees)) {
                selectedFees.add(fees);
            } else if (!Boolean.TRUE.equals(forceUpdate)) {
                selectedFees.remove(fees);
            }
        }
        if (payoutAdapter != null) {
            payoutAdapter.replaceItems(selectedFees);
        }
        // Uses the codes of setBottomSheetState: 0 hides, 2 expands.
        setBottomSheetState(selectedFees.isEmpty() ? 0 : 2);
    }

    public void setSelfPaymentEnabled(boolean enabled) {
        if (payoutButton != null) {
            payoutButton.setEnabled(enabled);
        }
    }

    /**
     * 0 hides the sheet, 1 collapses it and any other value expands it.
     */
    public void setBottomSheetState(int state) {
        if (payoutSheetBehavior == null) {
            return;
        }
        // Hideable is set first because a non-hideable sheet does not accept STATE_HIDDEN. The
        // sheet stays hideable afterwards, even for a type 1 sheet.
        if (state == 0) {
            payoutSheetBehavior.setHideable(true);
            payoutSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (state == 1) {
            payoutSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            payoutSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void setBottomSheetHideable(boolean hideable) {
        if (payoutSheetBehavior != null) {
            payoutSheetBehavior.setHideable(hideable);
        }
    }

    /**
     * Drops the payout selection and puts the sheet into the given state (see
     * setBottomSheetState).
     */
    public void resetSelection(int state) {
        selectedFees.clear();
        if (payoutAdapter != null) {
            payoutAdapter.clearItems();
        }
        // With state 0 on a visible sheet, the hidden-state callback also calls showLoading on the
        // screen.
        setBottomSheetState(state);
    }

    /**
     * Stops the ringing and vibration an incoming-call push started.
     */
    public void stopRingtone() {
        // Clears the same static ringtone and vibrator that OnClearFromRecentService stops when
        // the task is removed.
        if (NotificationHelper.ringtone != null) {
            NotificationHelper.ringtone.stop();
        }
        if (NotificationHelper.vibrator != null) {
            NotificationHelper.vibrator.cancel();
        }
    }
}
