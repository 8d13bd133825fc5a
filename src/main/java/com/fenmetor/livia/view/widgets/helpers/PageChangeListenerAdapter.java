/*
 * Empty onPageScrolled and onPageScrollStateChanged let subclasses of this ViewPager listener
 * implement only onPageSelected.
 */
package com.fenmetor.livia.view.widgets.helpers;

import androidx.viewpager.widget.ViewPager;

public abstract class PageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
