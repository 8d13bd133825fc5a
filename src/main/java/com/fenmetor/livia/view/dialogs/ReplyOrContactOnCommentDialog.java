/*
 * Declares a bottom sheet with a reply text box, a header, a comment text and a submit view, all
 * bound by ReplyOrContactOnCommentDialog_ViewBinding, which also sends submit taps to
 * onClickReply.
 */
package com.fenmetor.livia.view.dialogs;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ReplyOrContactOnCommentDialog extends BottomSheetDialogFragment {

    @BindView(R.id.et_reply)
    EditText etReply;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @OnClick(R.id.tv_submit)
    public void onClickReply() {
        throw null;
    }

}
