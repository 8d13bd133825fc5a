/*
 * Shows one banner image and routes taps on it through the parent fragment. newInstance stores the
 * banner as a Serializable argument, onCreate reads it back, and onViewCreated binds the view and
 * loads the image. A tap is first tracked by the parent. It then opens, in order of preference,
 * the subscription flow, an external URL, or a medicine detail page chosen by a numeric internal
 * id. Only HistoryPaymentOptionFragment and MainFragment parents are handled.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.utils.ImageLoader;

public class InnerBannerFragment extends Fragment {
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    private BannerList banner;

    public static InnerBannerFragment newInstance(BannerList banner) {
        InnerBannerFragment innerBannerFragment = new InnerBannerFragment();
        Bundle args = new Bundle();
        // The key is named KEY_POSITION, but it holds the whole banner object.
        args.putSerializable("KEY_POSITION", banner);
        innerBannerFragment.setArguments(args);
        return innerBannerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created by newInstance. Otherwise getArguments() is null and
        // this call throws.
        banner = (BannerList) getArguments().getSerializable("KEY_POSITION");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inner_banner_image, container, false);
    }

    private void onBannerClicked() {
        // Without a banner, a tap does nothing at all, not even tracking.
        if (banner != null) {
            // Tracking happens before any navigation, and only for the two known parent types. Any
            // other parent gets no tracking call.
            if (getParentFragment() instanceof HistoryPaymentOptionFragment) {
                ((HistoryPaymentOptionFragment) getParentFragment()).trackBannerClick(banner.getId());
            } else if (getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment()).trackBannerClick(banner.getId());
            }
            // The subscribe flag must equal "1", ignoring case. For example, "1" calls
            // openVdps(true), while "0" falls through to the URL checks.
            if (!TextUtils.isEmpty(banner.getSubscribe()) && banner.getSubscribe().equalsIgnoreCase("1")) {
                if (getParentFragment() instanceof HistoryPaymentOptionFragment) {
                    ((HistoryPaymentOptionFragment) getParentFragment()).openVdps(true);
                } else if (getParentFragment() instanceof MainFragment) {
                    ((MainFragment) getParentFragment()).openVdps(true);
                }
            } else if (!TextUtils.isEmpty(banner.getExternalUrl())) {
                // The external URL is handed to whichever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getExternalUrl())));
            } else if (getParentFragment() != null) {
                // A null, empty or non-numeric internal URL opens nothing.
                long internalId;
                try {
                    internalId = Long.valueOf(banner.getInternalUrl());
                } catch (NumberFormatException e) {
                    return;
                }
                // A parsed value such as "123" becomes id 123 and is passed to the parent's
                // openMedicineDetail.
                if (getParentFragment() instanceof HistoryPaymentOptionFragment) {
                    ((HistoryPaymentOptionFragment) getParentFragment()).openMedicineDetail(internalId);
                } else if (getParentFragment() instanceof MainFragment) {
                    ((MainFragment) getParentFragment()).openMedicineDetail(internalId);
                }
            }
        }
    }

    private void loadBannerImage() {
        // Relies on banner being non-null. The value 6 is passed through to ImageLoader as given.
        ImageLoader.loadTintedImageSimple(6,ivBanner.getContext(), ivBanner, banner.getImage(), R.color.color_gray_light);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadBannerImage, because the loader writes into ivBanner.
        ButterKnife.bind(this, view);
        loadBannerImage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_banner)
    public void onViewClicked() {
        onBannerClicked();
    }
}
