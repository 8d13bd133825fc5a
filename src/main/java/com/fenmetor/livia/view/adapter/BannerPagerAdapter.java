package com.fenmetor.livia.view.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l;
import androidx.fragment.app.q;
import androidx.fragment.app.s;

import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.view.fragment.InnerBannerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates one InnerBannerFragment per banner entry. A null or empty list gives zero pages.
 */
public class BannerPagerAdapter extends q {

    /**
     * This list is only filled in the constructor, so the page count is fixed for each instance.
     */
    List<Fragment> fragments = new ArrayList<>();
    private l fragmentManager;

    public BannerPagerAdapter(l fm, List<BannerList> imageUrls) {
        super(fm);
        this.fragmentManager = fm;

        if (imageUrls != null && imageUrls.size() > 0) {
            for (BannerList imageUrl : imageUrls) {
                fragments.add(InnerBannerFragment.newInstance(imageUrl));
            }
        }
    }

    @Override
    public int d() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int e(Object object) {
        if (object instanceof InnerBannerFragment) {
            s ft = fragmentManager.i();
            ft.q((Fragment) object);
            ft.l();
            // position none: forces the pager to recreate the page
            return -2;
        } else {
            return super.e(object);
        }
    }

    @Override
    public Fragment t(int position) {
        Fragment pager = null;
        // A position at or past the list size yields null instead of throwing. A negative position
        // still throws from get.
        if (position < fragments.size()) {
            pager = fragments.get(position);
        }
        return pager;
    }

    @Override
    public Parcelable m() {
        return null;
    }

    @Override
    public void l(Parcelable state, ClassLoader loader) {
    }
}
