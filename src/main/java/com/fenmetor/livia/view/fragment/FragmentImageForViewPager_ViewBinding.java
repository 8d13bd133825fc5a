/*
 * Wires FragmentImageForViewPager to its layout. The constructor looks up the required
 * imageForViewPager1 view, casts it into the fragment's ImageView field, and routes debounced
 * clicks to openFullScreen. unbind clears the field and the listener. It throws if called twice,
 * because the first call nulls target.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FragmentImageForViewPager_ViewBinding implements Unbinder {
  private FragmentImageForViewPager target;

  private View viewImage;

  @UiThread
  public FragmentImageForViewPager_ViewBinding(final FragmentImageForViewPager target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageForViewPager1, "field 'image' and method 'openFullScreen'");
    target.image = Utils.castView(view, R.id.imageForViewPager1, "field 'image'", ImageView.class);
    viewImage = view;
    // The debounced listener lets rapid repeated taps reach openFullScreen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFullScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentImageForViewPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
