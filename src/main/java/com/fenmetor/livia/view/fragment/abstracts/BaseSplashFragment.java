/*
 * Builds the splash screen that carries push-notification data on to the main screen and shows an
 * app-update prompt. newInstance either creates a SplashFragment with every value packed into its
 * argument bundle, or, when a fragment is already registered under the same tag, writes the values
 * straight into that instance's fields. loadArguments runs in onViewCreated before the injected
 * UserStatusPresenter receives this fragment through setView. It fills most fields from the bundle
 * only while they are still null, so values assigned directly by newInstance are kept. The
 * fragment answers the ConfirmDialogView callbacks such as openMainScreen, showConfirmDialog,
 * launchLoginActivity and showAppVersion.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Optional;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.contract.ConfirmDialogView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.presenter.UserStatusPresenter;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.fragment.SplashFragment;

/**
 * Base splash screen. It collects push-notification data and forwards all of it to
 * BaseMainActivity.showNotification when openMainScreen is called.
 */
public abstract class BaseSplashFragment extends BaseFragment implements ConfirmDialogView {
	/**
	 * Optional because the binder uses findOptionalViewAsType, so a layout without tv_version
	 * leaves this null; showAppVersion checks for that.
	 */
	@Nullable
	@BindView(R.id.tv_version)
	TextView mVersionTextView;
	/**
	 * Never assigned in this class; it is filled by the inject call in onCreate, which has to
	 * happen before onViewCreated calls setView on it.
	 */
	UserStatusPresenter mSplashPresenter;

	/**
	 * Notification payload passed to showNotification by openMainScreen; each field is set either
	 * directly by newInstance on reuse or by loadArguments from the bundle.
	 */
	private String message;
	private String title;
	private String couponDiscount;
	private NotificationType notificationType;
	/**
	 * Boxed types let null mean "not loaded yet", which is the test loadArguments uses before
	 * reading the bundle.
	 */
	private Long eventId;
	private Integer statusId;
	private DoctorEvent doctorEvent;
	private PreferredItem preferredItem;

	private DoctorEventTypeStatus doctorEventStatus;
	private FavModel favouriteDoctor;
	/**
	 * A primitive int has no null marker, so loadArguments overwrites it from the bundle on every
	 * call.
	 */
	private int clickOnPush;

	/**
	 * For example, a reused fragment gets eventId 42 from newInstance while its bundle still holds
	 * id 7; because eventId is no longer null, 42 is kept. clickOnPush and preferredItem skip the
	 * null test, which is why newInstance also writes both into the bundle.
	 */
	private void loadArguments() {
		if (eventId == null && getArguments() != null)
			eventId = getArguments().getLong("id");
		if (notificationType == null && getArguments() != null)
			notificationType = (NotificationType) getArguments().getSerializable("type");
		if (statusId == null && getArguments() != null)
			statusId = getArguments().getInt("status_id");
		if (doctorEvent == null && getArguments() != null)
			doctorEvent = (DoctorEvent) getArguments().getSerializable("event_data");
		// newInstance always puts this key, even with a null value, so containsKey is true and the
		// field is replaced on every load.
		if (getArguments() != null && getArguments().containsKey("KEY_NEW_PREFERRED_PHARMACY"))
			preferredItem = (PreferredItem) getArguments().getSerializable("KEY_NEW_PREFERRED_PHARMACY");
		if (favouriteDoctor == null && getArguments() != null)
			favouriteDoctor = (FavModel) getArguments().getSerializable("favourite_doctor_data");
		// From here on the bundle is read without a null guard, so arguments must already be set,
		// as newInstance does for a new fragment.
		if (doctorEventStatus == null)
			doctorEventStatus = (DoctorEventTypeStatus) getArguments().getSerializable("new_status");
		clickOnPush = getArguments().getInt("KEY_CLICK_ON_PUSH");
		if (message == null)
			message = getArguments().getString("message");
		if (title == null)
			title = getArguments().getString("title");
		if (couponDiscount == null)
			couponDiscount = getArguments().getString("coupon_discount");
	}

	public static BaseFragment newInstance(FragmentManager fragmentManager,
										   NotificationType notificationType, long eventId,
										   int statusId, DoctorEvent doctorEvent,
										   DoctorEventTypeStatus doctorEventStatus,
										   int clickOnPush, String message, FavModel favModel, String title, String couponDiscount,
										   PreferredItem preferredItem) {
		// An existing fragment is reused if one is registered under this class's simple name,
		// which is the same name getBackStackName returns. In that case its fields are assigned
		// directly, and the two values loadArguments always re-reads are updated in its bundle.
		BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(BaseSplashFragment.class.getSimpleName());
		if (fragment == null) {
			fragment = new SplashFragment();
			Bundle bundle = new Bundle(6);
			bundle.putLong("id", eventId);
			bundle.putSerializable("type", notificationType);
			bundle.putInt("status_id", statusId);
			bundle.putSerializable("event_data", doctorEvent);
			bundle.putSerializable("favourite_doctor_data", favModel);
			bundle.putSerializable("new_status", doctorEventStatus);
			bundle.putSerializable("KEY_NEW_PREFERRED_PHARMACY", preferredItem);
			bundle.putInt("KEY_CLICK_ON_PUSH", clickOnPush);
			bundle.putString("message", message);
			bundle.putString("title", title);
			bundle.putString("coupon_discount", couponDiscount);
			fragment.setArguments(bundle);
		} else {
			((BaseSplashFragment) fragment).notificationType = notificationType;
			((BaseSplashFragment) fragment).eventId = eventId;
			((BaseSplashFragment) fragment).statusId = statusId;
			((BaseSplashFragment) fragment).doctorEvent = doctorEvent;
			((BaseSplashFragment) fragment).preferredItem = preferredItem;
			((BaseSplashFragment) fragment).favouriteDoctor = favModel;
			((BaseSplashFragment) fragment).doctorEventStatus = doctorEventStatus;
			((BaseSplashFragment) fragment).clickOnPush = clickOnPush;
			// Without this, loadArguments would restore the old bundle values over the fields set
			// above, since it reads these two keys unconditionally.
			fragment.getArguments().putSerializable("KEY_NEW_PREFERRED_PHARMACY", preferredItem);
			fragment.getArguments().putInt("KEY_CLICK_ON_PUSH", clickOnPush);
			((BaseSplashFragment) fragment).message = message;
			((BaseSplashFragment) fragment).title = title;
			((BaseSplashFragment) fragment).couponDiscount = couponDiscount;
		}
		return fragment;
	}

	@Override
	public void openMainScreen(boolean enabled) {
		// Passes the fields as they currently stand, so the result depends on loadArguments or the
		// direct assignments in newInstance having run first.
		BaseMainActivity.showNotification(getActivity(), enabled, notificationType, eventId, statusId, doctorEvent,
				doctorEventStatus, clickOnPush, message, favouriteDoctor, title, couponDiscount, preferredItem);
	}

	@Override
	protected BasePresenter getPresenter() {
		return mSplashPresenter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Runs before the presenter is attached below, so the payload fields are filled before the
		// presenter has a view to call.
		loadArguments();
		super.onViewCreated(view, savedInstanceState);
		mSplashPresenter.setView(this);
	}

	@Override
	public void showConfirmDialog(boolean showNegative, final DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogStyle));
		builder.setTitle(getString(R.string.update_dialog_title));

		builder.setMessage(getString(R.string.update_dialog_message));

		builder.setPositiveButton(getString(R.string.update_dialog_positive_btn), (dialog, which) -> {
			openUpdateLink(dialog, which);
		});
		// With no negative button and setCancelable(false), the dialog can be left only through
		// the update button, and that path finishes the app.
		if (showNegative) {
			builder.setNegativeButton(getString(R.string.update_dialog_negative_btn), cancelListener);
		}
		builder.setCancelable(false);
		builder.show();
	}

	private void openUpdateLink(DialogInterface dialog, int which) {
		// The package name is inserted into the update_dialog_link format string to build the
		// store URL.
		final String appName = getContext().getApplicationContext().getPackageName();
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(getString(R.string.update_dialog_link, appName))));
		dialog.dismiss();
		// close app
		getActivity().finishAffinity();
	}

	@Override
	public void launchLoginActivity() {
		LoginActivity.launch(getActivity(), false);
	}

	@Optional
	@Override
	public void showAppVersion(String appVersion) {
		if (mVersionTextView != null) {
			mVersionTextView.setText(appVersion);
		}
	}

	@Override
	protected void onViewInflated(View view) {
		super.onViewInflated(view);
		ButterKnife.bind(this, view);
	}

	@Override
	public String getBackStackName() {
		return BaseSplashFragment.class.getSimpleName();
	}

	@Override
	public int getTitleResId() {
		return 0;
	}

	@Override
	public String getScreenName() {
		return "splash";
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_splash;
	}
}
