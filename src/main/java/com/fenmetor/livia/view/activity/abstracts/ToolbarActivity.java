/*
 * Base activity that drives a shared toolbar layout and a pending video call. ButterKnife binds
 * the views in onCreate, and most methods null-check them so that layouts lacking some of them
 * still work; Dagger supplies the socket connection, API service and user manager. The static
 * isCallInProgress and appointmentDetail are shared by all instances: onResume and
 * updateStartCallVisibility show the start-call label while the flag is set, and startVideoCall or
 * onDestroy clear it. handleDoctorEvent marks the user busy over the socket, then waits for the
 * Firebase push token before asking the API whether a call can be made.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.content.Intent;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.antalika.pharmacy.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.App;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.widgets.helpers.ScrollAwareFABBehavior;

import java.util.Objects;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Subclasses must call super.onCreate, because that is where the views are bound and where the app
 * reference that onResume dereferences is set.
 */
public abstract class ToolbarActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.abl_toolbar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.tv_start_call)
    TextView tvStartCall;

    @BindView(R.id.tv_bottom_title)
    TextView mBottomTittleTextView;

    @BindView(R.id.ib_home)
    ImageView mHomeImageView;

    @BindView(R.id.ib_my_location)
    View myLocationImageView;

    @BindView(R.id.ll_action_buttons)
    LinearLayout mActionsLinearLayout;

    @BindView(R.id.ll_additional_views)
    LinearLayout mAdditionalLinearLayout;

    @BindView(R.id.cl_root)
    public CoordinatorLayout mCoordinatorLayout;
    @Inject
    protected SocketConnection mSocketConnection;
    @Inject
    protected LiviaExtendedApiService mDataRepository;

    /**
     * Because this flag is static, it is shared across every ToolbarActivity. One activity's
     * onDestroy resets it for all of them, and each instance reads it again in onResume.
     */
    public static boolean isCallInProgress = false;
    /**
     * startVideoCall reads this and sends it as the call screen's extra. It is never cleared here,
     * so a later call reuses the last value.
     */
    public static DoctorEvent appointmentDetail;

    @Inject
    UserSessionManager mUserManager;

    /**
     * Assigned in onCreate from the application context and handed to App.setActivity on every
     * resume.
     */
    private App app;

    /**
     * Only the value 1 lets a tap on the bottom title open the location picker. hideMyLocationButton
     * resets it to 0, and nothing in this class sets 1.
     */
    private int myLocationState = 0;


    @Override
    public void showToolbarBottomTitle() {
        if (mBottomTittleTextView != null) {
            mBottomTittleTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showActionBarShadow() {
        Logger.infoObject(this, "showActionBarShadow");
        // Elevation exists only from Lollipop on, so older devices get no shadow. The shadow depth
        // comes from the small padding dimension.
        if (mAppBarLayout != null && mToolbar != null) {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(getResources().getDimensionPixelSize
                        (R.dimen.default_small_padding));
            }
        }
    }

    @Override
    public void hideToolbarBottomTitle() {
        Log.d("hideToolBar", "hideToolbarBottomTitle");
        if (mBottomTittleTextView != null) {
            mBottomTittleTextView.setText("");
            mBottomTittleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionBar() {
        Logger.infoObject(this, "showActionBar");
        if (mToolbar != null)
        mToolbar.setVisibility(View.VISIBLE);
        if (mAppBarLayout != null) {
            // Expands without animation and returns the height to wrap content, undoing the zero
            // height that hideActionBar sets.
            mAppBarLayout.setExpanded(true, false);
            mAppBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void addAppBarView(View view) {
        Logger.infoObject(this, "addAppBarView");
        if (mCollapsingToolbarLayout != null) {
            // The view is removed first so that re-adding it to this same layout does not fail for
            // already having a parent. Index 0 places it before the layout's other children.
            mCollapsingToolbarLayout.removeView(view);
            mCollapsingToolbarLayout.addView(view, 0);
        }
    }

    @Override
    public void addFloatingButton(View view) {
        Logger.infoObject(this, "addFloatingButton");
        if (mCoordinatorLayout != null) {
            mCoordinatorLayout.removeView(view);
            mCoordinatorLayout.addView(view);
            // The cast depends on addView having given the view CoordinatorLayout params.
            // Bottom-end gravity with medium margins pins the view to the lower trailing corner,
            // and ScrollAwareFABBehavior links it to scrolling.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.rightMargin = getResources().getDimensionPixelSize(R
                    .dimen.default_medium_padding);
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen
                    .default_medium_padding);
            params.setBehavior(new ScrollAwareFABBehavior());
            // Changing the params object does not lay the view out again by itself, so a new
            // layout pass is requested.
            view.requestLayout();
        }
    }

    @Override
    public void restoreActionBarColor() {
        Logger.infoObject(this, "restoreActionBarColor");
        if (mAppBarLayout != null && mToolbar != null) {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(getResources().getDimensionPixelSize(R.dimen
                        .default_small_padding));
            }
            // The toolbar gets the primary colour while the app bar behind it turns transparent.
            // This replaces any drawable set earlier by setActionBarDrawable or
            // setToolbarBackground.
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color
                    .color_primary));
            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Optional
    @OnClick(R.id.ib_home)
    public void back() {
        // The home button acts like the system back key, so subclass overrides of onBackPressed,
        // such as the double-press exit, apply to it too.
        onBackPressed();
    }

    @Override
    public void setWindowBackgroundResource(int drawableResource) {
        Window window = getWindow();
        View vDecorView = window.getDecorView();
        vDecorView.setBackgroundResource(drawableResource);
    }

    @Override
    public void hideHomeButton() {
        Logger.infoObject(this, "hideHomeButton");
        if (mHomeImageView != null) {
            mHomeImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideActionBarShadow() {
        Logger.infoObject(this, "hideActionBarShadow");
        if (mAppBarLayout != null && mToolbar != null) {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(0);
            }
        }
    }

    @Override
    public void hideMyLocationButton() {
        Logger.infoObject(this, "hideHomeButton");
        if (myLocationImageView != null) {
            myLocationState = 0;
            myLocationImageView.setVisibility(View.GONE);
        }
    }

    @Optional
    @OnClick(R.id.ib_my_location)
    public void myLocation() {
        onRetry();
        FragmentManager fm = getSupportFragmentManager();
        showFragmentSimple(ChangeMyLocationFragment.newInstance(fm, false, null, 1), true, false);
    }

    @Optional
    @OnClick(R.id.tv_bottom_title)
    public void myLocationClick() {
        // Does the same as myLocation, but only when myLocationState is 1. With the default 0,
        // tapping the bottom title does nothing.
        if (myLocationState == 1) {
            onRetry();
            FragmentManager fm = getSupportFragmentManager();
            showFragmentSimple(ChangeMyLocationFragment.newInstance(fm, false, null, 1), true, false);
        }
    }

    @Override
    public void setActionBarTransparent() {
        Logger.infoObject(this, "setActionBarTransparent");
        if (mAppBarLayout != null && mToolbar != null) {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(0);
            }
            mToolbar.setBackgroundColor(ContextCompat.getColor
                    (this, android.R.color.transparent));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this runs ahead of
        // super.onCreate.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        // Views absent from the current content are left null, which the null checks in the
        // toolbar methods rely on.
        ButterKnife.bind(this);
        app = (App) getApplicationContext();

        // The start-call label gets a plain listener here rather than a binding annotation, and
        // only when the layout has one.
        if (tvStartCall != null) tvStartCall.setOnClickListener(this::onStartCallClick);
    }

    @Override
    protected void onDestroy() {
        // Destroying any toolbar activity clears the shared flag, so every other instance hides
        // its start-call label on its next resume.
        isCallInProgress = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        app.setActivity(this);
        // Repeats updateStartCallVisibility so that the label matches the shared flag each time
        // the activity returns to the foreground.
        if (tvStartCall != null) {
            if (isCallInProgress) {
                tvStartCall.setVisibility(View.VISIBLE);
            } else tvStartCall.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionBarDrawable(int drawableResource) {
        Logger.infoObject(this, "setActionBarDrawable");
        if (mAppBarLayout != null && mToolbar != null) {
            // A zero id leaves the bar unchanged. Otherwise the toolbar is made transparent so the
            // app bar's drawable shows through; setBackground needs API 16, hence the deprecated
            // fallback.
            if (drawableResource != 0) {
                setActionBarColor(android.R.color.transparent);
                if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
                    mAppBarLayout.setBackground(ContextCompat.getDrawable(this, drawableResource));
                } else {
                    mAppBarLayout.setBackgroundDrawable(ContextCompat.getDrawable(this,
                            drawableResource));
                }
            }
        }
    }

    @Override
    public void setToolbarCollapsing(boolean enabled) {
        Logger.infoObject(this, "setToolbarCollapsing");
        if (mCollapsingToolbarLayout == null) {
            return;
        }
        // Scroll plus enter-always makes the collapsing layout scroll away with the content and
        // come back on any reverse scroll. Flags set to 0 keep it fixed.
        if (enabled) {
            ((AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams())
                    .setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            ((AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams())
                    .setScrollFlags(0);

        }
    }

    @Override
    public void removeActionButton(View button) {
        Logger.infoObject(this, "removeActionButton");
        if (mActionsLinearLayout != null ) {
            mActionsLinearLayout.removeView(button);
        }
    }

    @Override
    public void removeAppBarView(View view) {
        Logger.infoObject(this, "removeAppBarView");
        if (mCollapsingToolbarLayout != null) {
            mCollapsingToolbarLayout.removeView(view);
        }
    }

    @Override
    public void removeFloatingButton(View view) {
        Logger.infoObject(this, "removeFloatingButton");
        if (mCoordinatorLayout != null) {
            mCoordinatorLayout.removeView(view);
        }
    }

    @Override
    public void removeViewFromToolbar(View view) {
        Logger.infoObject(this, "removeViewFromToolbar");
        if (mAdditionalLinearLayout != null) {
            mAdditionalLinearLayout.removeView(view);
        }
    }

    public void updateStartCallVisibility(){
        if (tvStartCall != null) {
            if (isCallInProgress) {
                tvStartCall.setVisibility(View.VISIBLE);
            } else tvStartCall.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionButton(View view) {
        Logger.infoObject(this, "setActionButton");
        // The view is removed from this layout first, then added only if it has no parent left. A
        // view still held by another parent is skipped instead of making addView throw.
        if (mActionsLinearLayout != null && view != null) {
            mActionsLinearLayout.removeView(view);
            if (view.getParent() == null) {
                mActionsLinearLayout.addView(view);
            }
        }
    }

    @Override
    public void setViewIntoToolbar(View view) {
        Logger.infoObject(this, "setViewIntoToolbar");
        if (mAdditionalLinearLayout != null) {
            // No prior removal happens here, so the view passed in must not already have a parent.
            mAdditionalLinearLayout.addView(view);
        }
    }

    @Override
    public void setToolbarBackground(int backgroindItemRes, int backgroundRes) {
        if (mAppBarLayout != null && mToolbar != null) {
            // A zero item resource leaves both backgrounds untouched. Otherwise the toolbar gets
            // the drawable and the app bar gets backgroundRes, which then has to be a valid colour
            // id.
            if (backgroindItemRes != 0) {
                setActionBarColor(android.R.color.transparent);
                if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
                    mToolbar.setBackground(ContextCompat.getDrawable(this, backgroindItemRes));
                } else {
                    mToolbar.setBackgroundDrawable(
                            ContextCompat.getDrawable(this, backgroindItemRes));
                }
                mAppBarLayout.setBackgroundColor(ContextCompat.getColor
                        (this, backgroundRes));
            }
        }
    }

    private void onStartCallClick(View view) {
        startVideoCall();
    }

    public void startVideoCall() {
        Intent intent = new Intent(this, VideoCallActivity.class);
        // NEW_TASK combined with CLEAR_TASK clears the existing task, this activity included,
        // before the call screen starts.
        intent.putExtra("appintment_detail", appointmentDetail);
        intent.putExtra("IS_FROM_NOTIFICATION",true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        isCallInProgress = false;
        // requireNonNull throws here if the layout has no start-call label, unlike the null checks
        // used elsewhere.
        Objects.requireNonNull(tvStartCall).setVisibility(View.GONE);
    }

    @Override
    public void setActionBarColor(int colorRes) {
        Logger.infoObject(this, "setActionBarColor");
        if (mAppBarLayout != null && mToolbar != null) {
            // A colour id of 0 is ignored, and the current toolbar colour stays.
            if (colorRes != 0) {
                mToolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
            }
        }
    }

    @Override
    public void setToolbarBottomTitle(String message, int gravity, int imgRes) {
        if (mBottomTittleTextView != null) {
            mBottomTittleTextView.setText(message);
            mBottomTittleTextView.setGravity(gravity);
            mBottomTittleTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWindowBackgroundColor(int colorRes) {
        Window window = getWindow();
        View vDecorView = window.getDecorView();
        vDecorView.setBackgroundColor(ContextCompat.getColor
                (this, colorRes));
    }

    public void handleDoctorEvent(DoctorEvent doctorEvent){
        registerForCall(doctorEvent);
    }

    private void registerForCall(DoctorEvent event) {
        // The busy notice goes out before the token is requested, so it is sent even if getting
        // the token fails later.
        mSocketConnection.notifyBusy(event.id(), event.userId());
        // getToken completes asynchronously. The listener captures the event so that the request
        // can name it once the token arrives.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> onPushTokenReceived(event,task));
    }

    private void onPushTokenReceived(DoctorEvent event, Task<String> task){
        // A failed token task, or one that yields a null token, ends here without any API call.
        if (!task.isSuccessful()) return;
        {
            if (task.getResult() != null) {
                String token = task.getResult();
                Logger.infoObject(this, "refreshPushToken() token received");
                RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall =
                        new RequestModelForeCheckUserMakeCall();
                requestModelForeCheckUserMakeCall.setEventId(event.id());
                requestModelForeCheckUserMakeCall.setCallWaiting("1");
                requestModelForeCheckUserMakeCall.setPushToken(token);
                // The request runs on the IO scheduler and delivers its result on the main thread.
                // A successful result is discarded, and errors are only logged.
                mDataRepository.checkUserCanMakeCall(requestModelForeCheckUserMakeCall)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<CheckUserCanMakeCall>() {
                            @Override
                            public void call(CheckUserCanMakeCall checkUserCanMakeCall) {
                            }
                        }, throwable -> Log.e("ToolbarActivity", "checkUserCanMakeCall failed", throwable));
            }
        }
    }


    @Override
    public void showHomeButton() {
        Logger.infoObject(this, "showHomeButton");
        if (mHomeImageView != null) {
            mHomeImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideActionBar() {
        Logger.infoObject(this, "hideActionBar");
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(false, false);
            // Collapses without animation and shrinks the height to the zero-padding dimension;
            // showActionBar restores wrap content.
            mAppBarLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen
                    .default_zero_padding);
        }
    }

    public void setTitleTextSize(float textSize) {
        // There is no null check here, so this throws on a layout without tv_title.
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Override
    public void setTitleText(String message) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(message);
            // Each call resets the size to 18sp and centres the text. Call setTitleTextSize after
            // this to keep a custom size.
            mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            mTitleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
