/*
 * Lists a lab report's documents and hands the chosen one to a caller-supplied listener. The
 * static showWithList method stores the list in the fragment arguments, opens one dialog at a time
 * and records the listener in a static field. onCreate reads the list back, and onCreateView fills
 * an adapter whose tap callback notifies the listener and closes the dialog. Continue closes
 * without choosing, and onDismiss resets the shared flag.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.ItemSelectionListener;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.adapter.DownloadTestListAdapter;

import java.util.ArrayList;

/**
 * Lists the documents of a lab report. Tapping one hands its URL and position to the listener,
 * which downloads it, and closes the dialog.
 */
public class DownloadTestReportDialog extends BaseDialogFragment {

    /**
     * True from show() until onDismiss; while it is set, showWithList ignores a new list and only
     * swaps the listener.
     */
    private static boolean sIsShowing;
    private static ItemSelectionListener sListener;

    /**
     * Read from the arguments in onCreate, so it is available before onCreateView and again after
     * recreation; it is null without arguments.
     */
    private ArrayList<String> documents;

    /**
     * Shows the list unless a copy is already showing and keeps the listener.
     */
    public static void showWithList(ArrayList<String> documents, FragmentManager fragmentManager, ItemSelectionListener listener) {
        if (!sIsShowing) {
            DownloadTestReportDialog dialog = new DownloadTestReportDialog();
            Bundle args = new Bundle(1);
            // Each entry is what the adapter later hands back as the url on a tap.
            args.putStringArrayList("KEY_DOCUMENTS", documents);
            dialog.setArguments(args);
            dialog.show(fragmentManager, DownloadTestReportDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Always replaced, so a tap in an open dialog reaches the newest listener.
        sListener = listener;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key also leaves documents null, which onCreateView treats as an empty
            // list.
            documents = getArguments().getStringArrayList("KEY_DOCUMENTS");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_spe_list, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.view_report);
        RecyclerView rvItems = view.findViewById(R.id.rv_items);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener runs before dismiss(), while the fragment is still attached; the position
        // is passed through unchanged.
        DownloadTestListAdapter adapter = new DownloadTestListAdapter((url, position) -> {
            if (sListener != null) {
                sListener.onItemSelected(url, position);
            }
            dismiss();
        });
        rvItems.setAdapter(adapter);
        // A null list leaves the adapter empty, so the dialog still opens with only the Continue
        // button working.
        if (documents != null) {
            adapter.addItems(documents);
        }
        // Closing with Continue reports nothing to the listener.
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers dismiss() and back-key cancels alike.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
