/*
 * Looks up a working-hours fragment's list and Next button in the inflated layout and assigns them
 * to its fields, clearing them again on unbind.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class WorkingHoursFragment_ViewBinding implements Unbinder {
  private WorkingHoursFragment target;

  public WorkingHoursFragment_ViewBinding(WorkingHoursFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    WorkingHoursFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no destroyed views.
    target.recyclerView = null;
    target.btnNext = null;
  }
}
