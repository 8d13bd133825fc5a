/*
 * Shows ICD10Code entries as rows with a close icon. A tap on that icon is passed to the action
 * listener with the code, the icon view and an empty action string. The row itself takes no
 * clicks: only the close image is wired, and only when the bound code is non-null.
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
import com.fenmetor.livia.presenter.model.ICD10Code;

public class ICD10CodesRecyclerAdapter extends BaseRecyclerAdapter<ICD10Code, ICD10CodesRecyclerAdapter.ViewHolder> {

    public ICD10CodesRecyclerAdapter(ItemActionListener<ICD10Code> actionListener) {
        super(actionListener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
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

    /**
     * The class is not static, so the click handler can reach the adapter's listener field. The
     * listener passed to the constructor is not stored.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitleTextView;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        private ICD10Code code;

        ViewHolder(View itemView, ItemActionListener<ICD10Code> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ICD10Code code) {
            this.code = code;
            if (code!=null) {
                // Empty full text clears the title.
                if (!TextUtils.isEmpty(code.getFullText())) {
                    mTitleTextView.setText(this.code.getFullText());
                } else {
                    mTitleTextView.setText("");
                }
                // Each bind attaches a new handler in place of the previous one. The handler reads
                // code through the holder at click time, so it always reports the code bound last.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemAction(ViewHolder.this.code,view,"");
                    }
                });
            }

        }

    }
}
