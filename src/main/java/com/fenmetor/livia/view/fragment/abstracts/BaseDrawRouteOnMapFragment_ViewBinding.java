/*
 * A Butter Knife binding for BaseDrawRouteOnMapFragment that extends the map fragment's binding.
 * The superclass binds the map-level views first. This class then binds the mode buttons, the time
 * and distance labels and the mode row. It also routes taps on three container layouts to the
 * fragment's mode methods. unbind nulls the fields, detaches the three listeners and then clears
 * the superclass level.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

public class BaseDrawRouteOnMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private BaseDrawRouteOnMapFragment target;

  /**
   * The three click targets are kept so that unbind can detach their listeners.
   */
  private View drivingView;
  private View walkingView;
  private View cyclingView;

  public BaseDrawRouteOnMapFragment_ViewBinding(BaseDrawRouteOnMapFragment target, View source) {
    super(target, source);
    this.target = target;

    target.llModes = Utils.findRequiredViewAsType(source, R.id.ll_modes, "field 'llModes'", LinearLayout.class);
    target.cfbDriving = Utils.findRequiredViewAsType(source, R.id.fab_driving, "field 'cfbDriving'", CustomFloatingActionButton.class);
    target.cfbWalking = Utils.findRequiredViewAsType(source, R.id.fab_walking, "field 'cfbWalking'", CustomFloatingActionButton.class);
    target.cfbCycling = Utils.findRequiredViewAsType(source, R.id.fab_cycling, "field 'cfbCycling'", CustomFloatingActionButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_to_route, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance_to_route, "field 'tvDistance'", TextView.class);
    // Taps are taken by the ll_ containers rather than the bound buttons; the buttons only show
    // the enabled state that setRouteType sets.
    drivingView = Utils.findRequiredView(source, R.id.ll_driving, "method 'drivingMode'");
    // Each anonymous listener captures the fragment, and the debouncing base filters rapid repeat
    // taps.
    drivingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drivingMode();
      }
    });
    walkingView = Utils.findRequiredView(source, R.id.ll_walking, "method 'walkingMode'");
    walkingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walkingMode();
      }
    });
    cyclingView = Utils.findRequiredView(source, R.id.ll_cycling, "method 'cyclingMode'");
    cyclingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cyclingMode();
      }
    });
  }

  @Override
  public void unbind() {
    BaseDrawRouteOnMapFragment target = this.target;
    // A second call fails here, before anything is nulled or passed to the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llModes = null;
    target.cfbDriving = null;
    target.cfbWalking = null;
    target.cfbCycling = null;
    target.tvTime = null;
    target.tvDistance = null;

    // Clearing the listeners releases the captured fragment from the views.
    drivingView.setOnClickListener(null);
    drivingView = null;
    walkingView.setOnClickListener(null);
    walkingView = null;
    cyclingView.setOnClickListener(null);
    cyclingView = null;

    // The map-level fields are cleared by the superclass only after this level is done.
    super.unbind();
  }
}
