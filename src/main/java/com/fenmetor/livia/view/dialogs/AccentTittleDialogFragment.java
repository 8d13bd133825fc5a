/*
 * Shows an alert dialog with a title and two message lines, plus one dismiss button. showDialog
 * reuses a fragment already registered under the class's simple name, or builds a new one that
 * carries the three strings in its arguments. onCreateDialog then loads the strings, inflates and
 * binds the layout, and fills the text views. A static flag blocks a second showDialog call until
 * the dialog is dismissed.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;

public class AccentTittleDialogFragment extends BaseDialogFragment {

    /**
     * Shared by every instance. It is true from getOrCreateDialog until onDismiss, and while it is
     * true showDialog returns at once.
     */
    private static boolean isShowing;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.top_message)
    TextView mTopTextView;

    @BindView(R.id.bottom_message)
    TextView mBottomTextView;

    private String message, topMessage, bottomMessage;

    /**
     * Values set directly on a reused fragment take priority over the bundle. A field falls back
     * to its argument only when it is null, so a fresh instance takes all three from there.
     */
    private void loadArguments() {
        if (message == null) {
            message = getArguments().getString("KEY_MESSAGE");
        }
        if (topMessage == null) {
            topMessage = getArguments().getString("KEY_TOP_MESSAGE");
        }
        if (bottomMessage == null) {
            bottomMessage = getArguments().getString("KEY_BOTTOM_MESSAGE");
        }
    }

    private View createContentView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_accent_dialog, null, false);
        ButterKnife.bind(this, v);
        return v;
    }

    private void onDismissClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    /**
     * The lookup uses the same tag that showDialog shows the fragment under. Any exception from
     * the lookup or the cast is swallowed and treated as not found.
     */
    private static BaseDialogFragment getOrCreateDialog(FragmentManager fragmentManager, String message, String topMessage, String bottomMessage) {
        BaseDialogFragment f = null;
        try {
            f = (BaseDialogFragment) fragmentManager.findFragmentByTag(AccentTittleDialogFragment.class.getSimpleName());
        } catch (Exception e) {
        }
        if (f == null) {
            f = new AccentTittleDialogFragment();
            Bundle b = new Bundle(3);
            b.putString("KEY_MESSAGE", message);
            b.putString("KEY_TOP_MESSAGE", topMessage);
            b.putString("KEY_BOTTOM_MESSAGE", bottomMessage);
            f.setArguments(b);
        } else {
            ((AccentTittleDialogFragment) f).message = message;
            ((AccentTittleDialogFragment) f).topMessage = topMessage;
            ((AccentTittleDialogFragment) f).bottomMessage = bottomMessage;
        }

        // The flag is set before show is called, so a second call that arrives before the dialog
        // appears is already blocked.
        isShowing = true;

        return f;
    }

    private void bindMessages() {
        mTitleTextView.setText(message);
        mTopTextView.setText(topMessage);
        mBottomTextView.setText(bottomMessage);
    }

    public static void showDialog(FragmentManager fragmentManager, String message, String topMessage, String bottomMessage) {
        if (isShowing)
            return;

        BaseDialogFragment f = getOrCreateDialog(fragmentManager, message, topMessage, bottomMessage);
        f.show(fragmentManager, AccentTittleDialogFragment.class.getSimpleName());
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        loadArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setPositiveButton(R.string.button_dismiss, (dialog, which) -> {
            onDismissClicked(dialog, which);
        });

        // The layout must be inflated and bound before bindMessages runs, because the three text
        // view fields stay null until ButterKnife.bind assigns them.
        builder.setView(createContentView());
        bindMessages();

        // The builder creates and displays the AlertDialog in one call, then hands it back to the
        // fragment.
        return builder.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clearing the flag lets the next showDialog call go through.
        isShowing = false;
    }
}
