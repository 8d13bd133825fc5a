/*
 * Inflates and binds the create-coupon dialog layout, exposing its root ConstraintLayout, the
 * generate button, the name field, the availability radio group and the description text. Both
 * inflate overloads end in bind, and callers may also call bind directly on an already inflated
 * view. bind looks up nine required children in order and throws on the first one that is missing,
 * so a returned binding never holds a null view.
 */
package com.fenmetor.livia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.antalika.pharmacy.R;

final public class DialogCreateCouponBinding {

  /**
   * Kept private and exposed through getRootView; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerateCoupon;

  @NonNull
  public final AppCompatEditText etDependentsName;

  @NonNull
  public final RadioGroup rgAvailability;

  @NonNull
  public final TextView tvCouponDiscription;

  /**
   * Only the root and four views are stored; the animation view, both radio buttons, tvArea and
   * tvTitle are verified by bind but not kept.
   */
  private DialogCreateCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerateCoupon, @NonNull AppCompatEditText etDependentsName,
      @NonNull LottieAnimationView lavCouponLable, @NonNull RadioButton rbCity,
      @NonNull RadioButton rbCountry, @NonNull RadioGroup rgAvailability, @NonNull TextView tvArea,
      @NonNull TextView tvCouponDiscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerateCoupon = btnGenerateCoupon;
    this.etDependentsName = etDependentsName;
    this.rgAvailability = rgAvailability;
    this.tvCouponDiscription = tvCouponDiscription;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches through the explicit addView below. A
    // non-null parent still supplies layout parameters, and parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_create_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than the parent, so bind sees the dialog's own root even when
    // it has been attached.
    return bind(root);
  }

  @NonNull
  public static DialogCreateCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view, which skips
    // the constructor call.
    missingId: {
      id = R.id.btn_generate_coupon;
      Button btnGenerateCoupon = rootView.findViewById(id);
      if (btnGenerateCoupon == null) {
        break missingId;
      }

      id = R.id.et_dependents_name;
      AppCompatEditText etDependentsName = rootView.findViewById(id);
      if (etDependentsName == null) {
        break missingId;
      }

      id = R.id.lav_coupon_lable;
      LottieAnimationView lavCouponLable = rootView.findViewById(id);
      if (lavCouponLable == null) {
        break missingId;
      }

      id = R.id.rb_city;
      RadioButton rbCity = rootView.findViewById(id);
      if (rbCity == null) {
        break missingId;
      }

      id = R.id.rb_country;
      RadioButton rbCountry = rootView.findViewById(id);
      if (rbCountry == null) {
        break missingId;
      }

      id = R.id.rg_availability;
      RadioGroup rgAvailability = rootView.findViewById(id);
      if (rgAvailability == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discription;
      TextView tvCouponDiscription = rootView.findViewById(id);
      if (tvCouponDiscription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateCouponBinding((ConstraintLayout) rootView, btnGenerateCoupon,
          etDependentsName, lavCouponLable, rbCity, rbCountry, rgAvailability, tvArea,
          tvCouponDiscription, tvTitle);
    }
    // Builds the error text from the resource name of the last ID tried, so a missing
    // rg_availability yields a message ending in ":id/rg_availability".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
