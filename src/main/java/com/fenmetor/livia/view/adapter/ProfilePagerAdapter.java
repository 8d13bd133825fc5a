/*
 * Two-tab pager for the account screen: personal info at position 0 and profile payments at
 * position 1, each titled from a string resource.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;

public class ProfilePagerAdapter extends BaseFragmentPagerAdapter {

    public ProfilePagerAdapter(Context context, FragmentManager fm, TextView tvCartIconCount) {
        super(context, fm);
        // These adds fix the page positions that the cases in getPageTitle rely on.
        fragments.add(PersonalInfoFragment.newInstance(fm));
        fragments.add(ProfilePaymentFragment.newInstance(fm));

    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
            return context.getString(R.string.fragment_my_account_first_page_title);

            case 1:
                return context.getString(R.string.fragment_my_account_second_page_title);

        }
        // Positions other than 0 and 1 get the app name as title.
        return context.getString(R.string.app_name);
    }
}
