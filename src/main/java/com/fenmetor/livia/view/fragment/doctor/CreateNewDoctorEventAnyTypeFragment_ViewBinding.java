/*
 * Binds il_comment into ilComment as a plain View, so a widget of any class with that id is
 * accepted; construction throws if the id is missing, and unbind clears the field and throws on a
 * second call.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CreateNewDoctorEventAnyTypeFragment_ViewBinding implements Unbinder {
  private CreateNewDoctorEventAnyTypeFragment target;

  public CreateNewDoctorEventAnyTypeFragment_ViewBinding(CreateNewDoctorEventAnyTypeFragment target,
      View source) {
    this.target = target;

    target.ilComment = Utils.findRequiredView(source, R.id.il_comment, "field 'ilComment'");
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventAnyTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilComment = null;
  }
}
