/*
 * A bottom sheet that offers ways to supply an image (photo, gallery, file, signature or delete)
 * and reports the choice over the default EventBus as a MenuEntry addressed by the caller
 * fragment's back stack name. show() returns at once while the static isShowing flag is set;
 * otherwise newInstance reuses a fragment found by tag or builds one with the options in its
 * arguments, sets the flag, and the sheet is shown. setupDialog loads the options, inflates and
 * binds the layout, and shows or hides buttons by option and image key. Each button sends its own
 * view id as the result and dismisses, and onDismiss clears the flag.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.model.help.MenuEntry;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class ImageChooserDialog extends BottomSheetDialogFragment {

    /**
     * Static, so one flag gates show() for every instance.
     */
    private static boolean isShowing = false;

    private String callerTag;
    /**
     * Boxed so that null means not yet set, which lets loadArguments tell an unset option apart
     * from false.
     */
    private Boolean isDeleteNeeded;
    private Boolean stepsNeeded;
    private ImageKey imageKey;

    /**
     * isDeleteNeeded, stepsNeeded, callerTag and imageKey keep any value already set on a reused
     * instance.
     */
    private void loadArguments() {
        if (isDeleteNeeded == null) {
            // getBoolean returns false when the key is absent, so after this the field is
            // non-null.
            isDeleteNeeded = getArguments().getBoolean("KEY_IS_DELETE_BUTTON_NEEDED");
        }

        if (stepsNeeded == null) {
            stepsNeeded = getArguments().getBoolean("KEY_ARE_STEPS_NEEDED");
        }

        if (callerTag == null) {
            callerTag = getArguments().getString("BUNDLE_CALLER_FRAGMENT_TAG");
        }

        if (imageKey == null) {
            imageKey = (ImageKey) getArguments().getSerializable("KEY_IMAGE_TYPE_SELECTED");
        }
    }

    private static BottomSheetDialogFragment newInstance(FragmentManager fragmentManager, BaseFragment fragment, boolean isDeleteNeeded, boolean stepsNeeded, ImageKey imageKey) {
        // A found fragment keeps its original arguments, but the fields set below are non-null, so
        // loadArguments leaves them as set.
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(ImageChooserDialog.class.getSimpleName());
        if (dialog == null) {
            dialog = new ImageChooserDialog();
            // The capacity matches the four entries put below.
            Bundle args = new Bundle(4);
            // The caller's back stack name becomes the MenuEntry tag that sendResult posts, so
            // fragment must be non-null.
            args.putString("BUNDLE_CALLER_FRAGMENT_TAG", fragment.getBackStackName());
            args.putBoolean("KEY_IS_DELETE_BUTTON_NEEDED", isDeleteNeeded);
            args.putBoolean("KEY_ARE_STEPS_NEEDED", stepsNeeded);
            args.putSerializable("KEY_IMAGE_TYPE_SELECTED", imageKey);
            dialog.setArguments(args);
        } else {
            ((ImageChooserDialog) dialog).isDeleteNeeded = isDeleteNeeded;
            ((ImageChooserDialog) dialog).stepsNeeded = stepsNeeded;
            ((ImageChooserDialog) dialog).callerTag = fragment.getBackStackName();
            ((ImageChooserDialog) dialog).imageKey = imageKey;
        }
        // The flag is set here, before show() displays the sheet, for both new and reused
        // instances.
        isShowing = true;
        return dialog;
    }


    /**
     * Packs the chosen button id, stepsNeeded and imageKey into an Intent, for example
     * R.id.btn_gallery under KEY_IMAGE_CREATING_WAY for a gallery tap, and posts it in a MenuEntry
     * with callerTag and 157, then closes the sheet.
     */
    private void sendResult(int result) {
        Intent intent = new Intent();
        intent.putExtra("KEY_IMAGE_CREATING_WAY", result);
        intent.putExtra("KEY_ARE_STEPS_NEEDED", stepsNeeded);
        intent.putExtra("KEY_IMAGE_TYPE_SELECTED", imageKey);

        EventBus.getDefault().post(new MenuEntry(callerTag, 157, intent));
        dismiss();
    }

    public static void show(final FragmentManager fragmentManager, BaseFragment fragment, boolean isDeleteNeeded, boolean stepsNeeded, ImageKey imageKey) {
        if (isShowing) {
            // Returns early while a sheet is marked as showing, so a repeated call neither shows
            // the sheet nor changes its options.
            return;
        }
        BottomSheetDialogFragment dialog = newInstance(fragmentManager, fragment, isDeleteNeeded, stepsNeeded, imageKey);
        dialog.show(fragmentManager, ImageChooserDialog.class.getSimpleName());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared after the superclass call so the next show() can open the sheet again.
        isShowing = false;
    }

    /**
     * Each handler passes its own button id to sendResult, which subscribers read to tell the
     * choice.
     */
    @OnClick(R.id.btn_photo)
    void takePhoto() {
        sendResult(R.id.btn_photo);
    }

    @OnClick(R.id.btn_gallery)
    void chooseFromGallery() {
        sendResult(R.id.btn_gallery);
    }

    @OnClick(R.id.btn_choose_file)
    void openFile() {
        sendResult(R.id.btn_choose_file);
    }

    @OnClick(R.id.btn_signature)
    void chooseBtn() {
        sendResult(R.id.btn_signature);
    }

    @OnClick(R.id.btn_delete)
    void deletePhoto() {
        sendResult(R.id.btn_delete);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The content is built here and set on the dialog directly; loadArguments must run first
        // because the visibility checks below read its fields.
        super.setupDialog(dialog, style);
        loadArguments();
        View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_image_chooser, null);
        ButterKnife.bind(this, contentView);

        View deleteButton = contentView.findViewById(R.id.btn_delete);
        View signatureButton = contentView.findViewById(R.id.btn_signature);
        View chooseFileButton = contentView.findViewById(R.id.btn_choose_file);

        // Unboxing is fine here because loadArguments leaves isDeleteNeeded non-null.
        deleteButton.setVisibility(isDeleteNeeded ? View.VISIBLE : View.GONE);

        // Only DOCTOR_SIGNATURE shows the signature button; any other key, or null, hides it.
        if (imageKey == ImageKey.DOCTOR_SIGNATURE) {
            signatureButton.setVisibility(View.VISIBLE);
        } else {
            signatureButton.setVisibility(View.GONE);
        }

        // Only the six document keys show the file chooser; for example, KRA_PIN shows it and
        // DOCTOR_SIGNATURE hides it, and a null key hides it.
        if (imageKey == ImageKey.CR_12_IMAGE
                || imageKey == ImageKey.KRA_PIN
                || imageKey == ImageKey.TAX_COMPLIANCE
                || imageKey == ImageKey.REGULATOR_LICENSES_ONE
                || imageKey == ImageKey.REGULATOR_LICENSES_TWO
                || imageKey == ImageKey.REGULATOR_LICENSES_THREE) {
            chooseFileButton.setVisibility(View.VISIBLE);
        } else {
            chooseFileButton.setVisibility(View.GONE);
        }

        dialog.setContentView(contentView);
    }
}
