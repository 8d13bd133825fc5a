/*
 * Finds an ICD-10 row's title text and selection icon and stores them on the holder; unbind
 * releases the holder and nulls both fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChooseIcd10CodeRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseIcd10CodeRecylerAdapter.ViewHolder target;

  public ChooseIcd10CodeRecylerAdapter$ViewHolder_ViewBinding(ChooseIcd10CodeRecylerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_title or iv_selected_unselected is missing or of another view type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.ivSelectedUnSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected_unselected, "field 'ivSelectedUnSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseIcd10CodeRecylerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mTitleTextView = null;
    target.ivSelectedUnSelected = null;
  }
}
