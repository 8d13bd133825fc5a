/*
 * Connects a report download row holder, nested in the download list adapter, to its title,
 * clickable layout and file type icon. The holder's constructor calls ButterKnife.bind, which runs
 * this constructor to fill the fields. The unbind method nulls them and may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DownloadTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadTestListAdapter.ViewHolder target;

  public DownloadTestListAdapter$ViewHolder_ViewBinding(DownloadTestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
    // The clickable layout that receives the download click listener in the holder's bind method.
    target.rlTestDownload = Utils.findRequiredViewAsType(source, R.id.rl_test_download, "field 'rlTestDownload'", RelativeLayout.class);
    target.ivTypeImage = Utils.findRequiredViewAsType(source, R.id.iv_type_image, "field 'ivTypeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadTestListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, and a second unbind throws.
    this.target = null;

    target.mTitleTextView = null;
    target.rlTestDownload = null;
    target.ivTypeImage = null;
  }
}
