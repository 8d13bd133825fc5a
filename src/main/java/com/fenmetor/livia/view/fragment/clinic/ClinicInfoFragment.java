/*
 * Shows a clinic's profile screen (photo pager, reception phones, bookable doctors, specialities,
 * address, description and document thumbnails) and sends user actions to a ClinicPresenter.
 * newInstance either builds a new fragment with an argument bundle or reuses the one already
 * registered under this class's simple name, writing the new values straight into its fields.
 * onViewCreated reads the booking flags from the arguments, builds the adapters, then gives the
 * clinic to the presenter and attaches itself as the view. The presenter answers through the
 * DoctorProfileView callbacks, which fill the adapters and views. Document thumbnails pick between
 * a picture and a generic document icon by file extension, and taps on them go back through the
 * presenter by ImageKey.
 */
package com.fenmetor.livia.view.fragment.clinic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.view.doctor.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CircleIndicatorRecyclerTabAdapter;
import com.fenmetor.livia.view.adapter.DoctorsBookRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ImagePagerAdapter;
import com.fenmetor.livia.view.adapter.PhonesRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.AccentTittleDialogFragment;
import com.fenmetor.livia.view.dialogs.SpecListDialog;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClinicInfoFragment extends BaseProfileWithSmallMapFragment implements DoctorProfileView {

    /**
     * Not assigned in this class; it is expected to be filled by the injection call in onCreate,
     * and onViewCreated, every click path and every presenter-facing callback dereference it.
     */
    ClinicPresenter mPresenter;
    private CircleIndicatorRecyclerTabAdapter tabAdapter;
    @BindView(R.id.vp_images)
    protected ViewPager vpImages;
    @BindView(R.id.rl_relative_with_pager)
    protected RelativeLayout relativeWithPager;
    @BindView(R.id.recycler_tab_layout)
    protected RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.rv_reception_phones)
    RecyclerView rvReceptionPhones;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.tv_clinic_description)
    TextView tvClinicDescription;
    @BindView(R.id.tv_clinic_doc)
    TextView tvClinicDoc;
    @BindView(R.id.professnail_docs)
    View mClinicDocs;
    @BindView(R.id.rv_doctors)
    RecyclerView rvDoctors;
    @BindView(R.id.tv_doctors_hint)
    TextView tvDoctorsHint;
    @BindView(R.id.tv_clinic_specialities)
    TextView mClinicSpecialities;
    @BindView(R.id.iv_regulator_licenses_one)
    ImageView mRegulatorLicensesOne;
    @BindView(R.id.iv_regulator_licenses_two)
    ImageView mRegulatorLicensesTwo;
    @BindView(R.id.iv_regulator_licenses_three)
    ImageView mRegulatorLicensesThree;
    @BindView(R.id.iv_tax_compliance)
    ImageView mTaxComliance;
    @BindView(R.id.fab_regulator_licenses_one)
    CustomFloatingActionButton mFabRegularLicenceOne;
    @BindView(R.id.fab_regulator_licenses_two)
    CustomFloatingActionButton mFabRegularLicenceTwo;
    @BindView(R.id.fab_regulator_licenses_three)
    CustomFloatingActionButton mFabRegularLicenceThree;
    @BindView(R.id.fab_tax_compliance)
    CustomFloatingActionButton mFabTaxCompliance;
    @BindView(R.id.fab_cr)
    CustomFloatingActionButton mfabCr;
    @BindView(R.id.iv_cr)
    ImageView mIVCr;

    /**
     * These overlay views are switched by the show*Image methods: hidden when the document is not
     * a jpg/jpeg/png, visible otherwise or when no path is given.
     */
    @BindView(R.id.iv_cr_dummy)
    ImageView ivCrDummy;
    @BindView(R.id.iv_regulator_one_dummy)
    ImageView ivR1Dummy;
    @BindView(R.id.iv_regulator_two_dummy)
    ImageView ivR2Dummy;
    @BindView(R.id.iv_regulator_three_dummy)
    ImageView ivR3Dummy;
    @BindView(R.id.iv_tax_dummy)
    ImageView ivTaxDummy;


    private PhonesRecyclerAdapter phonesAdapter;
    private DoctorsBookRecyclerAdapter doctorsAdapter;

    private ImagePagerAdapter imagesAdapter;
    private ClinicSmall clinic;
    /**
     * Copy of the last photo list, kept so onViewCreated and onResume can hand it to the pager
     * again.
     */
    private List<String> imageUrls;
    /**
     * These three flags come from the arguments in onViewCreated, or are written directly by
     * newInstance on reuse; they are passed to the doctors adapter and on to DoctorInfoFragment.
     */
    private boolean isInsurance;
    private boolean isSelfPay;
    private boolean isOnline;
    /**
     * Starts as an empty string, but onViewCreated overwrites it with getString, which yields null
     * if the key is absent.
     */
    private String payType = "";
    private String payTypeImage = "";

    public ClinicInfoFragment() {
    }

    @Override
    protected int getLauncherIcon() {
        return R.drawable.pin_1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clinic_info_new;
    }

    @Override
    protected void readRouteData() {
        super.readRouteData();
        // needHideShadow is a nullable field of the base class, so a value already written by
        // newInstance's reuse path wins over the bundle; getArguments() must be non-null here.
        if (needHideShadow == null) {
            needHideShadow = getArguments().getBoolean("KEY_HIDE_SHADOW");
        }
        // Only read from the bundle when still null, so a clinic set directly by newInstance on
        // reuse is not replaced by the older bundle value.
        if (clinic == null)
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
    }

    @Override
    public String getBackStackName() {
        // newInstance looks up an existing instance with findFragmentByTag using this same simple
        // class name.
        return ClinicInfoFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.clinic_detail;
    }

    @Override
    protected BaseShareablePresenter getPresenter() {
        return mPresenter;
    }

    private void initDoctorsList() {
        rvDoctors.setNestedScrollingEnabled(false);
        rvDoctors.setLayoutManager(new LinearLayoutManager(getContext()));
        // isInsurance and isOnline are copied into the adapter at construction, so this must run
        // after onViewCreated has read them from the arguments, which is the order used there.
        doctorsAdapter = new DoctorsBookRecyclerAdapter(true, null, isInsurance, isOnline,
                new BaseRecyclerAdapter.ItemActionListener<DoctorForBook>() {
                    @Override
                    public void onItemAction(DoctorForBook item, View view, String action) {
                        // A tap on the speciality area opens the dialog only when
                        // AppConfig.currentType equals 8; in every other case it is consumed
                        // without reaching the presenter. Taps on any other view select the
                        // doctor.
                        if (view.getId() == R.id.rl_spe) {
                            if (AppConfig.currentType == 8)
                                showSpecialityDialog(item.doctorSpecialityList());
                            return;
                        }
                        mPresenter.onDoctorSelected(item);
                    }
                }, new BaseRecyclerAdapter.ItemActionListener<DoctorForBook>() {
            @Override
            public void onItemAction(DoctorForBook item, View view, String action) {
                // Second listener: shows the fixed consultation-fee explanation dialog, whichever
                // doctor was tapped.
                AccentTittleDialogFragment.showDialog(getFragmentManager(),
                        getString(R.string.consultation_fees),
                        getString(R.string.consultation_fees_description1),
                        getString(R.string.consultation_fees_description2));
            }
        });
        rvDoctors.setAdapter(doctorsAdapter);
    }

    private void initPhonesList() {
        rvReceptionPhones.setNestedScrollingEnabled(false);
        rvReceptionPhones.setLayoutManager(new LinearLayoutManager(getContext()));
        // The method reference fits the adapter's item-action signature; the hint string is passed
        // for the adapter to show alongside each number.
        phonesAdapter = new PhonesRecyclerAdapter(this::onPhoneClick, getString(R.string.clinic_phone_hint));
        rvReceptionPhones.setAdapter(phonesAdapter);
    }

    private void initImagePager() {
        Log.d("initViewPagerAdapters", "initViewPagerAdapters");
        imagesAdapter = new ImagePagerAdapter(getChildFragmentManager(), true);
        vpImages.setAdapter(imagesAdapter);
        // The tab adapter is built over the pager so the dot indicators follow its pages; an
        // indicator height of 0 keeps only the dots visible and auto selection tracks paging.
        tabAdapter = new CircleIndicatorRecyclerTabAdapter(vpImages);
        recyclerTabLayout.setUpWithAdapter(tabAdapter);
        recyclerTabLayout.setAutoSelectionMode(true);
        recyclerTabLayout.setIndicatorHeight(0);
    }

    private void resizeImagePager() {
        // Worked example: screenHeightDp 640 and density 2.625 give 1680 px, and 0.4 of that is
        // 672 px for the pager container.
        float density = getContext().getResources().getDisplayMetrics().density;
        int screenHeightDp = getContext().getApplicationContext().getResources().getConfiguration().screenHeightDp;
        // Pager takes 40% of the screen height
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) ((screenHeightDp * density) * 0.4));
        // LinearLayout.LayoutParams are used, so the container's parent is expected to be a
        // LinearLayout.
        relativeWithPager.setLayoutParams(params);
    }

    private void onPhoneClick(String phone, View view, String action) {
        // Only the number is used; the clicked view and action string are ignored.
        mPresenter.callPhone(phone);
    }

    /**
     * Returns the already registered instance when there is one, otherwise a new fragment with
     * eight argument entries; the 6 passed to Bundle is only an initial capacity.
     */
    public static BaseFragment newInstance(FragmentManager fm, ClinicSmall clinic,
                                           RoutePreviewDTO routePreviewDTO,
                                           boolean isNeedHideShadow,
                                           boolean isOnline,
                                           boolean isSelfPay,
                                           boolean isInsurance,
                                           String payType,
                                           String payTypeImage) {
        // Whatever is found under this tag is cast to ClinicInfoFragment below, so the tag must
        // only ever belong to this class.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(ClinicInfoFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ClinicInfoFragment();
            Bundle bundle = new Bundle(6);
            bundle.putSerializable("KEY_CLINIC_SMALL", clinic);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
            bundle.putBoolean("KEY_HIDE_SHADOW", isNeedHideShadow);
            bundle.putBoolean("isSelfPay", isSelfPay);
            bundle.putBoolean("isOnline", isOnline);
            bundle.putBoolean("isInsurance", isInsurance);
            bundle.putString("PAY_TYPE", payType);
            bundle.putString("PAY_TYPE_IMAGE", payTypeImage);
            fragment.setArguments(bundle);
        } else {
            // On reuse the arguments bundle is left as it was; the new values go straight into the
            // fields, which readRouteData then leaves alone because they are non-null.
            ClinicInfoFragment clinicInfoFragment = (ClinicInfoFragment) fragment;
            clinicInfoFragment.clinic = clinic;
            clinicInfoFragment.routePreview = routePreviewDTO;
            clinicInfoFragment.needHideShadow = isNeedHideShadow;
            clinicInfoFragment.isInsurance = isInsurance;
            clinicInfoFragment.isOnline = isOnline;
            clinicInfoFragment.isSelfPay = isSelfPay;
            clinicInfoFragment.payType = payType;
            clinicInfoFragment.payTypeImage = payTypeImage;
        }
        return fragment;
    }

    // <editor-fold desc="DoctorProfileView">

    @Override
    public void showReceptionPhoneNumbers(List<String> phoneNumbers) {
        phonesAdapter.replaceItems(phoneNumbers);
    }

    @Override
    public void showPhotos(List<String> photos) {
        // A fresh list is built before addAll, so the replay call showPhotos(imageUrls) copies
        // from the previous list instead of adding into itself.
        imageUrls = new ArrayList<>();
        imageUrls.addAll(photos);
        // The adapter receives the caller's list, not the cached copy.
        imagesAdapter.setImages(photos);
    }

    @Override
    public void showRegulatorLicense2Image(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Worked example: "docs/licence.PDF" gives "PDF", not an image, so the dummy is hidden
            // and a document icon loads. A path with no dot makes lastIndexOf return -1, so the
            // whole path becomes the extension and is treated as a non-image.
            String extension = path.substring(path.lastIndexOf(".") + 1);
            if (!extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("jpeg") && !extension.equalsIgnoreCase("png")) {
                ivR2Dummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mRegulatorLicensesTwo, "pdf");
            } else {
                // jpg, jpeg and png in any letter case are loaded as pictures with the overlay
                // shown.
                ivR2Dummy.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(), mRegulatorLicensesTwo, path);
            }
        } else {
            // An empty or null path loads nothing and only shows the overlay.
            ivR2Dummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAvatar(String path) {
        // mAvatarImageView belongs to the base class; the launcher icon resource is passed along
        // with the path.
        ImageLoader.loadRoundedImage(getContext(), mAvatarImageView, path, R.mipmap.ic_launcher);
    }

    @Override
    public void showRegulatorLicense1Image(String path) {
        // This uses the same extension rule as showRegulatorLicense2Image, applied to
        // mRegulatorLicensesOne and ivR1Dummy.
        if (!TextUtils.isEmpty(path)) {

            String extension = path.substring(path.lastIndexOf(".") + 1);
            if (!extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("jpeg") && !extension.equalsIgnoreCase("png")) {
                ivR1Dummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mRegulatorLicensesOne, "pdf");
            } else {
                ivR1Dummy.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(), mRegulatorLicensesOne, path);
            }
        } else {
            ivR1Dummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRegulatorLicense3Image(String path) {
        // This uses the same extension rule as showRegulatorLicense2Image, applied to
        // mRegulatorLicensesThree and ivR3Dummy.
        if (!TextUtils.isEmpty(path)) {

            String extension = path.substring(path.lastIndexOf(".") + 1);
            if (!extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("jpeg") && !extension.equalsIgnoreCase("png")) {
                ivR3Dummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mRegulatorLicensesThree, "pdf");
            } else {
                ivR3Dummy.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(), mRegulatorLicensesThree, path);
            }
        } else {
            ivR3Dummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTaxComplianceImage(String path) {
        // The path goes to loadBitmapImage before the extension check, and the branch below then
        // loads into the same view again.
        ImageLoader.loadBitmapImage(getContext(), mTaxComliance, path);
        if (!TextUtils.isEmpty(path)) {

            String extension = path.substring(path.lastIndexOf(".") + 1);
            if (!extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("jpeg") && !extension.equalsIgnoreCase("png")) {
                ivTaxDummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mTaxComliance, "pdf");
            } else {
                ivTaxDummy.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(), mTaxComliance, path);
            }
        } else {
            ivTaxDummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showClinicAddress(String address) {
        tvClinicAddress.setText(address);
    }

    @Override
    public void showDescription(String description) {
        tvClinicDescription.setText(description);
    }

    @Override
    public void showCr12Image(String path) {
        ImageLoader.loadBitmapImage(getContext(), mIVCr, path);
        if (!TextUtils.isEmpty(path)) {

            String extension = path.substring(path.lastIndexOf(".") + 1);
            if (!extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("jpeg") && !extension.equalsIgnoreCase("png")) {
                ivCrDummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mIVCr, "pdf");
            } else {
                ivCrDummy.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(), mIVCr, path);
            }
        } else {
            ivCrDummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDoctors(List<DoctorForBook> doctors) {
        doctorsAdapter.replaceItems(doctors);
        // The hint is shown only when at least one doctor is present; a null list hides it, though
        // replaceItems has already been given that null.
        tvDoctorsHint.setVisibility(doctors != null && doctors.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImage(ImageKey imageKey, String path) {
        // A resolved URL starting with "http" (which also covers https) is opened by any app that
        // handles ACTION_VIEW; anything else is treated as a local file path.
        if (ImageLoader.resolveImageUrl(path).startsWith("http") || ImageLoader.resolveImageUrl(path).startsWith("https")) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ImageLoader.resolveImageUrl(path)));
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntent);
            return;
        }
        try {
            File file = new File(path);
            // A path that does not exist on the device does nothing, with no message.
            if (file.exists()) {
                // The authority string must match a FileProvider declared for the app;
                // getUriForFile throws for files outside its configured paths, and that lands in
                // the catch below.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.antalika.pharmacy.provider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The checks are substring tests run in order and the first match wins, e.g.
                // "report.docx" matches ".doc" and "scan.jpeg" reaches the jpg/jpeg/png branch; a
                // name such as "a.pdf.txt" is typed by its earlier ".pdf".
                if (path.toString().contains(".doc") || path.toString().contains(".docx")) {
                    // Word document
                    intent.setDataAndType(uri, "application/msword");
                } else if (path.toString().contains(".pdf")) {
                    // PDF file
                    intent.setDataAndType(uri, "application/pdf");
                } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {
                    // Powerpoint file
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {
                    // Excel file
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                } else if (path.toString().contains(".zip") || path.toString().contains(".rar")) {
                    // ZIP or RAR archive
                    intent.setDataAndType(uri, "application/x-wav");
                } else if (path.toString().contains(".rtf")) {
                    // RTF file
                    intent.setDataAndType(uri, "application/rtf");
                } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
                    // WAV audio file
                    intent.setDataAndType(uri, "audio/x-wav");
                } else if (path.toString().contains(".gif")) {
                    // GIF file
                    intent.setDataAndType(uri, "image/gif");
                } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
                    // JPG file
                    intent.setDataAndType(uri, "image/jpeg");
                } else if (path.toString().contains(".txt")) {
                    // Text file
                    intent.setDataAndType(uri, "text/plain");
                } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") ||
                        path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
                    // Video files
                    intent.setDataAndType(uri, "video/*");
                } else {
                    //in this case, Android will show all applications installed on the device
                    //so you can choose which application to use
                    intent.setDataAndType(uri, "*/*");
                }

                // NEW_TASK is added because the start goes through getContext(), and the read
                // grant lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getContext().startActivity(intent);
            }
        } catch (Exception pEx) {
            // Any failure, including no app able to handle the type, ends in this short toast.
            Toast.makeText(getContext(), R.string.no_application_avilable_for_this_file, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDoctor(DoctorSmall doctorSmall) {
        // The clinic's booking flags and pay-type strings are forwarded unchanged to the doctor
        // screen.
        replaceFragment(DoctorInfoFragment.newInstance(getFragmentManager(), doctorSmall, null, null, true, false, isSelfPay,
                isInsurance, null, payType, payTypeImage, true, true, false, "0"), true, false);
    }

    @Override
    public void showSpecializations(String docSpec, int rating) {
        // Worked example: docSpec "Dentistry" with rating 3 gives "Dentistry (+3)", and the
        // typeface is applied from index 9 to 14, i.e. only to the " (+3)" suffix.
        if (rating > 0) {
            String spec = " (+" + rating + ")";
            SpannableStringBuilder spannableString = SpanUtils.applyTypeface(getContext(), docSpec + spec,
                    getString(R.string.font_gothic_demi),
                    docSpec.length(),
                    (docSpec + spec).length());
            mClinicSpecialities.setText(spannableString);
        } else {
            // A rating of zero or less shows the plain speciality text without a suffix.
            mClinicSpecialities.setText(docSpec);
        }
    }

    @Override
    public void showRoute(RoutePreviewDTO routePreview) {
        // Pushes the location screen for the given route with the same replaceFragment flags used
        // for the other navigation here.
        replaceFragment(ClinicLocationFragment.newInstance(getFragmentManager(), routePreview), true, false);
    }

    @Override
    public void showClinicDocuments(boolean showDocuments) {
        // The documents block and its title are always shown or hidden together.
        if (showDocuments) {
            mClinicDocs.setVisibility(View.VISIBLE);
            tvClinicDoc.setVisibility(View.VISIBLE);
        } else {
            mClinicDocs.setVisibility(View.GONE);
            tvClinicDoc.setVisibility(View.GONE);
        }
    }

    // </editor-fold>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated, which calls into mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the cached photos to the pager when returning to the screen, but only after the
        // pager adapter exists and there is at least one photo.
        if (imageUrls != null && imageUrls.size() > 0 && imagesAdapter != null)
            showPhotos(imageUrls);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // These values overwrite the fields on every view creation, taken from whatever bundle the
        // fragment holds.
        if (getArguments() != null) {
            isOnline = getArguments().getBoolean("isOnline");
            isSelfPay = getArguments().getBoolean("isSelfPay");
            isInsurance = getArguments().getBoolean("isInsurance");
            payType = getArguments().getString("PAY_TYPE");
            payTypeImage = getArguments().getString("PAY_TYPE_IMAGE");
        }

        showHomeButton();
        // All adapters are built before the presenter gets the view, since the show* callbacks
        // dereference phonesAdapter, doctorsAdapter and imagesAdapter.
        resizeImagePager();
        initDoctorsList();
        initPhonesList();
        initImagePager();
        // The clinic and online flag reach the presenter before setView attaches this fragment as
        // its view.
        mPresenter.setClinicSmall(clinic, isOnline);
        mPresenter.setView(this);
        // Restores photos from an earlier view when the fragment's view is recreated.
        if (imageUrls != null && imageUrls.size() > 0 && imagesAdapter != null)
            showPhotos(imageUrls);
        showHomeButton();
    }

    @OnClick({R.id.iv_cr, R.id.iv_regulator_licenses_two, R.id.iv_regulator_licenses_one,
            R.id.iv_regulator_licenses_three, R.id.iv_tax_compliance})
    public void showPhotoFullScreen(View view) {

        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Each thumbnail maps to one ImageKey; the presenter receives only the key.
        switch (view.getId()) {
            case R.id.iv_regulator_licenses_one:
                mPresenter.onImageClick(ImageKey.REGULATOR_LICENSES_ONE);
                break;
            case R.id.iv_regulator_licenses_two:
                mPresenter.onImageClick(ImageKey.REGULATOR_LICENSES_TWO);
                break;
            case R.id.iv_regulator_licenses_three:
                mPresenter.onImageClick(ImageKey.REGULATOR_LICENSES_THREE);
                break;
            case R.id.iv_cr:
                mPresenter.onImageClick(ImageKey.CR_12_IMAGE);
                break;
            case R.id.iv_tax_compliance:
                mPresenter.onImageClick(ImageKey.TAX_COMPLIANCE);
                break;
        }
    }

    @Override
    public void openMyFullScreenPhoto(String imageUrl, String imageName) {
        // Pushes a full-screen viewer for one image, passing false and 0L along with the URL and
        // name.
        replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), imageUrl, imageName, false, 0L), true, false);
    }

    private void showSpecialityDialog(List<DoctorSpeciality> doctorSpecialityList) {
        // Null or empty lists open nothing; the raw cast requires the list to actually be an
        // ArrayList.
        if (doctorSpecialityList != null && doctorSpecialityList.size() > 0) {
            SpecListDialog.showDialog((ArrayList) doctorSpecialityList,
                    getFragmentManager(),
                    new TitleListener() {
                        // Title changes from the dialog are ignored.
                        @Override
                        public void onTitleChanged(String title) {
                        }
                    });
        }
    }

    /**
     * Time of the last accepted thumbnail tap, in elapsedRealtime milliseconds.
     */
    private long lastClickTime = 0;
}
