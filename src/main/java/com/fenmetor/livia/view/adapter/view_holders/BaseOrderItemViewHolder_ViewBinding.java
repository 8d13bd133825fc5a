/*
 * Fills and clears the view fields of BaseOrderItemViewHolder. The constructor looks up each id in
 * the row view and stores the result in the holder, and unbind sets every field back to null. Each
 * lookup tolerates a missing view, which is why the holder's bind steps null-check their fields.
 */
package com.fenmetor.livia.view.adapter.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseOrderItemViewHolder_ViewBinding implements Unbinder {
  private BaseOrderItemViewHolder target;

  @UiThread
  public BaseOrderItemViewHolder_ViewBinding(BaseOrderItemViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent and otherwise casts to TextView;
    // the description string only appears in the error raised when the found view has another
    // type.
    target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.tv_item, "field 'mTitleTextView'", TextView.class);
    target.mKesTextView = Utils.findOptionalViewAsType(source, R.id.tv_kes, "field 'mKesTextView'", TextView.class);
    target.mQuantityTextView = Utils.findOptionalViewAsType(source, R.id.tv_quantity, "field 'mQuantityTextView'", TextView.class);
    target.mStatusTextView = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'mStatusTextView'", TextView.class);
    // A plain findViewById accepts any View type and yields null when the id is absent.
    target.mOverlayView = source.findViewById(R.id.v_overlay);
    target.vAlternativeHint = Utils.findOptionalViewAsType(source, R.id.tv_alternative_hint, "field 'vAlternativeHint'", TextView.class);
    target.ibInfo = source.findViewById(R.id.ib_info);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderItemViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields so that this check catches
    // repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mKesTextView = null;
    target.mQuantityTextView = null;
    target.mStatusTextView = null;
    target.mOverlayView = null;
    target.vAlternativeHint = null;
    target.ibInfo = null;
  }
}
