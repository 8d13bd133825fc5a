/*
 * Shows the phone's contacts in a searchable list so that one can be picked and handed back to the
 * fragment that opened this screen. A PhoneContactsPresenter, created in onCreate and attached in
 * onViewCreated, fills the list through showPhoneContacts. Typed text goes to its filterContacts
 * and taps go to selectContact. When the presenter calls showPermissionDenied, the fragment either
 * loads contacts or asks for READ_CONTACTS, possibly after a rationale snackbar, and the
 * permission result loops back into the same check. A chosen PhoneBookItem is returned through the
 * target fragment's onActivityResult before the screen closes.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneBookView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.PhoneContactsPresenter;
import com.fenmetor.livia.presenter.model.PhoneBookItem;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.ArrayUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.FriendsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import java.util.List;

public class ContactsFragment extends BaseFragment implements PhoneBookView {

	@BindView(R.id.rv_items)
	protected RecyclerView mFriendsRecyclerView;

	@BindView(R.id.et_search)
	protected InputLayout mInputLayout;

	PhoneContactsPresenter mPresenter;

	private FriendsAdapter friendsAdapter;

	/**
	 * Forwards every text change to the presenter as the filter string; the null check skips
	 * filtering while no presenter exists.
	 */
	private final StringTextWatcher searchWatcher = new StringTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			if (mPresenter != null) {
				mPresenter.filterContacts(s.toString());
			}
		}
	};

	@Override
	public String getBackStackName() {
		return ContactsFragment.class.getSimpleName();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_recycler_with_search;
	}

	@Override
	public int getTitleResId() {
		return R.string.add_patient;
	}

	@Override
	public String getScreenName() {
		return "friends";
	}

	@Override
	protected void onViewInflated(View view) {
		super.onViewInflated(view);
		// Binding must come first, since both setup methods use the bound recycler view and input
		// layout.
		ButterKnife.bind(this, view);
		setupRecyclerView();
		setupSearchInput();
	}

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	private void setupRecyclerView() {
		mFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mFriendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mFriendsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(),
                R.drawable.divider_vertical_light)));
		mFriendsRecyclerView.setHasFixedSize(true);

		friendsAdapter = new FriendsAdapter(this::onContactClicked);
		mFriendsRecyclerView.setAdapter(friendsAdapter);
	}

	private void setupSearchInput() {
		mInputLayout.setHint(getString(R.string.search_for_contacts));
		mInputLayout.setTextWatcher(searchWatcher);
	}

	/**
	 * Only the contact is passed on; the view and button arguments from the adapter are ignored.
	 */
	private void onContactClicked(PhoneContact item, View view, String button) {
		mPresenter.selectContact(item);
	}

    private void onRationaleOkClicked(View view) {
        requestContactsPermission();
    }

    /**
     * Request code 24 must match the case in onRequestPermissionsResult, or the response falls
     * through to the superclass handler.
     */
    private void requestContactsPermission() {
        requestPermissions(new String[] { android.Manifest.permission.READ_CONTACTS },
                24);
    }

    /**
     * When the system says an explanation is due, a snackbar explains why and its OK action sends
     * the request; otherwise the request goes out at once.
     */
    private void requestContactsPermissionWithRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_CONTACTS)) {
            showActionSnackbar(getString(R.string.permission_contacts_rationale),
                    getString(R.string.ok), -2,
                    this::onRationaleOkClicked);
        } else {
            requestContactsPermission();
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
		// The presenter is built by hand after injection, so from here on it is non-null; it gets
		// its view later, in onViewCreated.
		mPresenter = new PhoneContactsPresenter();
	}

	@Override
	public void onDestroy() {
		// Removing the watcher stops text callbacks from reaching the presenter after the fragment
		// is gone. A resumed target fragment has its onResume invoked directly, as a plain method
		// call.
		mInputLayout.removeTextWatcher();
		Fragment targetFragment = getTargetFragment();
		if (targetFragment != null && targetFragment.isResumed()) {
			targetFragment.onResume();
		}
		super.onDestroy();
	}

	@Override
	public void showPhoneContacts(List<PhoneContact> contacts) {
		friendsAdapter.replaceItems(contacts);
	}

	@Override
	public void showPhoneBookItem(PhoneBookItem selectedPhoneBookItem) {
		// A null selection does nothing: no result is sent and the screen stays open.
		if (selectedPhoneBookItem != null) {
			Intent i = new Intent();
			// The receiver must read the key KEY_CONTACT, and it gets request code 166 with
			// RESULT_OK.
			i.putExtra("KEY_CONTACT", selectedPhoneBookItem);

			Fragment targetFragment = getTargetFragment();
			if (targetFragment != null) {
				targetFragment.onActivityResult(166,
						Activity.RESULT_OK, i);
			}
			// goBack runs even when there is no target fragment, and in that case the selection is
			// dropped.
			goBack();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                       int[] grantResults) {
		switch (requestCode) {
			case 24: {
				// PackageManager.PERMISSION_GRANTED is 0, so an all-zero grantResults means every
				// requested permission was granted.
				Logger.infoObject(this, "Received response for contacts permissions request.");
				// Check if the only required permission has been granted
				if (ArrayUtils.isAllZero(grantResults)) {
					// contacts permissions have been granted.
					showSnackbarMessage(getString(R.string.permission_available_contacts));
					// Rechecks through showPermissionDenied; with READ_CONTACTS now held, that
					// takes the branch that loads contacts.
					showPermissionDenied();
				} else {
					Logger.infoObject(this, "contacts permissions were NOT granted.");
					showSnackbarMessage(getString(R.string.permission_contacts_not_granted));
				}

				break;
			}
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void showPermissionDenied() {
		// Acts as the gate for loading: contacts load only when READ_CONTACTS is held. Otherwise a
		// request starts, and a grant comes back through onRequestPermissionsResult to this
		// method.
		if (ContextCompat.checkSelfPermission(getContext(),
				Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
			requestContactsPermissionWithRationale();
		} else {
			mPresenter.loadContacts();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The presenter gets its view only here; showPhoneContacts would fail on a null
		// friendsAdapter if called before setupRecyclerView has run.
		mPresenter.setView(this);
	}
}
