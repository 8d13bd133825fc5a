/*
 * Shows one InnerBannerFragment per BannerList entry in a ViewPager, building every page fragment
 * once in the constructor and serving it from a list by position. Each banner fragment the pager
 * asks a position for is removed from the fragment manager at once so the page is rebuilt, and no
 * pager state is saved or restored.
 */
package com.fenmetor.livia.view.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.view.fragment.InnerBannerFragment;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    /**
     * A null or empty list leaves the adapter with zero pages.
     */
    public BannerPagerAdapter(FragmentManager fm, List<BannerList> imageUrls) {
        super(fm);
        this.fragmentManager = fm;

        if (imageUrls != null && imageUrls.size() > 0) {
            for (BannerList imageUrl : imageUrls) {
                fragments.add(InnerBannerFragment.newInstance(imageUrl));
            }
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof InnerBannerFragment) {
            // commitNow applies the removal synchronously, before the pager goes on to add the
            // page again.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove((Fragment) object);
            ft.commitNow();
            // position none: forces the pager to recreate the page
            return -2;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment pager = null;
        if (position < fragments.size()) {
            pager = fragments.get(position);
        }
        return pager;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
