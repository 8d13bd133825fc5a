/*
 * Binds the social login views of BaseLoginWithSocialNetworksFragment after the parent binding has
 * run. It fills the three library buttons and the five custom buttons, then sets click listeners
 * that call the matching handler on the custom buttons and on four row views. Each handler is
 * bound twice, once to a button and once to a row, except Truecaller, which has only its button.
 * The listener views are kept in fields so that unbind can detach them, and unbind clears the
 * fields before handing on to the parent.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment_ViewBinding;

public class BaseLoginWithSocialNetworksFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private BaseLoginWithSocialNetworksFragment target;

  /**
   * Each view field is held only so unbind can remove its listener; viewFb through viewLinkedIn
   * are rows that get a listener but have no fragment field.
   */
  private View viewCustFacebook;

  private View viewCustTwitter;

  private View viewCustGoogle;

  private View viewCustLinkedIn;

  private View viewCustTruecaller;

  private View viewFb;

  private View viewTwitter;

  private View viewGoogle;

  private View viewLinkedIn;

  public BaseLoginWithSocialNetworksFragment_ViewBinding(final BaseLoginWithSocialNetworksFragment target,
      View source) {
    // The parent binds the BaseLoginFragment views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the message string names the field in that error.
    target.mBtnFacebook = Utils.findRequiredViewAsType(source, R.id.facebook_sign_in_button, "field 'mBtnFacebook'", LoginButton.class);
    target.mBtnTwitter = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'mBtnTwitter'", TwitterLoginButton.class);
    target.mBtnGoogle = Utils.findRequiredViewAsType(source, R.id.google_plussign_in_button, "field 'mBtnGoogle'", SignInButton.class);
    // The same view goes to the fragment field and to a private field, so unbind can still reach
    // it after the fragment field is set to null.
    view = Utils.findRequiredView(source, R.id.btn_cust_facebook, "field 'mCustBtnFacebook' and method 'imitFacebookClick'");
    target.mCustBtnFacebook = view;
    viewCustFacebook = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap starts one login flow
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_twitter, "field 'mCustBtnTwitter' and method 'imitTwitterClick'");
    target.mCustBtnTwitter = view;
    viewCustTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_google, "field 'mCustBtnGoogle' and method 'imitGoogleClick'");
    target.mCustBtnGoogle = view;
    viewCustGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_linkedin, "field 'mCustBtnLinkedIn' and method 'imitLinedInClick'");
    target.mCustBtnLinkedIn = view;
    viewCustLinkedIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitLinedInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_truecaller, "field 'mCustBtnTruecaller' and method 'imitTruecallerClick'");
    target.mCustBtnTruecaller = view;
    viewCustTruecaller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitTruecallerClick();
      }
    });
    // Rows are looked up only for their click listener, so the error message names the method and
    // no field.
    viewFb = Utils.findRequiredView(source, R.id.rl_fb, "method 'imitFacebookClick'");
    viewFb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitFacebookClick();
      }
    });
    viewTwitter = Utils.findRequiredView(source, R.id.rl_twitter, "method 'imitTwitterClick'");
    viewTwitter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitTwitterClick();
      }
    });
    viewGoogle = Utils.findRequiredView(source, R.id.rl_google, "method 'imitGoogleClick'");
    viewGoogle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitGoogleClick();
      }
    });
    viewLinkedIn = Utils.findRequiredView(source, R.id.rl_linkdlin, "method 'imitLinedInClick'");
    viewLinkedIn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imitLinedInClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginWithSocialNetworksFragment target = this.target;
    // A second unbind throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFacebook = null;
    target.mBtnTwitter = null;
    target.mBtnGoogle = null;
    target.mCustBtnFacebook = null;
    target.mCustBtnTwitter = null;
    target.mCustBtnGoogle = null;
    target.mCustBtnLinkedIn = null;
    target.mCustBtnTruecaller = null;

    // Listeners are removed before the fields are dropped, so a late click cannot call into the
    // fragment after unbind.
    viewCustFacebook.setOnClickListener(null);
    viewCustFacebook = null;
    viewCustTwitter.setOnClickListener(null);
    viewCustTwitter = null;
    viewCustGoogle.setOnClickListener(null);
    viewCustGoogle = null;
    viewCustLinkedIn.setOnClickListener(null);
    viewCustLinkedIn = null;
    viewCustTruecaller.setOnClickListener(null);
    viewCustTruecaller = null;
    viewFb.setOnClickListener(null);
    viewFb = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewGoogle.setOnClickListener(null);
    viewGoogle = null;
    viewLinkedIn.setOnClickListener(null);
    viewLinkedIn = null;

    // The parent unbinds last, after this level's fields are cleared.
    super.unbind();
  }
}
