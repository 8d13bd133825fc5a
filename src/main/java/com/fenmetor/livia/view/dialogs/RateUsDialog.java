/*
 * Shows a rating dialog for an order: a star bar, a comment field shown only for ratings of 3 or
 * below, and a checkbox shown when dontAsk is passed. showDialog packs the order id and flag into
 * the arguments and attaches a listener. onCreate builds the presenter and reads the arguments,
 * then onCreateDialog inflates and binds the view and registers the dialog with the presenter.
 * Send and Cancel hand the rating, comment, order id and checkbox state to
 * RateUsPresenter.submitRating. Apart from a plain cancel, the dialog closes in setRefreshing,
 * which also passes the value on to the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.RefreshView;
import com.fenmetor.livia.contract.ToggleListener;
import com.fenmetor.livia.presenter.RateUsPresenter;
import com.fenmetor.livia.presenter.base.Presenter;

public class RateUsDialog extends BaseDialogFragment implements RefreshView {

    @BindView(R.id.il_add_comment)
    EditText ilAddComment;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.cb_ask)
    CheckBox cbAsk;


    /**
     * Bundle keys shared by newInstance, which writes the arguments, and readArguments, which
     * reads them back.
     */
    private static String orderIdKey = "order_id";
    private static String dontAskKey = "dont_ask";
    /**
     * Read from the arguments; when true the checkbox is shown, otherwise it is gone.
     */
    private boolean dontAsk;
    private Long orderId;

    /**
     * Gets the refreshing value in setRefreshing. It is held only in this field, not in the
     * arguments.
     */
    private ToggleListener listener;

    @BindView(R.id.rating_bar)
    AppCompatRatingBar mRatingBar;

    private AlertDialog alertDialog;

    RateUsPresenter mPresenter;

    private void readArguments() {
        // Reads the order id only once, so a later call keeps the value already held.
        // Bundle.getLong returns 0 if the key is missing.
        if (orderId == null && getArguments() != null){
            orderId = getArguments().getLong(orderIdKey);
        }
        if (getArguments() != null) {
            dontAsk = getArguments().getBoolean(dontAskKey, false);
        }
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_us_dialog, null, false);
        ButterKnife.bind(this, contentView);
        if (dontAsk){
            cbAsk.setVisibility(View.VISIBLE);
        }else {
            cbAsk.setVisibility(View.GONE);
        }

        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ratings above 3 hide the comment field and 3 or fewer show it. Text typed at 2
                // stars stays in the hidden field at 5 stars and is still sent.
                if(rating > 3){
                    ilAddComment.setVisibility(View.GONE);
                } else {
                    ilAddComment.setVisibility(View.VISIBLE);
                }
            }
        });
        return contentView;
    }

    private static BaseDialogFragment newInstance(Long orderId, boolean dontAsk) {
        RateUsDialog instance = new RateUsDialog();

        Bundle args = new Bundle(2);
        args.putLong(orderIdKey, orderId);
        args.putBoolean(dontAskKey, dontAsk);
        instance.setArguments(args);

        return instance;
    }

    /**
     * Attaches the listener straight to the new instance and shows it tagged with the class's
     * simple name. The instance is returned so callers can keep a handle to it.
     */
    public static BaseDialogFragment showDialog(boolean dontAsk, FragmentManager fragmentManager, Long orderId, ToggleListener listener) {
        BaseDialogFragment instance = newInstance(orderId, dontAsk);
        ((RateUsDialog)instance).setListener(listener);
        instance.show(fragmentManager, RateUsDialog.class.getSimpleName());

        return instance;
    }

    /**
     * Uses the listener that showDialog sets, which is absent after recreation. The dialog always
     * closes here, whatever the value.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (listener != null) {
            listener.onToggle(refreshing);
        }
        dismiss();
    }

    @Override
    protected Presenter getPresenter() {
        // Null until onCreate has run, since the field is assigned there.
        return mPresenter;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Created here, since onCreateDialog and getPresenter use mPresenter.
        mPresenter = new RateUsPresenter();
        readArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs after onCreate, so the arguments are already read and mPresenter exists when the
        // content view and presenter link are set up.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        builder.setView(createContentView());
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // Let the comment field bring up the soft keyboard
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Registers this dialog as the presenter's view. As a RefreshView it exposes
        // setRefreshing, which closes the dialog.
        mPresenter.setView(this);

        return alertDialog;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With the box ticked, Cancel still submits: a 0 rating, an empty comment and a
                // null order id, carrying only the checkbox choice. With it unticked, Cancel just
                // closes without calling the presenter.
                if (cbAsk.isChecked()){
                    mPresenter.submitRating(0, "", null, cbAsk.isChecked());
                }else{
                    dismiss();
                }
                break;
            case R.id.tv_send:
                // Sends when there is any rating or the box is ticked, so 0 stars with the box
                // ticked still submits a 0 rating. The dialog stays open here until setRefreshing
                // closes it.
                if (mRatingBar.getRating() > 0 || cbAsk.isChecked()) {
                    mPresenter.submitRating(mRatingBar.getRating(), ilAddComment.getText().toString(), orderId, cbAsk.isChecked());
                }else if (mRatingBar.getRating() == 0){
                    // With 0 stars and the box unticked, this only shows a prompt and keeps the
                    // dialog open.
                    Toast.makeText(getContext(), getString(R.string.please_add_rating), Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(getContext(), getString(R.string.please_dont_ask_again), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Only showDialog calls this, right after it creates the instance.
     */
    protected void setListener(ToggleListener listener) {
        this.listener = listener;
    }


}
