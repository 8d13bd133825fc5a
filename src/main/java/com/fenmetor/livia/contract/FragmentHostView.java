/*
 * Adds to BaseView a getter for the hosting BaseFragment; many contracts here extend it.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public interface FragmentHostView extends BaseView {
    BaseFragment getFragment();
}
