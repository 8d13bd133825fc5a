/*
 * Shows a centered dialog for typing a reply to the user described by a FavModel, and passes the
 * trimmed text to a TitleListener. showDialog sets a static isShowing flag and onDismiss clears
 * it, so a second call cannot show another copy while one is open. The static replyCallback is
 * replaced on every call, so the latest caller receives the text. The FavModel reaches a new
 * fragment through its arguments and an existing one through its field, and onCreateView reads it
 * to fill in the avatar and the name.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.ImageLoader;

public class ReplyDialog extends BaseDialogFragment {
    /**
     * Static, so every instance shares it; only onDismiss resets it.
     */
    private static boolean isShowing;
    private FavModel favModel;
    /**
     * Static, so a recreated fragment still reaches the last callback passed to showDialog.
     */
    private static TitleListener replyCallback;

    @BindView(R.id.et_message)
    EditText etMessage;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * A failed lookup or cast is swallowed and treated as no fragment, so a new one is created.
     */
    private static BaseDialogFragment getOrCreateFragment(FragmentManager fragmentManager, FavModel favModel) {
        BaseDialogFragment baseDialogFragment = null;
        try {
            baseDialogFragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(ReplyDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        // A reused fragment gets the model only in its field, not in its arguments.
        if (baseDialogFragment == null) {
            baseDialogFragment = new ReplyDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_FAV_MODEL", favModel);
            baseDialogFragment.setArguments(bundle);
        }else {
            ((ReplyDialog) baseDialogFragment).favModel = favModel;
        }
        return baseDialogFragment;
    }

    private void bindUserInfo(){
        // A missing avatar or name leaves whatever the layout shows by default.
        if (favModel.getUserAvatar()!=null) {
            ImageLoader.loadCircularResourcePlaceholder(ivAvatar.getContext(), ivAvatar,
                    favModel.getUserAvatar(), R.mipmap.ic_launcher_accent);
        }
        if (favModel.getUserName() != null) {
            tvName.setText(favModel.getUserName());
        }
    }

    public static void showDialog(FavModel favModel, FragmentManager fragmentManager, TitleListener callback) {
        // While a dialog is open, the call only swaps the callback; the new favModel is not
        // applied.
        if (!isShowing) {
            getOrCreateFragment(fragmentManager, favModel).show(fragmentManager, ReplyDialog.class.getSimpleName());
            isShowing = true;
        }
        replyCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no title and a transparent window background, so the background
        // drawn by the layout is what shows.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close it, while setCancelable(true) still lets the back key
        // cancel it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these flags lets the window take focus and host the keyboard, which
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE then opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_reply, null);
        ButterKnife.bind(this, rootView);
        // When the arguments hold a model, it replaces the field value.
        if (getArguments() !=null && getArguments().containsKey("KEY_FAV_MODEL")){
            favModel = (FavModel) getArguments().getSerializable("KEY_FAV_MODEL");
        }

        if (favModel!=null){
            bindUserInfo();
        }

        // Focusing the message box, together with the soft input mode, brings up the keyboard as
        // soon as the dialog opens.
        etMessage.requestFocus();

        return rootView;
    }

    @Nullable
    @Override
    protected Presenter getPresenter() {
        // This dialog works without a presenter.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the base handling so that the next showDialog can show the dialog again.
        isShowing = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {

        // The text is trimmed, so whitespace-only input counts as empty and only sets an error.
        // Otherwise the trimmed text goes to the callback if there is one, and the dialog closes
        // either way.
        if (TextUtils.isEmpty(etMessage.getText().toString().trim())){
            etMessage.setError(getString(R.string.please_enter_message_here));
        }else{
            if (replyCallback != null) {
                replyCallback.onTitleChanged(etMessage.getText().toString().trim());
            }
            dismiss();
        }
    }

}
