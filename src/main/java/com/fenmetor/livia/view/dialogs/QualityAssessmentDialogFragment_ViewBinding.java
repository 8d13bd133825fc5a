/*
 * Binds the smiley radio group and the rating text view of a QualityAssessmentDialogFragment, and
 * unbind clears them. It attaches no listeners, because the fragment sets its own checked-change
 * listener after binding. A second unbind throws because target is already null.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class QualityAssessmentDialogFragment_ViewBinding implements Unbinder {
  private QualityAssessmentDialogFragment target;

  public QualityAssessmentDialogFragment_ViewBinding(QualityAssessmentDialogFragment target,
      View source) {
    this.target = target;

    target.mSmilesRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_smiles, "field 'mSmilesRadioGroup'", RadioGroup.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mRatingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QualityAssessmentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmilesRadioGroup = null;
    target.mRatingTextView = null;
  }
}
