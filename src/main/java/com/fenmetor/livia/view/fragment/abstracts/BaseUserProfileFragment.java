/*
 * Base profile screen that shows and reads the user's name, email and name prefix, and hands photo
 * actions to a presenter supplied by subclasses. The name and email views may be either an
 * InputLayout or a plain EditText, so each accessor checks the type before reading text, writing
 * text or setting an error. ButterKnife binds views in onViewInflated, and the prefix spinner is
 * filled in onViewCreated. getPresenter serves photo requests and permission results, and for
 * AppConfig.currentType 3 or 4 it also receives saveTempData on pause.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.contract.ProfileView;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.NamePrefixesAdapter;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

public abstract class BaseUserProfileFragment extends BaseFragment implements ProfileView {

	/**
	 * May be absent from the layout; prefixesAdapter is then never created.
	 */
	@Nullable
	@BindView(R.id.sp_name_prefix)
	protected AppCompatSpinner appCompatSpinner;

	/**
	 * Declared as View because the layout may supply an InputLayout or an EditText; every method
	 * below branches on instanceof before casting.
	 */
	@BindView(R.id.et_profile_name)
	protected View mNameInputLayout;

	/**
	 * Also the source for getPhoneText, besides showEmail and the email error.
	 */
	@BindView(R.id.et_profile_email)
	protected View mEmailInputLayout;

	@BindView(R.id.iv_profile_photo)
	ImageView mUserPhotoImageView;

	private NamePrefixesAdapter prefixesAdapter;

	/**
	 * Starting at 0 lets the first tap through, since elapsedRealtime counts milliseconds since
	 * boot.
	 */
	private long lastPhotoClickTime = 0;

	private void setupNamePrefixSpinner() {
		if (appCompatSpinner != null) {
			prefixesAdapter = new NamePrefixesAdapter(getActivity(), NamePrefix.getNamePrefixes());
			appCompatSpinner.setAdapter(prefixesAdapter);
			// Type 8 preselects the DR prefix; any other type starts on the first entry.
			appCompatSpinner.setSelection(AppConfig.currentType == 8 ? NamePrefix.DR.ordinal() : 0);
		}
	}

	@Override
	public void showLoading() {
		// Clears the errors on both fields; a view that is not an InputLayout is cast to EditText.
		if (mNameInputLayout instanceof InputLayout) {
			((InputLayout) mNameInputLayout).setError(null);
		} else
			((EditText) mNameInputLayout).setError(null);
		if (mEmailInputLayout instanceof InputLayout) {
			((InputLayout) mEmailInputLayout).setError(null);
		} else
			((EditText) mEmailInputLayout).setError(null);
	}

	@Override
	public void hideLoading() {
		// Marks only the name field with error_name and leaves any email error as it is.
		if (mNameInputLayout instanceof InputLayout) {
			((InputLayout) mNameInputLayout).setError(getString(R.string.error_name));
		} else
			((EditText) mNameInputLayout).setError(getString(R.string.error_name));
	}

	@Override
	public String getPhoneText() {
		// A null or unexpected view falls through to the empty string, because instanceof is false
		// for null.
		if (mEmailInputLayout instanceof InputLayout) {
			return ((InputLayout) mEmailInputLayout).getText().toString().trim();
		} else if (mEmailInputLayout instanceof EditText) {
			return ((EditText) mEmailInputLayout).getText().toString().trim();
		} else {
			return "";
		}
	}

	@Override
	protected void onViewInflated(View view) {
		super.onViewInflated(view);
		ButterKnife.bind(this, view);
	}

	@Override
	public void showEditButton() {
		// Sets error_mail on the email field.
		if (mEmailInputLayout instanceof InputLayout) {
			((InputLayout) mEmailInputLayout).setError(getString(R.string.error_mail));
		} else
			((EditText) mEmailInputLayout).setError(getString(R.string.error_mail));
	}

	/**
	 * Subclasses supply the presenter; the narrowed return type lets this class call saveTempData,
	 * requestImage and showAvatarFullScreen.
	 */
	@Optional
	@Override
	protected abstract BaseUserProfilePresenter getPresenter();

	@Override
	public String getName() {
		if (mNameInputLayout instanceof InputLayout) {
			return ((InputLayout) mNameInputLayout).getText().toString().trim();
		} else if (mNameInputLayout instanceof EditText) {
			return ((EditText) mNameInputLayout).getText().toString().trim();
		} else {
			return "";
		}
	}

	@Optional
	@Override
	public NamePrefix getNamePrefix() {
		// Maps the spinner position to the adapter item, so it needs both the spinner and the
		// adapter that setupNamePrefixSpinner creates.
		return prefixesAdapter.getItem(appCompatSpinner.getSelectedItemPosition());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if ((AppConfig.currentType == 4 || AppConfig.currentType == 3)) {
			getPresenter().saveTempData();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		getPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupNamePrefixSpinner();
	}

	@Optional
	@Override
	public void openMyFullScreenPhoto(String link, String photoID) {
		replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), link, photoID, false, 0L), true, false);
	}

	@Optional
	@OnClick(R.id.iv_profile_photo)
	public void showAvatar() {
		getPresenter().showAvatarFullScreen();
	}

	@Optional
	@Override
	public void showEmail(String email) {
		if (mEmailInputLayout instanceof InputLayout) {
			((InputLayout) mEmailInputLayout).setText(email);
		} else
			((EditText) mEmailInputLayout).setText(email);
	}

	@Optional
	@Override
	public void showName(String name) {
		if (mNameInputLayout instanceof InputLayout) {
			((InputLayout) mNameInputLayout).setText(name);
		} else
			((EditText) mNameInputLayout).setText(name);
	}

	@Optional
	@Override
	public void showNamePrefix(int index) {
		appCompatSpinner.setSelection(index);
	}

	@Optional
	@OnClick(R.id.fab_change_photo)
	public void takePhoto() {
		// ignore repeated taps within one second
		if (SystemClock.elapsedRealtime() - lastPhotoClickTime < 1_000) {
			return;
		}
		// Updated only when a tap is accepted, so the window runs from the last accepted tap: taps
		// at 5000, 5600 and 6200 ms send requests at 5000 and 6200.
		lastPhotoClickTime = SystemClock.elapsedRealtime();
		getPresenter().requestImage(ImageKey.USER_PHOTO);
	}

	@Override
	public void showUserPhoto(String photoUrl) {
		// The binder uses findViewById and castView here, so the field can be null when the layout
		// lacks iv_profile_photo.
		if (mUserPhotoImageView != null) {
			ImageLoader.loadCircularResourcePlaceholder(getContext(), mUserPhotoImageView, photoUrl, R.drawable.src_card_photo);
		}
	}

	@Override
	public String getScreenName() {
		return "profile";
	}
}
