/*
 * Binds recycler_view into the fragment's recyclerView field and throws IllegalStateException if
 * the id is missing or the view is not a RecyclerView; unbind nulls the field and throws if it is
 * called a second time.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorWorkingHoursFragment_ViewBinding implements Unbinder {
  private DoctorWorkingHoursFragment target;

  public DoctorWorkingHoursFragment_ViewBinding(DoctorWorkingHoursFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorWorkingHoursFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
