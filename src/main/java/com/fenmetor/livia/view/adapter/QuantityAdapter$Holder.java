/*
 * Quantity row holder declaring one bindable text field; its no-argument constructor passes null
 * as the only argument to the parent constructor.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.QuantityItem;

public class QuantityAdapter$Holder extends BaseQuantityAdapter.BaseQuantityHolder<QuantityItem> {

	@BindView(R.id.tv_quantity)
	TextView mQuantityTextView;

	protected QuantityAdapter$Holder() {
		super(null);
	}

}
