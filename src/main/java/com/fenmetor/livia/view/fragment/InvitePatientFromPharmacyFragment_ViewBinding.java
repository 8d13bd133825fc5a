/*
 * Attaches the fragment's three views and its add-number click handler to the inflated layout, and
 * unbind undoes this so the fragment holds no view references afterward.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

/**
 * Binds the three views by id into InvitePatientFromPharmacyFragment and routes tv_add_fav clicks
 * to onClickFav. Each required lookup throws if its id is missing from the layout.
 */
public class InvitePatientFromPharmacyFragment_ViewBinding implements Unbinder {
  private InvitePatientFromPharmacyFragment target;

  private View addFavView;

  public InvitePatientFromPharmacyFragment_ViewBinding(
      final InvitePatientFromPharmacyFragment target, View source) {
    this.target = target;

    View view;
    // Lookup plus cast; fails if rv_items is missing or not a RecyclerView.
    target.mFriendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mFriendsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_fav, "field 'tvAddFav' and method 'onClickFav'");
    target.tvAddFav = Utils.castView(view, R.id.tv_add_fav, "field 'tvAddFav'", TextView.class);
    addFavView = view;
    // Debounced, so a quick burst of taps calls onClickFav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFav();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    InvitePatientFromPharmacyFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendsRecyclerView = null;
    target.tvAddFav = null;
    target.etSearch = null;

    // addFavView exists only so this listener can be removed here.
    addFavView.setOnClickListener(null);
    addFavView = null;
  }
}
