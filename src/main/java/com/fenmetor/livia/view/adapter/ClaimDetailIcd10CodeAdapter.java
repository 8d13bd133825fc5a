/*
 * Shows the ICD10 codes of a claim, one title row per code. When AppConfig.currentType is 8, a row
 * may show a close icon whose click hands that row's code to the adapter's listener; for any other
 * type the icon is gone. The holder is an inner class, so it can read the adapter's items,
 * closeEnabled flag and listener while binding.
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
import com.fenmetor.livia.presenter.model.ICD10Code;

/**
 * Recycler adapter for the ICD10 codes of a claim detail
 */

public class ClaimDetailIcd10CodeAdapter extends BaseRecyclerAdapter<ICD10Code, ClaimDetailIcd10CodeAdapter.ViewHolder> {

    /**
     * Defaults to true. A change made through setCloseEnabled reaches only rows bound after it,
     * because nothing here rebinds rows already shown.
     */
    private boolean closeEnabled=true;

    public ClaimDetailIcd10CodeAdapter(ItemActionListener<ICD10Code> listener) {
        super(listener);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        private ICD10Code code;

        /**
         * The listener argument is not kept; the close click reads the listener from the outer
         * adapter instead.
         */
        ViewHolder(View itemView, BaseRecyclerAdapter.ItemActionListener<ICD10Code> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ICD10Code item) {
            this.code = item;
            // A null item leaves the title and close icon as the recycled row last showed them.
            if (item != null) {
                // An empty full text clears the title that the recycled view showed before.
                if (!TextUtils.isEmpty(item.getFullText())) {
                    mTitleTextView.setText(code.getFullText());
                } else {
                    mTitleTextView.setText("");
                }
                if(AppConfig.currentType==8) {
                    // Example: with two codes and closeEnabled true the icon is visible; with one
                    // code, or with closeEnabled false, it is gone.
                    if(getItems().size()>1 && closeEnabled){
                        ivClose.setVisibility(View.VISIBLE);
                    }
                    else {
                        ivClose.setVisibility(View.GONE);
                    }
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The code field is read at click time, so the click reports the item
                            // this holder was last bound to, with an empty string as the third
                            // argument.
                            getAdapter().listener.onItemAction(code, v, "");

                        }
                    });
                }
                else {
                    ivClose.setVisibility(View.GONE);
                }

            }
        }

        final ClaimDetailIcd10CodeAdapter getAdapter() {
            return ClaimDetailIcd10CodeAdapter.this;
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_icd10_code;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    public void setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
    }
}
