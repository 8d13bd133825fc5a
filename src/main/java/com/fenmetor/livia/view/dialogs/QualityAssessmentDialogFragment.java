/*
 * Shows a quality rating dialog where the user picks a smiley from a radio group. Each pick writes
 * that smiley's rating text, found through QualityType by the checked button id, into a text view.
 * Send opens QualityFeedbackDialog. On resume the fragment polls every 100 ms until the radio
 * group is laid out. It then checks the normal smiley if nothing is selected, and the change
 * listener fills in the rating text.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.QualityType;
import com.fenmetor.livia.presenter.base.Presenter;

public class QualityAssessmentDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rg_smiles)
    RadioGroup mSmilesRadioGroup;
    @BindView(R.id.tv_rating)
    TextView mRatingTextView;

    private void bindSmileListener(){
        mSmilesRadioGroup.setOnCheckedChangeListener(this::onSmileChecked);
    }

    private View createContentView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_quality_assessment, null, false);
        ButterKnife.bind(this,contentView);
        bindSmileListener();
        return contentView;
    }

    private void onSmileChecked(RadioGroup radioGroup, int checkedButtonId){
        // check() in selectDefaultSmile also reaches this method, so the rating text is filled in
        // for the default choice as well.
        mRatingTextView.setText(QualityType.getQualityByButtonId(checkedButtonId).getRating(getContext()));
    }

    /**
     * After this listener runs, the AlertDialog positive button dismisses the rating dialog by
     * default.
     */
    private void onSendClicked(DialogInterface dialogInterface, int i){
       QualityFeedbackDialog.showDialog(getFragmentManager());
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_quality_assessment_title);
        builder.setPositiveButton(R.string.button_send,this::onSendClicked);
        builder.setView(createContentView());
        return builder.show();
    }

    private void selectDefaultSmile(){
        // Retry until the radio group has been laid out
        if(mSmilesRadioGroup.getHeight() < 20){
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(()->selectDefaultSmile(),100);
            return;
        }

        if(mSmilesRadioGroup.getCheckedRadioButtonId()== -1){
            mSmilesRadioGroup.check(R.id.rb_smile_normal);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing pending work first stops a second polling chain from starting when onResume
        // runs again.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(()->selectDefaultSmile(),100);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

}
