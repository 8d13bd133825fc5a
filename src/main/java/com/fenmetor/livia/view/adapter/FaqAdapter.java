/*
 * Shows a list of questions whose answers open and close on tap. A row holder reports a tap
 * through the shared private listener, passing its current position and the opposite of its
 * question's selected flag. The adapter replaces that list entry with a copy carrying the new flag
 * and redraws every row. Binding then shows or hides the answer from that flag. Several questions
 * can be open at once, because a tap never clears the other entries.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Question;

public class FaqAdapter extends BaseRecyclerAdapter<Question, FaqAdapter.ViewHolder> {


    /**
     * One instance is shared by every holder that createViewHolder builds, so all taps end in
     * updateSelection.
     */
    private SelectionListener selectionListener = (position, selected) -> updateSelection(position, selected);

    public FaqAdapter() {
        super(null);
    }

    /**
     * The entry is replaced with a copy from withSelected rather than changed in place. A null
     * item at the position is left alone, but the full redraw still runs.
     */
    private void updateSelection(int position, boolean selected) {
        Question item = getItem(position);
        if (item != null) {
            items.set(position, item.withSelected(selected));
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, selectionListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_question;
    }

    /**
     * Uses the question's id when an item exists at the position, and otherwise the base class's
     * id.
     */
    @Override
    public long getItemId(int position) {
        Question item = getItem(position);
        return item != null ? item.id() : super.getItemId(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        TextView mQuestionTextView;
        @BindView(R.id.tv_answer)
        TextView mAnswerTextView;
        @BindView(R.id.iv_drop_down)
        ImageView mDropDownImageView;
        @BindView(R.id.v_divider)
        View mDividerView;
        @BindView(R.id.rl_root)
        RelativeLayout mRootRelativeLayout;
        private Question question;

        ViewHolder(View itemView, SelectionListener selectionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(view -> onItemClick(selectionListener, view));
        }

        private void onItemClick(SelectionListener selectionListener, View v) {
            if (selectionListener != null) {
                // getAdapterPosition gives the row's position as currently laid out, and the new
                // state is the inverse of the question that was last bound.
                selectionListener.onSelectionChanged(getAdapterPosition(), !question.selected());
            }
        }

        /**
         * The arrow's selected state and the bottom margin follow the argument, while the divider
         * and answer visibility read the bound question. bind passes that same flag, so both
         * agree. An open row gets a bottom margin of default_padding; a closed row gets zero.
         */
        private void updateExpanded(boolean expanded) {
            mDropDownImageView.setSelected(expanded);
            mDividerView.setVisibility(question.selected() ? View.VISIBLE : View.GONE);
            mAnswerTextView.setVisibility(question.selected() ? View.VISIBLE : View.GONE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mRootRelativeLayout.getLayoutParams();
            if (params != null) {
                params.setMargins(0, 0, 0, expanded ? mRootRelativeLayout.getContext().getResources().getDimensionPixelSize(R.dimen.default_padding) : 0);
            }
        }

        void bind(Question question) {
            this.question = question;
            mQuestionTextView.setText(question.question());
            mAnswerTextView.setText(this.question.answer());
            updateExpanded(this.question.selected());
        }


    }

    private interface SelectionListener {
        void onSelectionChanged(int position, boolean selected);
    }
}
