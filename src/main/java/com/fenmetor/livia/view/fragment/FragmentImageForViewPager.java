/*
 * Shows one image from a URL as a pager page and, when the arguments allow it, opens it in a
 * full-screen photo fragment on tap. newInstance packs the URL and clickable flag into the
 * arguments, and onCreate reads them back. onViewInflated binds the ImageView, and onViewCreated
 * attaches the presenter and loads the image. The full-screen fragment is either added or swapped
 * in, depending on the parent fragment.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.NotificationsView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class FragmentImageForViewPager  extends BaseFragment implements NotificationsView {
    FragmentPresenter mPresenter;

    @BindView(R.id.imageForViewPager1)
    ImageView image;

    private String imageUrl;
    private boolean clickable;



    private void loadImage(){
        ImageLoader.loadImageNoAnimationWithPlaceholder(getContext(), image,imageUrl, R.drawable.picture_placeholder);
    }

    /**
     * With isClick false the page is display-only. The keys written here are the ones that
     * onCreate and FragmentFullPreviewImageViewPager read.
     */
    public static FragmentImageForViewPager newInstance(String imageUrl, boolean isClick) {
        FragmentImageForViewPager f = new FragmentImageForViewPager();
        Bundle arg = new Bundle();
        arg.putString("KEY_IMAGE_URL", imageUrl);
        arg.putBoolean("IS_CLICK_ABLE", isClick);
        f.setArguments(arg);
        return f;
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
        // Arguments are read without a null check, so the fragment must come from newInstance or
        // be given the same keys.
        imageUrl = getArguments().getString("KEY_IMAGE_URL");
        clickable = getArguments().getBoolean("IS_CLICK_ABLE", false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        mPresenter.setView(this);
        loadImage();
    }

    @OnClick(R.id.imageForViewPager1)
    void openFullScreen(){
        // TextUtils.isEmpty is true for both null and an empty string, so a page without a URL
        // ignores taps even when it is clickable.
        if(clickable&&!TextUtils.isEmpty(imageUrl)) {
            // Inside a BaseAppOrderFragment parent the full-screen fragment replaces the current
            // one. Otherwise, including when there is no parent, it is added on top. Both paths
            // use a fade.
            changeFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), imageUrl, getString(R.string.photo), false, 0L), true, false,
                    getParentFragment()!=null&&getParentFragment() instanceof BaseAppOrderFragment? TransOperation.REPLACE:TransOperation.ADD,
                    FrAnimation.FADE);
        }
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    public String getBackStackName() {
        return FragmentImageForViewPager.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_for_vp;
    }

    @Override
    public String getScreenName() {
        return AnalyticsUtils.defaultContentType;
    }

}
