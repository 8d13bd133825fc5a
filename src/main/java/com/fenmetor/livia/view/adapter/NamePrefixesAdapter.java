/*
 * Feeds a list of name prefixes to a list adapter base. The base is given the context and the
 * list, and for each row this class supplies the item_name_prefix layout and a Holder. Each holder
 * shows the prefix's localized name, read from the string resource id that the prefix carries.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.NamePrefix;

import java.util.List;

public class NamePrefixesAdapter extends BaseListAdapter<NamePrefix, NamePrefixesAdapter.Holder> {

    public NamePrefixesAdapter(Context context, List<NamePrefix> nameDescriptions) {
        // The list goes straight to the base class, and this adapter keeps no reference of its
        // own.
        super(context, nameDescriptions);
    }

    @Override
    Holder instantiateViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_name_prefix;
    }

    public static class Holder extends BaseListAdapter.ItemViewHolder<NamePrefix> {
        @BindView(R.id.tv_name_prefix) TextView mCodeTextView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(NamePrefix namePrefix) {
            super.bind(namePrefix);
            // The resource id is resolved through the row view's context, so the text follows the
            // app's current locale. A null prefix cannot be shown, because its id is read
            // directly.
            mCodeTextView.setText(mCodeTextView.getContext().getString(namePrefix.getNameResId()));
        }
    }
}
