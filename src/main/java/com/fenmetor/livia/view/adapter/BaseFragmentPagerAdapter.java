/*
 * Supplies a view pager with pages taken from a list of BaseFragment instances that subclasses
 * fill. It keeps the fragment manager so that, on a data change, each such page is removed at once
 * and then rebuilt from the list.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    protected Context context;
    protected FragmentManager fragmentManager;
    /**
     * Starts empty. getCount and getItem read only this list, so pages appear once a subclass adds
     * to it.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentPagerAdapter(Context context, FragmentManager supportFragmentManager){
        super(supportFragmentManager);
        this.fragmentManager = supportFragmentManager;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat the page as gone and ask getItem for it
        // again. commitNow removes the old fragment synchronously before that happens.
        if (object instanceof BaseFragment) {
            // Drop the old fragment so the pager recreates the page
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove((Fragment) object);
            transaction.commitNow();
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end of the list yield null instead of throwing.
        return position < fragments.size() ? fragments.get(position) : null;
    }
}
