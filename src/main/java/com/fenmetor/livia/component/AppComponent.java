/*
 * Declares the Dagger component that joins the bindings of ApplicationModule, ModelModule,
 * PresenterModule and DbModule into one object graph. The graph is reached through two provision
 * methods and many members-injection methods. Code builds the implementation Dagger generates for
 * this interface, passing any module instance Dagger cannot create on its own. It then hands an
 * already constructed object to the overload that matches the object's compile-time type, which
 * fills that object's @Inject fields and methods from the graph. Until that call runs, those
 * fields stay null, so each object must be passed here before it reads one. The method names mean
 * nothing to Dagger: inject and the injectX variants behave the same.
 */
package com.fenmetor.livia.component;

import android.location.LocationManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.BannerTrackingPresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.CityPresenter;
import com.fenmetor.livia.presenter.ClinicSelectPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.CouponsPresenter;
import com.fenmetor.livia.presenter.CreateCouponPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.HistoryOrdersPresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.InvitePatientFromPharmacyPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.MyAccountPresenter;
import com.fenmetor.livia.presenter.MyQrCodePresenter;
import com.fenmetor.livia.presenter.NavigationPresenter;
import com.fenmetor.livia.presenter.OnlinePresenter;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.PaymentPresenter;
import com.fenmetor.livia.presenter.PayoutHistoryPresenter;
import com.fenmetor.livia.presenter.PayoutOptionPresenter;
import com.fenmetor.livia.presenter.PharmacyHoursPresenter;
import com.fenmetor.livia.presenter.PhoneChangePresenter;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.ProfileEditPresenter;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.ScreenPresenter;
import com.fenmetor.livia.presenter.SelectLocationPresenter;
import com.fenmetor.livia.presenter.SettingsPresenter;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.UploadPrescription;
import com.fenmetor.livia.presenter.VdpsPaymentPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2;
import com.fenmetor.livia.presenter.claim_form.ClaimFormTreatmentsPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicDrawRoutePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.customer.CustomerPresenter;
import com.fenmetor.livia.presenter.deliveryman.DeliveryManDrawRoutePresenter;
import com.fenmetor.livia.presenter.deliveryman.DeliveryManPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorDetailPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorDrawRoutePresenter;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.ModerationPresenter;
import com.fenmetor.livia.presenter.login.RegistrationPresenter;
import com.fenmetor.livia.presenter.order.AlternativeDrugsPresenter;
import com.fenmetor.livia.presenter.order.CancelOrderPresenter;
import com.fenmetor.livia.presenter.order.DidNotSubmitQuotePresenter;
import com.fenmetor.livia.presenter.order.EditOrderItemPresenter;
import com.fenmetor.livia.presenter.order.OrderDonePresenter;
import com.fenmetor.livia.presenter.order.OrderHandedPresenter;
import com.fenmetor.livia.presenter.order.OrderInRunningPresenter;
import com.fenmetor.livia.presenter.order.OrderItemEditPresenter;
import com.fenmetor.livia.presenter.order.OrderNoCompetitivePresenter;
import com.fenmetor.livia.presenter.order.OrderNotReceivedPresenter;
import com.fenmetor.livia.presenter.order.OrderOutOfStockPresenter;
import com.fenmetor.livia.presenter.order.OrderPreAuthorizationPresenter;
import com.fenmetor.livia.presenter.order.OrderPreparePartPresenter;
import com.fenmetor.livia.presenter.order.OrderWaitPresenter;
import com.fenmetor.livia.presenter.order.SelfCollectPresenter;
import com.fenmetor.livia.presenter.order.SubmitQuotePresenter;
import com.fenmetor.livia.presenter.order.TakeOrderPresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusPresenter;
import com.fenmetor.livia.presenter.pharmacy.PharmacyDetailsPresenter;
import com.fenmetor.livia.presenter.pharmacy.RoutePreviewPresenter;
import com.fenmetor.livia.presenter.pharmacy.WorkingHoursPresenter;
import com.fenmetor.livia.utils.CustomAppGlideModule;
import com.fenmetor.livia.utils.GPSTracker;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.MyBroadcastAction;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.dialog.SubmitPromocodeDialog;
import com.fenmetor.livia.view.dialog.ViewPromocodeDialog;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog;
import com.fenmetor.livia.view.fragment.AddAlternativeDrugFragment;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ClinicsListFragment;
import com.fenmetor.livia.view.fragment.CouponsFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacy;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.FragmentPresenter;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;
import com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyQrCodeFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.VdpsFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.UploadImageForClaim;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.fenmetor.livia.view.fragment.order.EditAlternativeOrderItemFragment;
import com.fenmetor.livia.view.fragment.order.OrderAssembledFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderDidNotSubmitQuoteFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderHandedFragment;
import com.fenmetor.livia.view.fragment.order.OrderIsRunningFragment;
import com.fenmetor.livia.view.fragment.order.OrderItemEditFragment;
import com.fenmetor.livia.view.fragment.order.OrderNoCompetitiveFragment;
import com.fenmetor.livia.view.fragment.order.OrderNotReceivedFragment;
import com.fenmetor.livia.view.fragment.order.OrderOutOfStockFragment;
import com.fenmetor.livia.view.fragment.order.OrderPreAuthorizationFragment;
import com.fenmetor.livia.view.fragment.order.OrderPrepareFragment;
import com.fenmetor.livia.view.fragment.order.OrderPreparePartFragment;
import com.fenmetor.livia.view.fragment.order.OrderSendAlternativeDrugsFragment;
import com.fenmetor.livia.view.fragment.order.OrderSubmitFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.order.OrderWaitFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.CustomerLabPresenter;
import com.fenmetor.livia.presenter.DoctorLabPresenter;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.customer.CustomerDrawRoutePresenter;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.LabListWebViewFragment;
import com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocalityFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;

import dagger.Component;

@Component(modules = {ApplicationModule.class, ModelModule.class,
        PresenterModule.class, DbModule.class})
public interface AppComponent {

    //region service
    void inject(AppFireBaseMessagingService appFireBaseMessagingService);
    //endregion

    //region activity
    void inject(BaseActivity baseActivity);

    // Fills the @Inject members declared on SplashActivity and on each of its superclasses in one
    // call. Under the javax.inject rules that Dagger follows, superclass members are injected
    // before subclass members. Passing the same object again through a supertype overload would
    // only repeat part of that work.
    void inject(SplashActivity splashActivity);

    // Java picks among these same-named overloads by the argument's compile-time type, not its
    // runtime class. A VideoCallActivity held in a variable typed as one of its supertypes reaches
    // that supertype's overload, and the @Inject members declared on VideoCallActivity itself stay
    // null.
    void inject(VideoCallActivity videoCallActivity);

    void inject(AddNotesActivity addNotesActivity);

    // Calling this twice on the same MainActivity re-runs injection and reassigns every injected
    // field from the graph. Whether the new value is the same object as before depends on how its
    // binding is provided.
    void inject(MainActivity mainActivity);
    //endregion

    void inject(ChoosePaymentMethodDialog choosePaymentMethodDialog);

    // Dagger can only fill @Inject fields that are neither private nor static, on this type and on
    // its superclasses. A field that breaks either rule causes a build error for this method, not
    // a silent skip at runtime.
    void inject(BaseSplashFragment baseSplashFragment);

    // This overload injects members declared up to BaseFragment and no further down. A subclass
    // that adds @Inject members of its own needs a more specific overload, and the caller must
    // pass it with that subclass as the static type. Otherwise the added members remain unset.
    void inject(BaseFragment baseFragment);

    // Because this method has its own name, it never competes in overload resolution with
    // inject(...). Injection for an OrderPrepareFragment happens only when this name is called
    // explicitly. Calling inject with such a reference instead selects whichever inject overload
    // takes one of its supertypes, if one exists.
    void injectOrderPrepare(OrderPrepareFragment orderPrepareFragment);

    // OrderWaitFragment and OrderWaitPresenter are injected by separate calls, and filling one
    // never fills the other. If the fragment creates its presenter with new, the presenter still
    // needs its own call before it uses any injected field.
    void inject(OrderWaitFragment orderWaitFragment);

    void inject(FaqFragment faqFragment);

    void inject(TreatmentPresenter treatmentPresenter);

    void inject(DrugsExtraInfo drugsExtraInfo);

    void inject(InviteFriendsFragment inviteFriendsFragment);

    void inject(OrderPreparePartPresenter orderPreparePartPresenter);

    // This fills a GPSTracker built outside the graph. The gpsTracker() provision method further
    // down hands out an instance from the graph instead, and the two routes differ in who fills
    // its fields.
    void injectGpsTracker(GPSTracker gpsTracker);

    void inject(OrderNoCompetitivePresenter orderNoCompetitivePresenter);

    void inject(DrugOrderPresenter drugOrderPresenter);

    void injectDetailsTreatmentFragment(DetailsTreatmentFragment detailsTreatmentFragment);

    // Takes SmsCodePresenter from the abstracts package, so a subclass passed here gets only the
    // members declared up to SmsCodePresenter.
    void injectSmsCodePresenter(SmsCodePresenter smsCodePresenter);

    void inject(ClinicsListFragment clinicsListFragment);

    void inject(ChangePhoneFragment changePhoneFragment);

    void inject(ChooseInsurancePayoutMethod chooseInsurancePayoutMethod);

    void inject(BaseHistoryOrdersFragment baseHistoryOrdersFragment);

    // Several presenter base types each have an overload: this one, BaseOrdersPresenter,
    // BaseListPresenter, BaseProfilePresenter, BasePresenter and others. When a concrete presenter
    // has no overload of its own, the caller's declared type decides which of these runs. @Inject
    // members declared between that type and the concrete class are then skipped.
    void inject(BaseDataPresenter baseDataPresenter);

    void inject(OrderDoneFragment orderDoneFragment);

    void inject(BaseOrdersPresenter baseOrdersPresenter);

    void inject(InvitePatientFromPharmacyFragment invitePatientFromPharmacyFragment);

    // This is separate from the InvitePatientFromPharmacyFragment overload just above. Injecting
    // the fragment does not reach into a presenter the fragment constructs itself.
    void inject(InvitePatientFromPharmacyPresenter invitePatientFromPharmacyPresenter);

    // Returns a LocationManager straight from the graph, without injecting into a holder object.
    // android.location.LocationManager has no @Inject constructor, so this binding must come from
    // one of the four listed modules.
    LocationManager locationManager();

    void injectDidNotSubmitQuotePresenter(DidNotSubmitQuotePresenter didNotSubmitQuotePresenter);

    void inject(SelectLocationPresenter selectLocationPresenter);

    void injectPharmacyInfoFragment(PharmacyInfoFragment pharmacyInfoFragment);

    void injectPharmacyLocationFragment(PharmacyLocationFragment pharmacyLocationFragment);

    void inject(ImageChooserHelper imageChooserHelper);

    void inject(BaseListPresenter baseListPresenter);

    void inject(OrderAssembledFragment orderAssembledFragment);

    void inject(CustomerInfoFragment customerInfoFragment);

    void injectAttachUserToOrderByPhoneFragment(BaseAttachUserToOrderByPhoneFragment baseAttachUserToOrderByPhoneFragment);

    void inject(BasePresenter basePresenter);

    void inject(TokenManager tokenManager);

    void inject(DoctorLocationFragment doctorLocationFragment);

    void inject(ChangePhoneConfirmationFragment changePhoneConfirmationFragment);

    void inject(PersonalInfoFragment personalInfoFragment);

    void inject(ChoosePaymentMethod choosePaymentMethod);

    // Helper classes are filled only by explicit calls. This method, injectGooglePlacesHelper, and
    // the inject overloads for LocationHelper and WordsPlacesHelper all work the same way despite
    // their different naming.
    void injectGoogleRoutesHelper(GoogleRoutesHelper googleRoutesHelper);

    void inject(HistoryOrdersFragment historyOrdersFragment);

    void inject(OnlinePresenter onlinePresenter);

    void inject(DrugIndexPresenter drugIndexPresenter);

    // Fills the application object's own @Inject fields. The component must already exist to make
    // this call, so any application code that runs before it sees those fields as null.
    void inject(BaseApplication baseApplication);

    void inject(DetailClaimFormFragment detailClaimFormFragment);

    void injectClinicPresenter(ClinicPresenter clinicPresenter);

    void inject(MyQrCodePresenter myQrCodePresenter);

    void inject(BaseUserProfileFragment baseUserProfileFragment);

    void inject(InfoFragment infoFragment);

    void inject(FragmentImageForViewPager fragmentImageForViewPager);

    void injectSettingsFragment(SettingsFragment settingsFragment);

    // NetworkConnectionInterceptor, CacheRequestInterceptor and HeaderInterceptor each get a
    // distinctly named method. Each one is filled only when that exact method is called with the
    // instance. An interceptor object used before this call runs with its injected fields unset.
    void injectNetworkConnectionInterceptor(NetworkConnectionInterceptor networkConnectionInterceptor);

    void inject(ViewPromocodeDialog viewPromocodeDialog);

    void injectOrdersStatisticsPresenter(OrdersStatisticsPresenter ordersStatisticsPresenter);

    void inject(DoctorInfoFragment doctorInfoFragment);

    void inject(HistoryFragment historyFragment);

    void injectInsuranceImagePresenter(InsuranceImagePresenter insuranceImagePresenter);

    void inject(OrderPreAuthorizationPresenter orderPreAuthorizationPresenter);

    void inject(DrugIndexFragment drugIndexFragment);

    void inject(BaseProfilePresenter baseProfilePresenter);

    void inject(SubsituteListFragment subsituteListFragment);

    void injectTakeOrderPresenter(TakeOrderPresenter takeOrderPresenter);

    void inject(OrderSubmitFragment orderSubmitFragment);

    void injectOrderItemEdit(OrderItemEditFragment orderItemEditFragment);

    void injectOrderPreAuthorization(OrderPreAuthorizationFragment orderPreAuthorizationFragment);

    void inject(OrderDidNotSubmitQuoteFragment orderDidNotSubmitQuoteFragment);

    void inject(AddAlternativeDrugFragment addAlternativeDrugFragment);

    // NavigationPresenter is filled here and nowhere else in this interface. Code that creates one
    // must pass it in before the presenter relies on injected state.
    void inject(NavigationPresenter navigationPresenter);

    void injectPharmacyHoursPresenter(PharmacyHoursPresenter pharmacyHoursPresenter);

    void injectAlternativeDrugsPresenter(AlternativeDrugsPresenter alternativeDrugsPresenter);

    void inject(ProfilePaymentFragment profilePaymentFragment);

    void inject(SettingsManager settingsManager);

    void injectUnknownStatusPresenter(UnknownStatusPresenter unknownStatusPresenter);

    // Only the parameter's type, AbstractRegistrationPresenter, matters to Dagger and to overload
    // resolution. RegistrationPresenter further down has its own overload, and the two are chosen
    // by the static type of the reference passed.
    void inject(AbstractRegistrationPresenter baseRegistrationPresenter);

    void inject(MedicineDetailPresenter medicineDetailPresenter);

    void injectPharmacyDetailsPresenter(PharmacyDetailsPresenter pharmacyDetailsPresenter);

    void inject(ChangeMyLocationFragment changeMyLocationFragment);

    void injectWorkingHoursPresenter(WorkingHoursPresenter workingHoursPresenter);

    void inject(HistoryPaymentsFragment historyPaymentsFragment);

    void inject(LocationHelper locationHelper);

    void inject(OrderInRunningPresenter orderInRunningPresenter);

    void inject(MyAccountFragment myAccountFragment);

    void inject(CreateProfileFragment createProfileFragment);

    void injectCacheRequestInterceptor(CacheRequestInterceptor cacheRequestInterceptor);

    void inject(SubmitPromocodeDialog submitPromocodeDialog);

    void inject(ProfileEditPresenter profileEditPresenter);

    void injectOrderNotReceived(OrderNotReceivedFragment orderNotReceivedFragment);

    void injectGooglePlacesHelper(GooglePlacesHelper googlePlacesHelper);

    void inject(TreatmentListPresenter treatmentListPresenter);

    void inject(MainFragment mainFragment);

    void inject(SmsCodeFragment smsCodeFragment);

    void inject(InviteFriendsPresenter inviteFriendsPresenter);

    void inject(OrderWaitPresenter orderWaitPresenter);

    void inject(BaseUserProfilePresenter baseUserProfilePresenter);

    void inject(ModerationFragment moderationFragment);

    void inject(RegistrationPresenter registrationPresenter);

    void inject(WordsPlacesHelper wordsPlacesHelper);

    void injectPayoutHistoryPresenter(PayoutHistoryPresenter payoutHistoryPresenter);

    void injectRoutePreviewPresenter(RoutePreviewPresenter routePreviewPresenter);

    void inject(EditAlternativeOrderItemFragment editAlternativeOrderItemFragment);

    void injectBannerTrackingPresenter(BannerTrackingPresenter bannerTrackingPresenter);

    void inject(DeliveryManInfoFragment deliveryManInfoFragment);

    void inject(OrderCancelledFragment orderCancelledFragment);

    void inject(CityPresenter cityPresenter);

    void inject(OrderUnknownStatusFragment orderUnknownStatusFragment);

    void inject(OrderDonePresenter orderDonePresenter);

    // Like every members-injection method, this only sets fields on the CustomAppGlideModule
    // object passed in. If that module is created somewhere other than the graph, its fields stay
    // empty until code calls this with that exact instance.
    void injectGlideModule(CustomAppGlideModule customAppGlideModule);

    void injectPayoutOptionPresenter(PayoutOptionPresenter payoutOptionPresenter);

    void inject(LoginPresenter loginPresenter);

    void injectDeliveryManDrawRoutePresenter(DeliveryManDrawRoutePresenter deliveryManDrawRoutePresenter);

    void inject(OrderSendAlternativeDrugsFragment orderSendAlternativeDrugsFragment);

    void inject(ContactUsPresenter contactUsPresenter);

    void inject(UploadCustomerImageForClaimPresenter uploadCustomerImageForClaimPresenter);

    void injectMedicineDetailFragment(MedicineDetailFragment medicineDetailFragment);

    void inject(EditOrderItemPresenter editOrderItemPresenter);

    void injectMyClaimsListFragment(MyClaimsListFragment myClaimsListFragment);

    void injectVdpsPaymentPresenter(VdpsPaymentPresenter vdpsPaymentPresenter);

    void inject(OrderOutOfStockPresenter orderOutOfStockPresenter);

    void injectBaseSearchWithPaginationFragment(BaseSearchWithPaginationFragment baseSearchWithPaginationFragment);

    void injectSplashPresenter(SplashPresenter splashPresenter);

    void inject(OrderHandedFragment orderHandedFragment);

    void inject(ChoosePaymentOptionForVdpsFragment choosePaymentOptionForVdpsFragment);

    void inject(ChoosePaymentMethodForAppeal choosePaymentMethodForAppeal);

    // The parameter name differs from the pattern used elsewhere, but the method behaves like
    // every other inject overload: it fills MyBroadcastAction's @Inject members on the given
    // object.
    void inject(MyBroadcastAction action);

    void inject(OrderNotReceivedPresenter orderNotReceivedPresenter);

    void inject(CustomerLocationFragment customerLocationFragment);

    void inject(VdpsFragment vdpsFragment);

    void inject(DeliveryManLocationFragment deliveryManLocationFragment);

    // Takes the PhoneNumberPresenter from the presenter package, which is the one imported by its
    // simple name.
    void inject(PhoneNumberPresenter phoneNumberPresenter);

    // Uses the fully qualified name because a different class with the same simple name, in the
    // abstracts package, is already imported. The two overloads are distinct, and the caller's
    // static type decides which runs.
    void inject(com.fenmetor.livia.presenter.abstracts.PhoneNumberPresenter basePhoneNumberPresenter);

    void inject(ClaimFormTreatmentsPresenter claimFormTreatmentsPresenter);

    void injectSelfCollectPresenter(SelfCollectPresenter selfCollectPresenter);

    void inject(ClaimFormListPresenter claimFormListPresenter);

    void inject(LoginFragment loginFragment);

    void inject(TreatmentsByClaimFragment treatmentsByClaimFragment);

    void inject(PhotoFullScreenFragment photoFullScreenFragment);

    void inject(BaseShareablePresenter baseShareablePresenter);

    void inject(UploadCustomerImageForClaimFragment uploadCustomerImageForClaimFragment);

    // Model code goes through the same component as the view and presenter types. A binding
    // changed in ModelModule or DbModule therefore reaches every object injected through this
    // interface.
    void inject(BaseModelImpl baseModelImpl);

    void inject(PaymentPresenter paymentPresenter);

    void injectHeaderInterceptor(HeaderInterceptor headerInterceptor);

    void inject(SearchMemberByIdFragment searchMemberByIdFragment);

    // MyAccountPresenter and MyAccountFragment have separate methods with different naming. Each
    // must be called for its own object.
    void injectMyAccountPresenter(MyAccountPresenter myAccountPresenter);

    void injectOrderNoCompetitive(OrderNoCompetitiveFragment noCompetitiveFragment);

    void injectClinicSelectPresenter(ClinicSelectPresenter clinicSelectPresenter);

    void injectCancelOrderPresenter(CancelOrderPresenter cancelOrderPresenter);

    void inject(CouponsFragment fragment);

    // SelectLocationFragment is reached only through this distinct name. Calling inject with it
    // would land on the BaseSelectLocationFragment overload if it extends that class, and would
    // skip members SelectLocationFragment declares itself.
    void injectSelectLocationFragment(SelectLocationFragment fragment);

    void inject(FragmentPresenter imagePreviewPresenter);

    void inject(SaveClaimFormManager saveClaimFormManager);

    void inject(SimplePresenter simplePresenter);

    void injectVideoCallDoctorPresenter(VideoCallDoctorPresenter videoCallDoctorPresenter);

    void inject(ProfilePresenter profilePresenter);

    void inject(FaqPresenter faqPresenter);

    void injectUploadPrescription(UploadPrescription uploadPrescription);

    void injectOrderOutOfStock(OrderOutOfStockFragment orderOutOfStockFragment);

    void inject(CreateCouponPresenter createCouponPresenter);

    void injectPaymentMethodPresenter(PaymentMethodPresenter paymentMethodPresenter);

    void inject(ClaimFormPresenter2 claimFormPresenter2);

    void injectLabRequestListFragment(LabRequestListFragment labRequestListFragment);

    void inject(CouponsPresenter couponsPresenter);

    void inject(MyQrCodeFragment myQrCodeFragment);

    void injectBaseSearchFragment(BaseSearchFragment baseSearchFragment);

    void injectDoctorDetail(DoctorDetailPresenter doctorPresenter);

    void injectClinicDrawRoutePresenter(ClinicDrawRoutePresenter clinicDrawRoutePresenter);

    void injectWorkingHoursFragment(WorkingHoursFragment workingHoursFragment);

    void injectOrderItemEditPresenter(OrderItemEditPresenter orderItemEditPresenter);

    // Returns a GPSTracker from the graph. If that binding is a GPSTracker class with an @Inject
    // constructor, Dagger also fills its @Inject members. If a module's provider method returns it
    // instead, Dagger does not inject members into the returned object, and injectGpsTracker above
    // is what fills them.
    GPSTracker gpsTracker();

    // SelectLocationPresenter has its own overload above. A reference typed as
    // SelectLocationPresenter picks that one, while one typed as BaseSelectLocationPresenter picks
    // this one. The results differ when SelectLocationPresenter extends this type and declares
    // @Inject members of its own.
    void inject(BaseSelectLocationPresenter baseSelectLocationPresenter);

    void inject(OrderHandedPresenter orderHandedPresenter);

    // Dialog types such as ChoosePaymentMethodDialog, ViewPromocodeDialog and
    // SubmitPromocodeDialog have their own overloads. This broader one fills only members declared
    // up to BaseDialogFragment.
    void inject(BaseDialogFragment baseDialogFragment);

    void injectDoctorDrawRoutePresenter(DoctorDrawRoutePresenter doctorDrawRoutePresenter);

    // Separate inject calls do not share an object from an unscoped binding, because each request
    // runs the provider again. Any state this SocketConnection shares with other injected objects
    // must come from a module that returns the same instance itself.
    void inject(SocketConnection socketConnection);

    void inject(BaseSelectLocationFragment baseSelectLocationFragment);

    void inject(HistoryPaymentOptionFragment historyPaymentOptionFragment);

    void inject(AppNotesPresenter appNotesPresenter);

    void inject(ClinicLocationFragment clinicLocationFragment);

    void injectSettingsPresenter(SettingsPresenter settingsPresenter);

    void inject(BaseErrorPresenter baseErrorPresenter);

    void inject(HistoryPaymentOptionFragmentForPharmacy historyPaymentOptionFragmentForPharmacy);

    void injectDeliveryManPresenter(DeliveryManPresenter deliveryManPresenter);

    void injectSubmitQuotePresenter(SubmitQuotePresenter submitQuotePresenter);

    void injectHistoryOrdersPresenter(HistoryOrdersPresenter historyOrdersPresenter);

    void injectUploadImageForClaim(UploadImageForClaim uploadImageForClaim);

    void inject(ClinicInfoFragment clinicInfoFragment);

    void inject(OrderIsRunningFragment orderIsRunningFragment);

    void injectScreenPresenter(ScreenPresenter screenPresenter);

    void inject(PhoneChangePresenter phoneChangePresenter);

    void inject(BaseProfileFragment baseProfileFragment);

    void injectModerationPresenter(ModerationPresenter moderationPresenter);

    void inject(BaseProfileWithSmallMapFragment baseProfileWithSmallMapFragment);

    void inject(OrderPreparePartFragment orderPreparePartFragment);

    void injectCustomerPresenter(CustomerPresenter customerPresenter);

    void inject(BaseListWistWithPaginationFragment baseListWistWithPaginationFragment);

    void injectBaseSelectLocalityFragment(BaseSelectLocalityFragment baseSelectLocalityFragment);

    // The name drops the Base prefix, but the parameter is BaseCalendarWithRecyclerFragment. Only
    // members declared up to that type are filled.
    void injectCalendarWithRecyclerFragment(BaseCalendarWithRecyclerFragment baseCalendarWithRecyclerFragment);

    void injectCustomerDrawRoutePresenter(CustomerDrawRoutePresenter customerDrawRoutePresenter);

    void injectCustomerLabPresenter(CustomerLabPresenter customerLabPresenter);

    void injectDoctorLabPresenter(DoctorLabPresenter doctorLabPresenter);

    void injectEthicalSubstitutionPresenter(EthicalSubstitutionPresenter ethicalSubstitutionPresenter);

    void injectPatientClaimFormFragment(PatientClaimFormFragment patientClaimFormFragment);

    void injectWhyUploadPrescriptionPresenter(WhyUploadPrescriptionPresenter whyUploadPrescriptionPresenter);

    void injectVerifyClaimFragment(VerifyClaimFragment verifyClaimFragment);

    // The DeliveryMan, Clinic, Doctor and Customer draw-route presenters each have a distinctly
    // named method, so none competes with this overload. Passing one of them to inject(...) would
    // arrive here if it extends BaseDrawRoutePresenter, and its own members would be missed.
    void inject(BaseDrawRoutePresenter baseDrawRoutePresenter);

    // LoginPresenter has its own inject overload above. Passing a LoginPresenter reference selects
    // that overload rather than this one.
    void inject(BaseLoginPresenter baseLoginPresenter);

    // As with the presenters, LoginFragment and BaseLoginFragment have separate overloads. The
    // compile-time type of the argument decides which set of members is filled.
    void inject(BaseLoginFragment baseLoginFragment);

    void inject(BaseSelectLocalityPresenter baseSelectLocalityPresenter);

    void inject(SelectICD10CodePresenter selectICD10CodePresenter);

    void inject(EthicalSubstitutionFragment ethicalSubstitutionFragment);

    void inject(FavoriteAddedFragment favoriteAddedFragment);

    void inject(LabListWebViewFragment labListWebViewFragment);

    void inject(LabReportDetailPageCustomerFragment labReportDetailPageCustomerFragment);

    void inject(LabRequestListCustomerFragment labRequestListCustomerFragment);

    void inject(LabRequestListDoctorFragment labRequestListDoctorFragment);

    void inject(MyInsuranceListFragment myInsuranceListFragment);

    void inject(ShowToEditDoctorEventTypeAppointmentFragment showToEditDoctorEventTypeAppointmentFragment);

    void inject(VdpsStatusFragment vdpsStatusFragment);

    void inject(WhyUploadPrescriptionFragment whyUploadPrescriptionFragment);

    // Although LabReportDetailPageDoctorFragment comes from the abstracts package, members
    // injection works on objects that are already constructed. An abstract parameter type poses no
    // problem, as long as its @Inject members are reachable.
    void inject(LabReportDetailPageDoctorFragment labReportDetailPageDoctorFragment);

    void inject(ChooseIcd10CodeFragment chooseIcd10CodeFragment);

    void inject(ChoseClaimsWithPatientFragment choseClaimsWithPatientFragment);

    void inject(DiagnosisHistoryForClaimFragment diagnosisHistoryForClaimFragment);

    void inject(EditDrugUsageForTreatmentFragment editDrugUsageForTreatmentFragment);

    void inject(InsuranceQuestionClaimFragment insuranceQuestionClaimFragment);

    void inject(PatientInsuranceClaimFormFragment patientInsuranceClaimFormFragment);

    void inject(SelectICD10CodeFragment selectICD10CodeFragment);

    // A new overload requires every @Inject member of the new type and its superclasses to be
    // satisfied from the four modules. Dagger checks this when it generates the implementation, so
    // a missing binding stops the build instead of failing at runtime.
    void inject(SicknessOrAccidentClaimFragment sicknessOrAccidentClaimFragment);
}
