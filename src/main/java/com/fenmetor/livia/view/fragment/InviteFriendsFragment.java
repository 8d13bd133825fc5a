/*
 * Screen that lists the phone's contacts so the user can invite them by SMS or by sharing a coupon
 * link, backed by an injected InviteFriendsPresenter that does the loading and sending. onCreate
 * injects the presenter, onViewInflated binds views, builds the list and hands the presenter the
 * coupon, and onViewCreated registers the fragment as the presenter's ContactsCheckView. The
 * presenter drives the screen back through callbacks such as loadContactsIfPermitted and
 * showContactsCheck. Taps on a contact or on the invite-all header open a confirmation dialog
 * whose OK button calls the presenter. When READ_CONTACTS is refused, a settings dialog can send
 * the user to the app's system settings, and the openedSettings flag makes onResume retry on
 * return.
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
import android.view.LayoutInflater;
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
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.presenter.model.coupons.Coupon;
import com.fenmetor.livia.utils.ArrayUtils;
import com.fenmetor.livia.utils.ErrorUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.FriendsAdapter;
import com.fenmetor.livia.view.dialogs.AddNumberDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageSentDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InviteAllHeaderLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteFriendsFragment extends BaseFragment implements ContactsCheckView {

    @BindView(R.id.rv_items)
    protected RecyclerView mFriendsRecyclerView;
    @BindView(R.id.tv_add_fav)
    TextView tvAddFav;
    @BindView(R.id.et_search)
    EditText etSearch;
    private FriendsAdapter adapter;

    private View shareView;

    /**
     * Coupon handed to the presenter in onViewInflated; getInstance may set it directly on a
     * reused instance, and readArguments falls back to the "coupon" argument only while it is
     * still null.
     */
    Coupon coupon;
    @Inject
    InviteFriendsPresenter mPresenter;
    /**
     * Snapshot of the adapter's items taken in showContactsCheck; filterContacts searches this
     * list when a non-empty filter is typed.
     */
    private List<PhoneContact> contacts;

    /**
     * True while the settings dialog is showing, so a further denial result does not stack another
     * dialog; either dialog button clears it.
     */
    private boolean permissionDenied = false;

    /**
     * Set when the user leaves for the system settings screen, so onResume retries the permission
     * check once on return and then clears it.
     */
    private boolean openedSettings = false;


    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return InviteFriendsFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.invite_friends;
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
        // The permission is checked at each call because the user may have changed it in settings;
        // when it is not granted, loading waits for onRequestPermissionsResult.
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
        // Views must be bound before setupRecyclerView touches mFriendsRecyclerView, and
        // readArguments must run before setCoupon so the presenter gets the argument value when no
        // coupon was set directly.
        ButterKnife.bind(this, view);
        readArguments();
        setupRecyclerView();
        mPresenter.setCoupon(coupon);
    }

    @Override
    public void showRegisteredContact(PhoneContact phoneContact, ResponseCheckIsUserRegisted isUserRegisted) {
        // A null response or an empty profile link falls back to the SMS confirmation dialog
        // instead of sharing the coupon link.
        if(isUserRegisted != null && !TextUtils.isEmpty(isUserRegisted.getProfileLink())) {
            mPresenter.shareCouponLink(isUserRegisted.getProfileLink());
        } else {
            showSmsDialog(phoneContact);
        }
    }

    @Override
    public void showUnregisteredContact(PhoneContact phoneInput, ResponseCheckIsUserRegisted isUserRegisted) {
        // Shows the error text taken from the response; the title listener is empty because
        // nothing follows from this dialog.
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
                // The number typed in the dialog arrives as title and becomes the middle argument
                // of PhoneContact.create, with empty strings for the other two, before the
                // presenter checks whether it is registered.
                mPresenter.checkPhoneRegistered(PhoneContact.create("", title, ""));
            }
        }, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so mPresenter exists before onViewInflated and
        // getPresenter use it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The share view was added to the activity's app bar, outside this fragment's view, so it
        // is removed here; onViewCreated adds a fresh one each time.
        restoreActionBarColor();
        removeAppBarView(shareView);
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
        // 24 is the request code set in requestContactsPermission; other codes go to the base
        // class. PackageManager.PERMISSION_GRANTED is 0, so the all-zero check passes only when
        // every result is a grant.
        if (requestCode == 24) {
            Logger.infoObject(this, "Received response for contacts permissions request.");

            // Every requested permission has to be granted.
            if (ArrayUtils.isAllZero(grantResults)) {
                // Permission granted, load the contacts.
                showSnackbarMessage(getString(R.string.permission_available_contacts));
                // Going back through loadContactsIfPermitted re-checks the permission before the
                // presenter loads, rather than calling loadContacts directly.
                loadContactsIfPermitted();
            } else {
                Logger.infoObject(this, "contacts permissions were NOT granted.");
                // Skips the dialog while one is already open, since permissionDenied stays true
                // until one of its buttons is pressed.
                if (!permissionDenied) {
                    showSettingsDialog();
                }
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void sendInvitesToAll(DialogInterface dialog, int which) {
        // Sends to whatever the adapter holds at that moment, so a filtered list sends only to the
        // contacts shown.
        mPresenter.sendSmsToContacts(adapter.getItems());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a trip to the settings screen; a plain resume does not request the
        // permission again.
        if (openedSettings) {
            loadContactsIfPermitted();
            openedSettings = false;
        }
        // Shrinks the title to 14 while this screen is in front; onPause sets it back to 18.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14f);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        showActionBar();
        // This screen hides the search box and the add-number button; the text watcher below still
        // feeds any text change into filterContacts.
        tvAddFav.setVisibility(View.GONE);
        etSearch.setVisibility(View.GONE);
        setupShareView();
        // Registered only after the views and adapter exist, because callbacks such as
        // showContactsCheck use them.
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
               filterContacts(s.toString());
            }
        });
    }

    @Override
    public void showContactsCheck(List<PhoneContact> contacts) {
        // The adapter is filled before the snapshot is taken, so contacts matches what is shown.
        adapter.replaceItems(contacts);
        this.contacts = adapter.getItems();
    }

    private void showSmsDialog(PhoneContact phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        // The contact's name fills the placeholder in sms_send_to_friend; No has no listener and
        // only closes the dialog.
        builder.setMessage(getString(R.string.sms_send_to_friend, phone.contactName()));
        builder.setTitle(R.string.sms_send);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onSmsConfirm(phone, dialog, which));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    private void showSmsToAllDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        builder.setMessage(R.string.sms_send_to_all_friend);
        builder.setTitle(R.string.sms_send);
        // OK passes the current adapter items to the presenter through sendInvitesToAll; No only
        // closes.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> sendInvitesToAll(dialog, which));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    private void showSettingsDialog() {
        permissionDenied = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage(getString(R.string.message_text_for_permission));
        // Not cancelable, so the user must pick a button, and each button clears permissionDenied.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.setting_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionDenied = false;
                // Marks the trip so onResume re-runs the permission check when the user comes
                // back.
                openedSettings = true;
                dialog.dismiss();
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI with this app's package name opens its own app details page in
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
        // An empty filter restores the presenter's full list; a null or empty presenter list
        // leaves the adapter unchanged in both branches.
        if(TextUtils.isEmpty(filter)) {
            if(mPresenter.getContacts() != null && mPresenter.getContacts().size() > 0) {
                adapter.clearAll();
                adapter.addItems(mPresenter.getContacts());
            }
        }
        else {
            List<PhoneContact> tempResult = new ArrayList<>();
            if(mPresenter.getContacts() != null && mPresenter.getContacts().size() > 0) {
                for (PhoneContact phoneContact : contacts) {
                    // Case-insensitive substring match on number or name: filter "an" keeps "Anna"
                    // and "Ivan", and filter "050" keeps a contact numbered 0501112233.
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
        if (coupon == null) {
            // Reads the argument only when no coupon was set directly, so a coupon given to a
            // reused instance by getInstance is not overwritten.
            coupon = (Coupon) getArguments().getSerializable("coupon");
        }
    }

    private void setupRecyclerView() {
        mFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFriendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFriendsRecyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        mFriendsRecyclerView.setHasFixedSize(true);
        adapter = new FriendsAdapter(this::onContactClick);
        // Header row carrying the invite-all action; its clicks go to onInviteAllClick and then
        // the confirmation dialog, while row clicks go to onContactClick.
        adapter.addHeaderView(new InviteAllHeaderLayout(mFriendsRecyclerView.getContext(), this::onInviteAllClick));
        mFriendsRecyclerView.setAdapter(adapter);
    }

    private void setupShareView() {
        // Inflated without a parent because it is attached to the activity's app bar through
        // addAppBarView, not to this fragment's layout.
        shareView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_view, null, false);
        shareView.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.shareLink();
            }
        });
        addAppBarView(shareView);
    }

    private void onContactClick(PhoneContact phone, View v, String action) {
        // Closes the keyboard before the confirmation dialog opens.
        hideSoftKeyboard();
        showSmsDialog(phone);
    }

    private void onInviteAllClick(View v) {
        showSmsToAllDialog();
    }

    private void onSmsConfirm(PhoneContact phone,
                              DialogInterface dialog, int which) {
        // Only the phone number goes to the presenter; the dialog and which arguments are unused.
        mPresenter.sendSms(phone.phoneNumber());
    }

    private void requestContactsPermissionWithRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
            requestContactsPermission();
        } else {
            requestContactsPermission();
        }
    }

    public static BaseFragment getInstance(FragmentManager fragmentManager, Coupon coupon) {
        // Looks up an existing instance by the same tag as getBackStackName; a found one is reused
        // and only its coupon field is replaced, leaving its arguments untouched.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(InviteFriendsFragment.class.getSimpleName());
        if (fragment == null) {
            Bundle args = new Bundle();
            InviteFriendsFragment newFragment = new InviteFriendsFragment();
            args.putSerializable("coupon", coupon);
            newFragment.setArguments(args);
            fragment = newFragment;
        } else {
            ((InviteFriendsFragment) fragment).coupon = coupon;
        }
        return fragment;
    }

    private void requestContactsPermission() {
        // Request code 24 must match the check in onRequestPermissionsResult.
        requestPermissions(new String[] {Manifest.permission.READ_CONTACTS},
                24);
    }
}
