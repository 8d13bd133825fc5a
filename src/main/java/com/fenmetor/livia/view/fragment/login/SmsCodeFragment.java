/*
 * SMS code screen that adds only two things to BaseSmsCodeFragment: component injection in
 * onCreate, after the base onCreate runs, and its own class name as the back-stack name.
 */
package com.fenmetor.livia.view.fragment.login;

import android.os.Bundle;

import com.fenmetor.livia.BaseApplication;

public class SmsCodeFragment extends BaseSmsCodeFragment {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override public String getBackStackName() {
        return SmsCodeFragment.class.getSimpleName();
    }

}
