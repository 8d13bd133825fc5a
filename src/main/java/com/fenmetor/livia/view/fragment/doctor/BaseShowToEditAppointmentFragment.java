/*
 * Base screen for an appointment's details: fillComment copies a DoctorEvent into the bound views,
 * and showStatus sets the status text and decides which of the approve, decline and reschedule
 * buttons appear. Subclasses supply the presenter and the hooks for extra details, payment state,
 * favourite state, PDF display and reloading. While started, the fragment listens on ErrorBus for
 * a DoctorEvent with the same id and then calls reloadEvent. updateScreen feeds a new event
 * through the presenter, then fillComment, then showStatus. Both fillComment and showStatus work
 * on the shared doctorEvent field and replace it when they change it.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventDetailView;
import com.fenmetor.livia.presenter.FragmentFactory;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.doctor.CheckCallPresenter;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.events.ErrorBus;
import com.fenmetor.livia.view.activity.MainActivity;

import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseShowToEditAppointmentFragment extends ShowToEditDoctorEventAnyTypeFragment implements DoctorEventDetailView {
    protected
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    public
    @BindView(R.id.btn_approve)
    Button btnApprove;
    public
    @BindView(R.id.btn_reschedule)
    Button btnReschedule;
    public
    @BindView(R.id.btn_decline)
    Button btnDecline;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_appointment_type_show)
    ImageView ivAppointmentTypeShow;
    @BindView(R.id.tv_label_symptoms)
    TextView tvLabelSymptoms;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_date_value)
    public TextView tvDateValue;
    @BindView(R.id.tv_time_value)
    public TextView tvTimeValue;

    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.iv_clinic_avatar)
    ImageView ivClinicAvatar;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;

    @BindView(R.id.tv_relationship_dependent)
    TextView tvRelationshipDependent;
    @BindView(R.id.tv_beneficiary_name)
    TextView tvBeneficiaryName;

    @BindView(R.id.tv_event_status)
    TextView tvEventStatus;
    @BindView(R.id.iv_appointment_type)
    ImageView ivAPPOINTMENTtYPE;
    @BindView(R.id.tv_appointment_type)
    TextView tvAppoitmentType;
    @BindView(R.id.tv_appointment_type_message)
    TextView tvAppoitmentTypeMessage;
    @BindView(R.id.il_comment)
    protected TextView ilComment;
    @BindView(R.id.iv_payment_type)
    ImageView ivPaymenType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_payment_type)
    RelativeLayout rlPaymentType;
    @BindView(R.id.rl_appoitment_type)
    RelativeLayout rlAppointmentType;
    @BindView(R.id.rl_appointment_for)
    RelativeLayout rlAppointmentFor;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymenType;
    @BindView(R.id.tv_label_notes)
    TextView tvLableNoteText;
    @BindView(R.id.il_call_notes)
    TextView tvCallNaotes;
    @BindView(R.id.tv_lable_appointment_for)
    TextView tvAppointmentFor;

    /**
     * Runs only after the instanceof filter, so the cast holds. Returns false when the incoming id
     * is null, and requires doctorEvent to be non-null, since its id is read unconditionally.
     */
    private Boolean isSameEvent(Object notification) {
        DoctorEvent event = (DoctorEvent) notification;
        if (event.id() != null && event.id().equals(doctorEvent.id())) return true;
        return false;
    }

    /**
     * The notification payload is ignored; the work is delegated to the subclass's reloadEvent.
     */
    private void reloadOnNotification(Object notification) {
        reloadEvent();
    }


    private synchronized void hideEventStatus() {
        tvEventStatus.setVisibility(View.GONE);

    }

    /**
     * The text comes from status; a null status leaves the text as it is.
     */
    private void updateStatusText(DoctorEventTypeStatus status) {


        // Also skips when the status view is null, as it is before ButterKnife binding.
        if (tvEventStatus != null && status != null) {

            tvEventStatus.setText(getString(status.getStatusNameResId()));

        }
    }

    private synchronized void showEventStatus() {
        tvEventStatus.setVisibility(View.VISIBLE);


    }

    /**
     * subscribe to events
     */
    private void subscribeToNotifications() {
        // The instanceof filter has to come before isSameEvent, which casts without checking.
        // observeOn puts reloadEvent on the main thread, where views can be touched.
        Log.d("subscribeToNotification", "subscribeToNotification");


        // Registered through addSubscription, so BaseFragment.onStop clears it and onStart adds it again.
        addSubscription(ErrorBus.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(notification -> notification instanceof DoctorEvent)
                .filter(notification -> isSameEvent(notification))
                .subscribe(this::reloadOnNotification, Throwable::printStackTrace));
    }

    private void setOnClickListeners() {
        // Tapping the date or time value starts the same reschedule flow as the reschedule button.
        tvDateValue.setOnClickListener(view -> onDateClicked(view));
        tvTimeValue.setOnClickListener(view -> onTimeClicked(view));
    }

    private void onDateClicked(View view) {
        getPresenter().rescheduleEvent();

    }

    private void onTimeClicked(View view) {
        getPresenter().rescheduleEvent();

    }

    /**
     * Because fillComment stores the new event in doctorEvent, the isOnline passed to showStatus
     * comes from that new event, not the previous one.
     */
    public void updateScreen(Object notification) {
        Log.d("subscribeToNotification", "makeUpdateScreen");
        if (notification instanceof DoctorEvent) {
            Log.d("subscribeToNotification", "makeUpdateScreenDoctorEvent");
            DoctorEvent event = (DoctorEvent) notification;
            getPresenter().setEvent(event);
            fillComment(event);
            showStatus(event.eventTypeStatus(), doctorEvent.isOnline());

        }
    }

    public void refreshMainActivity() {


        // Stops the ringtone only when the host is MainActivity and is not finishing; other hosts
        // are left alone.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (!getActivity().isFinishing()) {

                ((MainActivity) getActivity()).stopRingtone();

            }
        }


    }

    @Override
    protected abstract CheckCallPresenter getPresenter();

    /**
     * resetButtons runs first in every case, and updateStatusText runs last in both branches. When
     * isOnline is 1, the status is written into doctorEvent, the button row is hidden and
     * onAppointmentConfirmed runs whatever the status. Otherwise only DECLINED_BY_DOCTOR is
     * written back, which also forces isOnline to 0. For example, status DECLINED_BY_DOCTOR with
     * isOnline 0 rebuilds doctorEvent, and then the three predicates pick which buttons show. A
     * null status hides the row and leaves the status text unchanged.
     */
    @Override
    public void showStatus(DoctorEventTypeStatus status, final Integer isOnline) {
        resetButtons();

        if (isOnline != null
                && isOnline == 1) {
            doctorEvent = doctorEvent.toBuilder().setEventTypeStatus(status).build();
            llButtons.setVisibility(View.GONE);
            onAppointmentConfirmed();
        } else {
            if (status == DoctorEventTypeStatus.DECLINED_BY_DOCTOR) {
                doctorEvent = doctorEvent.toBuilder().setEventTypeStatus(status)
                        .setIsOnline(0).build();
            }


            updateActionsVisibility();

            if (status != null && DoctorEventTypeStatus.isStatusWithButtons(status)) {
                llButtons.setVisibility(View.VISIBLE);
                btnApprove.setVisibility(DoctorEventTypeStatus.needApproveButton(status) ? View.VISIBLE : View.GONE);
                btnDecline.setVisibility(DoctorEventTypeStatus.needDeclineButton(status) ? View.VISIBLE : View.GONE);
                // Unlike the other two checks, the reschedule check also reads doctorEvent, which
                // after a decline already carries the new status.
                btnReschedule.setVisibility(DoctorEventTypeStatus.needRescheduleButton(doctorEvent,status) ? View.VISIBLE : View.GONE);
            } else {
                llButtons.setVisibility(View.GONE);
            }
        }
        updateStatusText(status);
    }

    /**
     * These are subclass hooks called from showStatus: resetButtons before anything else,
     * onAppointmentConfirmed on the online path, and updateActionsVisibility on the other path
     * before the button row is set.
     */
    protected abstract void updateActionsVisibility();

    protected abstract void onAppointmentConfirmed();

    protected abstract void resetButtons();

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come before setOnClickListeners, because tvDateValue and tvTimeValue are
        // null until bound.
        ButterKnife.bind(this, view);
        setOnClickListeners();
    }


    /**
     * Both edit-button callbacks are no-ops here.
     */
    @Override
    public synchronized void addEditButton() {
    }

    @Override
    public synchronized void removeEditButton() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {

        // Drops any subscriptions still held before the base class is destroyed.
        clearSubscriptions();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Hidden as the view goes away; onViewCreated makes it visible again for the next view.
        hideEventStatus();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Subscribing here rather than in onCreate means notifications reach reloadEvent only
        // between onStart and onStop.
        subscribeToNotifications();
    }


    @OnClick(R.id.btn_reschedule)
    public void reschedule() {
        getPresenter().rescheduleEvent();

    }

    @OnClick(R.id.btn_approve)
    public void approve() {
        getPresenter().updateStatus(DoctorEventTypeStatus.APPROVED);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Toolbar styling, status visibility and stopping the ringtone all happen before
        // super.onViewCreated runs.
        setToolbarBackground(R.drawable.bg_bottom_corner, R.color.appointment_detial_color);
        showEventStatus();
        refreshMainActivity();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showEventAt(ClinicSmall clinic4Detail, Long doctorEventId, DoctorEvent doctorEvent) {


        // Opens the clinic screen through FragmentFactory, passing along both the event id and the
        // event itself.
        replaceFragment(FragmentFactory.createClinicFragment(getFragmentManager(), clinic4Detail, null, doctorEventId, doctorEvent), true, false);

    }

    @Override
    public void fillComment(DoctorEvent comment) {
        // The base class fills its own views first. Then doctorEvent is replaced, even by null,
        // and a null comment leaves every view below untouched.
        super.fillComment(comment);
        this.doctorEvent = comment;
        if (null != comment) {
            // Without a beneficiary, the appointment-for row and label are hidden. With one, the
            // name shown is first name plus last name, and the avatar falls back to user_avatar
            // when the beneficiary's own avatar is empty.
            if (comment.myBeneficiary() == null) {
                rlAppointmentFor.setVisibility(View.GONE);
                tvAppointmentFor.setVisibility(View.GONE);
            } else {
                rlAppointmentFor.setVisibility(View.VISIBLE);
                tvAppointmentFor.setVisibility(View.VISIBLE);
                tvBeneficiaryName.setText(String.format("%s %s", comment.myBeneficiary().getBeneficiaryFirstName(), comment.myBeneficiary().getBeneficiaryLastName()));
                tvRelationshipDependent.setText(comment.myBeneficiary().getRelationship());
                Log.d("getAvatar", comment.myBeneficiary().getAvatar() + "");
                ImageLoader.loadCircularAccentImage(this.getContext(), ivAvatar,
                        !TextUtils.isEmpty(comment.myBeneficiary().getAvatar()) ? comment.myBeneficiary().getAvatar() : comment.myBeneficiary().getUser_avatar()
                        );
            }
            updateStatusText(comment.eventTypeStatus());
            // AppConfig.currentType selects between the variants below. Only when it is 8 do the
            // favourite state, doctor notes and payment button show, and only then are the
            // messages ending in _doc used. It is unboxed by each comparison, so it must not be
            // null.
            Integer allType = AppConfig.currentType;
            if (allType == 8) {

                showFavouriteState(comment.isFavourite());
            }

            ImageLoader.loadCircularImage(this.getContext(), ivDoctorAvatar, comment.userAvatar());

            // These setters skip empty or null values, so each view keeps whatever text it had
            // before rather than being cleared.
            if (!TextUtils.isEmpty(comment.userName())) {
                tvDoctorName.setText(comment.userName());
            }

            if (comment.fromDate() != null) {
                tvDateValue.setText(DateUtils2.formatDate(comment.fromDate()));
            }

            if (!TextUtils.isEmpty(comment.getTime())) {
                tvTimeValue.setText(comment.getTime());
            }

            if (!TextUtils.isEmpty(comment.clinicName())) {
                tvClinicName.setText(comment.clinicName());
            }

            if (!TextUtils.isEmpty(comment.clinicAddress())) {
                tvClinicAddress.setText(comment.clinicAddress());
            }
            if (!TextUtils.isEmpty(comment.doctorNotes()) && allType == 8) {
                tvLableNoteText.setVisibility(View.VISIBLE);
                tvCallNaotes.setVisibility(View.VISIBLE);
                tvCallNaotes.setText(comment.doctorNotes());
            } else {
                tvLableNoteText.setVisibility(View.GONE);
                tvCallNaotes.setVisibility(View.GONE);
            }

            if (comment.transactionData() != null && allType == 8) {
                // The payment button is clickable only when enableInitiatePayment is exactly 1;
                // null or any other value gives the arguments true, false.
                setPaymentButtonState(true, (comment.transactionData().getEnableInitiatePayment() != null && comment.transactionData().getEnableInitiatePayment() == 1));
            } else {
                setPaymentButtonState(false, false);
            }

            // An isOnline of 1 selects the online layout; null or any other value falls to the
            // in-clinic one. The online hint is shown only when currentType is not 8.
            if (comment.isOnline() != null && comment.isOnline() == 1) {
                rlAppointmentType.setVisibility(View.VISIBLE);
                tvAppoitmentType.setText(getString(R.string.online_appointment));
                if (allType == 8) {
                    tvAppoitmentTypeMessage.setText(R.string.online_meesage_doc);
                } else {
                    tvAppoitmentTypeMessage.setText(R.string.online_meesage);
                    showOnlineHint();
                }

                ivAppointmentTypeShow.setVisibility(View.VISIBLE);
                ivAPPOINTMENTtYPE.setImageResource(R.drawable.ic_home_meetadoctor);
            } else {
                tvAppoitmentType.setText(getString(R.string.in_clinic_appointment));
                rlAppointmentType.setVisibility(View.VISIBLE);
                ivAppointmentTypeShow.setVisibility(View.GONE);
                ivAPPOINTMENTtYPE.setImageResource(R.drawable.ic_bookanappointment_inclinic);
                if (allType == 8) {
                    tvAppoitmentTypeMessage.setText(R.string.offline_meesage_doc);
                } else {
                    tvAppoitmentTypeMessage.setText(R.string.book_in_clinic_appointment_with_doctor_for_routine_check_ups_and_emergency);
                }
            }

            if (!TextUtils.isEmpty(comment.description())) {
                tvLabelSymptoms.setVisibility(View.VISIBLE);
                ilComment.setVisibility(View.VISIBLE);
                ilComment.setText(comment.description());
            } else {
                tvLabelSymptoms.setVisibility(View.GONE);
                ilComment.setVisibility(View.GONE);
            }


            ImageLoader.loadImageWithResourcePlaceholder(this.getContext(), ivClinicAvatar, comment.clinicAvatar(), R.mipmap.ic_launcher);
            // The payment row appears only for online appointments. An isInsurened of 1 shows the
            // insurer's name and image. Otherwise the text joins payType and transactionAmount;
            // for example, payType Card and amount 500 give Card(500 KES).
            if (comment.isOnline() != null && comment.isOnline() == 1) {
                tvPayType.setVisibility(View.VISIBLE);
                rlPaymentType.setVisibility(View.VISIBLE);
                if (comment.isInsurened() != null && comment.isInsurened() == 1) {


                    tvPaymenType.setText(comment.insurance_company_name());
                    ImageLoader.loadImageWithPlaceholder(this.getContext(), ivPaymenType, comment.insurance_company_image(), R.mipmap.ic_launcher);
                } else {
                    tvPaymenType.setText(String.format("%s(%s KES)", comment.payType(), comment.transactionAmount()));
                    ImageLoader.loadImageWithPlaceholder(this.getContext(), ivPaymenType, comment.mpesa_image(), R.mipmap.ic_launcher);
                }
            } else {
                tvPayType.setVisibility(View.GONE);
                rlPaymentType.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(comment.showPdf())) {
                showPdfDocument(comment.showPdf());
            }
            // bindExtraDetails runs last, after every view above has been filled, so a subclass
            // sees the base values already set.
            bindExtraDetails(comment);
        }
    }

    protected abstract void bindExtraDetails(DoctorEvent doctorEvent);

    protected abstract void showPdfDocument(String showPdf);

    protected abstract void showFavouriteState(Integer isFavourite);

    abstract protected void showOnlineHint();

    protected abstract void setPaymentButtonState(boolean payState, boolean clickable);

    @OnClick(R.id.rl_user)
    public void showUserProfile() {
        getPresenter().onEventUnavailable();

    }

    @OnClick(R.id.rl_clinic)
    public void showClinicProfile() {
        getPresenter().onEventLoadFailed();
    }

    /**
     * Called for each matching ErrorBus notification while the fragment is started.
     */
    abstract protected void reloadEvent();
}
