/*
 * Extends the base profile binding. super binds the inherited views first, and then this class
 * binds the two checkboxes and the Next button and forwards Next clicks to next(). unbind clears
 * this class's own fields and listener before calling super.unbind, and it throws if called twice.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.TermsCheckBox;

public class CreateProfileFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  private CreateProfileFragment target;

  private View nextView;

  public CreateProfileFragment_ViewBinding(final CreateProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAgeCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_age, "field 'mAgeCheckBox'", AppCompatCheckBox.class);
    target.mTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_terms, "field 'mTermsCheckBox'", TermsCheckBox.class);
    // The Next view is kept so unbind can remove its debounced click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'next'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    CreateProfileFragment target = this.target;
    // A repeated unbind throws before anything is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeCheckBox = null;
    target.mTermsCheckBox = null;
    target.mNextButton = null;

    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
