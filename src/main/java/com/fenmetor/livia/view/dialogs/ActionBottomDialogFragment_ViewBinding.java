/*
 * Finds the add button, the divider and the payout RecyclerView in the given root view and stores
 * them on the fragment. The divider is fetched as a plain View, so it needs no type cast. unbind
 * clears its own target reference before nulling each field.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ActionBottomDialogFragment_ViewBinding implements Unbinder {
  private ActionBottomDialogFragment target;

  public ActionBottomDialogFragment_ViewBinding(ActionBottomDialogFragment target, View source) {
    this.target = target;

    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAdd'", Button.class);
    target.viewDvider = Utils.findRequiredView(source, R.id.view_dvider, "field 'viewDvider'");
    target.rvPayout = Utils.findRequiredViewAsType(source, R.id.rv_payout, "field 'rvPayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionBottomDialogFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.viewDvider = null;
    target.rvPayout = null;
  }
}
