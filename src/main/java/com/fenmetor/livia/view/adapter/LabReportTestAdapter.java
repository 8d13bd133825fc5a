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
import com.fenmetor.livia.model.dto.LabDetail;

/**
 * Rows listing the tests of one lab report. What each row shows depends on the role string passed
 * in and on AppConfig.currentType.
 */
public class LabReportTestAdapter extends BaseRecyclerAdapter<LabDetail, LabReportTestAdapter.ViewHolder> {

    /**
     * The constructor replaces this default. bind calls equalsIgnoreCase on it against "1" and
     * "0", so it must be non-null.
     */
    private String userRole = "0";
    public LabReportTestAdapter(ItemActionListener<LabDetail> listener, String userRole) {
        super(listener);
        this.userRole = userRole;
    }

    /**
     * Every bind passes the adapter's current role, not the role given to the holder's
     * constructor.
     */
    @Override
    protected void bindViewHolder(LabReportTestAdapter.ViewHolder holder, int position, int type) {
        if (holder != null) {
            holder.bind(getItem(position), userRole);
        }
    }

    @Override
    protected LabReportTestAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new LabReportTestAdapter.ViewHolder(view, listener, userRole);
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.layout_list_lab_request_test;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        @BindView(R.id.tv_test_name)
        TextView tvTestName;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.iv_comment)
        ImageView ivComment;

        @BindView(R.id.iv_update_comment)
        ImageView ivUpdateComment;

        @BindView(R.id.iv_download)
        ImageView ivDownload;

        @BindView(R.id.iv_red_dot)
        ImageView ivRedDot;

        private final ItemActionListener<LabDetail> listener;

        public ViewHolder(final View itemView, final ItemActionListener<LabDetail> listener, String userRole) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // This listener is set once per holder. It looks up the item by adapter position at
            // click time because the holder is reused for other rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(outerAdapter().getItem(getAdapterPosition()), itemView, "");
                }
            });

   }

        public void bind(final LabDetail labDetail, String userRole) {
            tvTestName.setText(labDetail.getTestName());

            // The role only gates the doctor's notes. Lab notes or doctor notes for the patient
            // show the icon for any role. For example, role "0" with only doctor notes hides it.
            if ((userRole.equalsIgnoreCase("1")
            && !TextUtils.isEmpty(labDetail.getDoctorNotes()))
            || !TextUtils.isEmpty(labDetail.getLabNotes()) || !TextUtils.isEmpty(labDetail.getDoctorNotesForPatient())) {
                ivComment.setVisibility(View.VISIBLE);
            }else {
                ivComment.setVisibility(View.GONE);
            }

            if (labDetail.getDocuments()!=null && labDetail.getDocuments().size()>0) {
                ivDownload.setVisibility(View.VISIBLE);
            }else {
                ivDownload.setVisibility(View.GONE);
            }

            // Type 8 reads the doctor's viewed flag and every other type reads the patient's. A
            // flag of "0" shows the dot. A null or empty flag hides it.
            if (AppConfig.currentType == 8) {
                if (!TextUtils.isEmpty(labDetail.getIsDoctorViewed()) && labDetail.getIsDoctorViewed().equalsIgnoreCase("0")){
                    ivRedDot.setVisibility(View.VISIBLE);
                }else {
                    ivRedDot.setVisibility(View.GONE);
                }
            }else {
                if (!TextUtils.isEmpty(labDetail.getIsPatientViewed()) && labDetail.getIsPatientViewed().equalsIgnoreCase("0")){
                    ivRedDot.setVisibility(View.VISIBLE);
                }else {
                    ivRedDot.setVisibility(View.GONE);
                }
            }



            // In this case only the visibility is set, so the text stays whatever tvStatus already
            // holds.
            if (AppConfig.currentType == 4 && userRole.equalsIgnoreCase("0")) {
                tvStatus.setVisibility(View.VISIBLE);
            }else {
                // A claim status of "2" or "4" takes precedence over the test's own status.
                if (
                        !TextUtils.isEmpty(labDetail.getClaimStatus()) && (labDetail.getClaimStatus().equalsIgnoreCase("2")
                || labDetail.getClaimStatus().equalsIgnoreCase("4")) ) {
                    if (labDetail.getClaimStatus().equalsIgnoreCase("2")) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));
                    }else {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                    }
                }else {
                    // getStatus() is unboxed for the switch, so the status must be non-null here.
                    // Values outside 1..7 leave tvStatus untouched.
                    switch (labDetail.getStatus()) {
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
                            if(AppConfig.currentType==8)
                            {
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                            }else {
                                // INVISIBLE rather than GONE keeps the label's space in the row.
                                // The text is still set.
                                tvStatus.setVisibility(View.INVISIBLE);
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


            // The update-comment icon shows only for type 8 with status 6 and no doctor notes for
            // the patient yet. Null is tested first, so the != 6 comparison never unboxes a null
            // status.
            if (AppConfig.currentType == 8) {
                if (!TextUtils.isEmpty(labDetail.getDoctorNotesForPatient()) || labDetail.getStatus() == null || labDetail.getStatus() != 6){
                    ivUpdateComment.setVisibility(View.GONE);
                }else {
                    ivUpdateComment.setVisibility(View.VISIBLE);
                }
            }else {
                ivUpdateComment.setVisibility(View.GONE);
            }


            // These listeners are set on every bind so that each click reports the LabDetail this
            // row currently shows.
            ivComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(labDetail, v, "");

                }
            });

            llViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(labDetail, v, "");
                }
            });

            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(labDetail, v, "");
                }
            });

            ivUpdateComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(labDetail, v, "");
                }
            });
        }

        /**
         * Lets the holder reach the enclosing adapter's items from its click listener.
         */
        final LabReportTestAdapter outerAdapter() {
            return LabReportTestAdapter.this;
        }

    }
}
