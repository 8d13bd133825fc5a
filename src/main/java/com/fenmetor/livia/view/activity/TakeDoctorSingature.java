/*
 * Lets a doctor draw a signature on a GestureOverlayView and returns it as a PNG file. Done
 * captures the overlay's drawing cache, writes it to the app's external files folder and finishes
 * with RESULT_OK and the file path under "IMAGE_PATH". Reload clears the pad, close finishes
 * without setting a result, and rotate flips between portrait and landscape. On devices older than
 * KitKat, saving first asks for write permission, and onRequestPermissionsResult resumes the save
 * when it is granted.
 */
package com.fenmetor.livia.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.utils.EmptyGestureListener;

import java.io.File;
import java.io.FileOutputStream;

public class TakeDoctorSingature extends AppCompatActivity
{
    /**
     * These views are looked up once in findViews and used by the click listeners wired in
     * onCreate.
     */
    private GestureOverlayView gestureOverlay;
    private TextView doneButton;
    private ImageView reloadButton, closeButton, rotateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_doctor_singature);

        findViews();

        gestureOverlay.addOnGesturePerformedListener(new EmptyGestureListener());

        reloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passing false erases the strokes at once, without a fade animation.
                gestureOverlay.clear(false);;
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkPermissionAndSave();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rotateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleOrientation(v);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Code 1 matches the request made in checkPermissionAndSave. An empty result array, as
            // from a cancelled request, counts as a denial.
            case 1: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveSignatureImage();
                } else {
                    Toast.makeText(getApplicationContext()
                            , "You denied write external storage permission.", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Saves directly when the permission is already held or not needed. Otherwise the save continues from
     * onRequestPermissionsResult.
     */
    private void checkPermissionAndSave(){
        try {
            // From KitKat on, the app-specific external folder needs no write permission, so the
            // save runs directly. The permission is only checked on older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                    && androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                saveSignatureImage();
            }
        } catch (Exception e) {

            Log.v("Signature Gestures", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Each lookup is guarded by a null check, so calling this again does not repeat a lookup for a
     * view that is already set.
     */
    private void findViews() {
        if (gestureOverlay == null)
        gestureOverlay = (GestureOverlayView) findViewById(R.id.sign_pad);

        if (reloadButton == null)
        reloadButton = (ImageView) findViewById(R.id.iv_reload);

        if (doneButton == null)
        doneButton = (TextView) findViewById(R.id.tv_done);

        if (closeButton == null)
            closeButton = (ImageView) findViewById(R.id.tv_close);

        if (rotateButton == null)
            rotateButton = (ImageView) findViewById(R.id.iv_rotate);
    }

    /**
     * Requests the opposite of the current orientation. The requested orientation then stays fixed
     * until toggled again, no longer following the sensor.
     */
    private void toggleOrientation(View v) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void saveSignatureImage() {
        try {
            // Destroying the old cache first makes the snapshot reflect the current strokes rather
            // than an earlier capture. createBitmap copies the cache, so the copy survives it
            // being cleared.
            gestureOverlay.destroyDrawingCache();
            gestureOverlay.setDrawingCacheEnabled(true);
            Bitmap bm = Bitmap.createBitmap(gestureOverlay.getDrawingCache());
            // getExternalFilesDir returns null when external storage is unavailable. The resulting
            // exception lands in the catch, and no result is set.
            String destinationPath = getExternalFilesDir(getPackageName()).toString() + File.separator;
            String imagePath = destinationPath + "sign.png";
            File file = new File(imagePath);
            // The file name is fixed, so each save replaces the previous sign.png. The stream
            // truncates an existing file.
            file.createNewFile();
            FileOutputStream ostream = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, ostream);
            ostream.flush();
            ostream.close();

            Intent returnIntent = new Intent();
            returnIntent.putExtra("IMAGE_PATH", imagePath);
            // The caller receives only the absolute path and must read the image from disk itself.
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            Log.d("Signature Gestures", e.getMessage());
            e.printStackTrace();
        }
    }
}
