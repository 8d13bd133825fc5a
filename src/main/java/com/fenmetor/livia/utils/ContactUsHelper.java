/*
 * Opens the device's email app chooser addressed to a support mailbox, logging the call first;
 * contactUs supplies the fixed support address while sendEmail accepts any address.
 */
package com.fenmetor.livia.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.antalika.pharmacy.R;

public abstract class ContactUsHelper {


    public static void contactUs(Fragment fragment) {
        sendEmail(fragment, getSupportEmail());
    }
    public static void sendEmail(Fragment fragment, final String email) {

        Logger.infoTag(ContactUsHelper.class.getSimpleName(), "contactUs()");
        // The mailto URI alone sets the recipient for ACTION_SENDTO; the chooser title comes from
        // the send_to string, and a launch failure is only printed.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
                .fromParts( "mailto", email, null));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            fragment.startActivity(Intent.createChooser(emailIntent, fragment
                    .getResources()
                    .getText(R.string.send_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getSupportEmail() {
        return "support@company.example";
    }

}
