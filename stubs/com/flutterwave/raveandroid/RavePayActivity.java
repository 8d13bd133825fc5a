// Stand-in for Flutterwave's rave-android RavePayActivity, which no registry serves. No payment
// can be made through it: it finishes at once with RESULT_ERROR, i.e. not paid.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RavePayActivity extends Activity {
    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ignores the starting intent's extras, which rave-android reads its payment setup from.
        Intent result = new Intent();
        result.putExtra("response", "{\"status\":\"error\",\"data\":{\"vbvrespmessage\":\"Payment is not available\"}}");
        setResult(RESULT_ERROR, result);
        finish();
    }
}
