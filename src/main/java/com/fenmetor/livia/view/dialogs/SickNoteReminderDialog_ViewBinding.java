/*
 * Binds the close image of a SickNoteReminderDialog layout to its ivClose field and sends clicks
 * on it to onClickClose(). unbind() clears the field and the listener, and a second call throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SickNoteReminderDialog_ViewBinding implements Unbinder {
  private SickNoteReminderDialog target;

  /**
   * Kept as a plain View so that unbind() can detach the listener after the target reference is
   * dropped.
   */
  private View viewIvClose;

  public SickNoteReminderDialog_ViewBinding(final SickNoteReminderDialog target, View source) {
    this.target = target;

    View view;
    // The single lookup serves both the typed ivClose field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    SickNoteReminderDialog target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
