/*
 * Looks up the three text views by id in the given root view and assigns them to the dialog's
 * fields; unbind later sets them back to null. A missing or wrongly typed view makes the lookup
 * throw instead of leaving a null field.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class AccentTittleDialogFragment_ViewBinding implements Unbinder {
  private AccentTittleDialogFragment target;

  public AccentTittleDialogFragment_ViewBinding(AccentTittleDialogFragment target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTopTextView = Utils.findRequiredViewAsType(source, R.id.top_message, "field 'mTopTextView'", TextView.class);
    target.mBottomTextView = Utils.findRequiredViewAsType(source, R.id.bottom_message, "field 'mBottomTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccentTittleDialogFragment target = this.target;
    // A repeated unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTopTextView = null;
    target.mBottomTextView = null;
  }
}
