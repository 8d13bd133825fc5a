/*
 * Two-tab pager for the history screen: orders at position 0 and the pharmacy payment option at
 * position 1, each titled from a string resource.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacy;

public class HistoryPagerAdapter extends BaseFragmentPagerAdapter {
    public HistoryPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
        // The order of these adds fixes each page's position and must stay in step with the cases
        // in getPageTitle.
        fragments.add(HistoryOrdersFragment.newInstance(fm));
        fragments.add(HistoryPaymentOptionFragmentForPharmacy.newInstance(fm));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
            return context.getString(R.string.fragment_history_first_page_title);

            case 1:
                return context.getString(R.string.fragment_history_second_page_title);

        }
        // Any other position falls back to the app name.
        return context.getString(R.string.app_name);
    }
}
