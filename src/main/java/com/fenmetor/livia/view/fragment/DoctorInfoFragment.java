/*
 * Shows a doctor's profile screen. The doctor, order id, payment flags and chosen insurance are
 * read from the fragment arguments and handed to an injected presenter, and the fragment then
 * renders whatever the presenter pushes back through the view callbacks. The order of steps
 * matters. onCreate injects the presenter, and readRouteData fills the fields from the arguments.
 * onViewCreated builds both recycler adapters, then passes the fields to the presenter and finally
 * attaches itself as the view. Click handlers either forward to the presenter or open another
 * fragment on top of this one.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventEditView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.FragmentFactory;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.doctor.DoctorDetailPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.view.adapter.CardImagesRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PhonesRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.ConfirmationFavDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the callbacks of DoctorEventEditView, so each show method paints one section of the
 * profile and none of them fetches data itself.
 */
public class DoctorInfoFragment extends BaseProfileWithSmallMapFragment implements DoctorEventEditView {

    /**
     * The three image slots hold the avatars of the first three insurances in list order, and
     * tvMoreInsurannce shows how many insurances are left over.
     */
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.image_three)
    ImageView imageThree;
    @BindView(R.id.tv_more_insurance)
    TextView tvMoreInsurannce;
    @BindView(R.id.tv_reviews)
    TextView tvReviews;
    @BindView(R.id.tv_qualification)
    TextView tvQualifications;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.tv_count_view)
    TextView tvCountView;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.iv_clinic_avatar)
    ImageView ivClinicAvatar;
    @BindView(R.id.tv_doctor_consultation_fees)
    TextView mDoctorConsultationFees;
    @BindView(R.id.tv_doctor_about_me)
    TextView mDoctorAboutMe;
    @BindView(R.id.tv_doctor_about_me_hint)
    TextView mDoctorAboutMeHint;
    @BindView(R.id.ll_consultation_fees)
    LinearLayout mllFees;
    @BindView(R.id.buttons)
    LinearLayout mButtons;
    @BindView(R.id.ll_button_holder)
    LinearLayout mLlButtonsHolder;
    @BindView(R.id.tv_doctor_specialities)
    TextView tvDocSpecialitiesData;
    @BindView(R.id.tv_doctor_reception_phone)
    TextView mDoctorReceptionPhoneTextView;
    @BindView(R.id.rv_doctor_images)
    RecyclerView recyclerViewImages;
    @BindView(R.id.tv_doctor_images_hint)
    TextView tvImagesHint;
    @BindView(R.id.rv_reception_phones)
    RecyclerView rvReceptionPhones;
    @BindView(R.id.iv_schedule_later)
    LinearLayout buttonScheduleLater;
    @BindView(R.id.iv_connect_now)
    LinearLayout buttonConnectNow;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_book_appointment)
    TextView tvBookAppointment;
    @BindView(R.id.ll_book_appointment)
    LinearLayout btnBook;
    @BindView(R.id.ll_insurance_holder)
    LinearLayout llInsuranceHolder;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_doctor_experience)
    TextView tvExperience;



    /**
     * Both adapters are created only in setupRecyclers, and showNotes and showSymptoms use them
     * directly, so those callbacks must not arrive before onViewCreated has run.
     */
    private PhonesRecyclerAdapter phonesAdapter;
    private CardImagesRecyclerAdapter imagesAdapter;


    /**
     * Argument keys: readRouteData must read with exactly the keys that newInstance writes,
     * including the literal "PAY_TYPE" and "PAY_TYPE_IMAGE" strings used in both places.
     */
    private static final String KEY_DOCTOR = "KEY_DOCTOR";
    private static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    private static final String KEY_SHOW_BUTTONS = "KEY_SHOW_BUTTONS";
    private static final String KEY_SHOW_BUTTONS_APPOINTMENT = "KEY_SHOW_BUTTONS_APPOINTMENT";
    private static final String isOnlineKey = "isOnline";
    private static final String isSelfpayKey = "isSelfPay";
    private static final String isInsuranceKey = "isInsurance";
    /**
     * Key under which newInstance stores the selected insurance and readRouteData reads it back.
     */
    private static String insuranceArgKey = "ITEM";


    /**
     * These fields are filled from the arguments in readRouteData. The boxed orderId and
     * showButtons stay null until their first read, which lets that method fill them only once.
     */
    private DoctorSmall doctor;
    private Long orderId;
    private Boolean showButtons;
    private boolean isOnline;
    private boolean isSelfPay;
    private boolean isInsurance;
    private CustomerInsurance insurance;
    /**
     * The empty defaults are replaced in readRouteData by whatever newInstance stored, and that
     * can be null.
     */
    private String payType = "";
    private String payTypeImage = "";

    /**
     * Overwritten from the arguments on every readRouteData call, and it decides which booking
     * controls showDoctor reveals.
     */
    private boolean showAppointmentButtons = false;

    /**
     * A two-column grid whose nested scrolling is off, so it scrolls with the surrounding page
     * instead of on its own. A tap opens the tapped photo full screen.
     */
    private void setupImagesList() {
        recyclerViewImages.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewImages.setNestedScrollingEnabled(false);
        imagesAdapter = new CardImagesRecyclerAdapter((item, view, photo) -> onImageClick(item, view, photo));
        recyclerViewImages.setAdapter(imagesAdapter);

    }

    /**
     * A vertical list of phone rows, each labelled with the doctor_phone_text string. Tapping a
     * row passes its phone string to the presenter.
     */
    private void setupReceptionPhones() {
        rvReceptionPhones.setNestedScrollingEnabled(false);
        rvReceptionPhones.setLayoutManager(new LinearLayoutManager(getContext()));

        phonesAdapter = new PhonesRecyclerAdapter((phone, view, path) -> onPhoneClick(phone, view, path),
                getString(R.string.doctor_phone_text));
        rvReceptionPhones.setAdapter(phonesAdapter);
    }

    /**
     * Only the photo argument reaches the full-screen viewer, which opens with the generic photo
     * title.
     */
    private void onImageClick(String item, View view, String photo) {
        showFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), photo, getString(R.string.photo), false, 0L), true, false);

    }

    private void setupRecyclers() {
        setupImagesList();
        setupReceptionPhones();
    }

    private void onPhoneClick(String phone, View view, String path) {
            mPresenter.callPhone(phone);
    }

    /**
     * Runs once the user confirms the favourite dialog. The actual toggling and any later refresh
     * of the heart are left to the presenter.
     */
    private void onFavConfirmed(String message) {

        mPresenter.toggleFavourite();

    }

    @Inject
    DoctorDetailPresenter mPresenter;

    public DoctorInfoFragment() {
    }


    /**
     * Packs everything into the arguments bundle. A null doctorId is stored as -1L, so
     * readRouteData then sees an orderId of -1 rather than null.
     */
    public static BaseFragment newInstance(FragmentManager manager,
                                                 DoctorSmall doctorDTO,
                                                 Long doctorId,
                                                 RoutePreviewDTO routePreview,
                                                 boolean shAppointmentButtons, boolean isOnline, boolean isSelfPay, boolean isInsurane,CustomerInsurance insurance, String payType, String payTypeImage, Boolean showSelectDate, boolean isAppointmentEnabled, Boolean onlyForChoose, String selectIns) {
        DoctorInfoFragment fragment = new DoctorInfoFragment();

        Bundle bundle = new Bundle(10);
        bundle.putSerializable(KEY_DOCTOR, doctorDTO);
        bundle.putLong(KEY_ORDER_ID, doctorId == null ? -1L : doctorId);
        bundle.putParcelable("KEY_ROUTE_DATA", routePreview);
        bundle.putBoolean(KEY_SHOW_BUTTONS, shAppointmentButtons);
        bundle.putBoolean(isSelfpayKey, isSelfPay);
        bundle.putBoolean(isOnlineKey, isOnline);
        bundle.putBoolean(isInsuranceKey, isInsurane);
        // showSelectDate is unboxed by putBoolean, so callers must pass a non-null value.
        bundle.putBoolean(KEY_SHOW_BUTTONS_APPOINTMENT, showSelectDate);
        bundle.putString("PAY_TYPE", payType);
        bundle.putString("PAY_TYPE_IMAGE", payTypeImage);
        bundle.putSerializable(insuranceArgKey, insurance);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The buttons row is visible only when showButtons is non-null and true, so a value not yet
     * read from the arguments hides it.
     */
    private void updateButtonsVisibility() {
        mButtons.setVisibility(showButtons != null && showButtons ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is given the presenter's current doctor name and favourite state, so the
     * presenter must already hold a doctor when the heart is tapped.
     */
    private void showFavConfirmation() {
        ConfirmationFavDialog.show(
                getFragmentManager(),
                (doctorName) -> onFavConfirmed(doctorName),
                mPresenter.getDoctor().doctorName(),
                mPresenter.getDoctor().isFavourite());
    }

    /**
     * The notes replace the rows of the phone list adapter, and each note becomes a tappable row.
     */
    @Override
    public void showNotes(List<String> notes) {
        phonesAdapter.replaceItems(notes);
    }

    @Override
    public void showInsurances(List<CustomerInsurance> insurances) {
        // A null or empty list hides the whole insurance section and its heading and leaves the
        // three slots as they were. One to three insurances show that many slots. More than three
        // fill all three slots and add a "+N" label. For example, five insurances load indices 0
        // to 2 and label the remaining 2.
        if (insurances != null && insurances.size() > 0) {
            llInsuranceHolder.setVisibility(View.VISIBLE);
            tvInsurance.setVisibility(View.VISIBLE);
            if (insurances.size() > 3) {
                // Counts the insurances beyond the three slots. With 7 insurances this gives "4 "
                // followed by the more_txt string, and then gets a "+" prefix.
                String moreInsurance = (insurances.size() - 3) + " " + tvMoreInsurannce.getContext().getString(R.string.more_txt);
                String moreInsuranceLabel = "+" + moreInsurance;
                tvMoreInsurannce.setText(moreInsuranceLabel);

                tvMoreInsurannce.setVisibility(View.VISIBLE);

                imageOne.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.VISIBLE);
                // Only the first three avatars are loaded, each into the slot matching its index,
                // with the launcher icon as placeholder.
                for (int i = 0; i < 3; i++) {
                    if (i == 0)
                        ImageLoader.loadCircularResourcePlaceholder(tvMoreInsurannce.getContext(), imageOne, insurances.get(i).avatar(), R.mipmap.ic_launcher_accent);
                    if (i == 1)
                        ImageLoader.loadCircularResourcePlaceholder(tvMoreInsurannce.getContext(), imageTwo, insurances.get(i).avatar(), R.mipmap.ic_launcher_accent);
                    if (i == 2) {
                        ImageLoader.loadCircularResourcePlaceholder(tvMoreInsurannce.getContext(), imageThree, insurances.get(i).avatar(), R.mipmap.ic_launcher_accent);

                    }
                }

            } else {
                if (insurances != null) {
                    // The list size here is between 1 and 3, so exactly one case runs and hides
                    // the slots that have no insurance.
                    switch (insurances.size()) {
                        case 3:
                            imageOne.setVisibility(View.VISIBLE);
                            imageTwo.setVisibility(View.VISIBLE);
                            imageThree.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            imageOne.setVisibility(View.VISIBLE);
                            imageTwo.setVisibility(View.VISIBLE);
                            imageThree.setVisibility(View.GONE);
                            break;
                        case 1:
                            imageOne.setVisibility(View.VISIBLE);
                            imageTwo.setVisibility(View.GONE);
                            imageThree.setVisibility(View.GONE);
                            break;
                    }

                    // At most three passes run here, because this branch only sees lists of one to
                    // three items.
                    for (int i = 0; i < insurances.size(); i++) {
                        if (i == 0)
                            ImageLoader.loadCircularResourcePlaceholder(tvMoreInsurannce.getContext(), imageOne, insurances.get(i).avatar(), R.mipmap.ic_launcher_accent);
                        if (i == 1)
                            ImageLoader.loadCircularResourcePlaceholder(tvMoreInsurannce.getContext(), imageTwo, insurances.get(i).avatar(), R.mipmap.ic_launcher_accent);
                        if (i == 2)
                            ImageLoader.loadCircularResourcePlaceholder(tvMoreInsurannce.getContext(), imageThree, insurances.get(i).avatar(), R.mipmap.ic_launcher_accent);
                    }

                } else {
                    imageOne.setVisibility(View.GONE);
                    imageTwo.setVisibility(View.GONE);
                    imageThree.setVisibility(View.GONE);
                }

                // Everything fits into the slots here, so the "+N" label is hidden.
                tvMoreInsurannce.setVisibility(View.GONE);
            }
        } else {
            llInsuranceHolder.setVisibility(View.GONE);
            tvInsurance.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseShareablePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * doctor, orderId and showButtons are read only while still null, so values the instance
     * already holds survive later calls. The remaining flags are read again on every call. The
     * first reads assume arguments are present, which newInstance always arranges.
     */
    @Override
    protected void readRouteData() {
        super.readRouteData();

        if (doctor == null) {
            doctor = (DoctorSmall) getArguments().getSerializable(KEY_DOCTOR);
        }

        if (orderId == null) {
            // getLong returns -1 when newInstance received a null id.
            orderId = getArguments().getLong(KEY_ORDER_ID);
        }

        if (showButtons == null) {
            showButtons = getArguments().getBoolean(KEY_SHOW_BUTTONS);
        }

        showAppointmentButtons = getArguments().getBoolean(KEY_SHOW_BUTTONS_APPOINTMENT);

        // The online, self-pay and insurance flags, the insurance and both payment strings are
        // refreshed on every call, unlike the three fields above.
        if (getArguments() != null) {
            isOnline = getArguments().getBoolean(isOnlineKey);
            isSelfPay = getArguments().getBoolean(isSelfpayKey);
            isInsurance = getArguments().getBoolean(isInsuranceKey);
            insurance = (CustomerInsurance) getArguments().getSerializable(insuranceArgKey);
            payType = getArguments().getString("PAY_TYPE");
            payTypeImage = getArguments().getString("PAY_TYPE_IMAGE");
        }

    }

    /**
     * All instances share the simple class name as their back stack entry.
     */
    @Override
    public String getBackStackName() {
        return DoctorInfoFragment.class.getSimpleName();
    }


    @Override
    protected int getLauncherIcon() {
        return R.drawable.pin_1;
    }

    /**
     * The note text is shown in the reception phone text view.
     */
    @Override
    public void showDoctorNote(String text) {
        mDoctorReceptionPhoneTextView.setText(text);
    }


    /**
     * Symptoms fill the image grid. Its hint is shown only for a non-null, non-empty list, while
     * the adapter receives the list as given.
     */
    @Override
    public void showSymptoms(List<String> texts) {
        imagesAdapter.replaceItems(texts);
        tvImagesHint.setVisibility((texts != null && texts.size() > 0) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showPhoneNumber(String phoneNumber) {
        super.showPhoneNumber(phoneNumber);
    }


    /**
     * Without appointment buttons, both the button holder and the book button are hidden. An
     * online doctor gets the schedule-later button, plus connect-now only when availableNow is
     * exactly 1, so null or any other value hides it. An offline doctor gets the single book
     * button instead of the holder. The doctor parameter shadows the field of the same name.
     */
    @Override
    public void showDoctor(Doctor doctor) {
        if (showAppointmentButtons) {
            if (isOnline) {
                tvBookAppointment.setVisibility(View.GONE);
                btnBook.setVisibility(View.GONE);
                mLlButtonsHolder.setVisibility(View.VISIBLE);
                buttonScheduleLater.setVisibility(View.VISIBLE);
                if (doctor.availableNow() != null && doctor.availableNow() == 1)
                    buttonConnectNow.setVisibility(View.VISIBLE);
                else
                    buttonConnectNow.setVisibility(View.GONE);
            } else {
                tvBookAppointment.setVisibility(View.VISIBLE);
                btnBook.setVisibility(View.VISIBLE);
                mLlButtonsHolder.setVisibility(View.GONE);
            }
        } else {
            mLlButtonsHolder.setVisibility(View.GONE);
            btnBook.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_info_new;
    }

    @Override
    public int getTitleResId() {
        return R.string.doctor_info;
    }

    /**
     * A null view count is shown as "0", never as empty.
     */
    @Override
    public void showProfileViews(Integer profileViews) {
        if (profileViews != null) {
            // Concatenating with "" turns the Integer into its decimal text, for example 42
            // becomes "42".
            tvCountView.setText("" + profileViews);
        } else {
            tvCountView.setText("0");
        }
    }


    @Override
    public void showQualification(String qualification) {
        // A null qualification leaves whatever text the view already had.
        if (qualification != null) {
            tvQualifications.setText(qualification);
        }
    }

    @Override
    public void showRatingWithReviews(String ratingWithReviews) {
        tvReviews.setText(ratingWithReviews);
    }

    /**
     * Only a favourite flag of exactly 1 shows the filled heart. Null or any other value shows the outline.
     */
    @Override
    public void showFavourite(Integer isFavourite, Integer distance) {
        if (isFavourite != null && isFavourite == 1) {
            ivFav.setImageResource(R.drawable.ic_heart);
        } else {
            ivFav.setImageResource(R.drawable.ic_unfilled_heart);
        }
    }

    /**
     * Despite the name, this fills the about-me section. Null or empty text hides both the section
     * heading and the body.
     */
    @Override
    public void showTitle(String aboutMe) {
        if (!TextUtils.isEmpty(aboutMe)) {
            mDoctorAboutMe.setText(aboutMe);
            mDoctorAboutMeHint.setVisibility(View.VISIBLE);
            mDoctorAboutMe.setVisibility(View.VISIBLE);
        } else {
            mDoctorAboutMeHint.setVisibility(View.GONE);
            mDoctorAboutMe.setVisibility(View.GONE);
        }
    }

    /**
     * The clinic must be non-null, since its name, address and photo are read without a check.
     */
    @Override
    public void showClinic(ClinicSmall clinic) {
        tvClinicName.setText(clinic.clinicName());
        tvClinicAddress.setText(clinic.address());
        ImageLoader.loadImage(ivClinicAvatar.getContext(), ivClinicAvatar, clinic.clinicPhoto());
    }


    @Override
    public void showConsultationFee(String consultationFee) {
        // The fee row is always hidden when AppConfig.currentType is 3. Otherwise it shows only a
        // non-empty fee for a payment that is not by insurance. For example, a fee of "50" with
        // isInsurance false is shown, and the same fee with isInsurance true is hidden.
        if (AppConfig.currentType.intValue() == 3) {
            mllFees.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(consultationFee) && !isInsurance) {
                mllFees.setVisibility(View.VISIBLE);
                mDoctorConsultationFees.setText(consultationFee);
            } else
                mllFees.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the event fragment with the payment flags and strings read from the arguments, but
     * with the insurance the presenter supplies rather than the insurance field.
     */
    @Override
    public void showHelperInsurance(DoctorEventHelperDTO dto, CustomerInsurance insuranceDTO) {
        showFragment(FragmentFactory.createDoctorEventFragment(getFragmentManager(), dto, isOnline, isSelfPay,isInsurance, insuranceDTO, payType, payTypeImage),true, false);
    }

    /**
     * Opens the location screen for the route data supplied by the presenter.
     */
    @Override
    public void showRoutePreview(RoutePreviewDTO dto) {
        showFragment(DoctorLocationFragment.newInstance(getFragmentManager(), dto), true, false);
    }


    /**
     * Sharing is left entirely to the presenter.
     */
    @OnClick(R.id.iv_share)
    public void onClickShare() {
        mPresenter.shareProfile();
    }

    @OnClick(R.id.call_reception)
    void callPharmacyReceptionByPhone() {
        mPresenter.callReception();
    }

    /**
     * One handler serves three views. Schedule-later starts the same appointment flow as
     * openDoctorBook, connect-now passes the presenter's current doctor back to onDoctorUpdated,
     * and the heart asks for confirmation before anything is toggled.
     */
    @OnClick({R.id.iv_schedule_later, R.id.iv_connect_now, R.id.iv_fav})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_schedule_later:
                mPresenter.createAppointment();
                break;


            case R.id.iv_connect_now:
                mPresenter.onDoctorUpdated(mPresenter.getDoctor());

                break;

            case R.id.iv_fav:
                showFavConfirmation();
                break;


        }

    }

    @OnClick(R.id.open_doctor_book)
    public void openDoctorBook() {
        mPresenter.createAppointment();
    }


    /**
     * The recyclers are built first so the adapters exist before any presenter callback can fill
     * them. The presenter receives the argument fields before setView, so it already holds the
     * doctor, order id, online flag and insurance when it gets the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclers();


        // Sharing is hidden when AppConfig.currentType is 3, the same value that hides the
        // consultation fee.
        if (AppConfig.currentType.intValue() == 3) {
            ivShare.setVisibility(View.GONE);
        }else {
            ivShare.setVisibility(View.VISIBLE);
        }
        mPresenter.setArguments(doctor, orderId, isOnline, insurance);

        // The book button always gets the gradient background and the select-date label here.
        // showDoctor decides only whether it is visible.
        btnBook.setBackgroundResource(R.drawable.bg_gradient_book_appointment);
        tvBookAppointment.setText(getString(R.string.select_date_and_time));

        mPresenter.setView(this);

        // Runs last, using showButtons as read from the arguments.
        updateButtonsVisibility();

    }


    /**
     * Shows the presenter's doctor avatar full screen, so the presenter must already hold a
     * doctor.
     */
    @OnClick(R.id.open_photo_full_screen)
    void openPhotoFullScreen() {
        showFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), mPresenter.getDoctor().doctorAvatar(), getString(R.string.photo), false, 0L), true, false);
    }

    @OnClick(R.id.doctor_back)
    public void mBack() {
        // When the fragment is detached there is no activity, and the tap does nothing.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 161 with RESULT_OK forwards the returned intent to the presenter.
        // Other codes, or a cancelled result, are ignored here after the base class has seen them.
        if (requestCode == 161) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.onClinicChanged(data);
            }
        }
    }

    @OnClick(R.id.show_all_clinics)
    public void showAllClinics() {
        // The clinic list opens only when both the doctor and its id are known. It is added with a
        // fade, and this fragment is passed in as the third argument.
        if (doctor != null && doctor.doctorId() != null)
            changeFragment(
                    ClinicsListFragment.getOrCreate(getFragmentManager(), doctor.doctorId(), this),
                    true,
                    false,
                    TransOperation.ADD,
                    FrAnimation.FADE
            );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens in onCreate, so mPresenter is set before onViewCreated and every
        // handler use it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void showSubtitle(String experience) {
        // Empty or null experience leaves the previous text. Otherwise "5" becomes " 5 " followed
        // by the years string.
        if (!TextUtils.isEmpty(experience)) {
            String experienceText = " " + experience + " " + getString(R.string.years);
            tvExperience.setText(experienceText);
        }
    }

    @Override
    public void showMessageAt(String speciality, int moreCnt) {
        tvDocSpecialitiesData.setVisibility(View.VISIBLE);

        // With moreCnt 2 and speciality "Cardiology", the text is "Cardiology (+2)" and the demi
        // font covers characters 10 to 15, which is only the " (+2)" suffix. Zero or negative
        // counts show the plain speciality. The speciality must be non-null in the first branch,
        // since its length is taken there.
        if (moreCnt > 0) {
            String more = " (+" + moreCnt + ")";
            SpannableStringBuilder spannable = SpanUtils.applyTypeface(
                    getContext(),
                    speciality + more,
                    getString(R.string.font_gothic_demi),
                    speciality.length(),
                    (speciality + more).length());
            tvDocSpecialitiesData.setText(spannable);
        } else {
            tvDocSpecialitiesData.setText(speciality);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is refreshed each time the screen returns to the foreground.
        updateToolbarState();
    }
}
