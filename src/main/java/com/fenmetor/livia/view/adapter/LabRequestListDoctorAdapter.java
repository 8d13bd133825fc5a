/*
 * Shows a list of lab requests, each row with a patient name, formatted claim date, claim id,
 * optional test name, status label and an unread red dot. BaseRecyclerAdapter supplies the items
 * and calls createViewHolder, then bindViewHolder for each position, which hands that position's
 * item to ViewHolder.bind; the row layout comes from getLayoutRes. Every row tap goes to the
 * listener given to the constructor, with the row's item, the row view and an empty action string.
 * The shared AppConfig.currentType decides which viewed flag drives the dot and which text status
 * 6 shows.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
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

public class LabRequestListDoctorAdapter extends BaseRecyclerAdapter<LabResponseModel, LabRequestListDoctorAdapter.ViewHolder> {

    public LabRequestListDoctorAdapter(ItemActionListener<LabResponseModel> listener) {
        super(listener);

    }

    @Override
    protected void bindViewHolder(LabRequestListDoctorAdapter.ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected LabRequestListDoctorAdapter.ViewHolder createViewHolder(View v, int viewType) {
        return new LabRequestListDoctorAdapter.ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_list_lab_request_customer;
    }

    /**
     * Declared as an inner class so the click handler can call the adapter's getItem for the
     * holder's current position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_request_number) TextView tvRequestNumber;
        @BindView(R.id.tv_doctor_name) TextView tvDocName;
        @BindView(R.id.tv_date_time) TextView tvDateTime;
        @BindView(R.id.tv_test_name) TextView tvTestName;
        @BindView(R.id.ll_view_holder) LinearLayout llViewHolder;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.iv_red_dot) ImageView ivRedDot;

        private final ItemActionListener<LabResponseModel> clickListener;

        public ViewHolder(View itemView, ItemActionListener<LabResponseModel> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.clickListener = listener;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up at click time by getAdapterPosition instead of being
                    // captured at bind, so a recycled holder reports the item it currently shows.
                    listener.onItemAction(getItem(getAdapterPosition()), itemView, "");
                }
            });
        }

        public void bind(final LabResponseModel labResponseModel) {

            tvDocName.setText(labResponseModel.getPatientName());
            tvDateTime.setText(DateUtils2.formatDate(labResponseModel.getClaimDate()));
            // The claim id label shows getParentId; for example, parent id 1234 gives the text
            // claim id : 1234.
            tvRequestNumber.setText("claim id : " + labResponseModel.getParentId());

            // The red dot marks an unviewed request. With currentType 8 it follows
            // getIsDoctorViewed, otherwise getIsPatientViewed. Only the value 0 shows it, while
            // null, empty or any other value such as 1 hides it. Both branches set the visibility,
            // so a recycled row never keeps an old dot.
            if (AppConfig.currentType == 8){
                if (!TextUtils.isEmpty(labResponseModel.getIsDoctorViewed()) &&
                        labResponseModel.getIsDoctorViewed().equalsIgnoreCase("0")){
                    ivRedDot.setVisibility(View.VISIBLE);
                }else{
                    ivRedDot.setVisibility(View.GONE);
                }
            }else{
                if (!TextUtils.isEmpty(labResponseModel.getIsPatientViewed()) &&
                        labResponseModel.getIsPatientViewed().equalsIgnoreCase("0")){
                    ivRedDot.setVisibility(View.VISIBLE);
                }else{
                    ivRedDot.setVisibility(View.GONE);
                }
            }

            // A null or empty test name hides the label, so rows without a test drop that line.
            if (null != labResponseModel.getTestName() && !TextUtils.isEmpty(labResponseModel.getTestName())) {
                tvTestName.setText(labResponseModel.getTestName());
                tvTestName.setVisibility(View.VISIBLE);
            }else {
                tvTestName.setVisibility(View.GONE);
            }
            // A claim status of 2 or 4 takes priority over the request status. For example, claim
            // status 4 with status 1 shows declined_text_for_lab rather than pending_txt. Any
            // other claim status, including null, falls through to the switch on getStatus.
            if (null != labResponseModel.getClaimStatus() && (labResponseModel.getClaimStatus().equalsIgnoreCase("2")
                    || labResponseModel.getClaimStatus().equalsIgnoreCase("4"))) {
                if (labResponseModel.getClaimStatus().equalsIgnoreCase("2")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));

                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                }
            } else {
                // Statuses 1 to 7 each map to one string resource and make the label visible. Any
                // other value leaves the label's text and visibility as they were.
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
                        tvStatus.setVisibility(View.VISIBLE);
                        // Status 6 is the only case whose text depends on currentType: 8 shows the
                        // complete string, and any other type shows view_report.
                        if (AppConfig.currentType == 8) {
                            // med
                            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                        } else {
                            // patient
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
    }
}
