/*
 * Wires a DrugsExtraInfo's annotated fields and its back-arrow click to views found under a given
 * root, and can undo that wiring. The constructor looks up each id in source and fails if a view
 * is missing or has the wrong type. unbind nulls the fields and detaches the listener, and it may
 * run only once per binding. ivBackView is kept so that unbind can remove the listener set here.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DrugsExtraInfo_ViewBinding implements Unbinder {
  private DrugsExtraInfo target;

  private View ivBackView;

  public DrugsExtraInfo_ViewBinding(final DrugsExtraInfo target, View source) {
    this.target = target;

    View view;
    // This description names the field and both handlers, and it appears in the error raised if
    // iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its reset runs on the
    // next main-thread pass, so a double tap does not fire the handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // On each accepted tap both overloads run in this order: first the View one, which
        // navigates back, then the empty one.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolbarHolder = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_holder, "field 'rlToolbarHolder'", RelativeLayout.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContraindicated = Utils.findRequiredViewAsType(source, R.id.tv_contraindicated, "field 'tvContraindicated'", TextView.class);
    target.tvContraindicatedValue = Utils.findRequiredViewAsType(source, R.id.tv_contraindicated_value, "field 'tvContraindicatedValue'", TextView.class);
    target.tvSeriousUseAlternative = Utils.findRequiredViewAsType(source, R.id.tv_serious_use_alternative, "field 'tvSeriousUseAlternative'", TextView.class);
    target.tvSeriousUseAlternativeValue = Utils.findRequiredViewAsType(source, R.id.tv_serious_use_alternative_value, "field 'tvSeriousUseAlternativeValue'", TextView.class);
    target.tvMonitorClosely = Utils.findRequiredViewAsType(source, R.id.tv_monitor_closely, "field 'tvMonitorClosely'", TextView.class);
    target.tvMonitorCloselyValue = Utils.findRequiredViewAsType(source, R.id.tv_monitor_closely_value, "field 'tvMonitorCloselyValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugsExtraInfo target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlToolbarHolder = null;
    target.tvDrugName = null;
    target.tvCompanyName = null;
    target.tvContraindicated = null;
    target.tvContraindicatedValue = null;
    target.tvSeriousUseAlternative = null;
    target.tvSeriousUseAlternativeValue = null;
    target.tvMonitorClosely = null;
    target.tvMonitorCloselyValue = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
