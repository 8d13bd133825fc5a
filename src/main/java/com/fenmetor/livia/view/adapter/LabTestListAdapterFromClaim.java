/*
 * Lists the lab tests of a claim, one row per LabListModel, with the test name and a status label.
 * BaseRecyclerAdapter creates holders through createViewHolder and binds each position through
 * bindViewHolder, which forwards the item to ViewHolder.bind. Row taps reach the listener passed
 * to the constructor with the current item, the row view and an empty action string. Status text
 * follows the same rules as the lab request list but reads string status codes, and the shared
 * AppConfig.currentType changes the text for status 6.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.model.dto.LabListModel;

public class LabTestListAdapterFromClaim extends BaseRecyclerAdapter<LabListModel, LabTestListAdapterFromClaim.ViewHolder> {


    public LabTestListAdapterFromClaim(ItemActionListener<LabListModel> listener) {
        super(listener);

    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.lab_request_row;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.ll_view_holder) LinearLayout llViewHolder;
        @BindView(R.id.tv_status)
        TextView tvStatus;


        private final ItemActionListener<LabListModel> clickListener;

        public ViewHolder(View itemView, ItemActionListener<LabListModel> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.clickListener = listener;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is fetched at click time from the holder's current adapter
                    // position, so it follows the item the row shows after recycling.
                    listener.onItemAction(getItem(getAdapterPosition()), itemView, "");
                }
            });
        }

        public void bind(final LabListModel labListModel) {
            tvName.setText(labListModel.getTestName());
            // A claim status of 2 or 4 takes priority over getStatus; for example, claim status 2
            // with status 5 shows preauth_txtx. A null, empty or any other claim status uses the
            // switch below.
            if (!TextUtils.isEmpty(labListModel.getClaimStatus()) && (labListModel.getClaimStatus().equalsIgnoreCase("2")
                    || labListModel.getClaimStatus().equalsIgnoreCase("4"))) {
                if (labListModel.getClaimStatus().equalsIgnoreCase("2")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.preauth_txtx));

                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(tvStatus.getContext().getString(R.string.declined_text_for_lab));
                }
            } else {
                // getStatus must not be null here, because a switch on a null String throws
                // NullPointerException. Codes 1 to 7 must match exactly, so values such as 01 do
                // not match. Each of those codes sets a visible label, while any other code leaves
                // the label's text and visibility untouched.
                switch (labListModel.getStatus()) {
                    case "1":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.pending_txt));
                        break;
                    case "2":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.accepted_txt));
                        break;
                    case "3":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_lab));
                        break;
                    case "4":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.declined_by_insfisunt_balance));
                        break;
                    case "5":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(tvStatus.getContext().getString(R.string.in_progress_txt));
                        break;
                    case "6":
                        tvStatus.setVisibility(View.VISIBLE);
                        // Only status 6 varies by type: currentType 8 shows the complete string,
                        // and every other type shows the view_report string.
                        if (AppConfig.currentType == 8) {
                            // med
                            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
                        } else {
                            // patient
                            tvStatus.setText(tvStatus.getContext().getString(R.string.view_report));
                        }
                        break;
                    case "7":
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
