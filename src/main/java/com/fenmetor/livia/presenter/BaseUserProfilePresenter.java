/*
 * Shared logic for editing a profile: the avatar, the name prefix, document images and the phone
 * and country code typed so far. Picking an image runs through onImageAction, the image chooser
 * helper and onActivityResult, which routes the path to the avatar or, for other keys, to the
 * subclass. Form state survives view recreation in the tempData bundle: saveTempData fills it, and
 * attachViewWithState restores it before redrawing. Subclasses supply the view, image requests,
 * deletion and per-key display.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ProfileView;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.io.File;

public abstract class BaseUserProfilePresenter extends BaseDataPresenter {

    /**
     * Starts with a null URL, so the avatar stays empty until an image is picked or restored.
     */
    protected volatile ProfilePhoto profilePhoto = new ProfilePhoto(null);
    /**
     * Defaults to the first prefix, which restoreView treats as nothing to show.
     */
    protected NamePrefix namePrefix = NamePrefix.getNamePrefixes().get(0);
    protected ImageChooserHelper mImageChooserHelper;
    /**
     * Holds form state across view recreation and is not cleared here, so keys from an earlier
     * save persist.
     */
    protected Bundle tempData = new Bundle();
    protected ImageKey imageKey;
    protected Country country;
    protected String phoneNumber;
    protected String countryCode;

    public BaseUserProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract ProfileView getView();

    protected abstract void deleteImage(ImageKey imageKey);


    @Override
    protected void showRepeatableError(String errorMessage) {
        getView().showSnackbarMessage(errorMessage);
    }
    public abstract void requestImage(ImageKey imageKey);


    public String readImageAsBase64(String imagePath) {
        String photoBase64 = "";
        if (imagePath != null) {
            if (imagePath != null && !TextUtils.isEmpty(imagePath) && imagePath.startsWith("file")) {
                imagePath = Uri.parse(imagePath).getPath();
            }

            File file = new File(imagePath);
            if (!file.exists()) {
            } else {
                photoBase64 = ImageLoader.encodeFileToBase64(file);
            }
        }
        return photoBase64;
    }

    protected abstract void setImageForKey(ImageKey imageKey, String url);

    protected void saveAvatar() {
        // Passes the current avatar URL to ImageLoader.deletePhoto; nothing is written or uploaded
        // here.
        ImageLoader.deletePhoto(mContext, profilePhoto.getUrl());
    }

    protected void fillRegistrationBody(RegistrationBody body) {
        String avatar;
        body.setNamePrefix(getView().getNamePrefix());
        body.setName(getView().getName());
        // The email field receives the view's phone text, and the avatar is encoded from the
        // current photo URL.
        body.setEmail(getView().getPhoneText());

        avatar = ImageLoader.encodeImageSafely(mContext, profilePhoto.getUrl());
        body.setAvatar(avatar);
    }

    protected void restoreView() {
        if (profilePhoto != null) {
            getView().showUserPhoto(profilePhoto.getUrl());
        }
        // indexOf gives 0 for the default prefix and -1 for a null or unknown one, so only a later
        // prefix is pushed to the view.
        if (NamePrefix.getNamePrefixes().indexOf(namePrefix) > 0) {
            getView().showNamePrefix(NamePrefix.getNamePrefixes().indexOf(namePrefix));
        }
    }

    protected void setImageUrl(ImageKey which, String imagePath) {
        switch (which) {
            case USER_PHOTO:
                profilePhoto.setUrl(imagePath);
                getView().showUserPhoto(profilePhoto.getUrl());
                break;

            default:
                // Passes the imageKey field rather than which; coming from onActivityResult the
                // two are the same value.
                setImageForKey(imageKey, imagePath);
                break;
        }
    }

    // Document images that are not jpeg/jpg/png are shown by the view instead of the photo viewer.
    protected void openImage(ImageKey which, String url) {
        if (isNotEmpty(url)) {
            if (which == ImageKey.CR_12_IMAGE || which == ImageKey.TAX_COMPLIANCE
                    || which == ImageKey.KRA_PIN || which == ImageKey.REGULATOR_LICENSES_ONE
                    || which == ImageKey.REGULATOR_LICENSES_TWO || which == ImageKey.REGULATOR_LICENSES_THREE) {
                // The extension is everything after the last dot, compared case-insensitively:
                // "scan.PDF" gives "PDF" and goes to showImage, and a URL with no dot uses the
                // whole string.
                String fileExt = url.substring(url.lastIndexOf(".") + 1);
                if (fileExt.equalsIgnoreCase("jpeg") || fileExt.equalsIgnoreCase("jpg") || fileExt.equalsIgnoreCase("png")) {
                    getView().openMyFullScreenPhoto(url, mContext.getString(which.getTitleResId()));
                } else {
                    getView().showImage(which, url);
                }
            } else {
                getView().openMyFullScreenPhoto(url, mContext.getString(which.getTitleResId()));
            }
        } else {
            // An empty URL means no image yet, so the subclass is asked to obtain one.
            requestImage(which);
        }
    }

    protected boolean isNotEmpty(String string) {
        return string != null && !TextUtils.isEmpty(string);
    }

    protected boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        String imagePath = mImageChooserHelper.getImagePathFromResult(mContext, requestCode, resultCode, imageReturnedIntent, false);
        // An empty path or a null imageKey drops the result, since there is no slot to fill.
        if (!TextUtils.isEmpty(imagePath)) {
            if (imageKey != null) {
                setImageUrl(imageKey, imagePath);
            }
        }
    }

    public void attachViewWithState(BaseView view, Bundle bundle) {
        super.setView(view);
        // restoreTempData runs first because it sets namePrefix and imageKey, which restoreView
        // and later image results rely on.
        restoreTempData();
        restoreView();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mImageChooserHelper.onRequestPermissionsResult(getView().getFragment(), requestCode, permissions, grantResults);
    }


    public void showAvatarFullScreen() {
        if (!TextUtils.isEmpty(profilePhoto.getUrl())) {
            getView().openMyFullScreenPhoto(profilePhoto.getUrl(), mContext.getString(R.string.my_avatar));
        }
    }

    protected void restoreTempData() {
        // An empty bundle means nothing was saved; a saved bundle without a prefix sets namePrefix
        // to null.
        if (tempData.size() > 0) {
            mImageChooserHelper.onRestoreInstanceState(tempData);
            countryCode = tempData.getString("KEY_COUNTRY_CODE");
            phoneNumber = tempData.getString("KEY_PHONE_NUMBER");
            imageKey = (ImageKey) tempData.getSerializable("KEY_IMAGE");
            namePrefix = (NamePrefix) tempData.getSerializable("KEY_NAME_PREFIX");
            getView().showName(tempData.getString("KEY_NAME"));
            getView().showEmail(tempData.getString("KEY_EMAIL"));
        }
    }

    public void saveTempData() {
        Logger.infoObject(this, "saveTempData()");
        mImageChooserHelper.onSaveInstanceState(tempData);
        // Only non-empty values are written, so a cleared field leaves its earlier value in the
        // bundle; the phone text goes under KEY_EMAIL, which restoreTempData shows as the email.
        if (imageKey != null) {
            tempData.putSerializable("KEY_IMAGE", imageKey);
        }
        if (getView().getNamePrefix() != null) {
            tempData.putSerializable("KEY_NAME_PREFIX", getView().getNamePrefix());
        }
        if (!TextUtils.isEmpty(getView().getName())) {
            tempData.putString("KEY_NAME", getView().getName());
        }
        if (!TextUtils.isEmpty(getView().getPhoneText())) {
            tempData.putString("KEY_EMAIL", getView().getPhoneText());
        }
        if(!TextUtils.isEmpty(phoneNumber)){
            tempData.putString("KEY_PHONE_NUMBER", phoneNumber);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            Log.d("mCountryCode", countryCode + "saveTempData");
            tempData.putString("KEY_COUNTRY_CODE", countryCode);
        }




    }


    public void onImageAction(Intent data) {
        int actionId = data.getIntExtra("KEY_IMAGE_CREATING_WAY", 0);
        // An extra of 0 means no action; delete needs the selected image type extra, signature
        // only hides the edit button, and any other id goes to the chooser helper as an image
        // source.
        if (actionId != 0) {
            switch (actionId) {
                case R.id.btn_delete:
                    if (data.getExtras().containsKey("KEY_IMAGE_TYPE_SELECTED")) {
                        deleteImage((ImageKey) data.getSerializableExtra("KEY_IMAGE_TYPE_SELECTED"));
                    }
                    break;
                case R.id.btn_signature:
                    getView().hideEditButton();
                    break;
                default:
                    mImageChooserHelper.handleImageSource(getView().getFragment(), data);
                    break;
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        mImageChooserHelper.cancelPendingCallbacks();
    }
}
