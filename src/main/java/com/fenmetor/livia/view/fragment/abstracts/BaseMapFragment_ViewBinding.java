/*
 * Binds BaseMapFragment's map container field to fl_map_container, which must be present in the
 * layout, and clears it on unbind; unbind can run once, and a second call throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseMapFragment_ViewBinding implements Unbinder {
  private BaseMapFragment target;

  public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
    this.target = target;

    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.fl_map_container, "field 'mMapContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapContainer = null;
  }
}
