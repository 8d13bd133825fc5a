/*
 * Shows a modal dialog built from dialog_network_message that the user can't cancel, and passes a
 * tap on its end-call view to an IndexCallback. The static state is shared by every instance.
 * dialogShown stops show from adding a second copy while one is up, and callback holds the
 * listener from the latest show call. The flag is reset by the click handler or by onDestroy, so
 * show can open the dialog again after it goes away.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.events.IndexCallback;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class NetworkMessageDialog extends BaseDialogFragment {

    private Dialog dialog;
    private static IndexCallback callback;
    private static boolean dialogShown;


    /**
     * Reuses a fragment already registered under this class's simple name. Any exception from the
     * lookup or the cast is swallowed, and a new instance is created instead.
     */
    private static BaseDialogFragment findOrCreate(FragmentManager fragmentManager) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(NetworkMessageDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        fragment = fragment == null ? new NetworkMessageDialog() : fragment;
        return fragment;
    }

    public static void show(FragmentManager fragmentManager, IndexCallback callback) {
        if (!dialogShown) {
            BaseDialogFragment fragment = findOrCreate(fragmentManager);
            if (!fragment.isAdded()) {
                fragment.show(fragmentManager, NetworkMessageDialog.class.getSimpleName());
            }
            dialogShown = true;
        }
        // The callback is replaced even when the dialog is already up, so a click always goes to
        // the most recent caller of show.
        NetworkMessageDialog.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two flags lets the dialog window take focus and work with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Together with setCanceledOnTouchOutside(false), neither the back key nor a touch outside
        // closes the dialog. Only the end-call click or onDestroy dismisses it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_network_message, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        // dialog is non-null only once onCreateDialog has run, so the flag is reset only for an
        // instance that actually built its window.
        if (dialog != null) {
            dialogShown = false;
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @OnClick(R.id.tv_end_call)
    public void onViewClicked(View view) {

        // The flag is cleared before the callback runs, so the callback can call show again and
        // open a fresh dialog.
        dialogShown = false;
        if (callback != null) {
            // The index passed on is the clicked view's id, which here is always R.id.tv_end_call.
            callback.onIndexSelected(view.getId());
        }
        dismiss();
    }
}
