/*
 * Declares a bottom sheet with reply and contact text views plus two other views, all filled in by
 * ReplyAndContactDialog_ViewBinding, which also routes taps on reply, contact and cancel to the
 * three click methods.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ReplyAndContactDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_reply)
    TextView tvReply;

    @BindView(R.id.tv_contact_livia)
    TextView tvContact;

    @BindView(R.id.view_reply)
    View mViewReply;

    @BindView(R.id.view_contact)
    View mViewContact;

    @OnClick(R.id.tv_reply)
    public void onClickReply() {
        throw null;
    }

    @OnClick(R.id.tv_contact_livia)
    public void onClickContact() {
        throw null;
    }

    @OnClick(R.id.tv_cancel)
    public void onClickCancel() {
        throw null;
    }

}
