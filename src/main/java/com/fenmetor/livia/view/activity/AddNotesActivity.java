/*
 * Shows and edits the doctor note of one appointment, a DoctorEvent read from the launching
 * intent. Typing in etAddNote toggles the save and delete icons. Those icons call
 * mPresenter.checkUserCanMakeCall with code 1 for save or 2 for delete, and the presenter reports
 * back through the PagerView callbacks, chiefly showLoadingIndicator, hideLoadingIndicator and
 * showPage. showPage updates tvAddNotes and clears the editor. The back icon and the back key both
 * finish with result code 123 and the possibly updated appointment in the same extra key it
 * arrived under.
 */
package com.fenmetor.livia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PagerView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;

/**
 * Screen that shows an appointment's doctor note in tvAddNotes and lets the user edit it in
 * etAddNote. Save and delete go through the presenter, and the updated appointment is returned to
 * the caller on exit.
 */
public class AddNotesActivity extends AppCompatActivity implements PagerView {


  /**
   * Filled by the inject(this) call in onCreate and handed this view there, so it must not be used
   * before onCreate runs.
   */
  @Inject
  AppNotesPresenter mPresenter;

  @BindView(R.id.tv_notes)
  TextView tvAddNotes;


  @BindView(R.id.et_add_note)
  EditText etAddNote;


  @BindView(R.id.rl_view_holder)
  RelativeLayout rlViewHolder;

  @BindView(R.id.iv_delete)
  ImageView ivDelete;

  @BindView(R.id.iv_save)
  ImageView ivSave;

  @BindView(R.id.iv_back)
  ImageView ivBack;


  /**
   * Stays null when the intent lacks the "appintment_detail" extra, yet the save and delete
   * handlers call methods on it, so callers are expected to pass it.
   */
  private DoctorEvent appointment;

  /**
   * Holds the last dialog built by showLoadingIndicator so it can be dismissed before a new one is
   * shown or by hideLoadingIndicator.
   */
  private AlertDialog progressDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so mPresenter is set before any other lifecycle work.
    BaseApplication.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);


    setContentView(R.layout.activity_add_notes);
    ButterKnife.bind(this);

    // The key "appintment_detail" is spelled this way here and in both result paths, so the caller
    // must read and write exactly this key.
    if (getIntent() != null && getIntent().hasExtra("appintment_detail")) {
      appointment = (DoctorEvent) getIntent().getSerializableExtra("appintment_detail");
      // Only a non-empty note replaces the layout's own text in tvAddNotes.
      if (!TextUtils.isEmpty(appointment.docNotesOnAppointment())) {
        tvAddNotes.setText(appointment.docNotesOnAppointment());
      }
    }
    // The presenter gets this view only after the layout is bound, because its callbacks
    // (showPage, showLoadingIndicator, hideLoadingIndicator) touch the bound views.
    mPresenter.setView(this);
    bindListeners();

  }

  private void bindListeners() {

    etAddNote.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s and trims it, so whitespace-only input such as "  "
        // counts as empty and hides both icons.
        String valueToSend = etAddNote.getText().toString().trim();

        if (TextUtils.isEmpty(valueToSend)) {
          ivSave.setVisibility(View.GONE);
          ivDelete.setVisibility(View.GONE);
        } else {
          ivSave.setVisibility(View.VISIBLE);
          ivDelete.setVisibility(View.VISIBLE);
        }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // copy the saved note into the editor when it gains focus
    etAddNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          // Setting the text here also fires onTextChanged, so a non-blank saved note makes the
          // save and delete icons visible as soon as the editor gains focus.
          if (!TextUtils.isEmpty(tvAddNotes.getText().toString().trim())) {
            etAddNote.setText(tvAddNotes.getText().toString().trim());
            // Puts the cursor after the trimmed text; for a saved "abc " the editor holds "abc"
            // and the selection is 3.
            etAddNote.setSelection(tvAddNotes.getText().toString().trim().length());
          }
        }
      }
    });
  }

  @Override
  public void hideSoftKeyboard() {

  }

  @Override
  public void openSplashScreen() {

  }

  @Override
  public void dismissSnackbar() {

  }

  @Override
  public void showNotRegisteredDialog() {

  }

  @Override
  public void showProgressDialog() {

  }

  @Override
  public void goBack() {

  }

  @Override
  public void showAddPayoutDialog(BaseDTO baseDTO) {

  }

  @Override
  public void onDoctorOnCallError(BaseDTO baseDTO) {

  }

  @Override
  public void onDoctorNotInCityError(BaseDTO errorDTO) {


  }

  @Override
  public void showErrorText(String messageText) {

  }

  @Override
  public void showActionSnackbar(String messageText, String actionText, int actionId, View.OnClickListener clickListener) {


  }


  /**
   * A messageId of 0 hides the message line; any other value is loaded as a string resource.
   * showLoadingIndicator always passes 0, so only the title is shown.
   */
  private View buildProgressView(Context ctx, int messageId) {
    View dialog = LayoutInflater.from(ctx).inflate(R.layout.layout_progress_dialog, null, false);
    TextView message = dialog.findViewById(R.id.tv_message);

    if (messageId != 0) {
      message.setText(ctx.getString(messageId));
      message.setVisibility(View.VISIBLE);
    } else {
      message.setVisibility(View.GONE);
    }
    return dialog;
  }

  @Override
  public void showLoadingIndicator() {

    // Dismisses any earlier dialog before the field is overwritten, so two progress dialogs never
    // stack.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle)
      .setTitle(R.string.dialog_progress_title)
      .setView(buildProgressView(this, 0))
      .setCancelable(false);

    progressDialog = alertDialogBuilder.show();
    // The window is sized after show() returns the dialog: the width comes from a dimension
    // resource and the height wraps the content.
    progressDialog.getWindow()
      .setLayout(getResources().getDimensionPixelSize(R.dimen.progress_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
    // Both flags are set so that neither a touch outside nor the back key closes the dialog; only
    // hideLoadingIndicator or the next showLoadingIndicator does.
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setCancelable(false);
  }

  @Override
  public void showAlertDialog(String errorMessage) {

  }

  @Override
  public void showSnackbarMessage(String messageText) {

  }

  @Override
  public void openModerationScreen(boolean isLoading) {

  }

  @Override
  public void dismissProgressDialog() {

  }

  @Override
  public void onAddConsultationFeesError(BaseDTO baseDTO) {

  }

  /**
   * Closes the dialog opened by showLoadingIndicator, if there is one.
   */
  @Override
  public void hideLoadingIndicator() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

  }

  @Override
  public void showPage(int code) {
    // code 2 means the note was deleted
    if (code == 2) {
      // Clearing the editor fires the text watcher, which hides the save and delete icons again.
      tvAddNotes.setText("");
      etAddNote.setText("");
    } else {

      // This is the save result: the trimmed editor text becomes the displayed note. Clearing
      // focus lets the next focus gain copy it back into the editor.
      tvAddNotes.setText(etAddNote.getText().toString().trim());
      etAddNote.setText("");
      etAddNote.clearFocus();

    }

  }

  @Override
  public void clearList() {

  }

  @Override
  public void setToolbarBottomTitle(String message, int code, int value) {

  }

  @Override
  public void showError(String errorText) {

  }

  @Override
  public void openMainScreen(boolean enabled) {

  }


  @OnClick({R.id.iv_back, R.id.iv_save, R.id.iv_delete})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // Same result as onBackPressed, so either exit hands the current appointment back with
        // code 123.
        Intent intent = new Intent();
        intent.putExtra("appintment_detail", appointment);
        setResult(123, intent);
        finish();

        break;

      case R.id.iv_delete:
        // withDocNotesOnAppointment returns the object that is stored back, so the empty note
        // reaches the caller on exit.
        appointment = appointment.withDocNotesOnAppointment("");
        mPresenter.checkUserCanMakeCall(appointment.id(), "", 2);
        break;
      case R.id.iv_save:
        // The icon is re-enabled right after checkUserCanMakeCall returns, so it is disabled only
        // during that synchronous call.
        ivSave.setEnabled(false);
        mPresenter.checkUserCanMakeCall(appointment.id(), etAddNote.getText().toString().trim(), 1);

        ivSave.setEnabled(true);
        // Stores the untrimmed editor text in the returned appointment, while the presenter
        // received the trimmed value.
        appointment = appointment.withDocNotesOnAppointment(etAddNote.getText().toString());


        break;
    }
  }


  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called; finishing with a result replaces the default back
    // handling.
    Intent intent = new Intent();
    intent.putExtra("appintment_detail", appointment);
    setResult(123, intent);
    finish();
  }
}
