/*
 * Drives picking an image or document for a BaseFragment: startChooser or startChooserWithFolders
 * stores the options and, once storage and camera permissions are both granted, shows
 * ImageChooserDialog; handleImageSource then reads the button picked in that dialog and starts a
 * file picker, camera capture or gallery pick with request codes 202, 101 or 102. Each launcher
 * records requestType before its permission check, so after a permission request with code 23
 * onRequestPermissionsResult can resume the same step. getImagePathFromResult turns the returned
 * Intent into a path or file URI string, and static helpers check a gallery pick's size and
 * extension. photoFileName links a capture to its result and is carried across recreation by the
 * save and restore methods.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.antalika.pharmacy.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.utils.ArrayUtils;
import com.fenmetor.livia.utils.FileUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.dialogs.ImageChooserDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Inject;

public class ImageChooserHelper {


    /**
     * Code for the combined storage and camera request; onRequestPermissionsResult ignores every
     * other code.
     */
    private static final int REQUEST_CODE_GRANT_PERMISSIONS = 23;
    private static final int REQUEST_CODE_DOC_FILE = 202;
    /**
     * Compared with endsWith against a lowercased string, so entries need no leading dot.
     */
    private static final String[] imageExtensions = {"jpg", "png", "gif", "jpeg"};
    @Inject Context mContext;
    /**
     * Bound to the looper of the constructing thread; it only carries the 50 ms dialog retries.
     */
    private Handler handler = new Handler();
    /**
     * 0 means the chooser dialog, 1 is set by startGalleryPicker, 2 by startCameraCapture, 3 by
     * launchFilePicker; onRequestPermissionsResult resumes from this value after a grant.
     */
    private int requestType = 0;
    /**
     * Name of the last temp file made for the camera; getCurrentImageFile rebuilds the path from
     * it, so it must survive recreation.
     */
    private String photoFileName;
    private boolean allowMultiple;
    private ImageKey imageKey;
    private boolean allowFolders;

    public ImageChooserHelper() {
        // Fills mContext from the application component; every permission check and file call in
        // this class depends on it.
        BaseApplication.getAppComponent().inject(this);
    }


    private void launchFilePicker(BaseFragment fragment) {
        // Set before the permission check so a later grant resumes the file picker.
        requestType = 3;
        if (hasStorageAndCameraPermissions()) {
            String[] mimeTypes = {"application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    // .doc &.docx
                    , "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    // .ppt & .pptx
                    , "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    // .xls & .xlsx
                    , "text/plain",
                    "application/pdf"};
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // EXTRA_MIME_TYPES needs KitKat, so older versions join the eight types with '|' and
            // cut the trailing one, e.g. a|b| becomes a|b; newer ones accept any type and narrow
            // it with the extra.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                String mimeTypesStr = "";
                for (int i = 0; i < 8; i++) {
                    mimeTypesStr += mimeTypes[i] + "|";
                }
                intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            // CATEGORY_OPENABLE limits results to documents that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            fragment.startActivityForResult(Intent.createChooser(intent, "ChooseFile"), REQUEST_CODE_DOC_FILE);
        } else {
            requestStoragePermissions(fragment);
        }

    }

    /**
     * Any string ending in a listed extension counts, case-insensitively; e.g. .JPG gives true and
     * an empty string gives false.
     */
    private static boolean isImageFile(String path) {
        for (String extension : imageExtensions) {
            if (path.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private void startImageChooser(BaseFragment fragment) {
        if (hasStorageAndCameraPermissions()) {
            showImageChooserDialog(fragment, imageKey);
        } else {
            showPermissionRationale(fragment);
        }
    }


    /**
     * Builds a path only and creates nothing on disk; it uses the external app-specific Pictures
     * directory, not the internal one the camera temp file uses.
     */
    public static File getExternalImageFile(Context context, String imageName) {

        // Get the directory for the app's private pictures directory.
        File directory = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());

        return new File(directory, imageName);
    }

    private static String getFileExtension(String filePath) {
        // Uses the last dot, so a.b.png yields .png with the dot kept; a path with no dot yields
        // an empty string.
        int index = filePath.lastIndexOf(".");
        if (index == -1) {
            return "";
        } else {
            return filePath.substring(index);
        }
    }

    /**
     * Returns null when the context is missing, the images directory cannot be made, or
     * createNewFile reports false; an exception from createNewFile is only logged and the File is
     * still returned.
     */
    private File createTempImageFile() {
        if (mContext == null) {
            return null;
        }

        File imagePath = new File(mContext.getFilesDir(), "images");
        if (!imagePath.exists()) {
            if (!imagePath.mkdirs()) {
                Logger.debugObject(this, "!imagePath.mkdirs()");
                return null;
            }
        }
        // The millisecond timestamp gives each capture its own name, which is kept for
        // getCurrentImageFile.
        photoFileName = "photo" + System.currentTimeMillis() + ".jpeg";

        Logger.debugObject(this, "mFileName = " + photoFileName);

        File newFile = new File(imagePath, photoFileName);

        if (!newFile.exists()) {
            try {
                if (!newFile.createNewFile()) {
                    Logger.debugObject(this, "!newFile.createNewFile()");
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.debugObject(this, "newFile.exists() = " + newFile.exists());


        return newFile;
    }


    public static String getImagesDirectoryPath(Context mContext) {

        return new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images").getAbsolutePath();
    }

    private File getCurrentImageFile() {
        // Must match the directory createTempImageFile uses; photoFileName has to be set already,
        // by a capture or a restored state.
        File imagePath = new File(mContext.getFilesDir(), "images");
        return new File(imagePath, photoFileName);
    }


    private boolean hasStorageAndCameraPermissions() {

        // Both permissions are needed even for gallery and document picks, so every entry point
        // shares one request.
        return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Resolves the picked content Uri to a file path through the MediaStore DATA column and
     * applies isFileSmallEnough; null when the query yields no cursor, false for an empty path or
     * when any step throws, a null Intent included.
     */
    public static Boolean checkGalleryFileSize(Context mContext, int requestCode, int resultCode, Intent data, boolean resized) {

        Boolean result = false;

        Cursor cursor = null;
        try {
            Uri contentUri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            // Only the first row is read; finally closes the cursor again when an exception skips
            // this close.
            cursor.moveToFirst();
            String imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
            Log.d("getFileExte", imagePath);
            cursor.close();
            if (!TextUtils.isEmpty(imagePath)) {
                result = isFileSmallEnough(new File(imagePath));
            }
        } catch (Exception e) {
            String errorLog = e.getMessage();
            Logger.errorClass(ImageChooserHelper.class, "error get path from gallery " + errorLog);
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        return result;
    }

    public static Boolean isFileSmallEnough(File file) {
        Long divider = 1024L;
        // Two integer divisions turn bytes into whole mebibytes, so the limit is under 10 MiB:
        // 10,485,759 bytes gives 9 and passes, 10,485,760 gives 10 and fails.
        return Long.valueOf((Long.valueOf(file.length() / divider) / divider)) < 10L;
    }

    private void onRationaleAction(BaseFragment fragment, View view) {
        requestStoragePermissions(fragment);
    }

    private void retryShowDialog(BaseFragment fragment, ImageKey imageKey) {
        showImageChooserDialog(fragment, imageKey);
    }

    /**
     * Same lookup as checkGalleryFileSize but tests the extension: /x/a.PNG gives .PNG, which
     * isImageFile accepts; null means no cursor, false means no path, another extension or an
     * exception.
     */
    public static Boolean checkGalleryImageType(Context mContext, int requestCode, int resultCode, Intent data, boolean resized) {

        Boolean result = false;

        Cursor cursor = null;
        try {
            Uri contentUri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();
            String imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
            Log.d("getFileExte", imagePath);
            cursor.close();
            if (!TextUtils.isEmpty(imagePath)) {
                result = isImageFile(getFileExtension(imagePath));
            }
        } catch (Exception e) {
            String errorLog = e.getMessage();
            Logger.errorClass(ImageChooserHelper.class, "error get path from gallery " + errorLog);
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        return result;
    }

    private void showPermissionRationale(BaseFragment fragment) {
        // If either permission was declined before, an indefinite Snackbar explains why and its OK
        // action sends the request; otherwise the request goes out at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.CAMERA)) {
            fragment.showActionSnackbar(fragment.getString(R.string.permission_storage_and_camera_rationale),
                    fragment.getString(R.string.ok),
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    view -> onRationaleAction(fragment, view));
        } else {
            requestStoragePermissions(fragment);
        }
    }

    private String getRotatedImageUri(Context context, File photoFile) {
        Logger.infoClass(ImageChooserHelper.class, "rotatePicture photoFile = " + photoFile);
        if (photoFile.exists()) {
            photoFile = ImageLoader.rotatePhotoFile(context, photoFile);
            Logger.infoClass(ImageChooserHelper.class, "rotatePicture photoFile after rotation = " + photoFile);
            return Uri.fromFile(photoFile).toString();
        }
        return null;
    }

    private void showImageChooserDialog(BaseFragment fragment, ImageKey imageKey) {
        // Child fragment transactions need a resumed fragment, so until then the call reposts
        // itself every 50 ms; the dialog gets the imageKey field, and the parameter only travels
        // into the retry.
        if (fragment.isResumed()) {
            ImageChooserDialog.show(fragment.getChildFragmentManager(),
                    fragment,
                    allowMultiple,
                    allowFolders,
                    this.imageKey);
        } else {
            handler.postDelayed(() -> retryShowDialog(fragment, imageKey), 50);
        }
    }

    public void startGalleryPicker(BaseFragment fragment) {
        requestType = 1;
        if (hasStorageAndCameraPermissions()) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Without an app handling ACTION_PICK on images nothing starts; 102 is matched in
            // getImagePathFromResult.
            if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                try {
                    fragment.startActivityForResult(intent, 102);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        } else {
            requestStoragePermissions(fragment);
        }


    }

    /**
     * allowFolders keeps whatever value an earlier call left.
     */
    public void startChooser(BaseFragment fragment, boolean allowMultiple, ImageKey imageKey) {
        this.allowMultiple = allowMultiple;
        this.imageKey = imageKey;
        startImageChooser(fragment);
    }

    public void startChooserWithFolders(BaseFragment fragment, boolean allowFolders, ImageKey imageKey) {
        // Folder mode always forces single selection.
        this.allowMultiple = false;
        this.allowFolders = allowFolders;
        this.imageKey = imageKey;
        startImageChooser(fragment);
    }

    public String getImagePathFromResult(Context contex, int
            requestCode, int resultCode, Intent data, boolean resized) {
        switch (requestCode) {
            // Camera case: without a resized result the photo is in the temp file named by
            // photoFileName; with one, the extras entry output holds the File to use.
            case 101:
                if (!resized || data == null || data.getExtras() == null) {
                    return getRotatedImageUri(contex, getCurrentImageFile());
                } else {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        File file = (File) bundle.get("output");
                        return getRotatedImageUri(contex, file);
                    }
                }

            // Gallery case: the first row's MediaStore DATA path is rotated and returned as a file
            // URI; any exception is logged and null returned.
            case 102:
                Cursor cursor = null;
                try {
                    Uri contentUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    cursor = contex.getContentResolver().query(contentUri, proj, null, null, null);
                    if (cursor == null) {
                        return null;
                    }
                    cursor.moveToFirst();
                    String imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                    Log.d("getFileExte", imagePath);
                    cursor.close();
                    return getRotatedImageUri(contex, new File(imagePath));
                } catch (Exception e) {
                    String errorLog = e.getMessage();
                    Logger.errorClass(ImageChooserHelper.class, "error get path from gallery " + errorLog);
                } finally {
                    if (cursor != null) {
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
                return null;


            // Copies the document from its content Uri to a temporary path via FileUtils and
            // returns that path; if FileNotFoundException is thrown, the initial value is
            // returned.
            case REQUEST_CODE_DOC_FILE:
                String docFile = "";
                try {
                    docFile = com.fenmetor.livia.utils.FileUtils.copyUriToTempPath(contex, data.getData());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                return docFile;
            default:
                return null;
        }
    }

    public void onRequestPermissionsResult(BaseFragment fragment, int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE_GRANT_PERMISSIONS) {
            Logger.debugObject(this, "Received response for storage permissions request.");
            // PackageManager.PERMISSION_GRANTED is 0, so all zeros means both permissions were
            // granted.
            if (ArrayUtils.isAllZero(grantResults)) {
                fragment.showSnackbarMessage(fragment.getString(R.string.permission_available_storage_and_camera));
                // 0 means the request came from the chooser dialog; 1 reopens the gallery, 3 the
                // file picker and any other value (2) the camera. The value stays until another
                // launcher runs.
                if (requestType > 0) {
                    if (this.requestType == 1) {
                        startGalleryPicker(fragment);
                    } else if (this.requestType == 3) {
                        launchFilePicker(fragment);
                    } else {
                        startCameraCapture(fragment);
                    }
                } else {
                    startImageChooser(fragment);
                }

            } else {
                Logger.debugObject(this, "storage permissions were NOT granted.");
                fragment.showSnackbarMessage(fragment.getString(R.string.permission_storage_and_camera_not_granted));
            }
        }
    }

    public void onRestoreInstanceState(Bundle inState) {
        Logger.debugObject(this, "onRestoreInstanceState()");
        if (inState != null) {
            // Restores the camera file name so a result delivered after recreation still finds the
            // photo via getCurrentImageFile.
            photoFileName = inState.getString("KEY_FILE_NAME");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        Logger.debugObject(this, "onSaveInstanceState()");
        // Nothing is written before the first capture, so restoring then yields null.
        if (photoFileName != null) {
            outState.putString("KEY_FILE_NAME", photoFileName);
        }

    }

    public void cancelPendingCallbacks() {
        // Passing null removes every pending callback and message on this handler, ending the
        // dialog retry loop.
        handler.removeCallbacksAndMessages(null);
    }

    public void handleImageSource(BaseFragment fragment, Intent data) {

        // 0 is the fallback when the extra is absent, meaning no source was chosen; any id not
        // matched below does nothing.
        int mode = data.getIntExtra("KEY_IMAGE_CREATING_WAY", 0);
        if (mode != 0) {
            switch (mode) {
                case R.id.btn_choose_file:
                    launchFilePicker(fragment);
                    break;
                case R.id.btn_photo:
                    startCameraCapture(fragment);
                    break;
                case R.id.btn_gallery:
                    startGalleryPicker(fragment);
                    break;
            }
        }
    }

    public void requestStoragePermissions(BaseFragment fragment) {
        String[] mPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        // The fragment receives the result and has to pass it to onRequestPermissionsResult for
        // the pending step to resume.
        fragment.requestPermissions(mPermissions, REQUEST_CODE_GRANT_PERMISSIONS);
    }

    public void startCameraCapture(BaseFragment fragment) {
        requestType = 2;
        if (hasStorageAndCameraPermissions()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                // The file is created only to settle the name and directory, then deleted so the
                // camera app writes a fresh file at that path.
                File newFile = createTempImageFile();

                if (newFile != null) {
                    if (newFile.exists()) {
                        newFile.delete();
                    }

                    // The authority is the package name plus .provider; getUriForFile throws
                    // IllegalArgumentException if no configured provider path covers the file.
                    Uri outputFileUri = FileProvider.getUriForFile(
                            mContext, mContext.getPackageName() + ".provider", newFile);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

                    // From Lollipop the grant flag covers EXTRA_OUTPUT; on Jelly Bean the Uri must
                    // also be in ClipData for the flag to apply; earlier versions grant each
                    // matching app explicitly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ClipData clip =
                                ClipData.newUri(mContext.getContentResolver(), "A photo", outputFileUri);
                        intent.setClipData(clip);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        // Grant write access to every app that can handle the capture intent
                        List<ResolveInfo> resInfoList =
                                mContext.getPackageManager()
                                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            mContext.grantUriPermission(
                                    packageName, outputFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                    }
                    try {
                        // 101 routes the result to the camera case of getImagePathFromResult; a
                        // failure to start is only logged.
                        fragment.startActivityForResult(intent, 101);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }
        }
        else
            {
            requestStoragePermissions(fragment);
        }


    }


}
