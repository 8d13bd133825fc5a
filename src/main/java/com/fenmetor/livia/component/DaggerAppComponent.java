/*
 * Wires the app's objects by hand from four module objects. The Builder checks or defaults the
 * modules, and the constructor stores them. Each public inject or provision method forwards to a
 * private injector chain, which sets fields through the MembersInjector and Injector helper
 * classes. An injector first runs the injector of the target's parent type, then sets its own
 * fields. Presenters and helpers are made with new or a _Factory and injected before they are
 * stored. Provider methods run again on every use, and the only cached value is the BriteDatabase.
 */
package com.fenmetor.livia.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.di.modules.AppFactory;
import com.fenmetor.livia.di.modules.ApplicationContextFactory;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.DbBriteDatabaseFactory;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.DbSqlBriteFactory;
import com.fenmetor.livia.di.modules.DbSqliteOpenHelperFactory;
import com.fenmetor.livia.di.modules.GoogleRoutesHelperFactory;
import com.fenmetor.livia.di.modules.HandlerFactory;
import com.fenmetor.livia.di.modules.LatLngSubjectFactory;
import com.fenmetor.livia.di.modules.LocationManagerFactory;
import com.fenmetor.livia.di.modules.LocationSubjectFactory;
import com.fenmetor.livia.di.modules.ModelApi3WordsFactory;
import com.fenmetor.livia.di.modules.ModelApiInterfaceFactory;
import com.fenmetor.livia.di.modules.ModelConnectionSpecsFactory;
import com.fenmetor.livia.di.modules.ModelContextInterceptorFactory;
import com.fenmetor.livia.di.modules.ModelComputationSchedulerFactory;
import com.fenmetor.livia.di.modules.ModelGoogleRoutesApiFactory;
import com.fenmetor.livia.di.modules.ModelGsonConverterFactory;
import com.fenmetor.livia.di.modules.ModelHttpCacheFactory;
import com.fenmetor.livia.di.modules.ModelLoggingInterceptorFactory;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.ModelOkHttpClientFactory;
import com.fenmetor.livia.di.modules.ModelSecondaryRetrofitFactory;
import com.fenmetor.livia.di.modules.ModelRetrofitFactory;
import com.fenmetor.livia.di.modules.ModelWords3RetrofitFactory;
import com.fenmetor.livia.di.modules.ModelRxCallAdapterFactory;
import com.fenmetor.livia.di.modules.ModelIoSchedulerFactory;
import com.fenmetor.livia.di.modules.ModelMainThreadSchedulerFactory;
import com.fenmetor.livia.di.modules.PresenterExtendedApiServiceFactory;
import com.fenmetor.livia.di.modules.PresenterSessionManagerFactory;
import com.fenmetor.livia.di.modules.PresenterGooglePlacesHelperFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterModuleGsonFactory;
import com.fenmetor.livia.di.modules.PresenterPreferencesManagerFactory;
import com.fenmetor.livia.di.modules.PresenterCompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.PresenterWordsPlacesHelperFactory;
import com.fenmetor.livia.di.modules.PresenterSocketConnectionFactory;
import com.fenmetor.livia.di.modules.SharedPreferencesFactory;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.BaseModelImpl_MembersInjector;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptorInjector;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorInjector;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptorInjector;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManagerMembersInjector;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SettingsManagerMembersInjector;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.SocketConnectionMembersInjector;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.TokenManagerMembersInjector;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.AppNotesPresenter_Factory;
import com.fenmetor.livia.presenter.AppNotesPresenter_MembersInjector;
import com.fenmetor.livia.presenter.BannerTrackingPresenter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.ChoosePaymentMethod_Factory;
import com.fenmetor.livia.presenter.CityPresenter;
import com.fenmetor.livia.presenter.ClinicSelectPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenter_Factory;
import com.fenmetor.livia.presenter.CouponsPresenter;
import com.fenmetor.livia.presenter.CouponsPresenterMembersInjector;
import com.fenmetor.livia.presenter.CreateCouponPresenter;
import com.fenmetor.livia.presenter.CreateCouponPresenterMembersInjector;
import com.fenmetor.livia.presenter.CustomerLabPresenter;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.DoctorLabPresenter;
import com.fenmetor.livia.presenter.DrawRouteHelperInjector;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenterInjector;
import com.fenmetor.livia.presenter.DrugIndexPresenter_Factory;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenter_Factory;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter_Factory;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.FavReplyPresenter;
import com.fenmetor.livia.presenter.FavReplyPresenter_Factory;
import com.fenmetor.livia.presenter.HistoryOrdersPresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenterMembersInjector;
import com.fenmetor.livia.presenter.InvitePatientFromPharmacyPresenter;
import com.fenmetor.livia.presenter.InvitePatientFromPharmacyPresenter_MembersInjector;
import com.fenmetor.livia.presenter.LabClaimPresenter;
import com.fenmetor.livia.presenter.LabClaimPresenter_Factory;
import com.fenmetor.livia.presenter.LabResultPresenter;
import com.fenmetor.livia.presenter.LabResultPresenter_Factory;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenterInjector;
import com.fenmetor.livia.presenter.MedicineDetailPresenter_Factory;
import com.fenmetor.livia.presenter.MyAccountPresenter;
import com.fenmetor.livia.presenter.MyQrCodePresenter;
import com.fenmetor.livia.presenter.MyQrCodePresenter_Factory;
import com.fenmetor.livia.presenter.NavigationPresenter;
import com.fenmetor.livia.presenter.OnlinePresenter;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.PaymentMethodMembersInjector;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.PaymentPresenter;
import com.fenmetor.livia.presenter.PayoutHistoryPresenter;
import com.fenmetor.livia.presenter.PayoutOptionPresenter;
import com.fenmetor.livia.presenter.PharmacyHoursPresenter;
import com.fenmetor.livia.presenter.PhoneChangePresenter;
import com.fenmetor.livia.presenter.ProfileEditPresenter;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.ScreenPresenter;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter_Factory;
import com.fenmetor.livia.presenter.ScreenPresenter_Factory;
import com.fenmetor.livia.presenter.SelectLocationPresenter;
import com.fenmetor.livia.presenter.SettingsPresenter;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.SimplePresenter_Factory;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenterInjector;
import com.fenmetor.livia.presenter.UploadPrescription;
import com.fenmetor.livia.presenter.UploadPrescriptionInjector;
import com.fenmetor.livia.presenter.UserStatusPresenter;
import com.fenmetor.livia.presenter.UserStatusPresenter_Factory;
import com.fenmetor.livia.presenter.ValueDataPresenter;
import com.fenmetor.livia.presenter.AppealPaymentPresenter;
import com.fenmetor.livia.presenter.VdpsPaymentPresenter;
import com.fenmetor.livia.presenter.VdpsPresenter;
import com.fenmetor.livia.presenter.VdpsStatusPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenterMembersInjector;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter_Factory;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterInjector;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenterInjector;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.abstracts.SaveClaimFormInjector;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter3;
import com.fenmetor.livia.presenter.claim_form.ClaimFormSubmitPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormTreatmentsPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimVerifyPresenter;
import com.fenmetor.livia.presenter.claim_form.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.claim_form.DrugTreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.ICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceClaimFormListPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenterMembersInjector;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicDrawRoutePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.customer.CustomerDrawRoutePresenter;
import com.fenmetor.livia.presenter.customer.CustomerPresenter;
import com.fenmetor.livia.presenter.deliveryman.DeliveryManDrawRoutePresenter;
import com.fenmetor.livia.presenter.deliveryman.DeliveryManPresenter;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.firebase.FirebaseServiceMembersInjector;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.login.BaseLoginPresenterMembersInjector;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.LoginSupportPresenter;
import com.fenmetor.livia.presenter.login.ModerationPresenter;
import com.fenmetor.livia.presenter.login.SignInPresenter;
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
import com.fenmetor.livia.presenter.doctor.DoctorDetailPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorDrawRoutePresenter;
import com.fenmetor.livia.utils.CustomAppGlideModule;
import com.fenmetor.livia.utils.CustomAppGlideModule_MembersInjector;
import com.fenmetor.livia.utils.GPSTracker;
import com.fenmetor.livia.utils.GPSTrackerFactory;
import com.fenmetor.livia.utils.GPSTrackerMembersInjector;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GooglePlacesHelperMembersInjector;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelperMembersInjector;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.LocationHelper_Factory;
import com.fenmetor.livia.utils.LocationHelper_MembersInjector;
import com.fenmetor.livia.utils.MyBroadcastAction;
import com.fenmetor.livia.utils.MyBroadcastAction_MembersInjector;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.utils.WordsPlacesHelperMembersInjector;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.AddNotesActivityMembersInjector;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.SplashActivityMembersInjector;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.VideoCallActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivityMembersInjector;
import com.fenmetor.livia.view.dialog.SubmitPromocodeDialog;
import com.fenmetor.livia.view.dialog.SubmitPromocodeDialog_MembersInjector;
import com.fenmetor.livia.view.dialog.ViewPromocodeDialog;
import com.fenmetor.livia.view.dialog.ViewPromocodeDialog_MembersInjector;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialogInjector;
import com.fenmetor.livia.view.dialogs.PhoneTextWatcherInjector;
import com.fenmetor.livia.view.fragment.AddAlternativeDrugFragment;
import com.fenmetor.livia.view.fragment.AddAlternativeDrugFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethodInjector;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppealInjector;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragmentInjector;
import com.fenmetor.livia.view.fragment.ClinicsListFragment;
import com.fenmetor.livia.view.fragment.ClinicsListFragmentInjector;
import com.fenmetor.livia.view.fragment.CouponsFragment;
import com.fenmetor.livia.view.fragment.CouponsFragmentInjector;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.DrugsExtraInfoInjector;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.FaqFragmentInjector;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPagerInjector;
import com.fenmetor.livia.view.fragment.FragmentPresenter;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryFragmentInjector;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragmentInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacy;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacyInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragmentInjector;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.InfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;
import com.fenmetor.livia.view.fragment.InviteFriendsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragment;
import com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabListWebViewFragment;
import com.fenmetor.livia.view.fragment.LabListWebViewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragment;
import com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MainFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MyQrCodeFragment;
import com.fenmetor.livia.view.fragment.MyQrCodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragmentInjector;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.SettingsFragmentInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragmentInjector;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragmentInjector;
import com.fenmetor.livia.view.fragment.VdpsFragment;
import com.fenmetor.livia.view.fragment.VdpsFragmentInjector;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocalityFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.UploadImageForClaim;
import com.fenmetor.livia.view.fragment.claim_form.UploadImageForClaim_MembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.fenmetor.livia.view.fragment.order.EditAlternativeOrderItemFragment;
import com.fenmetor.livia.view.fragment.order.EditAlternativeOrderItemFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderAssembledFragment;
import com.fenmetor.livia.view.fragment.order.OrderAssembledFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderDidNotSubmitQuoteFragment;
import com.fenmetor.livia.view.fragment.order.OrderDidNotSubmitQuoteFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderHandedFragment;
import com.fenmetor.livia.view.fragment.order.OrderHandedFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderIsRunningFragment;
import com.fenmetor.livia.view.fragment.order.OrderIsRunningFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderItemEditFragment;
import com.fenmetor.livia.view.fragment.order.OrderItemEditFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderNoCompetitiveFragment;
import com.fenmetor.livia.view.fragment.order.OrderNoCompetitiveFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderNotReceivedFragment;
import com.fenmetor.livia.view.fragment.order.OrderNotReceivedFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderOutOfStockFragment;
import com.fenmetor.livia.view.fragment.order.OrderOutOfStockFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderPreAuthorizationFragment;
import com.fenmetor.livia.view.fragment.order.OrderPreAuthorizationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderPrepareFragment;
import com.fenmetor.livia.view.fragment.order.OrderPrepareFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderPreparePartFragment;
import com.fenmetor.livia.view.fragment.order.OrderPreparePartFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderSendAlternativeDrugsFragment;
import com.fenmetor.livia.view.fragment.order.OrderSendAlternativeDrugsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderSubmitFragment;
import com.fenmetor.livia.view.fragment.order.OrderSubmitFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderWaitFragment;
import com.fenmetor.livia.view.fragment.order.OrderWaitFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelperMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The component Dagger 2.40 generates for AppComponent, written out by hand. Only the database
 * is kept; every other request builds a new instance from the module providers; objects the component builds
 * itself are members-injected before they are handed out.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Context and the application object behind SharedPreferences; build() refuses to
   * go on without it.
   */
  private final ApplicationModule applicationModule;

  /**
   * Source of the network and threading providers: OkHttpClient parts, the three Retrofit
   * variants, the API interfaces and the IO, main-thread and computation schedulers. Like
   * applicationModule, build() requires it.
   */
  private final ModelModule modelModule;

  /**
   * Supplies Gson, session, socket, data repository, helper, subject and subscription objects.
   * build() puts in a default PresenterModule when none was set, so callers may leave it out.
   */
  private final PresenterModule presenterModule;

  /**
   * Read only by briteDatabase(), which asks it for the SqlBrite wrapper, the SQLite open helper
   * and the BriteDatabase itself. build() defaults it the same way as presenterModule.
   */
  private final DbModule dbModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * Lazily filled cache, read and written only inside the synchronized briteDatabase(). It stays
   * null until the first SettingsManager is injected, and one component never holds more than one
   * value here.
   */
  private BriteDatabase briteDatabase;

  /**
   * Private, so every instance comes from Builder.build(), which has already checked or defaulted
   * all four arguments; the constructor itself does no null checks.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam, ModelModule modelModuleParam,
      PresenterModule presenterModuleParam, DbModule dbModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.modelModule = modelModuleParam;
    this.presenterModule = presenterModuleParam;
    this.dbModule = dbModuleParam;
  }

  /**
   * Returns a Builder with all four modules unset. Each build() call on it yields a separate
   * component with its own database cache.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module is asked again on every call. Every Context user goes through here: interceptors,
   * helpers, presenters and the SQLite open helper.
   */
  private Context context() {
    return ApplicationContextFactory.provideContext(applicationModule);
  }

  /**
   * The app object from AppFactory is what the SharedPreferences provider reads from. Both
   * provider calls repeat on every use, so TokenManager, SaveClaimFormManager, the popup manager
   * and each session manager trigger their own lookup.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesFactory.provideSharedPreferences(applicationModule, AppFactory.provideApp(applicationModule));
  }

  /**
   * Built from the presenter module's Gson and sharedPreferences() each time, and the component
   * keeps no copy. A chain that sets several user-manager fields, such as ToolbarActivity followed
   * by BaseMainActivity, calls the provider once per field.
   */
  private UserSessionManager userSessionManager() {
    return PresenterSessionManagerFactory.provideSessionManager(presenterModule, PresenterModuleGsonFactory.provideGson(presenterModule), sharedPreferences());
  }

  /**
   * synchronized stops two threads that race on the first call from both seeing null and building
   * two databases. Later calls still take the lock but only return the field.
   */
  private synchronized BriteDatabase briteDatabase() {
    // Null means not built yet. The first call creates the SqlBrite wrapper and the open helper
    // from the application Context, gives both to the BriteDatabase provider, and stores the
    // result for every later SettingsManager.
    if (briteDatabase == null) {
      briteDatabase = DbBriteDatabaseFactory.provideBriteDatabase(dbModule, DbSqlBriteFactory.provideSqlBrite(dbModule), DbSqliteOpenHelperFactory.provideSqliteOpenHelper(dbModule, context()));
    }
    return briteDatabase;
  }

  /**
   * Each call builds a new client. It creates and injects its own CacheRequestInterceptor,
   * HeaderInterceptor (with a new TokenManager) and NetworkConnectionInterceptor, and asks the
   * module again for the logging interceptor, HTTP cache, context interceptor and connection
   * specs. The arguments are positional and must stay in the provider's parameter order.
   * retrofit(), words3Retrofit(), secondaryRetrofit() and the Glide module each call this
   * separately.
   */
  private OkHttpClient okHttpClient() {
    return ModelOkHttpClientFactory.provideOkHttpClient(modelModule, ModelLoggingInterceptorFactory.provideLoggingInterceptor(modelModule), injectCacheRequestInterceptor2(new CacheRequestInterceptor()), injectHeaderInterceptor2(new HeaderInterceptor()), ModelHttpCacheFactory.provideHttpCache(modelModule, context()), injectNetworkConnectionInterceptor2(new NetworkConnectionInterceptor()), ModelContextInterceptorFactory.provideContextInterceptor(modelModule, context()), ModelConnectionSpecsFactory.provideConnectionSpecs(modelModule));
  }

  /**
   * Main API Retrofit, used only by injectBaseModelImpl to get the ApiInterface. It does not share
   * its client, converter or Rx call adapter with the other two Retrofits; all three are requested
   * again.
   */
  private Retrofit retrofit() {
    return ModelRetrofitFactory.provideRetrofit(modelModule, okHttpClient(), gsonConverterFactory(), ModelRxCallAdapterFactory.provideRxCallAdapterFactory(modelModule));
  }

  /**
   * Takes the same inputs as retrofit() through the Words3 provider. Its only use is the Api3Words
   * interface given to WordsPlacesHelper.
   */
  private Retrofit words3Retrofit() {
    return ModelWords3RetrofitFactory.provideWords3Retrofit(modelModule, okHttpClient(), gsonConverterFactory(), ModelRxCallAdapterFactory.provideRxCallAdapterFactory(modelModule));
  }

  /**
   * Takes the same inputs again through the secondary provider. Its only use is the Google Routes
   * API given to GoogleRoutesHelper.
   */
  private Retrofit secondaryRetrofit() {
    return ModelSecondaryRetrofitFactory.provideSecondaryRetrofit(modelModule, okHttpClient(), gsonConverterFactory(), ModelRxCallAdapterFactory.provideRxCallAdapterFactory(modelModule));
  }

  /**
   * Uses the presenter module's Gson provider. That is the same provider that feeds
   * UserSessionManager, TokenManager and SaveClaimFormManager, so HTTP bodies and values kept in
   * SharedPreferences are converted by Gson from one source.
   */
  private GsonConverterFactory gsonConverterFactory() {
    return ModelGsonConverterFactory.provideGsonConverterFactory(modelModule, PresenterModuleGsonFactory.provideGson(presenterModule));
  }

  /**
   * Each interface method below only forwards to a private injector. Java picks the overload from
   * the argument's declared type at compile time. For example, an OrderWaitFragment held in a
   * BaseFragment variable reaches inject(BaseFragment) and gets only a composite subscription, not
   * its OrderWaitPresenter.
   */
  @Override public void inject(AppFireBaseMessagingService appFireBaseMessagingService) { injectAppFireBaseMessagingService(appFireBaseMessagingService); }
  @Override public void inject(BaseActivity baseActivity) { injectBaseActivity(baseActivity); }
  @Override public void inject(SplashActivity splashActivity) { injectSplashActivity(splashActivity); }
  @Override public void inject(VideoCallActivity videoCallActivity) { injectVideoCallActivity(videoCallActivity); }
  @Override public void inject(AddNotesActivity addNotesActivity) { injectAddNotesActivity(addNotesActivity); }
  /**
   * MainActivity is filled through the BaseMainActivity chain: base-activity and toolbar members,
   * then its own user manager, socket connection and data repository. No MainActivity-only members
   * are set.
   */
  @Override public void inject(MainActivity mainActivity) { injectBaseMainActivity(mainActivity); }
  @Override public void inject(ChoosePaymentMethodDialog choosePaymentMethodDialog) { injectChoosePaymentMethodDialog(choosePaymentMethodDialog); }
  @Override public void inject(BaseSplashFragment baseSplashFragment) { injectBaseSplashFragment(baseSplashFragment); }
  /**
   * Used both for fragments with no members of their own and for the abstract fragment types
   * mapped here further down. All of them receive only the composite subscription.
   */
  @Override public void inject(BaseFragment baseFragment) { injectBaseFragment(baseFragment); }
  /**
   * Named injectOrderPrepare rather than inject, like several other renamed entries, so callers
   * must use this exact name. The fragment's presenter turns out to be a SelfCollectPresenter.
   */
  @Override public void injectOrderPrepare(OrderPrepareFragment orderPrepareFragment) { injectOrderPrepareFragment(orderPrepareFragment); }
  @Override public void inject(OrderWaitFragment orderWaitFragment) { injectOrderWaitFragment(orderWaitFragment); }
  @Override public void inject(FaqFragment faqFragment) { injectFaqFragment(faqFragment); }
  /**
   * Presenters with no injected fields of their own are sent to injectBaseDataPresenter. It fills
   * the whole BasePresenter, BaseErrorPresenter and SaveClaimFormManager set.
   */
  @Override public void inject(TreatmentPresenter treatmentPresenter) { injectBaseDataPresenter(treatmentPresenter); }
  @Override public void inject(DrugsExtraInfo drugsExtraInfo) { injectDrugsExtraInfo(drugsExtraInfo); }
  @Override public void inject(InviteFriendsFragment inviteFriendsFragment) { injectInviteFriendsFragment(inviteFriendsFragment); }
  @Override public void inject(OrderPreparePartPresenter orderPreparePartPresenter) { injectBaseDataPresenter(orderPreparePartPresenter); }
  /**
   * gpsTracker() also runs this injector on the tracker it creates. This overload handles a
   * tracker passed in from outside.
   */
  @Override public void injectGpsTracker(GPSTracker gpsTracker) { injectGPSTracker(gpsTracker); }
  @Override public void inject(OrderNoCompetitivePresenter orderNoCompetitivePresenter) { injectBaseDataPresenter(orderNoCompetitivePresenter); }
  @Override public void inject(DrugOrderPresenter drugOrderPresenter) { injectBaseDataPresenter(drugOrderPresenter); }
  @Override public void injectDetailsTreatmentFragment(DetailsTreatmentFragment detailsTreatmentFragment) { injectDetailsTreatmentFragment2(detailsTreatmentFragment); }
  @Override public void injectSmsCodePresenter(SmsCodePresenter smsCodePresenter) { injectBaseDataPresenter(smsCodePresenter); }
  @Override public void inject(ClinicsListFragment clinicsListFragment) { injectClinicsListFragment(clinicsListFragment); }
  @Override public void inject(ChangePhoneFragment changePhoneFragment) { injectChangePhoneFragment(changePhoneFragment); }
  @Override public void inject(ChooseInsurancePayoutMethod chooseInsurancePayoutMethod) { injectChooseInsurancePayoutMethod(chooseInsurancePayoutMethod); }
  /**
   * BaseHistoryOrdersFragment, like the other abstract fragments mapped to injectBaseFragment,
   * receives only a composite subscription here.
   */
  @Override public void inject(BaseHistoryOrdersFragment baseHistoryOrdersFragment) { injectBaseFragment(baseHistoryOrdersFragment); }
  @Override public void inject(BaseDataPresenter baseDataPresenter) { injectBaseDataPresenter(baseDataPresenter); }
  @Override public void inject(OrderDoneFragment orderDoneFragment) { injectOrderDoneFragment(orderDoneFragment); }
  @Override public void inject(BaseOrdersPresenter baseOrdersPresenter) { injectBaseDataPresenter(baseOrdersPresenter); }
  @Override public void inject(InvitePatientFromPharmacyFragment invitePatientFromPharmacyFragment) { injectInvitePatientFromPharmacyFragment(invitePatientFromPharmacyFragment); }
  /**
   * This presenter starts at the error-presenter level rather than the data-presenter level, so it
   * gets a user manager but no SaveClaimFormManager.
   */
  @Override public void inject(InvitePatientFromPharmacyPresenter invitePatientFromPharmacyPresenter) { injectInvitePatientFromPharmacyPresenter(invitePatientFromPharmacyPresenter); }
  @Override public void injectDidNotSubmitQuotePresenter(DidNotSubmitQuotePresenter didNotSubmitQuotePresenter) { injectBaseDataPresenter(didNotSubmitQuotePresenter); }
  /**
   * SelectLocationPresenter and BaseSelectLocationPresenter share one injector. It sets the
   * base-data members plus Places and 3Words helpers and an injected LocationHelper.
   */
  @Override public void inject(SelectLocationPresenter selectLocationPresenter) { injectBaseSelectLocationPresenter(selectLocationPresenter); }
  @Override public void injectPharmacyInfoFragment(PharmacyInfoFragment pharmacyInfoFragment) { injectPharmacyInfoFragment2(pharmacyInfoFragment); }
  @Override public void injectPharmacyLocationFragment(PharmacyLocationFragment pharmacyLocationFragment) { injectPharmacyLocationFragment2(pharmacyLocationFragment); }
  @Override public void inject(ImageChooserHelper imageChooserHelper) { injectImageChooserHelper(imageChooserHelper); }
  @Override public void inject(BaseListPresenter baseListPresenter) { injectBaseDataPresenter(baseListPresenter); }
  @Override public void inject(OrderAssembledFragment orderAssembledFragment) { injectOrderAssembledFragment(orderAssembledFragment); }
  @Override public void inject(CustomerInfoFragment customerInfoFragment) { injectCustomerInfoFragment(customerInfoFragment); }
  @Override public void injectAttachUserToOrderByPhoneFragment(BaseAttachUserToOrderByPhoneFragment baseAttachUserToOrderByPhoneFragment) { injectBaseAttachUserToOrderByPhoneFragment(baseAttachUserToOrderByPhoneFragment); }
  /**
   * Sets only the BasePresenter members: Context, the three schedulers and a composite
   * subscription. No repository, socket or managers are set.
   */
  @Override public void inject(BasePresenter basePresenter) { injectBasePresenter(basePresenter); }
  @Override public void inject(TokenManager tokenManager) { injectTokenManager(tokenManager); }
  @Override public void inject(DoctorLocationFragment doctorLocationFragment) { injectDoctorLocationFragment(doctorLocationFragment); }
  @Override public void inject(ChangePhoneConfirmationFragment changePhoneConfirmationFragment) { injectChangePhoneConfirmationFragment(changePhoneConfirmationFragment); }
  @Override public void inject(PersonalInfoFragment personalInfoFragment) { injectPersonalInfoFragment(personalInfoFragment); }
  @Override public void inject(ChoosePaymentMethod choosePaymentMethod) { injectChoosePaymentMethod(choosePaymentMethod); }
  @Override public void injectGoogleRoutesHelper(GoogleRoutesHelper googleRoutesHelper) { injectGoogleRoutesHelper2(googleRoutesHelper); }
  @Override public void inject(HistoryOrdersFragment historyOrdersFragment) { injectHistoryOrdersFragment(historyOrdersFragment); }
  @Override public void inject(OnlinePresenter onlinePresenter) { injectBaseDataPresenter(onlinePresenter); }
  @Override public void inject(DrugIndexPresenter drugIndexPresenter) { injectDrugIndexPresenter(drugIndexPresenter); }
  @Override public void inject(BaseApplication baseApplication) { }
  @Override public void inject(DetailClaimFormFragment detailClaimFormFragment) { injectDetailClaimFormFragment(detailClaimFormFragment); }
  @Override public void injectClinicPresenter(ClinicPresenter clinicPresenter) { injectBaseDataPresenter(clinicPresenter); }
  /**
   * MyQrCodePresenter, FragmentPresenter, SimplePresenter and ScreenPresenter are all filled as
   * plain BasePresenters, without the error-handling members.
   */
  @Override public void inject(MyQrCodePresenter myQrCodePresenter) { injectBasePresenter(myQrCodePresenter); }
  @Override public void inject(BaseUserProfileFragment baseUserProfileFragment) { injectBaseFragment(baseUserProfileFragment); }
  @Override public void inject(InfoFragment infoFragment) { injectInfoFragment(infoFragment); }
  @Override public void inject(FragmentImageForViewPager fragmentImageForViewPager) { injectFragmentImageForViewPager(fragmentImageForViewPager); }
  @Override public void injectSettingsFragment(SettingsFragment settingsFragment) { injectSettingsFragment2(settingsFragment); }
  /**
   * okHttpClient() also runs the interceptor injectors on the interceptors it creates. These
   * overloads handle instances passed in from outside.
   */
  @Override public void injectNetworkConnectionInterceptor(NetworkConnectionInterceptor networkConnectionInterceptor) { injectNetworkConnectionInterceptor2(networkConnectionInterceptor); }
  @Override public void inject(ViewPromocodeDialog viewPromocodeDialog) { injectViewPromocodeDialog(viewPromocodeDialog); }
  @Override public void injectOrdersStatisticsPresenter(OrdersStatisticsPresenter ordersStatisticsPresenter) { injectBaseDataPresenter(ordersStatisticsPresenter); }
  @Override public void inject(DoctorInfoFragment doctorInfoFragment) { injectDoctorInfoFragment(doctorInfoFragment); }
  @Override public void inject(HistoryFragment historyFragment) { injectHistoryFragment(historyFragment); }
  @Override public void injectInsuranceImagePresenter(InsuranceImagePresenter insuranceImagePresenter) { injectBaseDataPresenter(insuranceImagePresenter); }
  @Override public void inject(OrderPreAuthorizationPresenter orderPreAuthorizationPresenter) { injectBaseDataPresenter(orderPreAuthorizationPresenter); }
  @Override public void inject(DrugIndexFragment drugIndexFragment) { injectDrugIndexFragment(drugIndexFragment); }
  @Override public void inject(BaseProfilePresenter baseProfilePresenter) { injectBaseDataPresenter(baseProfilePresenter); }
  @Override public void inject(SubsituteListFragment subsituteListFragment) { injectSubsituteListFragment(subsituteListFragment); }
  @Override public void injectTakeOrderPresenter(TakeOrderPresenter takeOrderPresenter) { injectBaseDataPresenter(takeOrderPresenter); }
  @Override public void inject(OrderSubmitFragment orderSubmitFragment) { injectOrderSubmitFragment(orderSubmitFragment); }
  @Override public void injectOrderItemEdit(OrderItemEditFragment orderItemEditFragment) { injectOrderItemEditFragment(orderItemEditFragment); }
  @Override public void injectOrderPreAuthorization(OrderPreAuthorizationFragment orderPreAuthorizationFragment) { injectOrderPreAuthorizationFragment(orderPreAuthorizationFragment); }
  @Override public void inject(OrderDidNotSubmitQuoteFragment orderDidNotSubmitQuoteFragment) { injectOrderDidNotSubmitQuoteFragment(orderDidNotSubmitQuoteFragment); }
  @Override public void inject(AddAlternativeDrugFragment addAlternativeDrugFragment) { injectAddAlternativeDrugFragment(addAlternativeDrugFragment); }
  @Override public void inject(NavigationPresenter navigationPresenter) { injectBaseDataPresenter(navigationPresenter); }
  @Override public void injectPharmacyHoursPresenter(PharmacyHoursPresenter pharmacyHoursPresenter) { injectBaseDataPresenter(pharmacyHoursPresenter); }
  @Override public void injectAlternativeDrugsPresenter(AlternativeDrugsPresenter alternativeDrugsPresenter) { injectBaseDataPresenter(alternativeDrugsPresenter); }
  @Override public void inject(ProfilePaymentFragment profilePaymentFragment) { injectProfilePaymentFragment(profilePaymentFragment); }
  /**
   * Any SettingsManager passed here gets this component's single cached BriteDatabase, the same
   * one every other SettingsManager in the component holds.
   */
  @Override public void inject(SettingsManager settingsManager) { injectSettingsManager(settingsManager); }
  @Override public void injectUnknownStatusPresenter(UnknownStatusPresenter unknownStatusPresenter) { injectBaseDataPresenter(unknownStatusPresenter); }
  /**
   * Registration, profile-edit and user-profile presenters all use injectBaseUserProfilePresenter.
   * It adds an ImageChooserHelper to the base-data set.
   */
  @Override public void inject(AbstractRegistrationPresenter baseRegistrationPresenter) { injectBaseUserProfilePresenter(baseRegistrationPresenter); }
  @Override public void inject(MedicineDetailPresenter medicineDetailPresenter) { injectMedicineDetailPresenter(medicineDetailPresenter); }
  @Override public void injectPharmacyDetailsPresenter(PharmacyDetailsPresenter pharmacyDetailsPresenter) { injectBaseDataPresenter(pharmacyDetailsPresenter); }
  @Override public void inject(ChangeMyLocationFragment changeMyLocationFragment) { injectChangeMyLocationFragment(changeMyLocationFragment); }
  @Override public void injectWorkingHoursPresenter(WorkingHoursPresenter workingHoursPresenter) { injectBaseDataPresenter(workingHoursPresenter); }
  @Override public void inject(HistoryPaymentsFragment historyPaymentsFragment) { injectHistoryPaymentsFragment(historyPaymentsFragment); }
  @Override public void inject(LocationHelper locationHelper) { injectLocationHelper(locationHelper); }
  @Override public void inject(OrderInRunningPresenter orderInRunningPresenter) { injectBaseDataPresenter(orderInRunningPresenter); }
  @Override public void inject(MyAccountFragment myAccountFragment) { injectMyAccountFragment(myAccountFragment); }
  @Override public void inject(CreateProfileFragment createProfileFragment) { injectCreateProfileFragment(createProfileFragment); }
  @Override public void injectCacheRequestInterceptor(CacheRequestInterceptor cacheRequestInterceptor) { injectCacheRequestInterceptor2(cacheRequestInterceptor); }
  @Override public void inject(SubmitPromocodeDialog submitPromocodeDialog) { injectSubmitPromocodeDialog(submitPromocodeDialog); }
  @Override public void inject(ProfileEditPresenter profileEditPresenter) { injectBaseUserProfilePresenter(profileEditPresenter); }
  @Override public void injectOrderNotReceived(OrderNotReceivedFragment orderNotReceivedFragment) { injectOrderNotReceivedFragment(orderNotReceivedFragment); }
  @Override public void injectGooglePlacesHelper(GooglePlacesHelper googlePlacesHelper) { injectGooglePlacesHelper2(googlePlacesHelper); }
  @Override public void inject(TreatmentListPresenter treatmentListPresenter) { injectBaseDataPresenter(treatmentListPresenter); }
  @Override public void inject(MainFragment mainFragment) { injectMainFragment(mainFragment); }
  /**
   * SmsCodeFragment goes through the BaseSmsCodeFragment chain, whose presenter is a
   * SignInPresenter.
   */
  @Override public void inject(SmsCodeFragment smsCodeFragment) { injectBaseSmsCodeFragment(smsCodeFragment); }
  @Override public void inject(InviteFriendsPresenter inviteFriendsPresenter) { injectInviteFriendsPresenter(inviteFriendsPresenter); }
  @Override public void inject(OrderWaitPresenter orderWaitPresenter) { injectBaseDataPresenter(orderWaitPresenter); }
  @Override public void inject(BaseUserProfilePresenter baseUserProfilePresenter) { injectBaseUserProfilePresenter(baseUserProfilePresenter); }
  @Override public void inject(ModerationFragment moderationFragment) { injectModerationFragment(moderationFragment); }
  @Override public void inject(com.fenmetor.livia.presenter.login.RegistrationPresenter registrationPresenter) { injectBaseUserProfilePresenter(registrationPresenter); }
  @Override public void inject(WordsPlacesHelper wordsPlacesHelper) { injectWordsPlacesHelper(wordsPlacesHelper); }
  @Override public void injectPayoutHistoryPresenter(PayoutHistoryPresenter payoutHistoryPresenter) { injectBaseDataPresenter(payoutHistoryPresenter); }
  @Override public void injectRoutePreviewPresenter(RoutePreviewPresenter routePreviewPresenter) { injectBaseDrawRoutePresenter(routePreviewPresenter); }
  @Override public void inject(EditAlternativeOrderItemFragment editAlternativeOrderItemFragment) { injectEditAlternativeOrderItemFragment(editAlternativeOrderItemFragment); }
  @Override public void injectBannerTrackingPresenter(BannerTrackingPresenter bannerTrackingPresenter) { injectBaseDataPresenter(bannerTrackingPresenter); }
  @Override public void inject(DeliveryManInfoFragment deliveryManInfoFragment) { injectDeliveryManInfoFragment(deliveryManInfoFragment); }
  @Override public void inject(OrderCancelledFragment orderCancelledFragment) { injectOrderCancelledFragment(orderCancelledFragment); }
  @Override public void inject(CityPresenter cityPresenter) { injectBaseDataPresenter(cityPresenter); }
  @Override public void inject(OrderUnknownStatusFragment orderUnknownStatusFragment) { injectOrderUnknownStatusFragment(orderUnknownStatusFragment); }
  @Override public void inject(OrderDonePresenter orderDonePresenter) { injectBaseDataPresenter(orderDonePresenter); }
  @Override public void injectGlideModule(CustomAppGlideModule customAppGlideModule) { injectCustomAppGlideModule(customAppGlideModule); }
  @Override public void injectPayoutOptionPresenter(PayoutOptionPresenter payoutOptionPresenter) { injectBaseDataPresenter(payoutOptionPresenter); }
  /**
   * LoginPresenter and BaseLoginPresenter share injectBaseLoginPresenter, which adds a freshly
   * injected LocationHelper to the base-data set.
   */
  @Override public void inject(LoginPresenter loginPresenter) { injectBaseLoginPresenter(loginPresenter); }
  @Override public void injectDeliveryManDrawRoutePresenter(DeliveryManDrawRoutePresenter deliveryManDrawRoutePresenter) { injectBaseDrawRoutePresenter(deliveryManDrawRoutePresenter); }
  @Override public void inject(OrderSendAlternativeDrugsFragment orderSendAlternativeDrugsFragment) { injectOrderSendAlternativeDrugsFragment(orderSendAlternativeDrugsFragment); }
  @Override public void inject(ContactUsPresenter contactUsPresenter) { injectBaseDataPresenter(contactUsPresenter); }
  @Override public void inject(UploadCustomerImageForClaimPresenter uploadCustomerImageForClaimPresenter) { injectUploadCustomerImageForClaimPresenter(uploadCustomerImageForClaimPresenter); }
  @Override public void injectMedicineDetailFragment(MedicineDetailFragment medicineDetailFragment) { injectMedicineDetailFragment2(medicineDetailFragment); }
  @Override public void inject(EditOrderItemPresenter editOrderItemPresenter) { injectBaseDataPresenter(editOrderItemPresenter); }
  @Override public void injectMyClaimsListFragment(MyClaimsListFragment myClaimsListFragment) { injectMyClaimsListFragment2(myClaimsListFragment); }
  @Override public void injectVdpsPaymentPresenter(VdpsPaymentPresenter vdpsPaymentPresenter) { injectBaseDataPresenter(vdpsPaymentPresenter); }
  @Override public void inject(OrderOutOfStockPresenter orderOutOfStockPresenter) { injectBaseDataPresenter(orderOutOfStockPresenter); }
  @Override public void injectBaseSearchWithPaginationFragment(BaseSearchWithPaginationFragment baseSearchWithPaginationFragment) { injectBaseSearchWithPaginationFragment2(baseSearchWithPaginationFragment); }
  @Override public void injectSplashPresenter(SplashPresenter splashPresenter) { injectBaseDataPresenter(splashPresenter); }
  @Override public void inject(OrderHandedFragment orderHandedFragment) { injectOrderHandedFragment(orderHandedFragment); }
  @Override public void inject(ChoosePaymentOptionForVdpsFragment choosePaymentOptionForVdpsFragment) { injectChoosePaymentOptionForVdpsFragment(choosePaymentOptionForVdpsFragment); }
  @Override public void inject(ChoosePaymentMethodForAppeal choosePaymentMethodForAppeal) { injectChoosePaymentMethodForAppeal(choosePaymentMethodForAppeal); }
  @Override public void inject(MyBroadcastAction action) { injectMyBroadcastAction(action); }
  @Override public void inject(OrderNotReceivedPresenter orderNotReceivedPresenter) { injectBaseDataPresenter(orderNotReceivedPresenter); }
  @Override public void inject(CustomerLocationFragment customerLocationFragment) { injectCustomerLocationFragment(customerLocationFragment); }
  @Override public void inject(VdpsFragment vdpsFragment) { injectVdpsFragment(vdpsFragment); }
  @Override public void inject(DeliveryManLocationFragment deliveryManLocationFragment) { injectDeliveryManLocationFragment(deliveryManLocationFragment); }
  /**
   * Two classes are named PhoneNumberPresenter, one in presenter and one in presenter.abstracts.
   * Java cannot import both by simple name, so both overloads spell the package out; both take
   * only the base-data set.
   */
  @Override public void inject(com.fenmetor.livia.presenter.PhoneNumberPresenter phoneNumberPresenter) { injectBaseDataPresenter(phoneNumberPresenter); }
  @Override public void inject(com.fenmetor.livia.presenter.abstracts.PhoneNumberPresenter basePhoneNumberPresenter) { injectBaseDataPresenter(basePhoneNumberPresenter); }
  @Override public void inject(ClaimFormTreatmentsPresenter claimFormTreatmentsPresenter) { injectBaseDataPresenter(claimFormTreatmentsPresenter); }
  @Override public void injectSelfCollectPresenter(SelfCollectPresenter selfCollectPresenter) { injectBaseDataPresenter(selfCollectPresenter); }
  @Override public void inject(ClaimFormListPresenter claimFormListPresenter) { injectBaseDataPresenter(claimFormListPresenter); }
  @Override public void inject(LoginFragment loginFragment) { injectLoginFragment(loginFragment); }
  @Override public void inject(TreatmentsByClaimFragment treatmentsByClaimFragment) { injectTreatmentsByClaimFragment(treatmentsByClaimFragment); }
  @Override public void inject(PhotoFullScreenFragment photoFullScreenFragment) { injectPhotoFullScreenFragment(photoFullScreenFragment); }
  @Override public void inject(BaseShareablePresenter baseShareablePresenter) { injectBaseDataPresenter(baseShareablePresenter); }
  @Override public void inject(UploadCustomerImageForClaimFragment uploadCustomerImageForClaimFragment) { injectUploadCustomerImageForClaimFragment(uploadCustomerImageForClaimFragment); }
  /**
   * BaseModelImpl receives the main ApiInterface, so each injection builds a new Retrofit and
   * OkHttpClient through retrofit().
   */
  @Override public void inject(BaseModelImpl baseModelImpl) { injectBaseModelImpl(baseModelImpl); }
  @Override public void inject(PaymentPresenter paymentPresenter) { injectBaseDataPresenter(paymentPresenter); }
  @Override public void injectHeaderInterceptor(HeaderInterceptor headerInterceptor) { injectHeaderInterceptor2(headerInterceptor); }
  @Override public void inject(SearchMemberByIdFragment searchMemberByIdFragment) { injectSearchMemberByIdFragment(searchMemberByIdFragment); }
  @Override public void injectMyAccountPresenter(MyAccountPresenter myAccountPresenter) { injectBaseDataPresenter(myAccountPresenter); }
  @Override public void injectOrderNoCompetitive(OrderNoCompetitiveFragment noCompetitiveFragment) { injectOrderNoCompetitiveFragment(noCompetitiveFragment); }
  @Override public void injectClinicSelectPresenter(ClinicSelectPresenter clinicSelectPresenter) { injectBaseDataPresenter(clinicSelectPresenter); }
  @Override public void injectCancelOrderPresenter(CancelOrderPresenter cancelOrderPresenter) { injectBaseDataPresenter(cancelOrderPresenter); }
  @Override public void inject(CouponsFragment fragment) { injectCouponsFragment(fragment); }
  @Override public void injectSelectLocationFragment(SelectLocationFragment fragment) { injectSelectLocationFragment2(fragment); }
  @Override public void inject(FragmentPresenter imagePreviewPresenter) { injectBasePresenter(imagePreviewPresenter); }
  @Override public void inject(SaveClaimFormManager saveClaimFormManager) { injectSaveClaimFormManager(saveClaimFormManager); }
  @Override public void inject(SimplePresenter simplePresenter) { injectBasePresenter(simplePresenter); }
  @Override public void injectVideoCallDoctorPresenter(VideoCallDoctorPresenter videoCallDoctorPresenter) { injectVideoCallDoctorPresenter2(videoCallDoctorPresenter); }
  @Override public void inject(ProfilePresenter profilePresenter) { injectBaseDataPresenter(profilePresenter); }
  @Override public void inject(FaqPresenter faqPresenter) { injectBaseDataPresenter(faqPresenter); }
  @Override public void injectUploadPrescription(UploadPrescription uploadPrescription) { injectUploadPrescription2(uploadPrescription); }
  @Override public void injectOrderOutOfStock(OrderOutOfStockFragment orderOutOfStockFragment) { injectOrderOutOfStockFragment(orderOutOfStockFragment); }
  @Override public void inject(CreateCouponPresenter createCouponPresenter) { injectCreateCouponPresenter(createCouponPresenter); }
  @Override public void injectPaymentMethodPresenter(PaymentMethodPresenter paymentMethodPresenter) { injectBaseDataPresenter(paymentMethodPresenter); }
  @Override public void inject(com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2 claimFormPresenter2) { injectBaseDataPresenter(claimFormPresenter2); }
  @Override public void injectLabRequestListFragment(LabRequestListFragment labRequestListFragment) { injectLabRequestListFragment2(labRequestListFragment); }
  @Override public void inject(CouponsPresenter couponsPresenter) { injectCouponsPresenter(couponsPresenter); }
  @Override public void inject(MyQrCodeFragment myQrCodeFragment) { injectMyQrCodeFragment(myQrCodeFragment); }
  @Override public void injectBaseSearchFragment(BaseSearchFragment baseSearchFragment) { injectBaseSearchFragment2(baseSearchFragment); }
  @Override public void injectDoctorDetail(DoctorDetailPresenter doctorPresenter) { injectBaseDataPresenter(doctorPresenter); }
  @Override public void injectClinicDrawRoutePresenter(ClinicDrawRoutePresenter clinicDrawRoutePresenter) { injectBaseDrawRoutePresenter(clinicDrawRoutePresenter); }
  @Override public void injectWorkingHoursFragment(WorkingHoursFragment workingHoursFragment) { injectWorkingHoursFragment2(workingHoursFragment); }
  @Override public void injectOrderItemEditPresenter(OrderItemEditPresenter orderItemEditPresenter) { injectBaseDataPresenter(orderItemEditPresenter); }
  @Override public void inject(BaseSelectLocationPresenter baseSelectLocationPresenter) { injectBaseSelectLocationPresenter(baseSelectLocationPresenter); }
  @Override public void inject(OrderHandedPresenter orderHandedPresenter) { injectBaseDataPresenter(orderHandedPresenter); }
  /**
   * Sets only the phone text watcher. Dialogs that also need a presenter run this first and then
   * add their own.
   */
  @Override public void inject(BaseDialogFragment baseDialogFragment) { injectBaseDialogFragment(baseDialogFragment); }
  @Override public void injectDoctorDrawRoutePresenter(DoctorDrawRoutePresenter doctorDrawRoutePresenter) { injectBaseDrawRoutePresenter(doctorDrawRoutePresenter); }
  /**
   * Gives the passed connection a new TokenManager. The connections that other injectors take from
   * PresenterSocketConnectionFactory are not passed through here by this class.
   */
  @Override public void inject(SocketConnection socketConnection) { injectSocketConnection(socketConnection); }
  @Override public void inject(BaseSelectLocationFragment baseSelectLocationFragment) { injectBaseSelectLocationFragment(baseSelectLocationFragment); }
  @Override public void inject(HistoryPaymentOptionFragment historyPaymentOptionFragment) { injectHistoryPaymentOptionFragment(historyPaymentOptionFragment); }
  @Override public void inject(AppNotesPresenter appNotesPresenter) { injectAppNotesPresenter(appNotesPresenter); }
  @Override public void inject(ClinicLocationFragment clinicLocationFragment) { injectClinicLocationFragment(clinicLocationFragment); }
  @Override public void injectSettingsPresenter(SettingsPresenter settingsPresenter) { injectBaseDataPresenter(settingsPresenter); }
  /**
   * BaseErrorPresenter targets stop at the error-presenter level and so miss the
   * SaveClaimFormManager that injectBaseDataPresenter adds.
   */
  @Override public void inject(BaseErrorPresenter baseErrorPresenter) { injectBaseErrorPresenter(baseErrorPresenter); }
  @Override public void inject(HistoryPaymentOptionFragmentForPharmacy historyPaymentOptionFragmentForPharmacy) { injectHistoryPaymentOptionFragmentForPharmacy(historyPaymentOptionFragmentForPharmacy); }
  @Override public void injectDeliveryManPresenter(DeliveryManPresenter deliveryManPresenter) { injectBaseDataPresenter(deliveryManPresenter); }
  @Override public void injectSubmitQuotePresenter(SubmitQuotePresenter submitQuotePresenter) { injectBaseDataPresenter(submitQuotePresenter); }
  @Override public void injectHistoryOrdersPresenter(HistoryOrdersPresenter historyOrdersPresenter) { injectBaseDataPresenter(historyOrdersPresenter); }
  @Override public void injectUploadImageForClaim(UploadImageForClaim uploadImageForClaim) { injectUploadImageForClaim2(uploadImageForClaim); }
  @Override public void inject(ClinicInfoFragment clinicInfoFragment) { injectClinicInfoFragment(clinicInfoFragment); }
  @Override public void inject(OrderIsRunningFragment orderIsRunningFragment) { injectOrderIsRunningFragment(orderIsRunningFragment); }
  @Override public void injectScreenPresenter(ScreenPresenter screenPresenter) { injectBasePresenter(screenPresenter); }
  @Override public void inject(PhoneChangePresenter phoneChangePresenter) { injectBaseDataPresenter(phoneChangePresenter); }
  @Override public void inject(BaseProfileFragment baseProfileFragment) { injectBaseFragment(baseProfileFragment); }
  @Override public void injectModerationPresenter(ModerationPresenter moderationPresenter) { injectBaseDataPresenter(moderationPresenter); }
  @Override public void inject(BaseProfileWithSmallMapFragment baseProfileWithSmallMapFragment) { injectBaseFragment(baseProfileWithSmallMapFragment); }
  @Override public void inject(OrderPreparePartFragment orderPreparePartFragment) { injectOrderPreparePartFragment(orderPreparePartFragment); }
  @Override public void injectCustomerPresenter(CustomerPresenter customerPresenter) { injectBaseDataPresenter(customerPresenter); }
  @Override public void inject(BaseListWistWithPaginationFragment baseListWistWithPaginationFragment) { injectBaseFragment(baseListWistWithPaginationFragment); }
  @Override public void injectBaseSelectLocalityFragment(BaseSelectLocalityFragment baseSelectLocalityFragment) { injectBaseFragment(baseSelectLocalityFragment); }
  @Override public void injectCalendarWithRecyclerFragment(BaseCalendarWithRecyclerFragment baseCalendarWithRecyclerFragment) { injectBaseFragment(baseCalendarWithRecyclerFragment); }
  @Override public void injectCustomerDrawRoutePresenter(CustomerDrawRoutePresenter customerDrawRoutePresenter) { injectBaseDrawRoutePresenter(customerDrawRoutePresenter); }
  @Override public void injectCustomerLabPresenter(CustomerLabPresenter customerLabPresenter) { injectBaseDataPresenter(customerLabPresenter); }
  @Override public void injectDoctorLabPresenter(DoctorLabPresenter doctorLabPresenter) { injectBaseDataPresenter(doctorLabPresenter); }
  @Override public void injectEthicalSubstitutionPresenter(EthicalSubstitutionPresenter ethicalSubstitutionPresenter) { injectBaseDataPresenter(ethicalSubstitutionPresenter); }
  @Override public void injectPatientClaimFormFragment(PatientClaimFormFragment patientClaimFormFragment) { injectBaseFragment(patientClaimFormFragment); }
  @Override public void injectWhyUploadPrescriptionPresenter(WhyUploadPrescriptionPresenter whyUploadPrescriptionPresenter) { injectBaseDataPresenter(whyUploadPrescriptionPresenter); }
  @Override public void injectVerifyClaimFragment(VerifyClaimFragment verifyClaimFragment) { injectVerifyClaimFragment2(verifyClaimFragment); }
  /**
   * Every draw-route presenter, whether the base class or the pharmacy, clinic, doctor, customer
   * and delivery-man variants, gets the base-data set plus a GoogleRoutesHelper.
   */
  @Override public void inject(BaseDrawRoutePresenter baseDrawRoutePresenter) { injectBaseDrawRoutePresenter(baseDrawRoutePresenter); }
  @Override public void inject(BaseLoginPresenter baseLoginPresenter) { injectBaseLoginPresenter(baseLoginPresenter); }
  @Override public void inject(BaseLoginFragment baseLoginFragment) { injectBaseLoginFragment(baseLoginFragment); }
  @Override public void inject(BaseSelectLocalityPresenter baseSelectLocalityPresenter) { injectBaseSelectLocalityPresenter(baseSelectLocalityPresenter); }
  @Override public void inject(SelectICD10CodePresenter selectICD10CodePresenter) { injectSelectICD10CodePresenter(selectICD10CodePresenter); }
  @Override public void inject(EthicalSubstitutionFragment ethicalSubstitutionFragment) { injectEthicalSubstitutionFragment(ethicalSubstitutionFragment); }
  @Override public void inject(FavoriteAddedFragment favoriteAddedFragment) { injectFavoriteAddedFragment(favoriteAddedFragment); }
  @Override public void inject(LabListWebViewFragment labListWebViewFragment) { injectLabListWebViewFragment(labListWebViewFragment); }
  @Override public void inject(LabReportDetailPageCustomerFragment labReportDetailPageCustomerFragment) { injectLabReportDetailPageCustomerFragment(labReportDetailPageCustomerFragment); }
  @Override public void inject(LabRequestListCustomerFragment labRequestListCustomerFragment) { injectLabRequestListCustomerFragment(labRequestListCustomerFragment); }
  @Override public void inject(LabRequestListDoctorFragment labRequestListDoctorFragment) { injectLabRequestListDoctorFragment(labRequestListDoctorFragment); }
  @Override public void inject(MyInsuranceListFragment myInsuranceListFragment) { injectMyInsuranceListFragment(myInsuranceListFragment); }
  @Override public void inject(ShowToEditDoctorEventTypeAppointmentFragment showToEditDoctorEventTypeAppointmentFragment) { injectShowToEditDoctorEventTypeAppointmentFragment(showToEditDoctorEventTypeAppointmentFragment); }
  @Override public void inject(VdpsStatusFragment vdpsStatusFragment) { injectVdpsStatusFragment(vdpsStatusFragment); }
  @Override public void inject(WhyUploadPrescriptionFragment whyUploadPrescriptionFragment) { injectWhyUploadPrescriptionFragment(whyUploadPrescriptionFragment); }
  @Override public void inject(LabReportDetailPageDoctorFragment labReportDetailPageDoctorFragment) { injectLabReportDetailPageDoctorFragment(labReportDetailPageDoctorFragment); }
  @Override public void inject(ChooseIcd10CodeFragment chooseIcd10CodeFragment) { injectChooseIcd10CodeFragment(chooseIcd10CodeFragment); }
  @Override public void inject(ChoseClaimsWithPatientFragment choseClaimsWithPatientFragment) { injectChoseClaimsWithPatientFragment(choseClaimsWithPatientFragment); }
  @Override public void inject(DiagnosisHistoryForClaimFragment diagnosisHistoryForClaimFragment) { injectDiagnosisHistoryForClaimFragment(diagnosisHistoryForClaimFragment); }
  @Override public void inject(EditDrugUsageForTreatmentFragment editDrugUsageForTreatmentFragment) { injectEditDrugUsageForTreatmentFragment(editDrugUsageForTreatmentFragment); }
  @Override public void inject(InsuranceQuestionClaimFragment insuranceQuestionClaimFragment) { injectInsuranceQuestionClaimFragment(insuranceQuestionClaimFragment); }
  @Override public void inject(PatientInsuranceClaimFormFragment patientInsuranceClaimFormFragment) { injectPatientInsuranceClaimFormFragment(patientInsuranceClaimFormFragment); }
  @Override public void inject(SelectICD10CodeFragment selectICD10CodeFragment) { injectSelectICD10CodeFragment(selectICD10CodeFragment); }
  /**
   * This is the last forwarding overload. After it, the class has two provision methods and then
   * the private injectors they all rely on.
   */
  @Override public void inject(SicknessOrAccidentClaimFragment sicknessOrAccidentClaimFragment) { injectSicknessOrAccidentClaimFragment(sicknessOrAccidentClaimFragment); }

  @Override
  public LocationManager locationManager() {
    // Not cached: each call asks the presenter module for a LocationManager built from the
    // application Context.
    return LocationManagerFactory.provideLocationManager(presenterModule, context());
  }

  @Override
  public GPSTracker gpsTracker() {
    // The tracker comes from GPSTrackerFactory and is returned only after its location subject is
    // set, so a tracker obtained here already has that field filled.
    return injectGPSTracker(GPSTrackerFactory.createGPSTracker());
  }

  /**
   * Every injector returns its argument so that calls can nest, as in injectX(new Y()); the
   * annotation marks it as intended when the result is ignored. The type bound lets a subclass go
   * through a parent's injector and come back with its own static type.
   */
  @CanIgnoreReturnValue
  private <T extends AppFireBaseMessagingService> T injectAppFireBaseMessagingService(T instance) {
    // The Firebase service gets only a data repository and a user manager. No presenter or base
    // injector runs for it.
    FirebaseServiceMembersInjector.injectDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    FirebaseServiceMembersInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  /**
   * Root of the activity chain. ToolbarActivity, and through it SplashActivity and
   * BaseMainActivity, run this before setting anything else.
   */
  @CanIgnoreReturnValue
  private <T extends BaseActivity> T injectBaseActivity(T instance) {
    // Handler, SharedPreferences and composite subscription each come from a separate provider
    // call made on this injection.
    BaseActivityMembersInjector.injectMHandler(instance, HandlerFactory.provideHandler(presenterModule));
    BaseActivityMembersInjector.injectMSharedPreferences(instance, sharedPreferences());
    BaseActivityMembersInjector.injectMCompositeSubscription(instance, PresenterCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SplashActivity> T injectSplashActivity(T instance) {
    // Parent members come first. The toolbar chain fills the base-activity fields and its own
    // repository, socket and user manager before the splash manager is set.
    injectToolbarActivity(instance);
    SplashActivityMembersInjector.injectManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends VideoCallActivity> T injectVideoCallActivity(T instance) {
    // The VideoCallDoctorPresenter is created by its factory and fully injected before it is
    // stored, so the activity receives a presenter whose fields are already set. No BaseActivity
    // or ToolbarActivity injector runs for this activity.
    VideoCallActivityMembersInjector.injectMPresenter(instance, injectVideoCallDoctorPresenter2(VideoCallDoctorPresenter_Factory.newInstance()));
    VideoCallActivityMembersInjector.injectMCompositeSubscription(instance, PresenterCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends AddNotesActivity> T injectAddNotesActivity(T instance) {
    // AppNotesPresenter gets the BasePresenter members plus a data repository. This activity
    // receives no other field from the component.
    AddNotesActivityMembersInjector.injectMPresenter(instance, injectAppNotesPresenter(AppNotesPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseMainActivity> T injectBaseMainActivity(T instance) {
    // The whole toolbar chain runs first. The three calls after it repeat provider calls that
    // ToolbarActivity already made, because BaseMainActivity has its own user-manager, socket and
    // repository fields. Each of them is fetched twice per injection.
    injectToolbarActivity(instance);
    BaseMainActivityMembersInjector.injectMUserManager(instance, userSessionManager());
    BaseMainActivityMembersInjector.injectSocketConnection(instance, PresenterSocketConnectionFactory.provideSocketConnection(presenterModule));
    BaseMainActivityMembersInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChoosePaymentMethodDialog> T injectChoosePaymentMethodDialog(T instance) {
    // Dialog base first (phone text watcher), then a ChoosePaymentMethod presenter. That presenter
    // gets the base-presenter members plus a repository and user manager, but no error-presenter
    // members.
    injectBaseDialogFragment(instance);
    ChoosePaymentMethodDialogInjector.injectPresenter(instance, injectChoosePaymentMethod(ChoosePaymentMethod_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSplashFragment> T injectBaseSplashFragment(T instance) {
    injectBaseFragment(instance);
    // The splash presenter field holds a UserStatusPresenter built by its factory, not a
    // SplashPresenter. It is given the full base-data set.
    BaseSplashFragmentInjector.injectSplashPresenter(instance, injectBaseDataPresenter(UserStatusPresenter_Factory.newInstance()));
    return instance;
  }

  /**
   * Every fragment chain in this class ends here. Calling an injector again on the same fragment
   * replaces its subscription and presenter with newly requested ones.
   */
  @CanIgnoreReturnValue
  private <T extends BaseFragment> T injectBaseFragment(T instance) {
    // The only member BaseFragment receives. The provider is asked again for each fragment.
    BaseFragmentInjector.injectCompositeSubscription(instance, PresenterCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderPrepareFragment> T injectOrderPrepareFragment(T instance) {
    // Order-status fragments first run injectBaseAppOrderFragment, which adds a user manager to
    // the fragment base.
    injectBaseAppOrderFragment(instance);
    // The presenter stored here is a SelfCollectPresenter built with new, even though the fragment
    // is named for preparing an order.
    OrderPrepareFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new SelfCollectPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderWaitFragment> T injectOrderWaitFragment(T instance) {
    // Same pattern as OrderPrepareFragment: the order-fragment base first, then an
    // OrderWaitPresenter with the full base-data set.
    injectBaseAppOrderFragment(instance);
    OrderWaitFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderWaitPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends FaqFragment> T injectFaqFragment(T instance) {
    injectBaseFragment(instance);
    // FaqPresenter is built with new and given the base-data set, so it has a repository and error
    // handling as well as the base-presenter fields.
    FaqFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new FaqPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseDataPresenter> T injectBaseDataPresenter(T instance) {
    // Runs the error-presenter chain, which starts with injectBasePresenter, so the order is
    // BasePresenter, then BaseErrorPresenter, then this class's field. The finished presenter
    // holds a Context, three schedulers, a subscription, repository, popup manager, socket,
    // settings, user and token managers, and a SaveClaimFormManager.
    injectBaseErrorPresenter(instance);
    // Each presenter gets a new SaveClaimFormManager backed by sharedPreferences() and Gson, so
    // two presenters never share a manager object.
    SaveClaimFormInjector.injectSaveClaimFormManager(instance, injectSaveClaimFormManager(new SaveClaimFormManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DrugsExtraInfo> T injectDrugsExtraInfo(T instance) {
    injectBaseFragment(instance);
    // The SimplePresenter comes from its factory and gets only BasePresenter members: no
    // repository, socket or managers.
    DrugsExtraInfoInjector.injectPresenter(instance, injectBasePresenter(SimplePresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends InviteFriendsFragment> T injectInviteFriendsFragment(T instance) {
    injectBaseFragment(instance);
    // InviteFriendsPresenter is filled at the error-presenter level plus a user manager; it gets
    // no SaveClaimFormManager.
    InviteFriendsFragmentMembersInjector.injectPresenter(instance, injectInviteFriendsPresenter(new InviteFriendsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends GPSTracker> T injectGPSTracker(T instance) {
    // LocationHelper's location subject comes from the same provider. Whether the tracker and
    // helpers see one subject depends on what provideLocationSubject returns.
    GPSTrackerMembersInjector.injectLocationPublishSubject(instance, LocationSubjectFactory.provideLocationSubject(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DetailsTreatmentFragment> T injectDetailsTreatmentFragment2(T instance) {
    injectBaseFragment(instance);
    // TreatmentPresenter is built with new and given the base-data set.
    DetailsTreatmentFragment_MembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new TreatmentPresenter()));
    // The procedure input gets its own StringTextWatcher, not shared with any other fragment or
    // field.
    DetailsTreatmentFragment_MembersInjector.injectMProcedureInputTextWatcher(instance, new StringTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ClinicsListFragment> T injectClinicsListFragment(T instance) {
    injectBaseFragment(instance);
    // The clinics list is driven by a ClinicSelectPresenter with the base-data set.
    ClinicsListFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new ClinicSelectPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChangePhoneFragment> T injectChangePhoneFragment(T instance) {
    injectBaseFragment(instance);
    // This is the PhoneNumberPresenter from the presenter package, not the abstract one in
    // presenter.abstracts.
    ChangePhoneFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new com.fenmetor.livia.presenter.PhoneNumberPresenter()));
    // The two phone fields each get a separate GroupedPhoneTextWatcher, so the current and the new
    // number inputs never share a watcher object.
    ChangePhoneFragmentMembersInjector.injectPhoneTextWatcher(instance, new GroupedPhoneTextWatcher());
    ChangePhoneFragmentMembersInjector.injectPhoneNewTextWatcher(instance, new GroupedPhoneTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChooseInsurancePayoutMethod> T injectChooseInsurancePayoutMethod(T instance) {
    injectBaseFragment(instance);
    // The insurance payout chooser is driven by a PayoutOptionPresenter with the base-data set.
    ChooseInsurancePayoutMethodInjector.injectPresenter(instance, injectBaseDataPresenter(new PayoutOptionPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderDoneFragment> T injectOrderDoneFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // OrderDonePresenter is given the base-data set after the order-fragment base has added the
    // user manager to the fragment.
    OrderDoneFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderDonePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends InvitePatientFromPharmacyFragment> T injectInvitePatientFromPharmacyFragment(T instance) {
    injectBaseFragment(instance);
    // The presenter goes through its own injector, which adds a user manager at the
    // error-presenter level rather than the data-presenter level.
    InvitePatientFromPharmacyFragmentMembersInjector.injectPresenter(instance, injectInvitePatientFromPharmacyPresenter(new InvitePatientFromPharmacyPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends InvitePatientFromPharmacyPresenter> T injectInvitePatientFromPharmacyPresenter(T instance) {
    // Starts from injectBaseErrorPresenter, not injectBaseDataPresenter, so this presenter has no
    // SaveClaimFormManager.
    injectBaseErrorPresenter(instance);
    InvitePatientFromPharmacyPresenter_MembersInjector.injectMUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSelectLocationPresenter> T injectBaseSelectLocationPresenter(T instance) {
    // Base-data members come first, so the helpers below are added to an already filled presenter.
    injectBaseDataPresenter(instance);
    // The Places and 3Words helpers come straight from the presenter module. This method does not
    // run injectGooglePlacesHelper2 or injectWordsPlacesHelper on them.
    BaseSelectLocationPresenterInjector.injectGooglePlacesHelper(instance, PresenterGooglePlacesHelperFactory.provideGooglePlacesHelper(presenterModule));
    BaseSelectLocationPresenterInjector.injectM3WordsPlacesHelper(instance, PresenterWordsPlacesHelperFactory.provideWordsPlacesHelper(presenterModule));
    // The LocationHelper, by contrast, is built by its factory and injected here, so each
    // presenter gets its own helper with a scheduler, subjects, repository and subscription.
    BaseSelectLocationPresenterInjector.injectLocationHelper(instance, injectLocationHelper(LocationHelper_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends PharmacyInfoFragment> T injectPharmacyInfoFragment2(T instance) {
    injectBaseFragment(instance);
    // Pharmacy info uses a PharmacyDetailsPresenter with the base-data set.
    PharmacyInfoFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new PharmacyDetailsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends PharmacyLocationFragment> T injectPharmacyLocationFragment2(T instance) {
    injectBaseFragment(instance);
    // A RoutePreviewPresenter goes through the draw-route chain, so it gets the base-data set and
    // a GoogleRoutesHelper.
    PharmacyLocationFragmentMembersInjector.injectMPresenter(instance, injectBaseDrawRoutePresenter(new RoutePreviewPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ImageChooserHelper> T injectImageChooserHelper(T instance) {
    // Context is the helper's only injected member. The user-profile, claim-image and prescription
    // presenters each get their own new helper through here.
    ImageChooserHelperMembersInjector.injectMContext(instance, context());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderAssembledFragment> T injectOrderAssembledFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // The assembled-order screen is driven by a TakeOrderPresenter, which does not match the
    // fragment's name.
    OrderAssembledFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new TakeOrderPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CustomerInfoFragment> T injectCustomerInfoFragment(T instance) {
    injectBaseFragment(instance);
    // Customer info uses a CustomerPresenter with the base-data set.
    CustomerInfoFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new CustomerPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseAttachUserToOrderByPhoneFragment> T injectBaseAttachUserToOrderByPhoneFragment(T instance) {
    injectBaseFragment(instance);
    // The component gives this abstract fragment only a phone text watcher on top of the
    // subscription; no presenter is set here.
    BaseAttachUserToOrderByPhoneFragmentInjector.injectPhoneTextWatcher(instance, new GroupedPhoneTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BasePresenter> T injectBasePresenter(T instance) {
    // Root of every presenter chain; error, data, profile, login, location and route presenters
    // all reach here first. Both presenter packages have a class named BasePresenterInjector, so
    // the names are written in full. This one is from presenter.abstracts;
    // injectBaseUserProfilePresenter uses the other.
    com.fenmetor.livia.presenter.abstracts.BasePresenterInjector.injectContext(instance, context());
    // IO, main-thread and computation schedulers are each requested from the model module on every
    // injection.
    com.fenmetor.livia.presenter.abstracts.BasePresenterInjector.injectIOThread(instance, ModelIoSchedulerFactory.provideIoScheduler(modelModule));
    com.fenmetor.livia.presenter.abstracts.BasePresenterInjector.injectUIThread(instance, ModelMainThreadSchedulerFactory.provideMainThreadScheduler(modelModule));
    com.fenmetor.livia.presenter.abstracts.BasePresenterInjector.injectComputationThread(instance, ModelComputationSchedulerFactory.provideComputationScheduler(modelModule));
    // The composite subscription uses the same presenter-module provider as activities and
    // fragments, asked again here.
    com.fenmetor.livia.presenter.abstracts.BasePresenterInjector.injectCompositeSubscription(instance, PresenterCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends TokenManager> T injectTokenManager(T instance) {
    // Every TokenManager in this class is a new object filled here, whether it is made for
    // HeaderInterceptor, BaseModelImpl, SocketConnection or BaseErrorPresenter.
    TokenManagerMembersInjector.injectSharedPreferences(instance, sharedPreferences());
    // Gson from the presenter module, the same provider used by gsonConverterFactory() and
    // SaveClaimFormManager.
    TokenManagerMembersInjector.injectGson(instance, PresenterModuleGsonFactory.provideGson(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DoctorLocationFragment> T injectDoctorLocationFragment(T instance) {
    injectBaseFragment(instance);
    // The doctor map gets a DoctorDrawRoutePresenter through the draw-route chain.
    DoctorLocationFragment_MembersInjector.injectMPresenter(instance, injectBaseDrawRoutePresenter(new DoctorDrawRoutePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChangePhoneConfirmationFragment> T injectChangePhoneConfirmationFragment(T instance) {
    injectBaseFragment(instance);
    // Confirming a phone change uses a PhoneChangePresenter, separate from the
    // PhoneNumberPresenter used to enter the number.
    ChangePhoneConfirmationFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new PhoneChangePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends PersonalInfoFragment> T injectPersonalInfoFragment(T instance) {
    injectBaseFragment(instance);
    // ProfileEditPresenter goes through the user-profile chain, so it also gets its own
    // ImageChooserHelper.
    PersonalInfoFragmentMembersInjector.injectPresenter(instance, injectBaseUserProfilePresenter(new ProfileEditPresenter()));
    // A new phone watcher for this fragment, independent of the ones in ChangePhoneFragment.
    PersonalInfoFragmentMembersInjector.injectPhoneTextWatcher(instance, new GroupedPhoneTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChoosePaymentMethod> T injectChoosePaymentMethod(T instance) {
    // Only BasePresenter members are set first, so this presenter has no error-presenter fields.
    // The repository and user manager it needs come from the two calls below.
    injectBasePresenter(instance);
    PaymentMethodMembersInjector.injectDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    PaymentMethodMembersInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends GoogleRoutesHelper> T injectGoogleRoutesHelper2(T instance) {
    GoogleRoutesHelperMembersInjector.injectContext(instance, context());
    // Each injection builds a new secondaryRetrofit and OkHttpClient to create the Google Routes
    // API.
    GoogleRoutesHelperMembersInjector.injectIGoogleRoutesApi(instance, ModelGoogleRoutesApiFactory.provideGoogleRoutesApi(modelModule, secondaryRetrofit()));
    // The IO scheduler is asked for again here, separately from any presenter that holds this
    // helper.
    GoogleRoutesHelperMembersInjector.injectIOThread(instance, ModelIoSchedulerFactory.provideIoScheduler(modelModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends HistoryOrdersFragment> T injectHistoryOrdersFragment(T instance) {
    injectBaseFragment(instance);
    // The order history list is driven by a NavigationPresenter with the base-data set.
    HistoryOrdersFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new NavigationPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DrugIndexPresenter> T injectDrugIndexPresenter(T instance) {
    // Base-presenter members first, then a repository and user manager. No error-presenter or
    // SaveClaimFormManager fields are set.
    injectBasePresenter(instance);
    DrugIndexPresenterInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    DrugIndexPresenterInjector.injectMUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DetailClaimFormFragment> T injectDetailClaimFormFragment(T instance) {
    injectBaseFragment(instance);
    // Claim form details use ClaimFormPresenter2, written with its full package name because it is
    // not imported.
    DetailClaimFormFragment_MembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2()));
    // Speciality and ICD-10 inputs each get their own StringTextWatcher.
    DetailClaimFormFragment_MembersInjector.injectMSpecialityInputTextWatcher(instance, new StringTextWatcher());
    DetailClaimFormFragment_MembersInjector.injectMICD10InputTextWatcher(instance, new StringTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends InfoFragment> T injectInfoFragment(T instance) {
    injectBaseFragment(instance);
    // The info fragment shows data through a ProfilePresenter with the base-data set.
    InfoFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new ProfilePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends FragmentImageForViewPager> T injectFragmentImageForViewPager(T instance) {
    injectBaseFragment(instance);
    // FragmentPresenter gets only BasePresenter members.
    FragmentImageForViewPagerInjector.injectPresenter(instance, injectBasePresenter(new FragmentPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SettingsFragment> T injectSettingsFragment2(T instance) {
    injectBaseFragment(instance);
    // The settings screen's presenter is a ContactUsPresenter from its factory, not a
    // SettingsPresenter.
    SettingsFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(ContactUsPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends NetworkConnectionInterceptor> T injectNetworkConnectionInterceptor2(T instance) {
    // Context is the only member set.
    NetworkConnectionInterceptorInjector.injectMContext(instance, context());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ViewPromocodeDialog> T injectViewPromocodeDialog(T instance) {
    injectBaseDialogFragment(instance);
    // Uses a CreateCouponPresenter, the same type as SubmitPromocodeDialog, but each dialog gets
    // its own instance.
    ViewPromocodeDialog_MembersInjector.injectPresenter(instance, injectCreateCouponPresenter(new CreateCouponPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DoctorInfoFragment> T injectDoctorInfoFragment(T instance) {
    injectBaseFragment(instance);
    // Doctor info uses a DoctorDetailPresenter with the base-data set.
    DoctorInfoFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new DoctorDetailPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends HistoryFragment> T injectHistoryFragment(T instance) {
    injectBaseFragment(instance);
    // The history screen is driven by an OrdersStatisticsPresenter.
    HistoryFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new OrdersStatisticsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DrugIndexFragment> T injectDrugIndexFragment(T instance) {
    injectBaseFragment(instance);
    // DrugIndexPresenter comes from its factory and goes through its own injector, so it gets
    // base-presenter members plus a repository and user manager.
    DrugIndexFragmentInjector.injectPresenter(instance, injectDrugIndexPresenter(DrugIndexPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SubsituteListFragment> T injectSubsituteListFragment(T instance) {
    injectBaseFragment(instance);
    // ScreenPresenter from its factory gets only BasePresenter members.
    SubsituteListFragmentInjector.injectPresenter(instance, injectBasePresenter(ScreenPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderSubmitFragment> T injectOrderSubmitFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // The order-submit screen is driven by a SubmitQuotePresenter.
    OrderSubmitFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new SubmitQuotePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderItemEditFragment> T injectOrderItemEditFragment(T instance) {
    // This fragment does not use the order-fragment base, so it gets no user manager from the
    // component.
    injectBaseFragment(instance);
    // Uses EditOrderItemPresenter. EditAlternativeOrderItemFragment uses the similarly named
    // OrderItemEditPresenter, a different class.
    OrderItemEditFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new EditOrderItemPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderPreAuthorizationFragment> T injectOrderPreAuthorizationFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // Pre-authorization follows the usual order-fragment pattern: base first, then its presenter
    // with the base-data set.
    OrderPreAuthorizationFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderPreAuthorizationPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderDidNotSubmitQuoteFragment> T injectOrderDidNotSubmitQuoteFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // DidNotSubmitQuotePresenter with the base-data set, after the order-fragment base.
    OrderDidNotSubmitQuoteFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new DidNotSubmitQuotePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends AddAlternativeDrugFragment> T injectAddAlternativeDrugFragment(T instance) {
    // Runs the search-fragment chain, which itself runs injectBaseFragment, so the fragment gets a
    // subscription and an input watcher before its presenter.
    injectBaseSearchFragment2(instance);
    // The presenter is a DrugOrderPresenter from its factory, given the base-data set.
    AddAlternativeDrugFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(DrugOrderPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ProfilePaymentFragment> T injectProfilePaymentFragment(T instance) {
    injectBaseFragment(instance);
    // Profile payments are driven by a PaymentPresenter with the base-data set.
    ProfilePaymentFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new PaymentPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SettingsManager> T injectSettingsManager(T instance) {
    // briteDatabase() is called only from here, so the database and its open helper are created
    // when the first SettingsManager is injected. Every later SettingsManager gets that same
    // object.
    SettingsManagerMembersInjector.injectDatabase(instance, briteDatabase());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseUserProfilePresenter> T injectBaseUserProfilePresenter(T instance) {
    // Base-data members first, then the image helper.
    injectBaseDataPresenter(instance);
    // This BasePresenterInjector is the one from the presenter package, not the
    // presenter.abstracts one used in injectBasePresenter.
    com.fenmetor.livia.presenter.BasePresenterInjector.injectMImageChooserHelper(instance, injectImageChooserHelper(new ImageChooserHelper()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MedicineDetailPresenter> T injectMedicineDetailPresenter(T instance) {
    // Base-presenter members and a repository only; no user manager or error-presenter fields.
    injectBasePresenter(instance);
    MedicineDetailPresenterInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChangeMyLocationFragment> T injectChangeMyLocationFragment(T instance) {
    // The pagination-search chain adds an input watcher on top of the fragment base.
    injectBaseSearchWithPaginationFragment2(instance);
    // Changing location is driven by a CityPresenter with the base-data set.
    ChangeMyLocationFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new CityPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends HistoryPaymentsFragment> T injectHistoryPaymentsFragment(T instance) {
    injectBaseFragment(instance);
    // History payments use a PaymentMethodPresenter, distinct from the PaymentPresenter on the
    // profile payment screen.
    HistoryPaymentsFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new PaymentMethodPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LocationHelper> T injectLocationHelper(T instance) {
    // Every LocationHelper in this class, whether made for location, locality or login presenters,
    // is filled here with its own IO scheduler request.
    LocationHelper_MembersInjector.injectMIOThread(instance, ModelIoSchedulerFactory.provideIoScheduler(modelModule));
    // The location subject comes from the provider that also feeds GPSTracker.
    LocationHelper_MembersInjector.injectMLocationPublishSubject(instance, LocationSubjectFactory.provideLocationSubject(presenterModule));
    LocationHelper_MembersInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    // A second subject, for LatLng values, comes from its own provider, separate from the location
    // subject above.
    LocationHelper_MembersInjector.injectMLatLngPublishSubject(instance, LatLngSubjectFactory.provideLatLngSubject(presenterModule));
    LocationHelper_MembersInjector.injectMCompositeSubscription(instance, PresenterCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MyAccountFragment> T injectMyAccountFragment(T instance) {
    injectBaseFragment(instance);
    // My account uses a MyAccountPresenter with the base-data set.
    MyAccountFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new MyAccountPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CreateProfileFragment> T injectCreateProfileFragment(T instance) {
    injectBaseFragment(instance);
    // Profile creation uses the login package's RegistrationPresenter through the user-profile
    // chain, so it gets an ImageChooserHelper too.
    CreateProfileFragmentMembersInjector.injectPresenter(instance, injectBaseUserProfilePresenter(new com.fenmetor.livia.presenter.login.RegistrationPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CacheRequestInterceptor> T injectCacheRequestInterceptor2(T instance) {
    // Context is the only member set; okHttpClient() also uses this injector on the interceptor it
    // creates.
    CacheRequestInterceptorInjector.injectMContext(instance, context());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SubmitPromocodeDialog> T injectSubmitPromocodeDialog(T instance) {
    // The dialog base comes first. The input watcher and presenter set after it do not depend on
    // each other, so their order does not matter.
    injectBaseDialogFragment(instance);
    SubmitPromocodeDialog_MembersInjector.injectInputTextWatcher(instance, new StringTextWatcher());
    // A new CreateCouponPresenter with the base-data set plus a user manager.
    SubmitPromocodeDialog_MembersInjector.injectPresenter(instance, injectCreateCouponPresenter(new CreateCouponPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderNotReceivedFragment> T injectOrderNotReceivedFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // OrderNotReceivedPresenter with the base-data set, after the order-fragment base.
    OrderNotReceivedFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderNotReceivedPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends GooglePlacesHelper> T injectGooglePlacesHelper2(T instance) {
    // Context, a user manager and a SettingsManager are set on the helper.
    GooglePlacesHelperMembersInjector.injectContext(instance, context());
    GooglePlacesHelperMembersInjector.injectUserManager(instance, userSessionManager());
    // The new SettingsManager is injected first and so holds the component's shared BriteDatabase.
    GooglePlacesHelperMembersInjector.injectSettingsManager(instance, injectSettingsManager(new SettingsManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MainFragment> T injectMainFragment(T instance) {
    injectBaseFragment(instance);
    // The main screen is driven by an OnlinePresenter with the base-data set.
    MainFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new OnlinePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSmsCodeFragment> T injectBaseSmsCodeFragment(T instance) {
    injectBaseFragment(instance);
    // SMS code entry uses a SignInPresenter with the base-data set.
    BaseSmsCodeFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new SignInPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends InviteFriendsPresenter> T injectInviteFriendsPresenter(T instance) {
    // Error-presenter level only; the user manager is the one extra member.
    injectBaseErrorPresenter(instance);
    InviteFriendsPresenterMembersInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ModerationFragment> T injectModerationFragment(T instance) {
    injectBaseFragment(instance);
    // The moderation screen is driven by a LoginSupportPresenter rather than a
    // ModerationPresenter.
    ModerationFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new LoginSupportPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends WordsPlacesHelper> T injectWordsPlacesHelper(T instance) {
    WordsPlacesHelperMembersInjector.injectContext(instance, context());
    WordsPlacesHelperMembersInjector.injectIOThread(instance, ModelIoSchedulerFactory.provideIoScheduler(modelModule));
    // Each injection builds a new words3Retrofit and OkHttpClient to create the 3Words API
    // interface.
    WordsPlacesHelperMembersInjector.injectWordsInterface(instance, ModelApi3WordsFactory.provideApi3Words(modelModule, words3Retrofit()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseDrawRoutePresenter> T injectBaseDrawRoutePresenter(T instance) {
    // Base-data members first, then the route helper.
    injectBaseDataPresenter(instance);
    // The GoogleRoutesHelper comes straight from the presenter module; this method does not run
    // injectGooglePlacesHelper2 or injectGoogleRoutesHelper2 on it.
    DrawRouteHelperInjector.injectMIGoogleRoutesHelper(instance, GoogleRoutesHelperFactory.provideGoogleRoutesHelper(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends EditAlternativeOrderItemFragment> T injectEditAlternativeOrderItemFragment(T instance) {
    injectBaseFragment(instance);
    // Editing an alternative item uses OrderItemEditPresenter, not the EditOrderItemPresenter used
    // by OrderItemEditFragment.
    EditAlternativeOrderItemFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderItemEditPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DeliveryManInfoFragment> T injectDeliveryManInfoFragment(T instance) {
    injectBaseFragment(instance);
    // Delivery-man info uses a DeliveryManPresenter with the base-data set.
    DeliveryManInfoFragment_MembersInjector.injectPresenter(instance, injectBaseDataPresenter(new DeliveryManPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderCancelledFragment> T injectOrderCancelledFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // A cancelled order is shown through a CancelOrderPresenter after the order-fragment base.
    OrderCancelledFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new CancelOrderPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderUnknownStatusFragment> T injectOrderUnknownStatusFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // Unknown order states use an UnknownStatusPresenter after the order-fragment base.
    OrderUnknownStatusFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new UnknownStatusPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CustomAppGlideModule> T injectCustomAppGlideModule(T instance) {
    // The Glide module gets a whole client of its own, with every interceptor from okHttpClient(),
    // created new on each injection.
    CustomAppGlideModule_MembersInjector.injectOkHttpClient(instance, okHttpClient());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseLoginPresenter> T injectBaseLoginPresenter(T instance) {
    // Base-data members first, then a LocationHelper.
    injectBaseDataPresenter(instance);
    // The LocationHelper is built by its factory and fully injected, as in the location and
    // locality presenters.
    BaseLoginPresenterMembersInjector.injectLocationHelper(instance, injectLocationHelper(LocationHelper_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderSendAlternativeDrugsFragment> T injectOrderSendAlternativeDrugsFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // Sending alternative drugs uses an AlternativeDrugsPresenter after the order-fragment base.
    OrderSendAlternativeDrugsFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new AlternativeDrugsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends UploadCustomerImageForClaimPresenter> T injectUploadCustomerImageForClaimPresenter(T instance) {
    // Base-data members first; the image helper is the one extra member.
    injectBaseDataPresenter(instance);
    UploadCustomerImageForClaimPresenterInjector.injectMImageChooserHelper(instance, injectImageChooserHelper(new ImageChooserHelper()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MedicineDetailFragment> T injectMedicineDetailFragment2(T instance) {
    // The fragment base first, then a presenter that is built and injected before it is stored.
    injectBaseFragment(instance);
    // MedicineDetailPresenter from its factory gets base-presenter members plus a repository.
    MedicineDetailFragmentMembersInjector.injectMPresenter(instance, injectMedicineDetailPresenter(MedicineDetailPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MyClaimsListFragment> T injectMyClaimsListFragment2(T instance) {
    // Runs the pagination-search chain for the input watcher before adding the presenter.
    injectBaseSearchWithPaginationFragment2(instance);
    // The claims list is driven by a ClaimFormListPresenter with the base-data set.
    MyClaimsListFragment_MembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClaimFormListPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSearchWithPaginationFragment> T injectBaseSearchWithPaginationFragment2(T instance) {
    // Shared by the location, claims, ICD-10, claim-selection and patient-insurance fragments,
    // which then add their own presenter.
    injectBaseFragment(instance);
    // Each fragment gets its own new StringTextWatcher for the search input.
    BaseSearchWithPaginationFragmentInjector.injectInputTextWatcher(instance, new StringTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderHandedFragment> T injectOrderHandedFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // Handed-over orders use an OrderHandedPresenter after the order-fragment base.
    OrderHandedFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderHandedPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChoosePaymentOptionForVdpsFragment> T injectChoosePaymentOptionForVdpsFragment(T instance) {
    injectBaseFragment(instance);
    // The payment-option screen is driven by a VdpsPaymentPresenter with the base-data set.
    ChoosePaymentOptionForVdpsFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new VdpsPaymentPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChoosePaymentMethodForAppeal> T injectChoosePaymentMethodForAppeal(T instance) {
    injectBaseFragment(instance);
    // The appeal payment screen uses an AppealPaymentPresenter with the base-data set.
    ChoosePaymentMethodForAppealInjector.injectPresenter(instance, injectBaseDataPresenter(new AppealPaymentPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MyBroadcastAction> T injectMyBroadcastAction(T instance) {
    // The broadcast action gets a socket connection, user manager and repository, each from its
    // own provider call.
    MyBroadcastAction_MembersInjector.injectMSocketConnection(instance, PresenterSocketConnectionFactory.provideSocketConnection(presenterModule));
    MyBroadcastAction_MembersInjector.injectMUserManager(instance, userSessionManager());
    MyBroadcastAction_MembersInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CustomerLocationFragment> T injectCustomerLocationFragment(T instance) {
    injectBaseFragment(instance);
    // The customer map gets a CustomerDrawRoutePresenter through the draw-route chain.
    CustomerLocationFragmentMembersInjector.injectMPresenter(instance, injectBaseDrawRoutePresenter(new CustomerDrawRoutePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends VdpsFragment> T injectVdpsFragment(T instance) {
    injectBaseFragment(instance);
    // The main screen of this flow uses a VdpsPresenter with the base-data set.
    VdpsFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new VdpsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DeliveryManLocationFragment> T injectDeliveryManLocationFragment(T instance) {
    injectBaseFragment(instance);
    // The delivery-man map gets a DeliveryManDrawRoutePresenter through the draw-route chain.
    DeliveryManLocationFragment_MembersInjector.injectPresenter(instance, injectBaseDrawRoutePresenter(new DeliveryManDrawRoutePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LoginFragment> T injectLoginFragment(T instance) {
    // The login-fragment base adds a phone watcher on top of the fragment base.
    injectBaseLoginFragment(instance);
    // LoginPresenter goes through injectBaseLoginPresenter, so it also gets a LocationHelper.
    LoginFragmentMembersInjector.injectPresenter(instance, injectBaseLoginPresenter(new LoginPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends TreatmentsByClaimFragment> T injectTreatmentsByClaimFragment(T instance) {
    injectBaseFragment(instance);
    // Treatments for a claim are listed by a TreatmentListPresenter with the base-data set.
    TreatmentsByClaimFragment_MembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new TreatmentListPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends PhotoFullScreenFragment> T injectPhotoFullScreenFragment(T instance) {
    injectBaseFragment(instance);
    // Full-screen photos use an InsuranceImagePresenter with the base-data set.
    PhotoFullScreenFragmentMembersInjector.injectPresenter(instance, injectBaseDataPresenter(new InsuranceImagePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends UploadCustomerImageForClaimFragment> T injectUploadCustomerImageForClaimFragment(T instance) {
    injectBaseFragment(instance);
    // The presenter goes through its own injector, so it has an ImageChooserHelper besides the
    // base-data set.
    UploadCustomerImageForClaimFragmentInjector.injectPresenter(instance, injectUploadCustomerImageForClaimPresenter(new UploadCustomerImageForClaimPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseModelImpl> T injectBaseModelImpl(T instance) {
    // BaseModelImpl is given its Context here, and its other members below, without any presenter
    // chain.
    BaseModelImpl_MembersInjector.injectMContext(instance, context());
    // IO and main-thread schedulers only; unlike BasePresenter, no computation scheduler is set.
    BaseModelImpl_MembersInjector.injectMIOThread(instance, ModelIoSchedulerFactory.provideIoScheduler(modelModule));
    BaseModelImpl_MembersInjector.injectMUiThread(instance, ModelMainThreadSchedulerFactory.provideMainThreadScheduler(modelModule));
    // A new TokenManager, separate from the one in the HeaderInterceptor of the client built for
    // this same injection.
    BaseModelImpl_MembersInjector.injectMTokenManager(instance, injectTokenManager(new TokenManager()));
    BaseModelImpl_MembersInjector.injectMUserManager(instance, userSessionManager());
    // retrofit() builds a new main Retrofit and OkHttpClient for each BaseModelImpl injected.
    BaseModelImpl_MembersInjector.injectMApiInterface(instance, ModelApiInterfaceFactory.provideApiInterface(modelModule, retrofit()));
    // The socket connection comes from the presenter module, not from inject(SocketConnection).
    BaseModelImpl_MembersInjector.injectSocketConnection(instance, PresenterSocketConnectionFactory.provideSocketConnection(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends HeaderInterceptor> T injectHeaderInterceptor2(T instance) {
    // Each interceptor gets a new TokenManager. okHttpClient() calls this for every client, so
    // every client has its own.
    HeaderInterceptorInjector.injectMTokenManager(instance, injectTokenManager(new TokenManager()));
    // The user manager is asked for again on each injection, like everywhere else in this class.
    HeaderInterceptorInjector.injectMUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SearchMemberByIdFragment> T injectSearchMemberByIdFragment(T instance) {
    injectBaseSearchWithPaginationFragment2(instance);
    // SearchMemberByIdPresenter is written with its full package name because it is not imported;
    // it gets the base-data set.
    SearchMemberByIdFragment_MembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new com.fenmetor.livia.presenter.SearchMemberByIdPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderNoCompetitiveFragment> T injectOrderNoCompetitiveFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // OrderNoCompetitivePresenter with the base-data set, after the order-fragment base.
    OrderNoCompetitiveFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderNoCompetitivePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CouponsFragment> T injectCouponsFragment(T instance) {
    injectBaseFragment(instance);
    // CouponsPresenter goes through its own injector, adding a user manager to the base-data set.
    CouponsFragmentInjector.injectPresenter(instance, injectCouponsPresenter(new CouponsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SelectLocationFragment> T injectSelectLocationFragment2(T instance) {
    // The select-location fragment base adds an input watcher on top of the fragment base.
    injectBaseSelectLocationFragment(instance);
    // SelectLocationPresenter gets the base-data set, Places and 3Words helpers, and its own
    // LocationHelper.
    SelectLocationFragmentInjector.injectPresenter(instance, injectBaseSelectLocationPresenter(new SelectLocationPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SaveClaimFormManager> T injectSaveClaimFormManager(T instance) {
    // Every SaveClaimFormManager in this class, whether for data presenters, UploadPrescription or
    // the ICD-10 presenter, is a new object filled here.
    SaveClaimFormManagerMembersInjector.injectSharedPreferences(instance, sharedPreferences());
    SaveClaimFormManagerMembersInjector.injectGson(instance, PresenterModuleGsonFactory.provideGson(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends VideoCallDoctorPresenter> T injectVideoCallDoctorPresenter2(T instance) {
    // Base-presenter members only before the three below, so this presenter has no error-presenter
    // fields.
    injectBasePresenter(instance);
    VideoCallDoctorPresenterMembersInjector.injectDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    // It has a socket connection besides the repository and user manager, like the
    // BaseErrorPresenter chain but set directly.
    VideoCallDoctorPresenterMembersInjector.injectSocketConnection(instance, PresenterSocketConnectionFactory.provideSocketConnection(presenterModule));
    VideoCallDoctorPresenterMembersInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderOutOfStockFragment> T injectOrderOutOfStockFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // OrderOutOfStockPresenter with the base-data set, after the order-fragment base.
    OrderOutOfStockFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderOutOfStockPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CreateCouponPresenter> T injectCreateCouponPresenter(T instance) {
    // Base-data members first; the user manager is set again by this class's own injector.
    injectBaseDataPresenter(instance);
    CreateCouponPresenterMembersInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LabRequestListFragment> T injectLabRequestListFragment2(T instance) {
    injectBaseFragment(instance);
    // The lab request list uses a ClaimFormTreatmentsPresenter with the base-data set.
    LabRequestListFragment_MembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClaimFormTreatmentsPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends CouponsPresenter> T injectCouponsPresenter(T instance) {
    // Same shape as injectCreateCouponPresenter: the base-data set plus a user manager.
    injectBaseDataPresenter(instance);
    CouponsPresenterMembersInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MyQrCodeFragment> T injectMyQrCodeFragment(T instance) {
    injectBaseFragment(instance);
    // MyQrCodePresenter from its factory gets only BasePresenter members.
    MyQrCodeFragmentMembersInjector.injectPresenter(instance, injectBasePresenter(MyQrCodePresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSearchFragment> T injectBaseSearchFragment2(T instance) {
    // Only AddAlternativeDrugFragment runs this in this class; the other search fragments use the
    // pagination variant.
    injectBaseFragment(instance);
    // A new StringTextWatcher for the search input of each fragment.
    BaseSearchFragmentInjector.injectInputTextWatcher(instance, new StringTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends WorkingHoursFragment> T injectWorkingHoursFragment2(T instance) {
    injectBaseFragment(instance);
    // Working hours use a PharmacyHoursPresenter with the base-data set.
    WorkingHoursFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new PharmacyHoursPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseDialogFragment> T injectBaseDialogFragment(T instance) {
    // Every dialog that goes through here gets its own GroupedPhoneTextWatcher, even dialogs that
    // add their own StringTextWatcher.
    PhoneTextWatcherInjector.injectPhoneTextWatcher(instance, new GroupedPhoneTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SocketConnection> T injectSocketConnection(T instance) {
    // A new TokenManager is the only member set.
    SocketConnectionMembersInjector.injectTokenManager(instance, injectTokenManager(new TokenManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSelectLocationFragment> T injectBaseSelectLocationFragment(T instance) {
    // Fragment base first, then the input watcher.
    injectBaseFragment(instance);
    // Each fragment gets its own StringTextWatcher for the location input.
    BaseSelectLocationFragmentInjector.injectInputTextWatcher(instance, new StringTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends HistoryPaymentOptionFragment> T injectHistoryPaymentOptionFragment(T instance) {
    injectBaseFragment(instance);
    // The payment option history uses a BannerTrackingPresenter, which does not match the
    // fragment's name.
    HistoryPaymentOptionFragmentInjector.injectPresenter(instance, injectBaseDataPresenter(new BannerTrackingPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends AppNotesPresenter> T injectAppNotesPresenter(T instance) {
    // Base-presenter members and a repository; nothing else is set on it.
    injectBasePresenter(instance);
    AppNotesPresenter_MembersInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ClinicLocationFragment> T injectClinicLocationFragment(T instance) {
    injectBaseFragment(instance);
    // The clinic map gets a ClinicDrawRoutePresenter through the draw-route chain.
    ClinicLocationFragmentMembersInjector.injectMPresenter(instance, injectBaseDrawRoutePresenter(new ClinicDrawRoutePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseErrorPresenter> T injectBaseErrorPresenter(T instance) {
    // Base-presenter members first, so every error presenter already has its Context, schedulers
    // and subscription before the members below.
    injectBasePresenter(instance);
    BaseErrorPresenterInjector.injectDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    // The popup manager is the module's preferences manager, built from sharedPreferences() on
    // this call.
    BaseErrorPresenterInjector.injectPopUpManager(instance, PresenterPreferencesManagerFactory.providePreferencesManager(presenterModule, sharedPreferences()));
    BaseErrorPresenterInjector.injectSocketConnection(instance, PresenterSocketConnectionFactory.provideSocketConnection(presenterModule));
    // A new SettingsManager that shares the component's single BriteDatabase.
    BaseErrorPresenterInjector.injectSettingsManager(instance, injectSettingsManager(new SettingsManager()));
    BaseErrorPresenterInjector.injectUserManager(instance, userSessionManager());
    // A new TokenManager for each presenter, filled from sharedPreferences() and Gson.
    BaseErrorPresenterInjector.injectTokenManager(instance, injectTokenManager(new TokenManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends HistoryPaymentOptionFragmentForPharmacy> T injectHistoryPaymentOptionFragmentForPharmacy(T instance) {
    injectBaseFragment(instance);
    // The pharmacy payment history uses a PayoutHistoryPresenter with the base-data set.
    HistoryPaymentOptionFragmentForPharmacyInjector.injectPresenter(instance, injectBaseDataPresenter(new PayoutHistoryPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends UploadImageForClaim> T injectUploadImageForClaim2(T instance) {
    injectBaseFragment(instance);
    // The fragment's presenter is an UploadPrescription, injected through its own injector.
    UploadImageForClaim_MembersInjector.injectMPresenter(instance, injectUploadPrescription2(new UploadPrescription()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends UploadPrescription> T injectUploadPrescription2(T instance) {
    // Base-data members first, so this presenter already holds one SaveClaimFormManager.
    injectBaseDataPresenter(instance);
    UploadPrescriptionInjector.injectMImageChooserHelper(instance, injectImageChooserHelper(new ImageChooserHelper()));
    // This sets a second, separate SaveClaimFormManager as the prescription manager. The presenter
    // holds two manager objects that share only the SharedPreferences and Gson they were given.
    UploadPrescriptionInjector.injectMPrescriptionManager(instance, injectSaveClaimFormManager(new SaveClaimFormManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ClinicInfoFragment> T injectClinicInfoFragment(T instance) {
    injectBaseFragment(instance);
    // Clinic info uses a ClinicPresenter with the base-data set.
    ClinicInfoFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClinicPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderIsRunningFragment> T injectOrderIsRunningFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // The running-order screen uses an OrderInRunningPresenter after the order-fragment base.
    OrderIsRunningFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderInRunningPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends OrderPreparePartFragment> T injectOrderPreparePartFragment(T instance) {
    injectBaseAppOrderFragment(instance);
    // Partial preparation uses an OrderPreparePartPresenter after the order-fragment base.
    OrderPreparePartFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new OrderPreparePartPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends VerifyClaimFragment> T injectVerifyClaimFragment2(T instance) {
    injectBaseFragment(instance);
    // Claim verification is driven by a ClaimVerifyPresenter with the base-data set.
    VerifyClaimFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClaimVerifyPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseLoginFragment> T injectBaseLoginFragment(T instance) {
    // Fragment base first; the phone watcher is the only addition.
    injectBaseFragment(instance);
    // Each login fragment gets its own GroupedPhoneTextWatcher.
    BaseLoginFragmentInjector.injectPhoneTextWatcher(instance, new GroupedPhoneTextWatcher());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseSelectLocalityPresenter> T injectBaseSelectLocalityPresenter(T instance) {
    // Base-data members first. The three helpers below match those in
    // injectBaseSelectLocationPresenter, but the LocationHelper is set first here; the three calls
    // do not depend on each other.
    injectBaseDataPresenter(instance);
    BaseSelectLocalityPresenterMembersInjector.injectMLocationHelper(instance, injectLocationHelper(LocationHelper_Factory.newInstance()));
    // Places and 3Words helpers come straight from the presenter module and are not passed through
    // their injectors here.
    BaseSelectLocalityPresenterMembersInjector.injectMGooglePlacesHelper(instance, PresenterGooglePlacesHelperFactory.provideGooglePlacesHelper(presenterModule));
    BaseSelectLocalityPresenterMembersInjector.injectM3WordsPlacesHelper(instance, PresenterWordsPlacesHelperFactory.provideWordsPlacesHelper(presenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SelectICD10CodePresenter> T injectSelectICD10CodePresenter(T instance) {
    // Base-presenter members only, so this presenter has no error-presenter fields.
    injectBasePresenter(instance);
    // The SaveClaimFormManager is its only extra member, set under a field name of its own.
    SelectICD10CodePresenterMembersInjector.injectMSaveClaimFormManager(instance, injectSaveClaimFormManager(new SaveClaimFormManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends EthicalSubstitutionFragment> T injectEthicalSubstitutionFragment(T instance) {
    injectBaseFragment(instance);
    // EthicalSubstitutionPresenter from its factory, given the base-data set.
    EthicalSubstitutionFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(EthicalSubstitutionPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends FavoriteAddedFragment> T injectFavoriteAddedFragment(T instance) {
    injectBaseFragment(instance);
    // The favourites screen uses a FavReplyPresenter from its factory with the base-data set.
    FavoriteAddedFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(FavReplyPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LabListWebViewFragment> T injectLabListWebViewFragment(T instance) {
    injectBaseFragment(instance);
    // The lab list web view uses a ValueDataPresenter with the base-data set.
    LabListWebViewFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ValueDataPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LabReportDetailPageCustomerFragment> T injectLabReportDetailPageCustomerFragment(T instance) {
    injectBaseFragment(instance);
    // LabClaimPresenter from its factory is filled only at the error-presenter level, so it has no
    // SaveClaimFormManager.
    LabReportDetailPageCustomerFragmentMembersInjector.injectMPresenter(instance, injectBaseErrorPresenter(LabClaimPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LabRequestListCustomerFragment> T injectLabRequestListCustomerFragment(T instance) {
    injectBaseFragment(instance);
    // The customer lab request list uses a CustomerLabPresenter with the base-data set.
    LabRequestListCustomerFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new CustomerLabPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LabRequestListDoctorFragment> T injectLabRequestListDoctorFragment(T instance) {
    injectBaseFragment(instance);
    // The doctor's lab request list uses a DoctorLabPresenter with the base-data set.
    LabRequestListDoctorFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new DoctorLabPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends MyInsuranceListFragment> T injectMyInsuranceListFragment(T instance) {
    injectBaseFragment(instance);
    // The insurance list uses an InsuranceCompanyPresenter with the base-data set.
    MyInsuranceListFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new InsuranceCompanyPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ShowToEditDoctorEventTypeAppointmentFragment> T injectShowToEditDoctorEventTypeAppointmentFragment(T instance) {
    injectBaseFragment(instance);
    // Editing an appointment uses a DoctorEventPresenter with the base-data set.
    ShowToEditDoctorEventTypeAppointmentFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new DoctorEventPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends VdpsStatusFragment> T injectVdpsStatusFragment(T instance) {
    injectBaseFragment(instance);
    // The status screen uses a VdpsStatusPresenter with the base-data set.
    VdpsStatusFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new VdpsStatusPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends WhyUploadPrescriptionFragment> T injectWhyUploadPrescriptionFragment(T instance) {
    injectBaseFragment(instance);
    // The presenter from its factory is stored in a field named for the screen rather than
    // mPresenter.
    WhyUploadPrescriptionFragmentMembersInjector.injectMWhyUploadPrescription(instance, injectBaseDataPresenter(WhyUploadPrescriptionPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends LabReportDetailPageDoctorFragment> T injectLabReportDetailPageDoctorFragment(T instance) {
    injectBaseFragment(instance);
    // LabResultPresenter from its factory is filled only at the error-presenter level, like
    // LabClaimPresenter.
    LabReportDetailPageDoctorFragmentMembersInjector.injectMPresenter(instance, injectBaseErrorPresenter(LabResultPresenter_Factory.newInstance()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChooseIcd10CodeFragment> T injectChooseIcd10CodeFragment(T instance) {
    // Pagination-search chain first, for the input watcher.
    injectBaseSearchWithPaginationFragment2(instance);
    // ICD-10 choice uses an ICD10CodePresenter. SelectICD10CodeFragment uses the different
    // SelectICD10CodePresenter.
    ChooseIcd10CodeFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ICD10CodePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ChoseClaimsWithPatientFragment> T injectChoseClaimsWithPatientFragment(T instance) {
    injectBaseSearchWithPaginationFragment2(instance);
    // Claim selection uses an InsuranceClaimFormListPresenter, after the pagination-search chain.
    ChoseClaimsWithPatientFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new InsuranceClaimFormListPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends DiagnosisHistoryForClaimFragment> T injectDiagnosisHistoryForClaimFragment(T instance) {
    injectBaseFragment(instance);
    // Diagnosis history uses ClaimFormPresenter3 with the base-data set.
    DiagnosisHistoryForClaimFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClaimFormPresenter3()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends EditDrugUsageForTreatmentFragment> T injectEditDrugUsageForTreatmentFragment(T instance) {
    injectBaseFragment(instance);
    // Drug usage editing uses a DrugTreatmentPresenter with the base-data set.
    EditDrugUsageForTreatmentFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new DrugTreatmentPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends InsuranceQuestionClaimFragment> T injectInsuranceQuestionClaimFragment(T instance) {
    injectBaseFragment(instance);
    // The insurance question step uses a ClaimFormSubmitPresenter with the base-data set.
    InsuranceQuestionClaimFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClaimFormSubmitPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends PatientInsuranceClaimFormFragment> T injectPatientInsuranceClaimFormFragment(T instance) {
    injectBaseSearchWithPaginationFragment2(instance);
    // Patient insurance claims use a CustomerInsurancePresenter, after the pagination-search
    // chain.
    PatientInsuranceClaimFormFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new CustomerInsurancePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SelectICD10CodeFragment> T injectSelectICD10CodeFragment(T instance) {
    injectBaseFragment(instance);
    // SelectICD10CodePresenter goes through its own injector: base-presenter members plus a
    // SaveClaimFormManager.
    SelectICD10CodeFragmentMembersInjector.injectMPresenter(instance, injectSelectICD10CodePresenter(new SelectICD10CodePresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends SicknessOrAccidentClaimFragment> T injectSicknessOrAccidentClaimFragment(T instance) {
    injectBaseFragment(instance);
    // The sickness-or-accident step uses a ClaimFormPresenter with the base-data set.
    SicknessOrAccidentClaimFragmentMembersInjector.injectMPresenter(instance, injectBaseDataPresenter(new ClaimFormPresenter()));
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends ToolbarActivity> T injectToolbarActivity(T instance) {
    // Base-activity members first; SplashActivity and BaseMainActivity reach this through their
    // own injectors.
    injectBaseActivity(instance);
    ToolbarActivityMembersInjector.injectMDataRepository(instance, PresenterExtendedApiServiceFactory.provideExtendedApiService(presenterModule));
    ToolbarActivityMembersInjector.injectMSocketConnection(instance, PresenterSocketConnectionFactory.provideSocketConnection(presenterModule));
    // Each of these three fields comes from a separate provider call, repeated by BaseMainActivity
    // for its own fields.
    ToolbarActivityMembersInjector.injectMUserManager(instance, userSessionManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private <T extends BaseAppOrderFragment> T injectBaseAppOrderFragment(T instance) {
    // Shared by all order-status fragments; the fragment base comes before the user manager.
    injectBaseFragment(instance);
    // The user manager is the only member added on top of the fragment's subscription.
    BaseAppOrderFragmentInjector.injectUserManager(instance, userSessionManager());
    return instance;
  }

  /**
   * Collects the four modules before build(). Setters reject null at once, so an unset module is
   * only detected, or defaulted, in build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ModelModule modelModule;

    private PresenterModule presenterModule;

    private DbModule dbModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws on null, so passing null fails here rather than being
      // treated as not set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * Each call creates a new component with its own BriteDatabase cache, so two components built
     * from one Builder each open their own database.
     */
    public AppComponent build() {
      // Throws if applicationModule or modelModule was never set; there is no default for either.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(modelModule, ModelModule.class);
      if (presenterModule == null) {
        // The default is stored back into the Builder, so a later build() on the same Builder
        // reuses this same PresenterModule object.
        this.presenterModule = new PresenterModule();
      }
      if (dbModule == null) {
        // Defaulted and stored the same way as presenterModule.
        this.dbModule = new DbModule();
      }
      // All four fields are non-null at this point, which the constructor relies on without
      // checking.
      return new DaggerAppComponent(applicationModule, modelModule, presenterModule, dbModule);
    }
  }
}
