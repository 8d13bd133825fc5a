/*
 * Stops OnClearFromRecentService as soon as it is created and then finishes itself after 500 ms,
 * without setting any layout.
 */
package com.fenmetor.livia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmetor.livia.utils.OnClearFromRecentService;
import com.fenmetor.livia.utils.Logger;

public class DummyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Logger.infoObject(this, "onCreate");
        super.onCreate(savedInstanceState);
        stopClearService();
        // A Handler built with no arguments in onCreate uses the main thread's looper, so finish
        // runs on the main thread.
        new Handler().postDelayed(this::finish, 500);
    }

    private void stopClearService() {
        Intent stopServiceIntent = new Intent(getBaseContext(), OnClearFromRecentService.class);
        stopService(stopServiceIntent);
    }

}
