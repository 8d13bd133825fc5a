/*
 * Provides a shared base for screen fragments. It inflates the layout named by getLayoutId,
 * forwards toolbar, app bar, button, dialog and fragment-navigation requests to the host activity,
 * and shows messages through one reused snackbar. Lifecycle callbacks drive the subclass
 * presenter: restoreState after the view is created, onStart and onStop around the started period,
 * and onSaveInstanceState when state is saved. Between onStart and onStop the fragment is
 * registered on the default EventBus, and onStop also clears the subscription group that
 * addSubscription fills. Swipe-to-refresh is opt-in: a subclass returns a layout from
 * getSwipeRefreshLayout, and postRefresh and postHideRefresh queue showing or hiding on that view.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.antalika.pharmacy.R;
import com.google.android.material.snackbar.Snackbar;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.FragmentHostView;
import com.fenmetor.livia.contract.MainView;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.help.MenuEntry;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.ModerationActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.NotRegisteredDialogFragment;
import com.fenmetor.livia.view.widgets.helpers.SnackbarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for fragments whose host activity implements MainView. host is set only in onAttach
 * and only when the context is a MainView, so every host call below is null-guarded and does
 * nothing otherwise.
 */
public abstract class BaseFragment extends LifecycleLoggingFragment implements FragmentHostView, RetryListener {

    /**
     * Stays null unless onAttach receives a MainView, which makes every host-forwarding method in
     * this class a no-op.
     */
    protected MainView host;
    /**
     * Holds the latest snackbar made by showError, showActionSnackbar or showSnackbarMessage. It
     * is dismissed before a new one is made and again in onDestroyView.
     */
    protected Snackbar snackbar;
    /**
     * Boxed, so null means unset; hideShadowIfNeeded treats null the same as false.
     */
    protected Boolean needHideShadow;

    /**
     * Collects what addSubscription adds. clear() in onStop and clearSubscriptions unsubscribes
     * the members but leaves the group open for later additions.
     */
    CompositeSubscription mCompositeSubscription;
    /**
     * Kept as fields so the same instances can be passed to removeCallbacks. postRefresh cancels a
     * pending hide and postHideRefresh cancels a pending show, so only the latest request runs.
     */
    private final Runnable showRefreshRunnable = this::startRefreshing;
    private final Runnable hideRefreshRunnable = this::stopRefreshing;

    /**
     * Runs from a posted Runnable, so the layout is looked up again when it runs; it may be null
     * there. The isRefreshing() guard stops setRefreshing(true) and the log from repeating.
     */
    private void startRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            Logger.infoObject(this, " mSwipeRefreshLayout.setRefreshing(true);");
        }
    }

    /**
     * Mirrors startRefreshing: it acts only when the layout exists and is refreshing, so repeated
     * hide posts do nothing.
     */
    private void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            Logger.infoObject(this, " mSwipeRefreshLayout.setRefreshing(false);");
        }
    }


    @Override
    public void hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }


    @Override
    public void openSplashScreen() {
        SplashActivity.start(getActivity());
    }

    @Override
    public void showProgressDialog() {
        if (host != null) {
            host.showProgressDialog();
        }
    }

    /**
     * Has the same effect as showProgressDialog; both ask the host for its progress dialog.
     */
    @Override
    public void showLoadingIndicator() {
        if (host != null) {
            host.showProgressDialog();
        }
    }

    @Override
    public void showError(String message) {
        // Only one snackbar is kept: a shown one is removed with dismiss() before the next is made, so
        // messages do not stack.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        // The last argument is passed straight to SnackbarHelper: this uses 0, showSnackbarMessage uses
        // -1, and showActionSnackbar passes the caller's code.
        snackbar = SnackbarHelper.makeSnackbar(getView(), getContext(), message, null, null, 0);
    }

    @Override
    public void showAlertDialog(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyleSimple);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (di, i) -> di.dismiss());
        builder.show();
    }

    @Override
    public void showActionSnackbar(String title, String message, int code, View.OnClickListener listener) {
        // hideSoftKeyboard hides the keyboard here, so overriding it also changes this method.
        hideSoftKeyboard();
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        snackbar = SnackbarHelper.makeSnackbar(getView(), getContext(), title, message, listener, code);
    }

    @Override
    public void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * getFragmentManager returns null while the fragment is not associated with a manager, and
     * then no dialog is shown.
     */
    @Override
    public void showNotRegisteredDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            NotRegisteredDialogFragment.showDialog(fm);
        }
    }

    @Override
    public void setToolbarBottomTitle(String message, int type, int resId) {
        if (host != null) {
            host.setToolbarBottomTitle(message, type, resId);
        }
    }

    /**
     * This method and the other empty contract methods below are no-op defaults for subclasses to
     * override.
     */
    @Override
    public void showErrorText(String messageText) {
    }

    @Override
    public void showSnackbarMessage(String titleText) {
        // Unlike showError, this hides the keyboard before showing the message.
        hideSoftKeyboard();
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        snackbar = SnackbarHelper.makeSnackbar(getView(), getContext(), titleText, null, null, -1);
    }

    @Override
    public void onDoctorOnCallError(BaseDTO model) {
    }

    @Override
    public void showAddPayoutDialog(BaseDTO item) {
    }

    @Override
    public void onAddConsultationFeesError(BaseDTO item) {
    }

    @Override
    public void onDoctorNotInCityError(BaseDTO item) {
    }

    @Override
    public void clearList() {
    }

    /**
     * Final, and hideLoadingIndicator does the same, so both calls in onDestroyView forward to
     * host.dismissProgressDialog.
     */
    @Override
    public final void dismissProgressDialog() {
        if (host != null) {
            host.dismissProgressDialog();
        }
    }

    @Override
    public void onRetry() {

    }


    /**
     * Delegates to the activity's back handling, so the host decides whether to pop a fragment or
     * finish.
     */
    @Override
    public void goBack() {
        Activity parentActivity = getActivity();
        if (parentActivity != null) {
            parentActivity.onBackPressed();
        }
    }

    @Override
    public void openModerationScreen(boolean finishPrevious) {
        ModerationActivity.start(getActivity(), finishPrevious);
    }

    @Override
    public void hideLoadingIndicator() {
        if (host != null) {
            host.dismissProgressDialog();
        }
    }

    /**
     * Lets callers that only hold the FragmentHostView contract reach this fragment instance.
     */
    @Override
    public BaseFragment getFragment() {
        return this;
    }

    protected void addAppBarView(View view) {
        if (host != null) {
            host.addAppBarView(view);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Shows the fragment with a replace transaction and a fade animation.
     *
     * @param fr             - fragment that need to replace
     * @param addToBackStack - boolean value connected to back stack
     * @param clearBackStack boolean value connected to back stack
     */
    protected void replaceFragment(BaseFragment fr, boolean addToBackStack, boolean clearBackStack) {
        if (host != null) {
            host.showFragment(fr, addToBackStack, clearBackStack, TransOperation.REPLACE, FrAnimation.FADE);
        }
    }

    /**
     * Works like replaceFragment, but the caller chooses the transaction type and the animation.
     */
    protected void changeFragment(BaseFragment fr, boolean addToBackStack, boolean clearBackStack, TransOperation transOperation, FrAnimation frAnimation) {
        if (host != null) {
            host.showFragment(fr, addToBackStack, clearBackStack, transOperation, frAnimation);
        }
    }

    /**
     * Uses the host's simple variant, which takes no transaction type or animation.
     */
    protected void showFragment(BaseFragment fr, boolean addToBackStack, boolean clearBackStack) {
        if (host != null) {
            host.showFragmentSimple(fr, addToBackStack, clearBackStack);
        }
    }

    /**
     * Always sends REPLACE with FADE, like replaceFragment; popBackStack is the only extra value
     * passed to the host.
     */
    protected void addFragmentWithFlags(BaseFragment fr, boolean addToBackStack, boolean clearBackStack, boolean popBackStack) {
        if (host != null) {
            host.showFragmentWithBackStack(fr, addToBackStack, clearBackStack, popBackStack, TransOperation.REPLACE, FrAnimation.FADE);
        }
    }

    protected void setActionButton(View v) {
        if (host != null) {
            host.setActionButton(v);
        }
    }

    protected void removeActionButton(View v) {
        if (host != null) {
            host.removeActionButton(v);
        }
    }

    protected void removeAppBarView(View view) {
        if (host != null) {
            host.removeAppBarView(view);
        }
    }

    public void addFloatingButton(View v) {
        if (host != null) {
            host.addFloatingButton(v);
        }
    }

    public void removeFloatingButton(View v) {
        if (host != null) {
            host.removeFloatingButton(v);
        }
    }

    /**
     * Called from onStop so a refresh indicator does not stay on after the fragment stops. With
     * the default getSwipeRefreshLayout returning null it does nothing.
     */
    public void resetSwipeRefresh() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
            getSwipeRefreshLayout().destroyDrawingCache();
            getSwipeRefreshLayout().clearAnimation();
        }
    }

    @Override
    public void openMainScreen(boolean isUserRegistrationProcessFinished) {
        BaseMainActivity.startMainActivity(getActivity(), isUserRegistrationProcessFinished);
    }

    @Override
    public void onDestroyView() {
        hideLoadingIndicator();
        dismissProgressDialog();

        // When the root view is itself a SwipeRefreshLayout, it is detached from its parent
        // ViewGroup before super.onDestroyView runs.
        if (getView() != null && getView() instanceof SwipeRefreshLayout && getView().getParent() != null
                && getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) getView().getParent()).removeView(getView());
            Logger.infoObject(this, "ON_DESTROY_VIEW_REMOVING_SWIPE_REFRESH");
        } else {
            Logger.infoObject(this, "ON_DESTROY_VIEW_getView().getParent()=" + getView().getParent());
        }

        // The snackbar was made from getView(), so it is dismissed along with the view.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Sets the window's soft input mode back to ADJUST_RESIZE, the same mode onCreate sets, so
        // a mode changed while this fragment was alive does not stay on the window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Subclasses bind views here, before onViewCreated runs; BaseHistoryFragment binds its
        // ButterKnife fields at this point.
        onViewInflated(view);
        return view;
    }

    /**
     * Hook called with the freshly inflated view before onCreateView returns; empty by default.
     */
    protected void onViewInflated(View view) {
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Overrides must call this (@CallSuper) so the presenter restores its state.
        // savedInstanceState is null on a first creation.
        super.onViewCreated(view, savedInstanceState);

        hideMyLocationButton();
        if (getPresenter() != null) {
            getPresenter().restoreState(savedInstanceState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.infoObject(this, "onOptionsItemSelected");
        // Only the toolbar home item is handled here: it triggers the activity's back press and
        // returns true to consume the event. Any other item goes to super.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        Log.d("onBack", "base Fragment");
        getActivity().onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        if (getFragmentManager() != null) {
            getFragmentManager().findFragmentByTag(getBackStackName());
            // The keyboard is hidden only while a fragment manager is available.
            KeyboardUtils.hideKeyboard(getActivity());
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title and the bottom-title visibility on every resume, so returning to
        // this fragment restores its own toolbar state.
        updateToolbarState();
    }

    protected void updateToolbarState() {
        if (host != null) {
            // A title id of -1 leaves the current title untouched, 0 clears it with null, and any
            // other value is looked up as a string resource. For example, a subclass returning 0
            // produces setTitleText(null).
            if (getTitleResId() != -1) {
                String title = getTitleResId() != 0 ? getString(getTitleResId()) : null;
                host.setTitleText(title);
            }

            // The bottom title follows isSwipeRefreshEnabled, which is false unless a subclass
            // overrides it.
            if (isSwipeRefreshEnabled()) {
                host.showToolbarBottomTitle();
            } else {
                host.hideToolbarBottomTitle();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getPresenter() != null){
            getPresenter().onStart();
        }
        // Paired with unregister(this) in onStop. Keep both calls in matching lifecycle callbacks so the
        // MAIN-thread subscriber below is never left bound after onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainView) {
            host = (MainView) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies are injected through the application component at creation, before any view
        // exists.
        BaseApplication.getAppComponent().inject(this);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataReceived(MenuEntry menuEntry) {
        Logger.infoTag("transition", "" + menuEntry.requestCode);
    }

    @CallSuper
    @Override
    public void onStop() {
        // Unregisters before anything else. The refresh indicator, the subscriptions and the
        // presenter are then stopped after super.onStop, and overrides must keep these steps
        // (@CallSuper).
        EventBus.getDefault().unregister(this);
        super.onStop();
        resetSwipeRefresh();
        mCompositeSubscription.clear();
        if(getPresenter() != null){
            getPresenter().onStop();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter writes into the same bundle that onViewCreated later passes to
        // restoreState.
        getPresenter().onSaveInstanceState(outState);
    }

    /**
     * Presenter driven by this fragment's lifecycle; onStart, onStop and onViewCreated skip it
     * when it is null.
     */
    protected abstract Presenter getPresenter();

    /**
     * Tag passed to findFragmentByTag in onPause.
     */
    public abstract String getBackStackName();

    /**
     * Layout resource inflated by onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Read by updateToolbarState on every resume.
     */
    public abstract int getTitleResId();

    /**
     * Null by default, which makes postRefresh, postHideRefresh, resetSwipeRefresh and both
     * refresh runnables do nothing.
     */
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    protected boolean isSwipeRefreshEnabled() {
        return false;
    }

    /**
     * Reports progress only while scrolling down (dy > 0) with a LinearLayoutManager, sending the
     * total item count and the last visible position to the presenter. Example: a 20-item adapter
     * scrolled until position 9 is the last visible sends (20, 9).
     */
    protected void addScrollListener(RecyclerView parent) {
        parent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(recyclerView.getLayoutManager() instanceof LinearLayoutManager && dy>0){
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int all=0;
                    try {
                        // A cast failure or a null adapter throws here, and the count then falls
                        // back to the layout manager's getItemCount().
                        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) recyclerView.getAdapter();
                        all = adapter.getDataSize();
                    }catch (Exception e){
                        // Fall back to the layout manager's count when the adapter is not a BaseRecyclerAdapter
                        all=manager.getItemCount();
                    }

                    // findLastVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when
                    // nothing is visible, and that value is passed on unchanged.
                    int visibleItem = manager.findLastVisibleItemPosition();
                    getPresenter().showDurationAndDistance(all,visibleItem);
                }
            }
        });
    }

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes everything added so far without waiting for onStop; the group stays usable
     * afterwards.
     */
    protected void clearSubscriptions() {
        mCompositeSubscription.clear();
    }

    protected void setActionBarTransparent() {
        if (host != null) {
            host.setActionBarTransparent();
        }
    }

    public void hideHomeButton() {
        if (host != null) {
            host.hideHomeButton();
        }
    }

    protected void popBackStackTo(String title, boolean popAllIfMissing) {
        if (host != null) {
            host.popBackStackTo(title, popAllIfMissing);
        }
    }

    protected void setWindowBackgroundColor(int resId) {
        if (host != null) {
            host.setWindowBackgroundColor(resId);
        }
    }

    protected void showActionBarShadow() {
        if (host != null) {
            host.showActionBarShadow();
        }
    }

    protected void setToolbarBackground(int drawableRes, int colorRes) {
        if (host != null) {
            host.setToolbarBackground(drawableRes, colorRes);
        }
    }

    protected void setWindowBackgroundResource(int resId) {
        if (host != null) {
            host.setWindowBackgroundResource(resId);
        }
    }

    protected void restoreActionBarColor() {
        if (host != null) {
            host.restoreActionBarColor();
        }
    }

    protected void setActionBarColor(int colorRes) {
        if (host != null) {
            host.setActionBarColor(colorRes);
        }
    }

    protected void showActionBar() {
        if (host != null) {
            host.showActionBar();
        }
    }

    protected void setToolbarCollapsing(boolean enabled) {
        if (host != null) {
            host.setToolbarCollapsing(enabled);
        }
    }

    public void showHomeButton() {
        if (host != null) {
            host.showHomeButton();
        }
    }

    protected void hideActionBarShadow() {
        if (host != null) {
            host.hideActionBarShadow();
        }
    }

    protected void setActionBarDrawable(int drawableRes) {
        if (host != null) {
            host.setActionBarDrawable(drawableRes);
        }
    }

    protected void setTitleText(String message) {
        if (host != null) {
            host.setTitleText(message);
        }
    }

    protected void hideActionBar() {
        if (host != null) {
            host.hideActionBar();
        }
    }

    public void hideMyLocationButton() {
        if (host != null) {
            host.hideMyLocationButton();
        }
    }

    /**
     * Uses the given view's window token, so the keyboard closes only if that view is attached to
     * the focused window.
     */
    public void hideSoftInput(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void hideShadowIfNeeded(){
        if(needHideShadow != null && needHideShadow){
            Log.d("needHideShadow", "" + needHideShadow);
            hideActionBarShadow();
        }
    }

    public void openMarketPage() {
        String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

        // NO_HISTORY keeps the store screen off the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // Reached only when no installed activity handles the market: scheme; the web store
            // page is opened for the same package id.
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    protected void postRefresh() {
        ViewGroup container = getSwipeRefreshLayout();
        if (container != null) {
            container.removeCallbacks(hideRefreshRunnable);
            // Posting queues the change on the layout's message queue instead of applying it at
            // once.
            container.post(showRefreshRunnable);
        }
    }

    protected void postHideRefresh() {
        ViewGroup container = getSwipeRefreshLayout();
        if (container != null) {
            container.removeCallbacks(showRefreshRunnable);
            container.post(hideRefreshRunnable);
        }
    }

}
