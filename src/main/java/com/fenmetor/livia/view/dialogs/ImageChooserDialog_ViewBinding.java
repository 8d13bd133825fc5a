/*
 * Wires the five bottom-sheet buttons (gallery, signature, choose file, photo and delete) to their
 * handlers on ImageChooserDialog, each through a debouncing listener. No fields of the dialog are
 * assigned; the binding keeps each button view so unbind can detach its listener. unbind nulls the
 * target first, so calling it twice throws IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ImageChooserDialog_ViewBinding implements Unbinder {
  private ImageChooserDialog target;

  private View galleryView;

  private View signatureView;

  private View chooseFileView;

  private View photoView;

  private View deleteView;

  public ImageChooserDialog_ViewBinding(final ImageChooserDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all five buttons,
    // including those that setupDialog later hides, since GONE views stay in the hierarchy.
    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'chooseFromGallery'");
    galleryView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not post two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseFromGallery();
      }
    });
    // The signature button is wired even when it is hidden; it simply cannot be tapped while GONE.
    view = Utils.findRequiredView(source, R.id.btn_signature, "method 'chooseBtn'");
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_file, "method 'openFile'");
    chooseFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "method 'takePhoto'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhoto();
      }
    });
    // The delete button is wired whether or not isDeleteNeeded shows it.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'deletePhoto'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deletePhoto();
      }
    });
  }

  /**
   * The target is cleared before the listeners, so a repeated call fails at the check without
   * touching the already nulled views.
   */
  @Override
  public void unbind() {
    ImageChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's reference back to the dialog.
    galleryView.setOnClickListener(null);
    galleryView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    chooseFileView.setOnClickListener(null);
    chooseFileView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
