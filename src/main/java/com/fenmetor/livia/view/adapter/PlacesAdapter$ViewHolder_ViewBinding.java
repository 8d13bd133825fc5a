/*
 * Binds the two name text fields of a PlacesAdapter row holder to their views in the row, and
 * clears them on unbind; unbind works once per binding, since a second call finds the target
 * already nulled and throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PlacesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlacesAdapter.ViewHolder target;

  public PlacesAdapter$ViewHolder_ViewBinding(PlacesAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails here, at construction, when the source view has no TextView with this id;
    // the message names the field.
    target.mPrimaryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_primary_name, "field 'mPrimaryNameTv'", TextView.class);
    target.mSecondaryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_secondary_name, "field 'mSecondaryNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrimaryNameTv = null;
    target.mSecondaryNameTv = null;
  }
}
