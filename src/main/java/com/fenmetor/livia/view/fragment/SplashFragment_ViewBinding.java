/*
 * Binds the splash fragment's two tiles to its fields and click methods. The base binding runs
 * first in the constructor, and each tile is stored as a plain View with a debouncing listener.
 * unbind clears the fragment's fields and listeners, then runs the base unbind; a second call
 * throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment_ViewBinding;

public class SplashFragment_ViewBinding extends BaseSplashFragment_ViewBinding {
  private SplashFragment target;

  private View loginView;
  private View registrationView;

  public SplashFragment_ViewBinding(final SplashFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The tile must exist in the layout, or findRequiredView throws with this field and method
    // text.
    view = Utils.findRequiredView(source, R.id.fl_login, "field 'mLoginView' and method 'openLoginScreen'");
    // Stored as a plain View with no cast, since the field's type is View.
    target.mLoginView = view;
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_registration, "field 'mRegistrationView' and method 'openRegistrationScreen'");
    target.mRegistrationView = view;
    registrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRegistrationScreen();
      }
    });
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginView = null;
    target.mRegistrationView = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registrationView.setOnClickListener(null);
    registrationView = null;

    super.unbind();
  }
}
