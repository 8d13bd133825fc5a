/*
 * Shows ModerationFragment in the login layout and passes it the finishPrevious flag from the
 * start intent.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;

/**
 * Waiting screen for an account under moderation; hosts ModerationFragment.
 */
public class ModerationActivity extends ToolbarActivity {

    /**
     * The same key writes the extra in start and reads it in onCreate.
     */
    private static final String KEY_FINISH_PREVIOUS_ACTIVITY = "KEY_FINISH_PREVIOUS_ACTIVITY";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected boolean shouldSkipBackPress() {
        return false;
    }

    /**
     * With finishPrevious set the caller is finished and moderation becomes the root screen. A
     * null activity does nothing.
     */
    public static void start(Activity activity, boolean finishPrevious) {
        if (activity != null) {
            Intent intent = new Intent(activity, ModerationActivity.class);
            // The flag travels as an extra so that onCreate can hand it to ModerationFragment. A
            // missing extra reads as false.
            intent.putExtra(KEY_FINISH_PREVIOUS_ACTIVITY, finishPrevious);
            activity.startActivity(intent);
            if (finishPrevious) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager has already restored
        // the fragment that was shown.
        if (savedInstanceState == null) {
            showFragmentSimple(ModerationFragment.findOrCreate(getSupportFragmentManager(),
                    getIntent().getBooleanExtra(KEY_FINISH_PREVIOUS_ACTIVITY, false)), false, true);
        }
    }
}
