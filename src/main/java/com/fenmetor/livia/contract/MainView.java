package com.fenmetor.livia.contract;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * Host-level contract with no parent interface, so it has none of BaseView's methods; implementers
 * supply every method listed.
 */
public interface MainView {

    void setWindowBackgroundResource(int drawableResource);
    /**
     * Unlike showFragmentWithBackStack, this one never pops the back stack first.
     */
    void showFragment(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack, TransOperation
            operationType, FrAnimation
            frAnimation);

    void setActionBarDrawable(int drawableRes);
    void showToolbarBottomTitle();
    void hideActionBarShadow();
    void setToolbarBackground(int drawableRes, int colorRes);
    void showHomeButton();
    void addFloatingButton(View view);
    void removeFloatingButton(View view);
    void setActionButton(View view);
    void removeActionButton(View view);
    /**
     * The third way to show a fragment; it takes neither an operation nor an animation.
     */
    void showFragmentSimple(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack);

    void popBackStackTo(String title, boolean popAllIfMissing);

    void hideToolbarBottomTitle();
    void showActionBarShadow();
    void addAppBarView(View fragmentActionBar);
    void removeAppBarView(View fragmentActionBar);
    void hideHomeButton();
    android.app.ActionBar getActionBar();

    /**
     * Gravity and imgRes are plain ints, so callers must pass values the implementer recognises.
     */
    void setToolbarBottomTitle(String message, int gravity, int imgRes);

    void hideActionBar();
    void setTitleText(String message);
    void showActionBar();
    void restoreActionBarColor();
    void setActionBarTransparent();
    void hideMyLocationButton();
    void setToolbarCollapsing(boolean enabled);
    void setActionBarColor(int colorRes);

    void setWindowBackgroundColor(int colorRes);

    void dismissProgressDialog();

    /**
     * Adds a flag to pop the top back-stack entry first, which the other two fragment methods do
     * not take.
     */
    void showFragmentWithBackStack(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack,
                                   boolean popBackStack, TransOperation operationType,
                                   FrAnimation frAnimation);

    /**
     * Shows the progress dialog and returns it.
     */
    AlertDialog showProgressDialog();
}
