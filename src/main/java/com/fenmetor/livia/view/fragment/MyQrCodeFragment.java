/*
 * Displays a pharmacy's QR code, name and avatar taken from fragment arguments, and lets the user
 * save or share a snapshot of the rlQrPrint layout. newInstance packs five strings into the
 * arguments, and onViewInflated reads them back into fields before binding and filling the views.
 * Both click paths render rlQrPrint to a bitmap. Saving passes a storage permission check, writes
 * a PNG under DCIM and then offers a preview that opens the file in another app. Sharing inserts
 * the image into the media store and sends it together with the deep link text.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BlankView;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.MyQrCodePresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.dialog.ViewImageDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MyQrCodeFragment extends BaseFragment implements BlankView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_pharmacy_qr_image)
    ImageView ivPharmacyQrImage;
    @BindView(R.id.tv_pharmacy_code)
    TextView tvPharmacyCode;
    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.iv_pharmacy_avatar)
    ImageView ivPharmacyAvatar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_qr_print)
    RelativeLayout rlQrPrint;

    @Inject
    MyQrCodePresenter mPresenter;

    /**
     * These five fields are filled only in readArguments, and a key absent from the arguments
     * leaves its field null.
     */
    private String qrCode;
    private String qrImageUrl;
    private String avatarUrl;
    private String pharmacyName;
    private String deeplinkUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_qr_code;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        showHomeButton();
        showActionBarShadow();
        // Arguments are read before showQrData so the views receive them. Binding must also come
        // before showQrData, which writes into the bound views.
        readArguments();
        ButterKnife.bind(this, view);
        mPresenter.setView(this);
        showQrData();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getScreenName() {
        return "drug_index";
    }


    /**
     * Each key is checked before it is read, so an absent key keeps the field's current value
     * instead of overwriting it.
     */
    private void readArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_QR_CODE"))
                qrCode = getArguments().getString("KEY_QR_CODE");
            if (getArguments().containsKey("KEY_PHARMACY_NAME"))
                pharmacyName = getArguments().getString("KEY_PHARMACY_NAME");
            if (getArguments().containsKey("KEY_QR_CODE_IMAGE"))
                qrImageUrl = getArguments().getString("KEY_QR_CODE_IMAGE");
            if (getArguments().containsKey("KEY_QR_CODE_DEEPLINKING"))
                deeplinkUrl = getArguments().getString("KEY_QR_CODE_DEEPLINKING");
            if (getArguments().containsKey("KEY_PHARMACY_AVATAR"))
                avatarUrl = getArguments().getString("KEY_PHARMACY_AVATAR");

        }

    }

    /**
     * Always creates a new fragment and does not consult fragmentManager. The keys written here
     * must match the ones readArguments reads.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, String qrCode, String qrImageUrl, String deeplinkUrl, String avatarUrl, String pharmacyName) {
        Bundle args = new Bundle(3);
        BaseFragment fragment;

        fragment = new MyQrCodeFragment();

        args.putString("KEY_QR_CODE", qrCode);
        args.putString("KEY_QR_CODE_IMAGE", qrImageUrl);
        args.putString("KEY_QR_CODE_DEEPLINKING", deeplinkUrl);
        args.putString("KEY_PHARMACY_AVATAR", avatarUrl);
        args.putString("KEY_PHARMACY_NAME", pharmacyName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the bitmap as a PNG and returns a Uri another app can open. fileName is used as the
     * file or display name.
     */
    private Uri saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        Uri uri;
        OutputStream outputStream;
        // On API 29 and later the image is written through MediaStore with a relative DCIM path.
        // Earlier versions write a file in the public DCIM directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/livia");

            // insert returns the content Uri of the new entry. That Uri is both the target of the
            // write and the value returned.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            outputStream = resolver.openOutputStream(uri);
        } else {
            // The subfolder is created only if it does not exist yet. The file is then exposed
            // through a FileProvider whose authority is the package name followed by ".provider".
            String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "livia";
            File fileParent = new File(imagePath);
            if (!fileParent.exists()) fileParent.mkdir();
            // On this path fileName gets a ".png" suffix. On the MediaStore path it is used
            // unchanged as the display name.
            File file = new File(imagePath, fileName + ".png");
            outputStream = new FileOutputStream(file);
            uri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file);
        }
        // PNG is lossless, so the quality argument of 100 has no effect. The stream is flushed and
        // closed once compress returns.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        outputStream.flush();
        outputStream.close();

        return uri;
    }

    private void showQrData() {
        tvPharmacyCode.setText(qrCode);
        tvPharmacyName.setText(pharmacyName);
        ImageLoader.loadNonCircularImage(getContext(), ivPharmacyQrImage, qrImageUrl);
        ImageLoader.loadCircularAccentMipmapImage(getContext(), ivPharmacyAvatar, avatarUrl);
    }


    @OnClick({R.id.tv_save, R.id.rl_save})
    public void onClickDownload(View view) {
        // Saving always goes through the permission check. downloadQrCode runs at once only when
        // the permission is already held.
        requestDownloadPermission();
    }

    private void downloadQrCode() {
        rlQrPrint.setDrawingCacheEnabled(true);
        // Renders rlQrPrint into its drawing cache and takes a bitmap of that rendering to save.
        Bitmap bitmap = Bitmap.createBitmap(rlQrPrint.getDrawingCache());
        try {

            // Example: qrCode "ABC" passes "/ABC.jpg" as fileName, which on API 29 and later
            // becomes the display name as it stands.
            Uri bmpUri = saveBitmap(bitmap, File.separator + qrCode + ".jpg");

            if (bmpUri != null) {
                openImagePreview(bmpUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void openImagePreview(Uri bmpUri) {

        // When the dialog invokes onTitleChanged, the title argument is ignored and the saved
        // image is opened with ACTION_VIEW.
        ViewImageDialog.showDialog(getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri photoURI = bmpUri;
                // Example: a FileProvider Uri ending in ".png" yields "image/png". A Uri whose
                // extension the MIME map does not know keeps the wildcard type.
                String type = "*/*";

                MimeTypeMap mime = MimeTypeMap.getSingleton();

                if (mime.hasExtension(MimeTypeMap.getFileExtensionFromUrl(photoURI.toString())))
                    type = mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(photoURI.toString()));


                // The read grant lets the receiving app open the content Uri without holding a
                // storage permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(photoURI, type);

                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_share_code, R.id.rl_share})
    public void onClickShare(View view) {
        // The copy is taken before the cache is switched off again, because disabling the cache
        // discards the cached rendering.
        rlQrPrint.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rlQrPrint.getDrawingCache());
        rlQrPrint.setDrawingCacheEnabled(false);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage adds the bitmap to the shared image collection under the title
        // pharmacyName_qrCode, for example "Central_ABC". It returns the item's content Uri as a
        // string, or null on failure. On null, sharing stops without any message.
        String url = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, pharmacyName + "_" + qrCode, null);
        if (url == null) return;
        Uri contentUri = Uri.parse(url);
        Log.d("onClickShare", ImageLoader.resolveImageUrl(qrImageUrl));
        // The chooser lists apps that accept a JPEG stream, and the deep link goes along as text.
        share.putExtra(Intent.EXTRA_TEXT, deeplinkUrl);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        startActivity(Intent.createChooser(share, "Select"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EasyPermissions calls this method again when request 124 is granted, so granting the
     * permission leads straight into downloadQrCode. The annotation's code must match the one
     * passed to requestPermissions.
     */
    @AfterPermissionGranted(124)
    private void requestDownloadPermission() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
            downloadQrCode();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 124, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to EasyPermissions. It dispatches to onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated for code 124.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing happens here. Continuing after a grant is handled by the annotated
     * requestDownloadPermission.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("LOG_TAG", "onPermissionsDenied:" + requestCode + ":" + perms.size());

        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.INTERNET)
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            // When the user has chosen not to be asked again, only the system settings screen can
            // grant the permission. A dialog offers to open it, using request code 123.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                int SETTINGS_SCREEN = 123;
                AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
                builder.setTitle(getString(R.string.title_settings_dialog));
                builder.setRationale(getString(R.string.rationale_ask_again));
                builder.setPositiveButton(getString(R.string.menu_item_settings_title));
                builder.setNegativeButton(getString(R.string.cancel));
                builder.setRequestCode(SETTINGS_SCREEN);
                AppSettingsDialog dialog = builder.build();
                dialog.show();
            }
        }
    }

    @Override
    public String getBackStackName() {
        return MyQrCodeFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.view_my_qr_code;
    }
}
