/*
 * Shows one zoomable image from a URL and, when the arguments allow it, opens it in a full-screen
 * photo fragment on tap. onCreate reads the URL and the clickable flag, ButterKnife binds the
 * PhotoView in onViewInflated, and onViewCreated attaches the presenter and starts the load. The
 * URL is therefore read before the image is requested. The argument keys are the same ones that
 * FragmentImageForViewPager.newInstance writes, so its bundles fit here.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.NotificationsView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class FragmentFullPreviewImageViewPager  extends BaseFragment implements NotificationsView {
    FragmentPresenter mPresenter = new FragmentPresenter();

    @BindView(R.id.imageForViewPager1)
    PhotoView image;
    private String imageUrl;
    private boolean clickable;

    /**
     * Shows the placeholder drawable until the image arrives. It needs image bound and imageUrl
     * read, which onViewInflated and onCreate provide first.
     */
    private void loadImage(){
        ImageLoader.loadImageNoAnimationWithPlaceholder(getContext(), image,imageUrl, R.drawable.picture_placeholder);
    }

    @Override
    protected void onViewInflated(@NonNull View v) {
        super.onViewInflated(v);
        ButterKnife.bind(this,v);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Arguments must be set before onCreate because they are read without a null check.
        // clickable defaults to false when the key is absent.
        imageUrl = getArguments().getString("KEY_IMAGE_URL");
        clickable = getArguments().getBoolean("IS_CLICK_ABLE", false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The presenter is created with the fragment, so it is available here.
        mPresenter.setView(this);
        loadImage();
    }

    @OnClick(R.id.imageForViewPager1)
    void openFullScreen(){
        // Taps do nothing unless the arguments set IS_CLICK_ABLE to true.
        if(clickable) {
            replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), imageUrl, getString(R.string.photo), false, 0L), true, false);
        }
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    public String getBackStackName() {
        // Shares its back-stack name with FragmentImageForViewPager.
        return FragmentImageForViewPager.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_for_vp_zoom;
    }

    @Override
    public String getScreenName() {
        return AnalyticsUtils.defaultContentType;
    }

}
