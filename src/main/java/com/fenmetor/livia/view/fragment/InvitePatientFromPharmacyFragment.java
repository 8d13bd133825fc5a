/*
 * Contacts screen for inviting a patient, built like InviteFriendsFragment but with no coupon,
 * share view or invite-all header, and backed by an injected InvitePatientFromPharmacyPresenter.
 * onCreate injects the presenter, onViewInflated binds views and builds the list, and
 * onViewCreated shows the search box and add-number button and registers the fragment as the
 * presenter's ContactsCheckView. Tapping a contact or entering a number asks the presenter to
 * check registration. The callbacks showRegisteredContact and showUnregisteredContact then share a
 * profile link, offer an SMS, or show the response's error text. Permission handling retries
 * through the settings screen using the permissionDenied and openedSettings flags.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ContactsCheckView;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.presenter.InvitePatientFromPharmacyPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.ArrayUtils;
import com.fenmetor.livia.utils.ErrorUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.FriendsAdapter;
import com.fenmetor.livia.view.dialogs.AddNumberDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageSentDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvitePatientFromPharmacyFragment extends BaseFragment implements ContactsCheckView {

    @BindView(R.id.rv_items)
    protected RecyclerView mFriendsRecyclerView;
    @BindView(R.id.tv_add_fav)
    TextView tvAddFav;
    @BindView(R.id.et_search)
    EditText etSearch;
    private FriendsAdapter adapter;

    private View contentView;

    @Inject
    InvitePatientFromPharmacyPresenter mPresenter;
    /**
     * Snapshot set in showContactsCheck; filterContacts here reads the presenter's list instead.
     */
    private List<PhoneContact> contacts;

    /**
     * True while the settings dialog is up, so further denial results do not open another one;
     * either button clears it.
     */
    private boolean permissionDenied = false;

    /**
     * Set when the user goes to the app settings, so onResume re-checks the permission once and
     * then clears it.
     */
    private boolean openedSettings = false;


    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return InvitePatientFromPharmacyFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.invite_patient;
    }

    @Override
    public String getScreenName() {
        return "friends";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    public void loadContactsIfPermitted() {
        // Checked at each call because the grant can change while the user is in settings; when it
        // is not granted, the result arrives in onRequestPermissionsResult.
        int readContactsPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS);
        if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
            requestContactsPermissionWithRationale();
        } else {
            mPresenter.loadContacts();
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        readArguments();
        setupRecyclerView();
    }

    @Override
    public void showRegisteredContact(PhoneContact phoneContact, ResponseCheckIsUserRegisted isUserRegisted) {
        if(isUserRegisted != null && !TextUtils.isEmpty(isUserRegisted.getProfileLink())) {
            // A non-empty profile link goes to shareLinkText; a null response or an empty link
            // falls back to the SMS dialog.
            mPresenter.shareLinkText(isUserRegisted.getProfileLink());
        } else {
            showSmsDialog(phoneContact);
        }
    }

    @Override
    public void showUnregisteredContact(PhoneContact phoneInput, ResponseCheckIsUserRegisted isUserRegisted) {
        // Shows the response's error text; the empty listener means nothing follows from the
        // dialog.
        ShowMessageSentDialog.showDialog(getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {

            }
        }, ErrorUtils.getDtoErrorMessage(getContext(), isUserRegisted));
    }

    @OnClick(R.id.tv_add_fav)
    public void onClickFav() {
        AddNumberDialog.showDialog(getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                // The typed number arrives as title and becomes the middle argument of
                // PhoneContact.create, taking the same check path as tapping a contact.
                mPresenter.checkPatientRegistered(PhoneContact.create("", title, ""));
            }
        }, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the view is built so mPresenter is ready for getPresenter and
        // onViewCreated.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        restoreActionBarColor();
        removeAppBarView(contentView);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18f);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 24 matches requestContactsPermission. PERMISSION_GRANTED is 0, so the all-zero check
        // passes only if every result is a grant.
        if (requestCode == 24) {
            Logger.infoObject(this, "Received response for contacts permissions request.");

            // Every requested permission has to be granted.
            if (ArrayUtils.isAllZero(grantResults)) {
                // Permission granted, load the contacts.
                showSnackbarMessage(getString(R.string.permission_available_contacts));
                // Re-enters through the permission check rather than calling loadContacts
                // directly.
                loadContactsIfPermitted();
            } else {
                Logger.infoObject(this, "contacts permissions were NOT granted.");
                // No second dialog while one is open; permissionDenied stays true until a button
                // is pressed.
                if (!permissionDenied) {
                    showSettingsDialog();
                }
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A normal resume skips this; only a return from the settings screen re-checks the
        // permission.
        if (openedSettings) {
            loadContactsIfPermitted();
            openedSettings = false;
        }
        // The title shrinks to 14 while this screen is in front, and onPause restores 18.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14f);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        showActionBar();
        // Unlike InviteFriendsFragment, this screen shows the search box and the add-number
        // button.
        tvAddFav.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);
        mPresenter.setView(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, re-filters from the presenter's full
                // list.
                filterContacts(s.toString());
            }
        });
    }

    @Override
    public void showContactsCheck(List<PhoneContact> contacts) {
        // Replaces the whole list with the loaded contacts, then keeps the adapter's items as
        // contacts.
        adapter.replaceItems(contacts);
        this.contacts = adapter.getItems();
    }

    private void showSmsDialog(PhoneContact phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        // The contact name fills the sms_send_to_friend placeholder; No closes without sending.
        builder.setMessage(getString(R.string.sms_send_to_friend, phone.contactName()));
        builder.setTitle(R.string.sms_send);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onSmsConfirm(phone, dialog, which));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    private void showSettingsDialog() {
        permissionDenied = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage(getString(R.string.message_text_for_permission));
        // Not cancelable, so one of the two buttons must run and clear permissionDenied.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.setting_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionDenied = false;
                // Tells onResume to re-check the permission after the user returns from settings.
                openedSettings = true;
                dialog.dismiss();
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI with this app's package name opens its own details page in
                // system settings.
                i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(i);
                return;
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionDenied = false;
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void filterContacts(String filter) {
        // Empty text restores the presenter's full list; a null or empty presenter list leaves the
        // adapter unchanged in both branches.
        if(TextUtils.isEmpty(filter)) {
            if(mPresenter.getContacts() != null && mPresenter.getContacts().size() > 0) {
                adapter.clearAll();
                adapter.addItems(mPresenter.getContacts());
            }
        }
        else {
            List<PhoneContact> tempResult = new ArrayList<>();
            if(mPresenter.getContacts() != null && mPresenter.getContacts().size() > 0) {
                for (PhoneContact phoneContact : mPresenter.getContacts()) {
                    // Case-insensitive substring match on number or name: with contacts Anna
                    // 0501112233 and Oleg 0679998877, filter "050" keeps Anna and "OL" keeps Oleg.
                    if (phoneContact.phoneNumber().toLowerCase().contains(filter.toLowerCase())||
                            phoneContact.getName().toLowerCase().contains(filter.toLowerCase()))
                        tempResult.add(phoneContact);
                }
                adapter.clearAll();
                adapter.addItems(tempResult);
            }
        }
    }

    private void readArguments() {
    }

    private void setupRecyclerView() {
        mFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFriendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFriendsRecyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        mFriendsRecyclerView.setHasFixedSize(true);
        // No invite-all header here, unlike InviteFriendsFragment; row clicks go to
        // onContactClick.
        adapter = new FriendsAdapter(this::onContactClick);
        mFriendsRecyclerView.setAdapter(adapter);
    }

    private void onContactClick(PhoneContact phone, View v, String action) {
        hideSoftKeyboard();
        // A tap checks registration first instead of opening the SMS dialog directly.
        mPresenter.checkPatientRegistered(phone);
    }

    private void onSmsConfirm(PhoneContact phone,
                              DialogInterface dialog, int which) {
        // Only the number is sent; dialog and which go unused.
        mPresenter.sendSms(phone.phoneNumber());
    }

    private void requestContactsPermissionWithRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
            requestContactsPermission();
        } else {
            requestContactsPermission();
        }
    }

    public static BaseFragment getInstance(FragmentManager fragmentManager) {
        // Reuses an instance found under the getBackStackName tag; a new one gets an empty
        // arguments bundle.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(InvitePatientFromPharmacyFragment.class.getSimpleName());
        if (fragment == null) {
            Bundle args = new Bundle();
            InvitePatientFromPharmacyFragment newFragment = new InvitePatientFromPharmacyFragment();
            newFragment.setArguments(args);
            fragment = newFragment;
        }
        return fragment;
    }

    private void requestContactsPermission() {
        // 24 must match the request code tested in onRequestPermissionsResult.
        requestPermissions(new String[] {Manifest.permission.READ_CONTACTS},
                24);
    }
}
