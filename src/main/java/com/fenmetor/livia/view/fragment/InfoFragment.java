/*
 * Shows one news item passed in as a parcelable argument. A link is loaded in the WebView; without
 * a link, HTML is loaded there instead; without either, the plain message or an error string is
 * shown. An optional image and an optional button that opens the app's store page are also set up.
 * onCreate injects the presenter, onViewInflated binds and configures the views, and onViewCreated
 * reads the item and then fills the screen. newInstance reuses a fragment already registered under
 * its class-name tag.
 */
package com.fenmetor.livia.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.FeedbackView;
import com.fenmetor.livia.model.dto.NewsDTO;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class InfoFragment extends BaseFragment implements FeedbackView {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.wv_info)
    WebView wvInfo;
    @BindView(R.id.iv_info)
    PhotoView ivInfo;
    @BindView(R.id.btn_update_app)
    View vUpdateApp;

    @Inject
    ProfilePresenter mPresenter;
    /**
     * Set directly by newInstance on a reused fragment, or read once from the arguments. While it
     * is null, populateContent leaves the views untouched.
     */
    private NewsDTO newsDto;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        // Colour value 0 is fully transparent, so the window background shows behind the page.
        wvInfo.setBackgroundColor(0);
        // Zoom is allowed with the built-in gestures, but the on-screen zoom buttons stay hidden.
        wvInfo.getSettings().setSupportZoom(true);
        wvInfo.getSettings().setBuiltInZoomControls(true);
        wvInfo.getSettings().setDisplayZoomControls(false);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that mPresenter is set before onViewCreated calls setView on
        // it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // newsDto is filled before the base class's onViewCreated runs and before populateContent
        // reads it.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showHomeButton();
        setActionBarColor(R.color.color_primary);
        mPresenter.setView(this);
        populateContent();
        setupUpdateButton();
    }

    private void readArguments() {
        // The argument is read only when the field is empty, so a value that newInstance assigned
        // to a reused fragment is kept. Relies on arguments being present, which newInstance
        // always sets.
        if (newsDto == null) {
            newsDto = getArguments().getParcelable("KEY_NEWS_DTO");
        }
    }

    private void openAppStore(View arg) {
        String appPackageName = getContext().getPackageName();
        try {
            // The market: scheme is tried first. If no installed app handles it, the same package
            // id is opened as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Reuses a fragment found under the class-name tag. For a reused one both the field and its
     * arguments are replaced.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, NewsDTO newsDto) {
        BaseFragment fragment;
        fragment = (BaseFragment) fragmentManager.findFragmentByTag(InfoFragment.class.getSimpleName());
        // A new fragment gets a one-entry bundle, so the item is restored from its arguments.
        if (fragment == null) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_NEWS_DTO", newsDto);
            fragment.setArguments(bundle);
        } else {
            ((InfoFragment) fragment).newsDto = newsDto;
            fragment.getArguments().putParcelable("KEY_NEWS_DTO", newsDto);
        }
        return fragment;
    }

    private void setupUpdateButton() {
        vUpdateApp.setOnClickListener(this::openAppStore);
    }

    private void populateContent() {
        // Content is chosen by priority: a non-empty link wins, then HTML, then the plain message.
        // For example, with an empty link and HTML "<p>x</p>", the HTML is rendered and the text
        // view is hidden.
        if (newsDto != null) {
            if (!TextUtils.isEmpty(newsDto.getNewsLink())) {
                wvInfo.loadUrl(newsDto.getNewsLink());
                tvInfo.setVisibility(View.GONE);
                wvInfo.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(newsDto.getHtmlMessage())) {
                    // No base URL and no history URL are given; the HTML is loaded as UTF-8
                    // text/html.
                    wvInfo.loadDataWithBaseURL(null, newsDto.getHtmlMessage(), "text/html", "UTF-8", null);
                    tvInfo.setVisibility(View.GONE);
                    wvInfo.setVisibility(View.VISIBLE);
                } else {
                    // An empty message falls back to the unknown_error string, so the text view is
                    // never left blank.
                    tvInfo.setText(!TextUtils.isEmpty(newsDto.getMessage()) ? newsDto.getMessage() : getString(R.string.unknown_error));
                    tvInfo.setVisibility(View.VISIBLE);
                    wvInfo.setVisibility(View.GONE);
                }
                // The image is loaded only in the no-link branch. When a link is loaded, the image
                // view is left as it is.
                if(!TextUtils.isEmpty(newsDto.getImageUrl())) {
                    ivInfo.setZoomable(true);
                    ImageLoader.loadImageNoAnimationWithPlaceholder(getContext(), ivInfo, newsDto.getImageUrl(), R.mipmap.ic_launcher);
                }
            }
            // getShowUpdateAppButton returns a Boolean wrapper. Both null and false hide the
            // button, and only true shows it.
            vUpdateApp.setVisibility(newsDto.getShowUpdateAppButton() == null || !newsDto.getShowUpdateAppButton() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String getBackStackName() {
        // This is the same class simple name that newInstance uses as its lookup tag.
        return InfoFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_info_title;
    }

    @Override
    public String getScreenName() {
        return "info";
    }
}
