/*
 * Binds the required vp_root view into BaseHistoryFragment.mViewPager on construction, failing if
 * that view is missing or is not a ViewPager. unbind clears the field and may run only once.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseHistoryFragment_ViewBinding implements Unbinder {
  private BaseHistoryFragment target;

  @UiThread
  public BaseHistoryFragment_ViewBinding(BaseHistoryFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
