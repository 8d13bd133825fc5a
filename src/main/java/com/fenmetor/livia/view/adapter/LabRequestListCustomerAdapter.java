package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.utils.DateUtils2;

/**
 * Rows of lab requests. The visible buttons depend on AppConfig.currentType, the request status
 * and the lab-added flag, and the status label depends on the claim status.
 */
public class LabRequestListCustomerAdapter extends BaseRecyclerAdapter<LabResponseModel, LabRequestListCustomerAdapter.ViewHolder> {

    public LabRequestListCustomerAdapter(ItemActionListener<LabResponseModel> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(LabRequestListCustomerAdapter.ViewHolder holder, int position, int type) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected LabRequestListCustomerAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new LabRequestListCustomerAdapter.ViewHolder(view, listener);
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.layout_list_lab_request_customer;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_doctor_name)
        TextView tvDocName;

        @BindView(R.id.tv_date_time)
        TextView tvDateTime;

        @BindView(R.id.tv_request_number)
        TextView tvRequestNumber;

        @BindView(R.id.tv_test_name)
        TextView tvTestName;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.button_view_report)
        Button buttonViewReport;

        @BindView(R.id.button_download_test)
        Button downloadTest;

        @BindView(R.id.iv_red_dot)
        ImageView ivRedDot;

        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        private final ItemActionListener<LabResponseModel> listener;

        public ViewHolder(final View itemView, final ItemActionListener<LabResponseModel> listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // All three listeners are set once per holder. Each resolves the item by adapter
            // position at click time because the holder is reused for other rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(outerAdapter().getItem(getAdapterPosition()), itemView, "");
                }
            });

            buttonViewReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(outerAdapter().getItem(getAdapterPosition()), v, "");
                }
            });

            downloadTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(outerAdapter().getItem(getAdapterPosition()), v, "");
                }
            });

        }

        public void bind(LabResponseModel labResponseModel) {
            tvDocName.setText(labResponseModel.getDoctorName());
            // View Report needs a non-empty list URL, type 4, status 1 and is_lab_added "1". The
            // status is compared as an int here, so it must be non-null.
            if (!TextUtils.isEmpty(labResponseModel.getLabListUrl()) && AppConfig.currentType == 4 && labResponseModel.getStatus() == 1 && labResponseModel.getIs_lab_added()!=null && labResponseModel.getIs_lab_added().equalsIgnoreCase("1")){
                buttonViewReport.setVisibility(View.VISIBLE);
            }
            else {
                // Download shows for type 4 with is_lab_added "0" and status 1. Putting the
                // constant first tolerates a null flag, and the status is null-checked before it
                // is unboxed.
                if (AppConfig.currentType == 4 && "0".equalsIgnoreCase(labResponseModel.getIs_lab_added()) && labResponseModel.getStatus() !=null && labResponseModel.getStatus() == 1) {
                    downloadTest.setVisibility(View.VISIBLE);
                }else {
                    downloadTest.setVisibility(View.GONE);
                }
                // Any row that fails the View Report condition hides that button.
                buttonViewReport.setVisibility(View.GONE);
            }

            tvDateTime.setText(DateUtils2.formatDate(labResponseModel.getClaimDate()));
            tvRequestNumber.setText("Claim id : "+labResponseModel.getClaimId());

            // A null or empty test name collapses the line instead of showing blank space.
            if (labResponseModel.getTestName() != null && !TextUtils.isEmpty(labResponseModel.getTestName())) {
                tvTestName.setText(labResponseModel.getTestName());
                tvTestName.setVisibility(View.VISIBLE);
            }else {
                tvTestName.setVisibility(View.GONE);
            }

            // Type 8 reads the doctor's viewed flag and every other type reads the patient's. A
            // flag of "0" shows the dot, and a null or empty flag hides it.
            if (AppConfig.currentType == 8) {
                if (!TextUtils.isEmpty(labResponseModel.getIsDoctorViewed()) && labResponseModel.getIsDoctorViewed().equalsIgnoreCase("0")){
                    ivRedDot.setVisibility(View.VISIBLE);
                }
                else {
                    ivRedDot.setVisibility(View.GONE);
                }

            }else {
                if (!TextUtils.isEmpty(labResponseModel.getIsPatientViewed()) && labResponseModel.getIsPatientViewed().equalsIgnoreCase("0")){
                    ivRedDot.setVisibility(View.VISIBLE);
                }
                else {
                    ivRedDot.setVisibility(View.GONE);
                }

            }




            // A claim status of "2" or "4" takes precedence over the request status.
            if (labResponseModel.getClaimStatus()!=null && !TextUtils.isEmpty(labResponseModel.getClaimStatus()) &&
                    (labResponseModel.getClaimStatus().equalsIgnoreCase("2") || labResponseModel.getClaimStatus().equalsIgnoreCase("4"))
            ) {
                if (labResponseModel.getClaimStatus().equalsIgnoreCase("2")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));
                }else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                }
            }
            else {
                // The status must be non-null because the switch unboxes it. Values outside 1..7
                // leave tvStatus untouched.
                switch (labResponseModel.getStatus()) {
                    case 1:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.pending_txt));
                        break;
                    case 2:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.accepted_txt));
                        break;
                    case 3:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_lab));
                        break;
                    case 4:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_insfisunt_balance));
                        break;
                    case 5:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.in_progress_txt));
                        break;
                    case 6:
                        // Status 6 stays visible for every type here, and only the label differs
                        // by type.
                        tvStatus.setVisibility(View.VISIBLE);
                        if(AppConfig.currentType==8)
                        {
                            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                        }else {
                            tvStatus.setText(tvStatus.getContext().getString(R.string.view_report));
                        }

                        break;
                    case 7:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.sent_to_patient));
                        break;
                    default:
                        break;
                }
            }

        }

        /**
         * Lets the holder's click listeners reach the enclosing adapter's items.
         */
        final LabRequestListCustomerAdapter outerAdapter() {
            return LabRequestListCustomerAdapter.this;
        }

    }
}
