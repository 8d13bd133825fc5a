package com.fenmetor.livia.view.activity.abstracts;

import com.antalika.pharmacy.R;

public abstract class DoubleBackExitActivity extends ToolbarActivity {

    private boolean isExitPending;

    @Override
    public void onBackPressed() {
        // A fragment back stack is popped as usual; the double-press rule applies only once that
        // stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            handleBackPress();
        }
    }

    private void handleBackPress() {
        if (isExitPending) {
            // When the exit was pending a second BACK press should exit the
            // application.
            super.onBackPressed();
            isExitPending = false;
        } else {
            // 1st BACK press is ignored, but a message is presented.
            isExitPending = true;
            showSnackbar(getString(R.string.dialog_exit_message));
            // Opens a 2000 ms window: a second press within two seconds exits, and after that the
            // pending flag is cleared.
            mHandler.postDelayed(this::resetExitPending, 2000);
        }
    }

    private void resetExitPending() {
        isExitPending = false;
    }

}
