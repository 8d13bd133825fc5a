/*
 * Shows an avatar and a user name followed by the message_fav_added text, taken from a FavModel
 * passed in the arguments under "KEY_FAV_MODEL". onViewCreated shows the action bar, reads the
 * model, attaches the injected FavReplyPresenter, and fills the avatar and message only when a
 * model was found. The thanks button opens ReplyDialog, and the reply typed there goes to the
 * presenter together with the same FavModel.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.OrderListView;
import com.fenmetor.livia.presenter.FavReplyPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.dialogs.ReplyDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * Shows "<user name> <message_fav_added text>" with an avatar. OK calls goBack; thanks opens
 * a reply dialog.
 */
public class FavoriteAddedFragment extends BaseFragment implements OrderListView {

    /**
     * Null until onViewCreated finds it in the arguments; bindFavoriteView and submitReply both
     * read it.
     */
    private FavModel favModel;

    @Inject
    FavReplyPresenter mPresenter;

    @BindView(R.id.button_ok)
    Button buttonOk;

    @BindView(R.id.button_thanks)
    Button buttonThanks;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private void submitReply(String reply) {
        mPresenter.sendReply(reply, favModel);
    }

    private void bindFavoriteView() {

        // Each part is optional: without an avatar the ImageView keeps its layout content, and
        // without a name the message stays as the layout set it.
        if (favModel.getUserAvatar() != null) {
            // Loads the avatar as a circular image, with ic_launcher_accent as the placeholder
            // resource.
            ImageLoader.loadCircularResourcePlaceholder(ivAvatar.getContext(), ivAvatar,
                    favModel.getUserAvatar(),
                    R.mipmap.ic_launcher_accent);
        }

        if (favModel.getUserName() != null) {
            // For a user name X, the text becomes "X " followed by the message_fav_added string.
            tvMessage.setText(String.format("%s %s", favModel.getUserName(), getString(R.string.message_fav_added)));
        }

    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.button_ok, R.id.button_thanks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                goBack();
                break;

            case R.id.button_thanks:

                // The dialog receives the same model, and its lambda hands the typed reply to
                // submitReply.
                ReplyDialog.showDialog(favModel, getFragmentManager(), reply -> submitReply(reply));
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showActionBar();
        showHomeButton();

        // Checking containsKey first covers a missing bundle or key; a value of the wrong type
        // would fail the cast.
        if (getArguments() != null && getArguments().containsKey("KEY_FAV_MODEL")) {

            favModel = (FavModel) getArguments().getSerializable("KEY_FAV_MODEL");
        }

        // The presenter is attached whether or not a model was found.
        mPresenter.setView(this);
        if (favModel != null) {
            bindFavoriteView();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getBackStackName() {
        return FavoriteAddedFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }


}
