// Stand-in for the Truecaller SDK (com.truecaller.android.sdk:truecaller-sdk) sign-in client,
// which no registry serves. Truecaller is not available through it: a profile request is not
// started and no activity result is ever claimed as Truecaller's.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

public class TrueClient {

    public void getTruecallerUserProfile(Activity activity) {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
