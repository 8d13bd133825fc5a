/*
 * Looks up the tv_message TextView in the inflated layout and stores it in the doctor lab list
 * fragment's tvMessage field, after the base binding has bound its own views. Unbinding nulls that
 * field before handing off to the base unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class LabRequestListDoctorFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private LabRequestListDoctorFragment target;

  @UiThread
  public LabRequestListDoctorFragment_ViewBinding(LabRequestListDoctorFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LabRequestListDoctorFragment target = this.target;
    // Unbinding may run only once: target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    super.unbind();
  }
}
