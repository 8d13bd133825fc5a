/*
 * Pages through a list of image URLs, creating a FragmentImageForViewPager for a position on its
 * first request and caching it by index. setImages swaps the URL list, drops the cache and
 * notifies; since every page reports POSITION_NONE, the pager then rebuilds all pages from the new
 * list.
 */
package com.fenmetor.livia.view.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private final boolean zoomEnabled;

    List<FragmentImageForViewPager> pagers = new ArrayList<>();

    List<String> imageUrls = new ArrayList<>();

    public ImagePagerAdapter(FragmentManager fm, boolean zoomEnabled) {
        super(fm);
        this.zoomEnabled = zoomEnabled;
    }

    /**
     * Pads the cache with nulls up to the index when it is too short; for example, size 1 and
     * position 3 add nulls at 1, 2 and 3, then set index 3.
     */
    private void setPagerAt(int position, FragmentImageForViewPager pager) {
        try {
            pagers.set(position, pager);
        } catch (IndexOutOfBoundsException e) {
            for (int i = pagers.size(); i < position + 1; i++) {
                pagers.add(i, null);
            }
            pagers.set(position, pager);
        }

    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentImageForViewPager pager;
        // A null slot is a padding entry, so a fresh fragment is made for it.
        if (pagers.size() > position && pagers.get(position) != null) {
            pager = pagers.get(position);
        } else {
            pager = FragmentImageForViewPager.newInstance(imageUrls.get(position), zoomEnabled);
            setPagerAt(position, pager);
        }
        return pager;
    }

    public void setImages(List<String> listImages) {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        } else {
            imageUrls.clear();
        }
        if (listImages != null && listImages.size() > 0) {
            imageUrls.addAll(listImages);

        }
        Log.d("listImages", String.valueOf(listImages));
        // Cached fragments belong to the old URLs, so they are dropped before the refresh.
        pagers.clear();
        notifyDataSetChanged();
    }


}
