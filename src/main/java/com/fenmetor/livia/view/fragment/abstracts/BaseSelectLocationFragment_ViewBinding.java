/*
 * Binds each view field of a BaseSelectLocationFragment from its inflated layout and connects the
 * current-location button to clickOnButton. Every lookup is required, so a missing id or a view of
 * the wrong type fails during binding instead of leaving a null field. unbind reverses the work:
 * it nulls the fields, removes the button listener and then lets the base binding clear its own
 * fields.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseSelectLocationFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BaseSelectLocationFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View currentLocationButtonView;

  public BaseSelectLocationFragment_ViewBinding(final BaseSelectLocationFragment target,
      View source) {
    // The base class fields are bound first, so the map fields exist before this class's fields
    // are set.
    super(target, source);

    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_current_location, "field 'mCurrentPositionButton' and method 'clickOnButton'");
    target.mCurrentPositionButton = Utils.castView(view, R.id.btn_current_location, "field 'mCurrentPositionButton'", Button.class);
    currentLocationButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run clickOnButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnButton();
      }
    });
    target.mLocationTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mLocationTitleTv'", TextView.class);
    target.mLocationTitleCv = Utils.findRequiredViewAsType(source, R.id.cv_location_title, "field 'mLocationTitleCv'", CardView.class);
    target.mShadowIv = Utils.findRequiredViewAsType(source, R.id.iv_marker_shadow, "field 'mShadowIv'", ImageView.class);
    target.mMarkerIv = Utils.findRequiredViewAsType(source, R.id.fake_marker, "field 'mMarkerIv'", ImageView.class);
    target.mLocationEditText = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mLocationEditText'", EditText.class);
    target.mSearchFl = Utils.findRequiredViewAsType(source, R.id.icon_fl, "field 'mSearchFl'", FrameLayout.class);
    target.mSearchContainerCv = Utils.findRequiredViewAsType(source, R.id.cv_search_container, "field 'mSearchContainerCv'", CardView.class);
    target.mRvSavedLocation = Utils.findRequiredViewAsType(source, R.id.rv_save_location, "field 'mRvSavedLocation'", RecyclerView.class);
    target.mPlacesRv = Utils.findRequiredViewAsType(source, R.id.rv_places, "field 'mPlacesRv'", RecyclerView.class);
    target.mMyLocationFab = Utils.findRequiredViewAsType(source, R.id.fab_my_location, "field 'mMyLocationFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseSelectLocationFragment target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mCurrentPositionButton = null;
    target.mLocationTitleTv = null;
    target.mLocationTitleCv = null;
    target.mShadowIv = null;
    target.mMarkerIv = null;
    target.mLocationEditText = null;
    target.mSearchFl = null;
    target.mSearchContainerCv = null;
    target.mRvSavedLocation = null;
    target.mPlacesRv = null;
    target.mMyLocationFab = null;

    currentLocationButtonView.setOnClickListener(null);
    currentLocationButtonView = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
