/*
 * Shows one doctor appointment event and lets the doctor start a video call, reschedule, decline,
 * or open the claim or prescription flow. The fragment comes from newInstance and gets its
 * presenter injected in onCreate. Its buttons are bound in onViewInflated, and base-class hooks
 * such as onAppointmentConfirmed and updateActionsVisibility then decide which buttons show. A
 * video-call click passes a runtime permission check before the presenter is asked whether a call
 * may start, and showEmptyState re-enables the button. Before the start time, updateCallButton,
 * updateCallCountdown and scheduleCallRefresh form a loop that relabels the call button every ten
 * seconds. Presenter callbacks from ClaimFormView open the next screen through replaceFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.ClaimFormView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.presenter.doctor.CheckCallPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public class ShowToEditDoctorEventTypeAppointmentFragment extends BaseShowToEditAppointmentFragment implements ClaimFormView,
        EasyPermissions.PermissionCallbacks {

    @Inject
    DoctorEventPresenter mPresenter;
    @BindView(R.id.btn_reschdeule_online)
    Button btnReschdeulkeOnline;
    /**
     * Reuses a fragment already registered under this class's simple name if there is one. In that
     * case it swaps in the new event directly and keeps the old arguments bundle. Otherwise it
     * builds a new fragment with the event stored under KEY_DOCTOR_EVENT.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, DoctorEvent doctorEvent, int menu_id) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ShowToEditDoctorEventTypeAppointmentFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ShowToEditDoctorEventTypeAppointmentFragment();
            Bundle args = new Bundle(1);
            args.putSerializable("KEY_DOCTOR_EVENT", doctorEvent);
            fragment.setArguments(args);
        } else {
            ((ShowToEditDoctorEventTypeAppointmentFragment) fragment).doctorEvent = doctorEvent;
        }
        return fragment;
    }

    @BindView(R.id.btn_create_claim_form)
    Button btnCreateClaim;
    @BindView(R.id.btn_write_prescription)
    Button btnWrite;
    @BindView(R.id.btn_start_video_call)
    Button btnStartVideoCall;

    /**
     * EasyPermissions calls this method again once every permission for request code 124 is
     * granted, so the code here must match the one passed to requestPermissions. The button is
     * disabled before the presenter check so repeat taps cannot start duplicate checks;
     * showEmptyState turns it back on.
     */
    @AfterPermissionGranted(124)
    private void startVideoCallWithPermissions() {
        String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            btnStartVideoCall.setEnabled(false);
            getPresenter().checkCanMakeCall(doctorEvent.id());
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again),
                    124, perms);
        }
    }

    /**
     * Only logs; the retry after a grant comes from the AfterPermissionGranted annotation on
     * startVideoCallWithPermissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(logTag, "onPermissionsGranted:" + requestCode + ":" + perms.size());

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(logTag, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.INTERNET)
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            // The settings dialog uses request code 125, which is separate from 124.
            // onActivityResult here only acts on result code 123, so coming back from settings
            // does not retry the call.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

                AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
                builder.setTitle(getString(R.string.title_settings_dialog));
                builder.setRationale(getString(R.string.rationale_ask_again));
                builder.setPositiveButton(getString(R.string.menu_item_settings_title));
                builder.setNegativeButton(getString(R.string.cancel));
                builder.setRequestCode(125);
                builder.build().show();
            }
        }
    }

    /**
     * Forwards the result to EasyPermissions, which dispatches it to the callbacks above and to
     * the annotated method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding happens after super so the views exist; the generated binding also binds the
        // base-class views through its super constructor.
        ButterKnife.bind(this, view);

    }

    @Override
    protected void showOnlineHint() {
    }

    @OnClick(R.id.btn_start_video_call)
    public void startVideoCall() {
        startVideoCallWithPermissions();
    }

    @OnClick(R.id.btn_reschdeule_online)

    public void reschdeule() {
        getPresenter().rescheduleEvent();
    }

    /**
     * Both claim and prescription buttons only ask the presenter to refresh; what opens next is
     * decided by the presenter's later view callback.
     */
    @OnClick(R.id.btn_create_claim_form)
    public void createClaimForm() {
        mPresenter.refreshAppointment();
    }

    @OnClick(R.id.btn_write_prescription)
    public void createWritePrescription() {
        mPresenter.refreshAppointment();
    }

    @Override
    protected void bindExtraDetails(DoctorEvent doctorEvent) {

    }

    @Override
    protected void setPaymentButtonState(boolean accepted, boolean paid) {

    }

    @Override
    protected void resetButtons() {

    }

    @Override
    protected void showFavouriteState(Integer favourite) {

    }

    @Override

    protected void updateActionsVisibility() {
        // The null check comes before comparing with 1 because unboxing a null Integer would
        // throw. A null value hides the button, the same as any value other than 1.
        if (doctorEvent.claimAllowedInclinic() != null && doctorEvent.claimAllowedInclinic() == 1) {
            btnCreateClaim.setVisibility(View.VISIBLE);
        } else {
            btnCreateClaim.setVisibility(View.GONE);
        }


    }

    /**
     * Order matters: the claim button is hidden first and only re-shown by the finished-call
     * branch below. The reschedule button shows only when reschduleAllowed is 1.
     */
    @Override
    protected void onAppointmentConfirmed() {
        if (doctorEvent.reschduleAllowed() != null && doctorEvent.reschduleAllowed() == 1) {
            btnReschdeulkeOnline.setVisibility(View.VISIBLE);
        } else {
            btnReschdeulkeOnline.setVisibility(View.GONE);
        }

        if (btnCreateClaim != null)
            btnCreateClaim.setVisibility(View.GONE);

        // The video call button is shown only for approved online events in app type 8
        if (AppConfig.currentType == 8 && btnStartVideoCall != null && doctorEvent != null &&
                doctorEvent.isOnline() != null && doctorEvent.isOnline() == 1 && doctorEvent.eventTypeStatus() == DoctorEventTypeStatus.APPROVED) {
            btnStartVideoCall.setVisibility(View.VISIBLE);
            updateCallButton();

        } else {
            btnStartVideoCall.setVisibility(View.GONE);

        }

        // A finished online call is recognised by callFinished being "1", ignoring case. Insured
        // patients get the claim button and non-insured patients get the prescription button. The
        // label switches to its "view" text only when claimOrRxDone is 1, and otherwise keeps its
        // current text.
        if (btnStartVideoCall != null && doctorEvent != null && doctorEvent.isOnline() != null && doctorEvent.isOnline() == 1 &&
                doctorEvent.callFinished() != null && doctorEvent.callFinished().equalsIgnoreCase("1")) {

            if (doctorEvent.isInsurened() != null && doctorEvent.isInsurened() == 1) {
                //Hide writePresc button and Show upload E Claim
                btnWrite.setVisibility(View.GONE);
                if (doctorEvent.claimOrRxDone() != null && doctorEvent.claimOrRxDone() == 1) {
                    btnCreateClaim.setText(getString(R.string.view_e_claim));
                }
                btnCreateClaim.setVisibility(View.VISIBLE);
            } else {
                //Hide UploadClaim button and Show writePresc
                if (doctorEvent.claimOrRxDone() != null && doctorEvent.claimOrRxDone() == 1) {
                    btnWrite.setText(getString(R.string.view_e_prescription));
                }
                btnWrite.setVisibility(View.VISIBLE);
                btnCreateClaim.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected CheckCallPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void reloadEvent() {

    }

    @Override
    protected void showPdfDocument(String pathPdf) {
        // A null or empty path is ignored. Any other path is opened by whatever app handles
        // ACTION_VIEW for that URI.
        if (!TextUtils.isEmpty(pathPdf)) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(pathPdf));
            startActivity(browse);
        }
    }

    @Override
    public void showClaimForm(ClaimFormDTO claimForm) {
        replaceFragment(InsuranceQuestionClaimFragment.create(getFragmentManager(), claimForm), true, false);
    }

    @Override
    public void showClaimStatus(Long orderId, OrderStatusType orderStatus) {
        // Builds an Order carrying only the id and status, which is enough for OrdersHelper to
        // pick the order screen.
        Order order = Order.builder()
                .setId(orderId)
                .setStatus(orderStatus)
                .build();
        replaceFragment(OrdersHelper.createOrderFragment(getFragmentManager(), order), true, false);
    }

    @Override
    public void showClaimFormDetails(ClaimFormDTO claimFormDTO) {
        replaceFragment(PatientClaimFormFragment.newInstance(getFragmentManager(),claimFormDTO,doctorEvent.isOnline()), true, false);
    }

    @Override
    public void showClaimFormSmall(ClaimFormSmall model) {
        replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), model, doctorEvent.isOnline(),doctorEvent.id()), true, false);
    }

    @Override
    public void showEmptyState() {
        // Re-enables the call button that startVideoCallWithPermissions disabled while the
        // presenter checked the call.
        btnStartVideoCall.setEnabled(true);
    }

    @Override
    public void showEvent(DoctorEvent event) {
        // Fills a local OrderReviewDTO with the event's clinic, customer and id.
        OrderReviewDTO currentReviewOrder = new OrderReviewDTO();
        currentReviewOrder.setClinicSmall(event.getClinicSmall());
        currentReviewOrder.setCustomer(event.getCustomer());
        currentReviewOrder.setEventId(event.id());
    }


    @Override
    public void showCustomer(Customer customer) {
        replaceFragment(CustomerInfoFragment.newInstance(getFragmentManager(), customer,null,null, doctorEvent.id()), true, false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts each new view with the call button enabled.
        btnStartVideoCall.setEnabled(true);
    }


    @OnClick(R.id.btn_decline)
    public void decline() {
        // Declining goes straight to the presenter with DECLINED_BY_DOCTOR; there is no
        // confirmation step here.
        mPresenter.updateStatus(DoctorEventTypeStatus.DECLINED_BY_DOCTOR);
    }

    @Override
    public void showDoctorEvent(DoctorEvent doctorEvent) {
        updateScreen(doctorEvent);
    }

    @Override
    public void showHelper(DoctorEventHelperDTO model) {

    }

    /**
     * Tag for the permission-callback log lines.
     */
    private final String logTag = ShowToEditDoctorEventTypeAppointmentFragment.class.getSimpleName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Injection runs in onCreate so mPresenter is set before onViewInflated or any click
            // handler uses it.
            BaseApplication.getAppComponent().inject(this);

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only result code 123 is handled, and it first refreshes the main activity. A result with
        // call_start and a true isProced refreshes the appointment. A true callEnded reloads the
        // event and hides the base reschedule button. Both cases can apply to the same result.
        if (resultCode == 123) {
            refreshMainActivity();
            //if call start
            if (intent != null) {
                if (intent.hasExtra("call_start") && intent.hasExtra("isProced")) {
                    if (intent.getBooleanExtra("isProced", false)) {
                        mPresenter.refreshAppointment();
                    }
                }
                if (intent.hasExtra("callEnded")) {
                    if (intent.getBooleanExtra("callEnded", false)) {
                        mPresenter.reloadEvent();
                        btnReschedule.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Before the start time the label shows a countdown built from fromDateWithTime(). At or after the
     * start time it shows the plain call text.
     */
    private void updateCallButton() {
        Date currentDate = new Date();
        Date updatedDate = doctorEvent.fromDateWithTime();
        if (currentDate.before(updatedDate))
            updateCallCountdown(updatedDate);
        else btnStartVideoCall.setText(getString(R.string.call));
    }

    private void scheduleCallRefresh() {
        // A one-shot ten-second timer, delivered on the main thread and registered through
        // addSubscription. It repeats only because updateCallCountdown calls this method again
        // whenever it shows a countdown. Errors are dropped without action.
        addSubscription(Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Ticks while the fragment is not resumed do nothing, which ends the loop.
                        // onResume restarts it through updateCallButton. A tick at or after the
                        // start time also ends it.
                        if (isResumed()) {
                            Date currentDate = new Date();
                            Date updatedDate = doctorEvent.fromDateWithTime();
                            if (currentDate.before(updatedDate))
                                updateCallCountdown(updatedDate);
                        }
                    }
                }));
    }

    /**
     * Splits the milliseconds left until the start into days, hours mod 24, minutes mod 60 and
     * seconds mod 60. For example, 359,000 ms gives 5 min, which falls in the first branch and
     * shows the call label with no refresh. 3,780,000 ms gives 1 hr 3 min, shows the countdown and
     * schedules another tick. Two days left shows the date text with no refresh.
     */
    public void updateCallCountdown(Date updatedDate) {
        // The time zone does not affect diff, since Date.getTime returns epoch milliseconds.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        long diff = updatedDate.getTime() - calendar.getTime().getTime();
        System.out.println("startDate : " + calendar.getTime().getTime());
        System.out.println("endDate : " + updatedDate.getTime());
        System.out.println("different : " + diff);
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);
        // Negative minutes are excluded by the >= 0 test, and whole minutes are truncated. For
        // example, 5 min 59 s still counts as 5 and shows the call label.
        if (diffDays == 0 && diffHours == 0 && diffMinutes <= 5 && diffMinutes >= 0) {
            btnStartVideoCall.setText(getString(R.string.call));
        } else if (diffDays == 0 && diffHours < 24) {
            if (diffHours == 0) {
                btnStartVideoCall.setText(getString(R.string.you_may_connet_in) + " " + diffMinutes + " min");
            } else if (diffMinutes == 0) {
                btnStartVideoCall.setText(getString(R.string.you_may_connet_in) + " " + diffHours + " hr ");
            } else {
                btnStartVideoCall.setText(getString(R.string.you_may_connet_in) + " " + diffHours + " hr " + diffMinutes + " min");
            }
            scheduleCallRefresh();
        } else {
            // One day or more away: shows a fixed label with the date from the base tvDateValue
            // and schedules no refresh.
            btnStartVideoCall.setText(getString(R.string.you_may_contect_on) + tvDateValue.getText().toString());

        }
        Log.d("difff", diffSeconds + "seconds " + diffMinutes + "minutes " + diffHours + "hours " + diffDays + "days ");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the same condition as onAppointmentConfirmed, but only shows the button and
        // restarts the countdown; it never hides the button.
        if (AppConfig.currentType == 8 && btnStartVideoCall != null && doctorEvent != null &&
                doctorEvent.isOnline() != null && doctorEvent.isOnline() == 1 && doctorEvent.eventTypeStatus() == DoctorEventTypeStatus.APPROVED) {
            btnStartVideoCall.setVisibility(View.VISIBLE);
            updateCallButton();

        }

    }

    @Override
    public String getBackStackName() {
        // The same string that newInstance looks up as a fragment tag.
        return ShowToEditDoctorEventTypeAppointmentFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.appointment_info;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_to_edit_doctor_event_type_appointment_for_doctor;
    }

}
