/*
 * Binds BaseSelectLocalityFragment's five entry views after the parent binding has run. On unbind
 * it clears them before the parent clears its own fields. Every lookup here is required, so a
 * layout that lacks any of these ids, or holds one with the wrong type, fails when the binding is
 * constructed.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseSelectLocalityFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private BaseSelectLocalityFragment target;

  public BaseSelectLocalityFragment_ViewBinding(BaseSelectLocalityFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", TextView.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.et_locality, "field 'etLocality'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.et_landmark, "field 'etLandmark'", EditText.class);
    target.btnSaveLocation = Utils.findRequiredViewAsType(source, R.id.btn_save_location, "field 'btnSaveLocation'", Button.class);
    target.etOtherTitle = Utils.findRequiredViewAsType(source, R.id.et_other_title, "field 'etOtherTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    BaseSelectLocalityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, rather than null the fields twice or
    // reach super.unbind again.
    this.target = null;

    target.etLocation = null;
    target.etLocality = null;
    target.etLandmark = null;
    target.btnSaveLocation = null;
    target.etOtherTitle = null;

    super.unbind();
  }
}
