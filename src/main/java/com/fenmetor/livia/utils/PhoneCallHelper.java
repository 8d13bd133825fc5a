package com.fenmetor.livia.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

public abstract class PhoneCallHelper {


    /**
     * A null number does nothing. A non-null number must be non-empty for charAt(0).
     */
    private static void dialNumber(Context context, String phoneNumber) {
        if (phoneNumber == null) {
            return;
        }
        final PackageManager pm = context.getPackageManager();
        Intent callIntent = new Intent();
        callIntent.setAction(Intent.ACTION_CALL);

        StringBuilder buffer = new StringBuilder();
        buffer.append("tel:");
        // A missing leading plus is added, so "123" dials "tel:+123".
        if (phoneNumber.charAt(0) != '+') {
            buffer.append("+");
            buffer.append(phoneNumber);
        } else {
            buffer.append(phoneNumber);
        }

        callIntent.setData(Uri.parse(buffer.toString()));
        // ACTION_CALL is started only when some activity resolves it. A failure to start is
        // printed and swallowed.
        List<ResolveInfo> acts = pm.queryIntentActivities(callIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (acts.size() > 0) {
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                context.startActivity(callIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without CALL_PHONE permission nothing is dialled here. The caller keeps the number and
     * passes it to onRequestPermissionsResult.
     */
    public static void callPhone(BaseFragment fragment, String phoneNumber){
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            showCallPermissionRationale(fragment);
        } else {
            dialNumber(fragment.getContext(), phoneNumber);
        }
    }

    public static void onRequestPermissionsResult(BaseFragment fragment, String pendingCallPhoneNumber,
                                                  int requestCode, int[] grantResults){
        // 26 must match the request code used in requestCallPermission.
        if (requestCode != 26) {
            return;
        }
        Logger.infoClass(PhoneCallHelper.class, "Received response for call phone permissions request.");
        // Granted only when every result is 0 (PERMISSION_GRANTED). An empty result counts as
        // denied.
        if (ArrayUtils.isAllZero(grantResults)) {
            fragment.showSnackbarMessage(fragment.getString(R.string.permission_available_call_phone));
            // callPhone checks the permission again before dialling.
            callPhone(fragment, pendingCallPhoneNumber);
        } else {
            Logger.infoClass(PhoneCallHelper.class, "call phone permissions were NOT granted.");
            fragment.showSnackbarMessage(fragment.getString(R.string.permission_call_phone_not_granted));
        }
    }

    private static void requestCallPermission(BaseFragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                26);
    }

    private static void showCallPermissionRationale(BaseFragment fragment) {
        final String permissionCall = Manifest.permission.CALL_PHONE;
        // When the system asks for a rationale, the request is made only after the user accepts
        // the dialog. Otherwise it is made at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), permissionCall)) {
            fragment.showActionSnackbar(fragment.getString(R.string.permission_call_phone_rationale),
                    fragment.getString(R.string.ok), BaseTransientBottomBar.LENGTH_INDEFINITE,
                    view -> requestCallPermission(fragment));
        } else {
            requestCallPermission(fragment);
        }
    }
}
