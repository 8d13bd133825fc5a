/*
 * Builds a full-width, wrap-height header that inflates its own layout, binds the invite-all
 * button and attaches the given click listener to it.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

public class InviteAllHeaderLayout extends RelativeLayout {

    @BindView(R.id.btn_invite_all)
    Button mInviteAllButton;

    /**
     * The listener is set after init, because the button field is only filled once the inflated
     * views are bound.
     */
    public InviteAllHeaderLayout(Context context, View.OnClickListener onInviteClicked) {
        super(context);
        init();
        setOnInviteListener(onInviteClicked);
    }

    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // attachToRoot is true, so the inflated children are added directly to this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.item_invite_all_header, this, true);
        ButterKnife.bind(this, this);
    }

    public void setOnInviteListener(View.OnClickListener listener) {
        mInviteAllButton.setOnClickListener(listener);
    }

}
