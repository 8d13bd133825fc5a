/*
 * Finds a card-image row's image view and card container and stores them on the holder; unbind
 * releases the holder and nulls both.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CardImagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardImagesRecyclerAdapter.ViewHolder target;

  public CardImagesRecyclerAdapter$ViewHolder_ViewBinding(CardImagesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is of another type.
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.iv_card_image, "field 'mCardImage'", ImageView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.cv_card_for_image, "field 'mCard'", CardView.class);
  }

  @Override
  public void unbind() {
    CardImagesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes a repeated unbind throw.
    this.target = null;

    target.mCardImage = null;
    target.mCard = null;
  }
}
