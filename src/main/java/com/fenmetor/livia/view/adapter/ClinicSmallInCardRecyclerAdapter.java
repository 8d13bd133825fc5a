/*
 * Shows clinics as small card rows in a RecyclerView, with optional delete and edit icons and a
 * dot that marks missing or expired documents. The adapter hands its listeners and the editable
 * flag to each ViewHolder when the holder is created. bindViewHolder then passes the holder one
 * item and its position, and bind fills the texts, loads the photo and picks which icons show. A
 * row tap goes to the listener given to the base class, a delete tap goes to the
 * PositionClickListener with the bound position, and an edit tap goes to the edit listener. Each
 * holder keeps its last bound clinic, and every click handler reads it when the click happens.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.utils.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ClinicSmallInCardRecyclerAdapter extends BaseRecyclerAdapter<ClinicSmall, ClinicSmallInCardRecyclerAdapter.ViewHolder> {

    /**
     * Receives the clinic and its position when a delete icon is tapped; if it is null, delete
     * taps do nothing.
     */
    private PositionClickListener<ClinicSmall> deleteListener;
    private ItemActionListener<ClinicSmall>    editListener;

    /**
     * Set once in the constructor and copied into each holder; when false, rows hide the delete
     * icon and the dot.
     */
    private boolean editable = false;

    /**
     * Mind the parameter order: the first listener handles the edit icon, while the second goes to
     * the base class and handles taps on the whole row.
     */
    public ClinicSmallInCardRecyclerAdapter(ItemActionListener<ClinicSmall> editListener, ItemActionListener<ClinicSmall> listener, PositionClickListener<ClinicSmall> deleteListener, boolean editable) {
        super(listener);
        this.deleteListener = deleteListener;
        this.editListener = editListener;
        this.editable = editable;

    }

    /**
     * viewType is not used. The holder gets this position and keeps it for the delete
     * callback.
     */
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        // Every holder gets the same listeners and its own copy of the editable flag at creation
        // time.
        return new ClinicSmallInCardRecyclerAdapter.ViewHolder(view, listener,
                deleteListener, editable, editListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_clinic_small_in_card;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_clinic_small_name)
        TextView tvName;

        @BindView(R.id.tv_clinic_small_address)
        TextView tvAddress;

        @BindView(R.id.iv_clinic_small_avatar)
        ImageView mImageView;

        @BindView(R.id.iv_delete)
        ImageView mDeleteImageView;

        @BindView(R.id.iv_dot)
        ImageView ivDot;

        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        BaseRecyclerAdapter.PositionClickListener<ClinicSmall> deleteListener;
        private BaseRecyclerAdapter.ItemActionListener<ClinicSmall> editListener;

        private boolean editable = false;

        /**
         * Replaced on each bind and read by the row and delete click handlers, so a recycled
         * holder reports the clinic it currently shows.
         */
        private ClinicSmall   clinic;

        public ViewHolder(View itemView, BaseRecyclerAdapter.ItemActionListener<ClinicSmall> listener,
                          BaseRecyclerAdapter.PositionClickListener<ClinicSmall> deleteListener, boolean editable,
                          ItemActionListener<ClinicSmall> editListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.deleteListener = deleteListener;
            this.editListener = editListener;

            this.editable = editable;

            // This listener is registered once per holder. The clinic is looked up only at click
            // time, so the same listener serves every item bound to the holder later.
            itemView.setOnClickListener(view -> onItemClicked(listener, view));

        }



        /**
         * Returns true when any of the four expiry strings is empty or null. Otherwise it returns
         * true when any of the four dates falls before the start of today. For example, if all
         * four dates are filled in and only the tax date is yesterday, the first branch is skipped
         * and the second returns true.
         */
        private boolean hasExpiredDocuments(ClinicSmall clinic){
            if (TextUtils.isEmpty(clinic.taxComplianceExpiry()) || TextUtils.isEmpty(clinic.regulatorLicensesOneExpiry())
                    || TextUtils.isEmpty(clinic.regulatorLicensesTwoExpiry())
                    || TextUtils.isEmpty(clinic.regulatorLicensesThreeExpiry())){
                    //to make the icon visible if one of the documenets is empty
                return true;
            } else {
                // All four dates are non-empty at this point, so the result depends only on
                // whether any one of them is before today.
                return  (! TextUtils.isEmpty(clinic.taxComplianceExpiry()) && isBeforeToday(clinic.taxComplianceExpiry())
                        || (!TextUtils.isEmpty(clinic.regulatorLicensesOneExpiry()) && isBeforeToday(clinic.regulatorLicensesOneExpiry()))
                        || (!TextUtils.isEmpty(clinic.regulatorLicensesTwoExpiry()) && isBeforeToday(clinic.regulatorLicensesTwoExpiry()))
                        || (!TextUtils.isEmpty(clinic.regulatorLicensesThreeExpiry()) && isBeforeToday(clinic.regulatorLicensesThreeExpiry())));
            }

        }


        /**
         * Both sides are midnight in the default time zone, because the yyyy-MM-dd pattern parses
         * to midnight and today is truncated to midnight. As a result, a date equal to today
         * counts as not expired, and yesterday's date counts as expired. A string that fails to
         * parse prints its stack trace and returns false.
         */
        private boolean isBeforeToday(String dateStr){
            boolean isExpired = false;
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            Calendar expiryDate = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                expiryDate.setTime(dateFormat.parse(dateStr));
                isExpired = expiryDate.before(today);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return isExpired;
        }

        /**
         * The position was captured when the row was bound; it is not looked up again at click
         * time.
         */
        private void notifyDelete(int position, View v) {
            if (deleteListener != null) {
                deleteListener.onPositionClick(clinic, position);
            }
        }

        /**
         * Does nothing before the first bind or while the bound clinic is null. Otherwise it
         * reports the clinic, with null as the other two arguments.
         */
        private void onItemClicked(BaseRecyclerAdapter.ItemActionListener listener, View view) {
            if (listener != null && clinic != null) {
                listener.onItemAction(clinic, null, null);
            }
        }

        /**
         * A null clinic is still stored, so later clicks are ignored, but every view keeps
         * whatever the previous bind set.
         */
        public void bind(ClinicSmall clinic, int position) {
            this.clinic = clinic;

            if (clinic != null) {
                if (!TextUtils.isEmpty(clinic.clinicName())) {
                    tvName.setText(this.clinic.clinicName());
                } else {
                    // An empty or null name clears the text, so a recycled row never keeps the
                    // previous clinic's name.
                    tvName.setText("");
                }
                if (!TextUtils.isEmpty(this.clinic.address())) {
                    tvAddress.setText(this.clinic.address());
                } else {
                    tvAddress.setText("");
                }

                // Passes the clinic photo to ImageLoader together with the launcher icon resource.
                ImageLoader.loadImageWithResourcePlaceholder(mImageView.getContext(), mImageView, this.clinic.clinicPhoto(), R.mipmap.ic_launcher);

                if (editable) {
                    // A fresh listener is set on each bind so the position it captured matches the
                    // item now shown.
                    mDeleteImageView.setOnClickListener(view -> notifyDelete(position, view));
                    mDeleteImageView.setVisibility(View.VISIBLE);

                    // The edit icon and the dot can appear only when AppConfig.currentType equals
                    // 8 and the clinic's editable type is IS_MY_AND_I_WORK_IN; in every other
                    // editable case both are hidden.
                    if (AppConfig.currentType.intValue() == 8) {
                        if(clinic.clinicEditableType() == ClinicEditableType.IS_MY_AND_I_WORK_IN) {
                            ivEdit.setVisibility(View.VISIBLE);

                            ivEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    editListener.onItemAction(clinic, ivEdit, "");
                                }
                            });


                            // The dot shows when krPinCertificate, cr12 or taxCompliance is empty,
                            // when hasExpiredDocuments returns true, or when all three regulator
                            // licences are empty. For that last check, a single filled licence is
                            // enough to clear it.
                            if (TextUtils.isEmpty(clinic.krPinCertificate()) ||TextUtils.isEmpty(clinic.cr12())
                                    || TextUtils.isEmpty(clinic.taxCompliance()) || hasExpiredDocuments(clinic)
                                    || (TextUtils.isEmpty(clinic.regulatorLicenses1()) && TextUtils.isEmpty(clinic.regulatorLicenses2())
                                            && TextUtils.isEmpty(clinic.regulatorLicenses3()))){
                                ivDot.setVisibility(View.VISIBLE);
                            } else {
                                ivDot.setVisibility(View.GONE);
                            }

                        } else {
                            ivDot.setVisibility(View.GONE);
                            ivEdit.setVisibility(View.GONE);
                        }
                    }else {
                        ivEdit.setVisibility(View.GONE);
                        ivDot.setVisibility(View.GONE);
                    }
                } else {
                    mDeleteImageView.setVisibility(View.GONE);
                    ivDot.setVisibility(View.GONE);
                }
            }
        }


    }
}
