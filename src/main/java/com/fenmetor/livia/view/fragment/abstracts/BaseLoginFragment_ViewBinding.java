/*
 * ButterKnife binding that sets the login fragment's view fields and attaches two listeners. The
 * phone field's editor action goes to onEditorAction, and clicks on the Next button go to next().
 * Both views are kept so unbind can detach their listeners. tv_header_app, iv_welcome and tv_link
 * are optional and may be null, while the other ids are required.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  private View phoneEditView;

  private View nextButtonView;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field cast and the editor listener, and the description
    // names both so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mPhoneEditText' and method 'onEditorAction'");
    target.mPhoneEditText = Utils.castView(view, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    phoneEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onEditorAction(v, actionId, event);
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    target.mCodesSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mCodesSpinner'", AppCompatSpinner.class);
    target.tvHeaderApp = Utils.findOptionalViewAsType(source, R.id.tv_header_app, "field 'tvHeaderApp'", TextView.class);
    target.ivWelcome = Utils.findOptionalViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.mPhoneView = Utils.findRequiredView(source, R.id.l_phone, "field 'mPhoneView'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextView' and method 'next'");
    target.mNextView = Utils.castView(view, R.id.btn_next, "field 'mNextView'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled, so a quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    target.tvLink = Utils.findOptionalViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    // A second unbind throws, because target is set to null before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditText = null;
    target.mRootLayout = null;
    target.mCodesSpinner = null;
    target.tvHeaderApp = null;
    target.ivWelcome = null;
    target.mPhoneView = null;
    target.mNextView = null;
    target.tvLink = null;

    ((TextView) phoneEditView).setOnEditorActionListener(null);
    phoneEditView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
