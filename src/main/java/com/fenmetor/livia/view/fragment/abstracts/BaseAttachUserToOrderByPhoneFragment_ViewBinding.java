/*
 * A Butter Knife binding that wires BaseAttachUserToOrderByPhoneFragment to its inflated layout.
 * The constructor looks up the spinner and the edit text by id and stores them in the fragment's
 * fields. It also routes send-button clicks to next() through a debouncing listener. unbind nulls
 * those fields and detaches the listener, and it may run only once per binding.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseAttachUserToOrderByPhoneFragment_ViewBinding implements Unbinder {
  private BaseAttachUserToOrderByPhoneFragment target;

  /**
   * The send button is kept so that unbind can detach its listener.
   */
  private View clickView;

  public BaseAttachUserToOrderByPhoneFragment_ViewBinding(BaseAttachUserToOrderByPhoneFragment target,
      View source) {
    this.target = target;

    target.mCodesSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mCodesSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    clickView = Utils.findRequiredView(source, R.id.btn_send_invite, "method 'next'");
    // Butter Knife's debouncing listener filters rapid repeat clicks, so a double tap should not
    // submit the phone twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    BaseAttachUserToOrderByPhoneFragment target = this.target;
    // A null target marks the binding as already cleared, so a second unbind fails instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodesSpinner = null;
    target.mPhoneEditText = null;

    // The anonymous listener holds the fragment, so clearing it releases that reference from the
    // view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
