/*
 * Order screen for submitting a quote. onCreate injects SubmitQuotePresenter; createHeaderView
 * builds the header, keeps the done button and coupon animation, and starts a timer-driven clock
 * animation; onViewCreated wires the done button and binds the presenter. The done button calls
 * submitQuote, item clicks go to updateDrugItem, and showRemoveConfirm shows a dialog whose
 * dismissal navigates back. submitDialog is the only dialog state and is dismissed again in
 * onDestroyView.
 */
package com.fenmetor.livia.view.fragment.order;

import android.content.DialogInterface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderItemEditView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.order.SubmitQuotePresenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OrderSubmitFragment extends BaseAppOrderSubFragment implements OrderItemEditView {

    /**
     * Package-visible; set from the header in createHeaderView and later passed to
     * removeActionButton.
     */
    Button doneButton;
    private LottieAnimationView couponAnimation;

    /**
     * Last dialog shown by showRemoveConfirm; stays null until the first one and keeps its
     * reference after dismissal.
     */
    private AlertDialog submitDialog;

    @Inject
    SubmitQuotePresenter mPresenter;

    /**
     * This callback is handed to the confirmation dialog builder and goes back through
     * goBack.
     */
    private void onQuoteDialogDismissed(DialogInterface dialogInterface) {
        goBack();
    }


    /**
     * Reuses a fragment already tagged with this class's simple name, only overwriting its
     * orderId; otherwise creates one with the id under KEY_ORDER_ID, where a null id fails on
     * unboxing.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment baseFragment;
        baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderSubmitFragment.class.getSimpleName());
        if (baseFragment == null) {
            baseFragment = new OrderSubmitFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            baseFragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) baseFragment).orderId = orderId;
        }
        return baseFragment;
    }

    private void dismissSubmitDialog() {
        // Null until showRemoveConfirm has run, so the check lets onDestroyView and
        // showRemoveConfirm call this at any time.
        if (submitDialog != null) {
            submitDialog.dismiss();
        }
    }

    /**
     * onViewCreated calls this, so the header built by createHeaderView must already have assigned
     * doneButton.
     */
    private synchronized void showDoneButton() {
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View v) {
        mPresenter.submitQuote();
    }

    @Override
    public void showEditItem(OrderItem orderItem, Long orderId) {
        BaseFragment baseFragment = OrderItemEditFragment.newInstance(getFragmentManager(), orderItem, orderId);
        replaceFragment(baseFragment, true, false);
    }

    @Override
    public void showRemoveConfirm() {
        // Closes any earlier dialog so only one is tracked in submitDialog.
        dismissSubmitDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        builder.setTitle(R.string.button_submit_quote);
        builder.setMessage(R.string.dialog_submit_quote_message);
        // A null listener still closes the dialog on OK, and that dismissal reaches
        // onQuoteDialogDismissed through the listener set next.
        builder.setPositiveButton(R.string.ok, null);
        // Any dismissal runs goBack, not just the OK button.
        builder.setOnDismissListener(this::onQuoteDialogDismissed);
        submitDialog = builder.show();
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showCouponUsed(String code, String discount) {
        // Hides the coupon animation and shows the coupon layout instead; the discount gets "%"
        // appended, so "ABC" and "20" format with "ABC" and "20%".
        couponAnimation.setVisibility(View.GONE);
        couponLayout.setVisibility(View.VISIBLE);
        couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), code, discount + "%"));
    }

    @Override
    protected void onItemClick(OrderItem item) {
        super.onItemClick(item);
        mPresenter.updateDrugItem(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the button and dialog are handled while the fragment's view is
        // still in place.
        removeActionButton(doneButton);
        dismissSubmitDialog();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showDoneButton();
        mPresenter.setView(this);
    }

    @Override
    protected View createHeaderView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_submit, null, false);

        doneButton = (Button) v.findViewById(R.id.ib_done);

        ImageView clock = (ImageView) v.findViewById(R.id.iv_clock);

        couponAnimation = (LottieAnimationView) v.findViewById(R.id.lav_coupon_lable);

        Drawable drawable = clock.getDrawable();
        // instanceof also rejects a null drawable, so no timer is started when the clock image is
        // not animatable.
        if (drawable instanceof Animatable) {
            // Observable.interval first fires after 2000 ms and then every 2000 ms, each tick
            // calling start on the main thread; the subscription is registered through
            // addSubscription.
            Logger.infoObject(this, " ((Animatable) drawable).start();");
            // Start the clock animation after a short delay
            addSubscription(Observable.interval(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unused -> ((Animatable) drawable).start(), Throwable::printStackTrace));
        }

        return v;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderSubmitFragment.class.getSimpleName();
    }

    @Override
    protected int getContainerId() {
        return R.color.color_accent;
    }
}
