/*
 * Connects a DrugIndexFragment to its inflated layout. The constructor looks up each bound id,
 * stores the view in the matching fragment field and routes clicks on the back, cross and clear
 * views to the fragment's single onViewClicked handler. Those three views are also kept here so
 * that unbind, which may run only once, can null the fragment's fields and detach their listeners.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DrugIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private DrugIndexFragment target;

  private View backView;

  private View crossIconView;

  private View clearView;

  public DrugIndexFragment_ViewBinding(final DrugIndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain every id looked up
    // here; the quoted text only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // All three listeners forward the clicked view itself, because onViewClicked switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross_icon, "field 'ivCrossIcon' and method 'onViewClicked'");
    target.ivCrossIcon = Utils.castView(view, R.id.iv_cross_icon, "field 'ivCrossIcon'", ImageView.class);
    crossIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchHolder = Utils.findRequiredViewAsType(source, R.id.rl_search_holder, "field 'rlSearchHolder'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlToolbarHolder = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_holder, "field 'rlToolbarHolder'", RelativeLayout.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    target.tvNoDrug = Utils.findRequiredViewAsType(source, R.id.tv_no_drug, "field 'tvNoDrug'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    target.rlRecent = Utils.findRequiredViewAsType(source, R.id.rl_recent, "field 'rlRecent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrugIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearchIcon = null;
    target.etSearch = null;
    target.ivCrossIcon = null;
    target.rlSearchHolder = null;
    target.tvCancel = null;
    target.rlToolbarHolder = null;
    target.rvDrugs = null;
    target.tvNoDrug = null;
    target.tvClear = null;
    target.rvRecentSearch = null;
    target.rlRecent = null;

    // Each listener holds target, so removing it stops these views from keeping the fragment
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
    crossIconView.setOnClickListener(null);
    crossIconView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
