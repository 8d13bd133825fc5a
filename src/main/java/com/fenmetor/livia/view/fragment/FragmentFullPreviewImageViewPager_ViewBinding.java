/*
 * Wires FragmentFullPreviewImageViewPager to its layout. The constructor finds the required
 * imageForViewPager1 view, stores it in the fragment's image field as a PhotoView, and forwards
 * its clicks to openFullScreen. unbind undoes both.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

import uk.co.senab.photoview.PhotoView;

public class FragmentFullPreviewImageViewPager_ViewBinding implements Unbinder {
  private FragmentFullPreviewImageViewPager target;

  private View viewImage;

  @UiThread
  public FragmentFullPreviewImageViewPager_ViewBinding(final FragmentFullPreviewImageViewPager target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageForViewPager1, "field 'image' and method 'openFullScreen'");
    target.image = Utils.castView(view, R.id.imageForViewPager1, "field 'image'", PhotoView.class);
    viewImage = view;
    // The debouncing listener lets rapid repeated taps reach openFullScreen once instead of
    // stacking several full-screen fragments.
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
    FragmentFullPreviewImageViewPager target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
