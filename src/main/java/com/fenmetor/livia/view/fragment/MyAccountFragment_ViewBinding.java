/*
 * Connects a MyAccountFragment to its inflated layout. The constructor looks up the view pager and
 * the tab layout by id and stores them in the fragment's fields. unbind clears those fields again,
 * so the fragment stops holding the detached views.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.google.android.material.tabs.TabLayout;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_menu, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
