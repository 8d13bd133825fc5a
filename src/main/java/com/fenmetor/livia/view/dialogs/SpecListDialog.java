/*
 * Centered dialog that shows a list of DoctorSpeciality items in a RecyclerView and reports back
 * through a TitleListener when the continue button is pressed. showDialog is the entry point: it
 * reuses a fragment found under the class's simple name or builds one with the list in its
 * arguments, shows it, and sets a static flag that blocks a second show until onDismiss clears it.
 * The listener and the flag are static, so they are shared by every instance and outlive each one.
 * onCreateView binds the views, loads the list from the arguments and fills the adapter.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.adapter.SpeListAdapter;

import java.util.ArrayList;

public class SpecListDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.btn_continue)
    TextView btnContinue;

    /**
     * Static so that showDialog can set it before any instance exists; the last caller's listener
     * wins.
     */
    private static TitleListener sListener;

    /**
     * Set by showDialog and cleared only in onDismiss; while true, further showDialog calls only
     * replace the listener.
     */
    private static boolean sIsShowing;
    private ArrayList<DoctorSpeciality> specialities;
    private SpeListAdapter adapter;

    /**
     * A failed lookup, for example a fragment under this tag that is not a BaseDialogFragment, is
     * swallowed and leaves fragment null, so a new dialog is built. A new dialog carries the list
     * in its arguments; a found one gets the list written straight into its field.
     */
    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager, ArrayList<DoctorSpeciality> specialities) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(SpecListDialog.class.getSimpleName());
        } catch (Exception ignored) {
        }

        if (fragment == null) {
            fragment = new SpecListDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_INSURANCE_LIST", specialities);
            fragment.setArguments(bundle);
        } else {
            ((SpecListDialog) fragment).specialities = specialities;
        }
        return fragment;
    }

    /**
     * Must run after ButterKnife.bind and after specialities is set, because it uses rvItems and
     * hands the list to the adapter.
     */
    private void setupRecyclerView() {
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SpeListAdapter((title, position) -> {
        });
        rvItems.setAdapter(adapter);
        adapter.addItems(specialities);
    }

    /**
     * Shows the dialog unless it is already showing and keeps the listener.
     */
    public static void showDialog(ArrayList<DoctorSpeciality> specialities, FragmentManager fragmentManager, TitleListener listener) {
        // The flag is set right after show, so a second call before the first dialog is dismissed
        // does not stack another fragment under the same tag.
        if (!sIsShowing) {
            findOrCreateDialog(fragmentManager, specialities).show(fragmentManager,
                    SpecListDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // The listener is replaced on every call, even when the dialog is already showing.
        sListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no title; touches outside do not close it, but setCancelable(true)
        // still lets the back key cancel it.
        Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setCanceledOnTouchOutside(false);
        setCancelable(true);

        // Clearing these flags lets the window take focus and interact with the soft keyboard.
        builder.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(builder.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // 100 dp is converted to pixels with the screen density, e.g. a density of 2.0 gives a
        // height of 200 px, while the width wraps the content.
        layoutParams.height =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        builder.getWindow().setAttributes(layoutParams);
        builder.getWindow().setLayout(layoutParams.width, layoutParams.height);
        return builder;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_spe_list, null);
        ButterKnife.bind(this, view);

        // When the arguments hold the list it replaces whatever the field held, including a list
        // written by findOrCreateDialog on a reused fragment.
        if (getArguments() != null && getArguments().containsKey("KEY_INSURANCE_LIST")) {
            specialities = (ArrayList<DoctorSpeciality>) getArguments().getSerializable("KEY_INSURANCE_LIST");
        }

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clearing the flag here is what allows the next showDialog call to show the dialog again,
     * whether it was closed by the button or by the back key.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        sIsShowing = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // The listener may be null if the dialog was shown with a null listener; the dialog is
        // dismissed either way.
        if (sListener != null) {
            sListener.onTitleChanged("");
        }
        dismiss();
    }
}
