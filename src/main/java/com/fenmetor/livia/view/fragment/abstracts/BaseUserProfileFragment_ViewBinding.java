/*
 * Binds the profile views of BaseUserProfileFragment, attaches click handlers for the photo and
 * the change-photo button, and undoes all of it on unbind. Each lookup here tolerates a missing
 * view. The spinner uses findOptionalViewAsType, the name and email views use plain findViewById,
 * and the two clickable views get listeners only when they are found.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseUserProfileFragment_ViewBinding implements Unbinder {
  private BaseUserProfileFragment target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View avatarView;

  private View changePhotoView;

  public BaseUserProfileFragment_ViewBinding(final BaseUserProfileFragment target, View source) {
    this.target = target;

    View view;
    target.appCompatSpinner = Utils.findOptionalViewAsType(source, R.id.sp_name_prefix, "field 'appCompatSpinner'", AppCompatSpinner.class);
    // No cast is applied, so either an InputLayout or an EditText fits the View-typed field.
    target.mNameInputLayout = source.findViewById(R.id.et_profile_name);
    target.mEmailInputLayout = source.findViewById(R.id.et_profile_email);
    view = source.findViewById(R.id.iv_profile_photo);
    target.mUserPhotoImageView = Utils.castView(view, R.id.iv_profile_photo, "field 'mUserPhotoImageView'", ImageView.class);
    if (view != null) {
      avatarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAvatar();
        }
      });
    }
    view = source.findViewById(R.id.fab_change_photo);
    if (view != null) {
      changePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // takePhoto adds its own one-second check on top of this listener.
          target.takePhoto();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseUserProfileFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatSpinner = null;
    target.mNameInputLayout = null;
    target.mEmailInputLayout = null;
    target.mUserPhotoImageView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment, after unbind.
    if (avatarView != null) {
      avatarView.setOnClickListener(null);
      avatarView = null;
    }
    if (changePhotoView != null) {
      changePhotoView.setOnClickListener(null);
      changePhotoView = null;
    }
  }
}
