/*
 * Assigns the tv_title view from the source to the dialog's title field, and clears it on unbind;
 * unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class EditTextDialogFragment_ViewBinding implements Unbinder {
  private EditTextDialogFragment target;

  public EditTextDialogFragment_ViewBinding(EditTextDialogFragment target, View source) {
    this.target = target;

    // Throws with the field name if tv_title is absent from the source or is not a TextView.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTextDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
