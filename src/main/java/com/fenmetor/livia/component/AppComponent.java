package com.fenmetor.livia.component;

import android.location.LocationManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptor;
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
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePhoneNumberPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseRegistrationPresenter;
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
import com.fenmetor.livia.presenter.ta.DoctorDetailPresenter;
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
import com.fenmetor.livia.view.fragment.ImagePreviewPresenter;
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

import dagger.Component;

@Component(modules = {ApplicationModule.class, ModelModule.class,
        PresenterModule.class, DbModule.class})
public interface AppComponent {

    //region service
    void injectAppFireBaseMessagingService(AppFireBaseMessagingService appFireBaseMessagingService);
    //endregion

    //region activity
    void injectBaseActivity(BaseActivity baseActivity);

    // Dagger ignores method names here and goes only by the parameter type. For a void method
    // taking one argument, it fills the @Inject fields and methods declared on that static type
    // and its superclasses. If a subclass instance is passed in, any @Inject members the subclass
    // declares itself stay null. That is why a subclass needs its own method taking its own type,
    // as each activity below has.
    void injectSplashActivity(SplashActivity splashActivity);

    void injectVideoCallActivity(VideoCallActivity videoCallActivity);

    void injectAddNotesActivity(AddNotesActivity addNotesActivity);

    // A subclass method also fills the inherited members of its base class. Calling both the base
    // method and the subclass method on one object sets the inherited fields twice, and with
    // unscoped bindings the second call swaps in new instances.
    void injectMainActivity(MainActivity mainActivity);
    //endregion

    void injectChoosePaymentMethodDialog(ChoosePaymentMethodDialog choosePaymentMethodDialog);

    // This base method covers only members declared on BaseSplashFragment and its superclasses. A
    // subclass that adds @Inject fields must be injected through a method taking that subclass
    // type.
    void injectBaseSplashFragment(BaseSplashFragment baseSplashFragment);

    // The platform creates activities and fragments itself, so Dagger cannot call their
    // constructors. Methods like this are then the only way their @Inject fields get values. Those
    // fields are null until the call runs, so it has to come before the first read of any of them.
    void injectBaseFragment(BaseFragment baseFragment);

    void injectOrderPrepareFragment(OrderPrepareFragment orderPrepareFragment);

    void injectOrderWaitFragment(OrderWaitFragment orderWaitFragment);

    void injectFaqFragment(FaqFragment faqFragment);

    void injectTreatmentPresenter(TreatmentPresenter treatmentPresenter);

    void injectDrugsExtraInfo(DrugsExtraInfo drugsExtraInfo);

    void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment);

    void injectOrderPreparePartPresenter(OrderPreparePartPresenter orderPreparePartPresenter);

    // Use this for a GPSTracker created with new or by anything other than the component. Dagger
    // already injects the members of an instance it builds through an @Inject constructor. It does
    // not inject members of an object returned from a provides method.
    void injectGpsTracker(GPSTracker gpsTracker);

    void injectOrderNoCompetitivePresenter(OrderNoCompetitivePresenter orderNoCompetitivePresenter);

    void injectDrugOrderPresenter(DrugOrderPresenter drugOrderPresenter);

    void injectDetailsTreatmentFragment(DetailsTreatmentFragment detailsTreatmentFragment);

    void injectSmsCodePresenter(SmsCodePresenter smsCodePresenter);

    void injectClinicsListFragment(ClinicsListFragment clinicsListFragment);

    void injectChangePhoneFragment(ChangePhoneFragment changePhoneFragment);

    void injectChooseInsurancePayoutMethod(ChooseInsurancePayoutMethod chooseInsurancePayoutMethod);

    void injectBaseHistoryOrdersFragment(BaseHistoryOrdersFragment baseHistoryOrdersFragment);

    void injectBaseDataPresenter(BaseDataPresenter baseDataPresenter);

    void injectOrderDoneFragment(OrderDoneFragment orderDoneFragment);

    void injectBaseOrdersPresenter(BaseOrdersPresenter baseOrdersPresenter);

    void injectInvitePatientFromPharmacyFragment(InvitePatientFromPharmacyFragment invitePatientFromPharmacyFragment);

    void injectInvitePatientFromPharmacyPresenter(InvitePatientFromPharmacyPresenter invitePatientFromPharmacyPresenter);

    // Provision method: callers without an inject method can obtain the LocationManager directly.
    // LocationManager is a framework class with no @Inject constructor, so one of the listed
    // modules must supply it.
    LocationManager locationManager();

    void injectDidNotSubmitQuotePresenter(DidNotSubmitQuotePresenter didNotSubmitQuotePresenter);

    void injectSelectLocationPresenter(SelectLocationPresenter selectLocationPresenter);

    void injectPharmacyInfoFragment(PharmacyInfoFragment pharmacyInfoFragment);

    void injectPharmacyLocationFragment(PharmacyLocationFragment pharmacyLocationFragment);

    void injectImageChooserHelper(ImageChooserHelper imageChooserHelper);

    void injectBaseListPresenter(BaseListPresenter baseListPresenter);

    void injectOrderAssembledFragment(OrderAssembledFragment orderAssembledFragment);

    void injectCustomerInfoFragment(CustomerInfoFragment customerInfoFragment);

    void injectBaseAttachUserToOrderByPhoneFragment(BaseAttachUserToOrderByPhoneFragment baseAttachUserToOrderByPhoneFragment);

    // Members injection here covers only fields declared on BasePresenter and its superclasses.
    // Each presenter subclass with @Inject fields of its own is listed separately for that reason.
    // A presenter built by Dagger through an @Inject constructor gets its fields without any of
    // these calls.
    void injectBasePresenter(BasePresenter basePresenter);

    // Managers and interceptors injected through these methods are created outside the component.
    // Their @Inject fields stay null until the matching method is called on that exact instance.
    void injectTokenManager(TokenManager tokenManager);

    void injectDoctorLocationFragment(DoctorLocationFragment doctorLocationFragment);

    void injectChangePhoneConfirmationFragment(ChangePhoneConfirmationFragment changePhoneConfirmationFragment);

    void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);

    void injectChoosePaymentMethod(ChoosePaymentMethod choosePaymentMethod);

    void injectGoogleRoutesHelper(GoogleRoutesHelper googleRoutesHelper);

    void injectHistoryOrdersFragment(HistoryOrdersFragment historyOrdersFragment);

    void injectOnlinePresenter(OnlinePresenter onlinePresenter);

    void injectDrugIndexPresenter(DrugIndexPresenter drugIndexPresenter);

    // The application object is not created by Dagger either. Anything that reads its injected
    // fields must run after this call.
    void injectBaseApplication(BaseApplication baseApplication);

    void injectDetailClaimFormFragment(DetailClaimFormFragment detailClaimFormFragment);

    void injectClinicPresenter(ClinicPresenter clinicPresenter);

    void injectMyQrCodePresenter(MyQrCodePresenter myQrCodePresenter);

    void injectBaseUserProfileFragment(BaseUserProfileFragment baseUserProfileFragment);

    void injectInfoFragment(InfoFragment infoFragment);

    void injectFragmentImageForViewPager(FragmentImageForViewPager fragmentImageForViewPager);

    void injectSettingsFragment(SettingsFragment settingsFragment);

    // If this interceptor handles a request before this call has run on that instance, its
    // injected fields are still null.
    void injectNetworkConnectionInterceptor(NetworkConnectionInterceptor networkConnectionInterceptor);

    void injectViewPromocodeDialog(ViewPromocodeDialog viewPromocodeDialog);

    void injectOrdersStatisticsPresenter(OrdersStatisticsPresenter ordersStatisticsPresenter);

    void injectDoctorInfoFragment(DoctorInfoFragment doctorInfoFragment);

    void injectHistoryFragment(HistoryFragment historyFragment);

    void injectInsuranceImagePresenter(InsuranceImagePresenter insuranceImagePresenter);

    void injectOrderPreAuthorizationPresenter(OrderPreAuthorizationPresenter orderPreAuthorizationPresenter);

    void injectDrugIndexFragment(DrugIndexFragment drugIndexFragment);

    void injectBaseProfilePresenter(BaseProfilePresenter baseProfilePresenter);

    void injectSubsituteListFragment(SubsituteListFragment subsituteListFragment);

    void injectTakeOrderPresenter(TakeOrderPresenter takeOrderPresenter);

    void injectOrderSubmitFragment(OrderSubmitFragment orderSubmitFragment);

    void injectOrderItemEditFragment(OrderItemEditFragment orderItemEditFragment);

    void injectOrderPreAuthorizationFragment(OrderPreAuthorizationFragment orderPreAuthorizationFragment);

    void injectOrderDidNotSubmitQuoteFragment(OrderDidNotSubmitQuoteFragment orderDidNotSubmitQuoteFragment);

    void injectAddAlternativeDrugFragment(AddAlternativeDrugFragment addAlternativeDrugFragment);

    void injectNavigationPresenter(NavigationPresenter navigationPresenter);

    void injectPharmacyHoursPresenter(PharmacyHoursPresenter pharmacyHoursPresenter);

    void injectAlternativeDrugsPresenter(AlternativeDrugsPresenter alternativeDrugsPresenter);

    void injectProfilePaymentFragment(ProfilePaymentFragment profilePaymentFragment);

    // As with the other managers, this fills an existing SettingsManager instance. It does not
    // create or register one.
    void injectSettingsManager(SettingsManager settingsManager);

    void injectUnknownStatusPresenter(UnknownStatusPresenter unknownStatusPresenter);

    void injectBaseRegistrationPresenter(BaseRegistrationPresenter baseRegistrationPresenter);

    void injectMedicineDetailPresenter(MedicineDetailPresenter medicineDetailPresenter);

    void injectPharmacyDetailsPresenter(PharmacyDetailsPresenter pharmacyDetailsPresenter);

    void injectChangeMyLocationFragment(ChangeMyLocationFragment changeMyLocationFragment);

    void injectWorkingHoursPresenter(WorkingHoursPresenter workingHoursPresenter);

    void injectHistoryPaymentsFragment(HistoryPaymentsFragment historyPaymentsFragment);

    void injectLocationHelper(LocationHelper locationHelper);

    void injectOrderInRunningPresenter(OrderInRunningPresenter orderInRunningPresenter);

    void injectMyAccountFragment(MyAccountFragment myAccountFragment);

    void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);

    void injectCashRequestInterceptor(CashRequestInterceptor cashRequestInterceptor);

    void injectSubmitPromocodeDialog(SubmitPromocodeDialog submitPromocodeDialog);

    void injectProfileEditPresenter(ProfileEditPresenter profileEditPresenter);

    void injectOrderNotReceivedFragment(OrderNotReceivedFragment orderNotReceivedFragment);

    void injectGooglePlacesHelper(GooglePlacesHelper googlePlacesHelper);

    void injectTreatmentListPresenter(TreatmentListPresenter treatmentListPresenter);

    void injectMainFragment(MainFragment mainFragment);

    void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment);

    void injectInviteFriendsPresenter(InviteFriendsPresenter inviteFriendsPresenter);

    void injectOrderWaitPresenter(OrderWaitPresenter orderWaitPresenter);

    void injectBaseUserProfilePresenter(BaseUserProfilePresenter baseUserProfilePresenter);

    void injectModerationFragment(ModerationFragment moderationFragment);

    void injectRegistrationPresenter(RegistrationPresenter registrationPresenter);

    void injectWordsPlacesHelper(WordsPlacesHelper wordsPlacesHelper);

    void injectPayoutHistoryPresenter(PayoutHistoryPresenter payoutHistoryPresenter);

    void injectRoutePreviewPresenter(RoutePreviewPresenter routePreviewPresenter);

    void injectEditAlternativeOrderItemFragment(EditAlternativeOrderItemFragment editAlternativeOrderItemFragment);

    void injectBannerTrackingPresenter(BannerTrackingPresenter bannerTrackingPresenter);

    void injectDeliveryManInfoFragment(DeliveryManInfoFragment deliveryManInfoFragment);

    void injectOrderCancelledFragment(OrderCancelledFragment orderCancelledFragment);

    void injectCityPresenter(CityPresenter cityPresenter);

    void injectOrderUnknownStatusFragment(OrderUnknownStatusFragment orderUnknownStatusFragment);

    void injectOrderDonePresenter(OrderDonePresenter orderDonePresenter);

    void injectCustomAppGlideModule(CustomAppGlideModule customAppGlideModule);

    void injectPayoutOptionPresenter(PayoutOptionPresenter payoutOptionPresenter);

    void injectLoginPresenter(LoginPresenter loginPresenter);

    void injectDeliveryManDrawRoutePresenter(DeliveryManDrawRoutePresenter deliveryManDrawRoutePresenter);

    void injectOrderSendAlternativeDrugsFragment(OrderSendAlternativeDrugsFragment orderSendAlternativeDrugsFragment);

    void injectContactUsPresenter(ContactUsPresenter contactUsPresenter);

    void injectUploadCustomerImageForClaimPresenter(UploadCustomerImageForClaimPresenter uploadCustomerImageForClaimPresenter);

    void injectMedicineDetailFragment(MedicineDetailFragment medicineDetailFragment);

    void injectEditOrderItemPresenter(EditOrderItemPresenter editOrderItemPresenter);

    void injectMyClaimsListFragment(MyClaimsListFragment myClaimsListFragment);

    void injectVdpsPaymentPresenter(VdpsPaymentPresenter vdpsPaymentPresenter);

    void injectOrderOutOfStockPresenter(OrderOutOfStockPresenter orderOutOfStockPresenter);

    // Pagination and search base fragments each have their own method. A subclass that adds
    // @Inject fields still needs a method of its own.
    void injectBaseSearchWithPaginationFragment(BaseSearchWithPaginationFragment baseSearchWithPaginationFragment);

    void injectSplashPresenter(SplashPresenter splashPresenter);

    void injectOrderHandedFragment(OrderHandedFragment orderHandedFragment);

    void injectChoosePaymentOptionForVdpsFragment(ChoosePaymentOptionForVdpsFragment choosePaymentOptionForVdpsFragment);

    void injectMyBroadcastAction(MyBroadcastAction action);

    void injectOrderNotReceivedPresenter(OrderNotReceivedPresenter orderNotReceivedPresenter);

    void injectCustomerLocationFragment(CustomerLocationFragment customerLocationFragment);

    void injectVdpsFragment(VdpsFragment vdpsFragment);

    void injectDeliveryManLocationFragment(DeliveryManLocationFragment deliveryManLocationFragment);

    void injectPhoneNumberPresenter(PhoneNumberPresenter phoneNumberPresenter);

    void injectBasePhoneNumberPresenter(BasePhoneNumberPresenter basePhoneNumberPresenter);

    void injectClaimFormTreatmentsPresenter(ClaimFormTreatmentsPresenter claimFormTreatmentsPresenter);

    void injectSelfCollectPresenter(SelfCollectPresenter selfCollectPresenter);

    void injectClaimFormListPresenter(ClaimFormListPresenter claimFormListPresenter);

    void injectLoginFragment(LoginFragment loginFragment);

    void injectTreatmentsByClaimFragment(TreatmentsByClaimFragment treatmentsByClaimFragment);

    void injectPhotoFullScreenFragment(PhotoFullScreenFragment photoFullScreenFragment);

    void injectBaseShareablePresenter(BaseShareablePresenter baseShareablePresenter);

    void injectUploadCustomerImageForClaimFragment(UploadCustomerImageForClaimFragment uploadCustomerImageForClaimFragment);

    void injectBaseModelImpl(BaseModelImpl baseModelImpl);

    void injectPaymentPresenter(PaymentPresenter paymentPresenter);

    void injectHeaderInterceptor(HeaderInterceptor headerInterceptor);

    void injectSearchMemberByIdFragment(SearchMemberByIdFragment searchMemberByIdFragment);

    void injectMyAccountPresenter(MyAccountPresenter myAccountPresenter);

    void injectOrderNoCompetitiveFragment(OrderNoCompetitiveFragment noCompetitiveFragment);

    void injectClinicSelectPresenter(ClinicSelectPresenter clinicSelectPresenter);

    void injectCancelOrderPresenter(CancelOrderPresenter cancelOrderPresenter);

    void injectCouponsFragment(CouponsFragment fragment);

    void injectSelectLocationFragment(SelectLocationFragment fragment);

    void injectImagePreviewPresenter(ImagePreviewPresenter imagePreviewPresenter);

    void injectSaveClaimFormManager(SaveClaimFormManager saveClaimFormManager);

    void injectSimplePresenter(SimplePresenter simplePresenter);

    void injectVideoCallDoctorPresenter(VideoCallDoctorPresenter videoCallDoctorPresenter);

    void injectProfilePresenter(ProfilePresenter profilePresenter);

    void injectFaqPresenter(FaqPresenter faqPresenter);

    void injectUploadPrescription(UploadPrescription uploadPrescription);

    void injectOrderOutOfStockFragment(OrderOutOfStockFragment orderOutOfStockFragment);

    void injectCreateCouponPresenter(CreateCouponPresenter createCouponPresenter);

    void injectPaymentMethodPresenter(PaymentMethodPresenter paymentMethodPresenter);

    void injectClaimFormPresenter2(ClaimFormPresenter2 claimFormPresenter2);

    void injectLabRequestListFragment(LabRequestListFragment labRequestListFragment);

    void injectCouponsPresenter(CouponsPresenter couponsPresenter);

    void injectMyQrCodeFragment(MyQrCodeFragment myQrCodeFragment);

    void injectBaseSearchFragment(BaseSearchFragment baseSearchFragment);

    void injectDoctorDetailPresenter(DoctorDetailPresenter doctorPresenter);

    void injectClinicDrawRoutePresenter(ClinicDrawRoutePresenter clinicDrawRoutePresenter);

    void injectWorkingHoursFragment(WorkingHoursFragment workingHoursFragment);

    void injectOrderItemEditPresenter(OrderItemEditPresenter orderItemEditPresenter);

    // Provision method: every call to an unscoped binding returns a new GPSTracker. Callers that
    // need to share one instance must keep the reference themselves. The returned object's members
    // are injected only if Dagger built it through an @Inject constructor.
    GPSTracker gpsTracker();

    void injectBaseSelectLocationPresenter(BaseSelectLocationPresenter baseSelectLocationPresenter);

    void injectOrderHandedPresenter(OrderHandedPresenter orderHandedPresenter);

    // Dialog fragments follow the same rule as fragments. Only members declared on
    // BaseDialogFragment and its superclasses are filled here, which is why
    // ChoosePaymentMethodDialog and the promocode dialogs have methods of their own.
    void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);

    void injectDoctorDrawRoutePresenter(DoctorDrawRoutePresenter doctorDrawRoutePresenter);

    // SocketConnection is injected in place like the other managers. Its fields stay null until
    // this call runs on that instance.
    void injectSocketConnection(SocketConnection socketConnection);

    void injectBaseSelectLocationFragment(BaseSelectLocationFragment baseSelectLocationFragment);

    void injectHistoryPaymentOptionFragment(HistoryPaymentOptionFragment historyPaymentOptionFragment);

    void injectAppNotesPresenter(AppNotesPresenter appNotesPresenter);

    void injectClinicLocationFragment(ClinicLocationFragment clinicLocationFragment);

    void injectSettingsPresenter(SettingsPresenter settingsPresenter);

    void injectBaseErrorPresenter(BaseErrorPresenter baseErrorPresenter);

    void injectHistoryPaymentOptionFragmentForPharmacy(HistoryPaymentOptionFragmentForPharmacy historyPaymentOptionFragmentForPharmacy);

    void injectDeliveryManPresenter(DeliveryManPresenter deliveryManPresenter);

    void injectSubmitQuotePresenter(SubmitQuotePresenter submitQuotePresenter);

    void injectHistoryOrdersPresenter(HistoryOrdersPresenter historyOrdersPresenter);

    void injectUploadImageForClaim(UploadImageForClaim uploadImageForClaim);

    void injectClinicInfoFragment(ClinicInfoFragment clinicInfoFragment);

    void injectOrderIsRunningFragment(OrderIsRunningFragment orderIsRunningFragment);

    void injectScreenPresenter(ScreenPresenter screenPresenter);

    void injectPhoneChangePresenter(PhoneChangePresenter phoneChangePresenter);

    void injectBaseProfileFragment(BaseProfileFragment baseProfileFragment);

    void injectModerationPresenter(ModerationPresenter moderationPresenter);

    void injectBaseProfileWithSmallMapFragment(BaseProfileWithSmallMapFragment baseProfileWithSmallMapFragment);

    void injectOrderPreparePartFragment(OrderPreparePartFragment orderPreparePartFragment);

    void injectCustomerPresenter(CustomerPresenter customerPresenter);

    void injectBaseListWistWithPaginationFragment(BaseListWistWithPaginationFragment baseListWistWithPaginationFragment);
}
