/*
 * Binds the contacts screen's search input and list views from the root view onto the fragment's
 * fields, and unbind sets them back to null. A second unbind throws because the target is already
 * cleared.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails here rather than later.
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mInputLayout'", InputLayout.class);
    target.mFriendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mFriendsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayout = null;
    target.mFriendsRecyclerView = null;
  }
}
