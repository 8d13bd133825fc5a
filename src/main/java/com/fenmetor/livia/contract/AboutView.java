package com.fenmetor.livia.contract;

/**
 * The version arrives as a String; launchLoginActivity takes no arguments.
 */
public interface AboutView extends FragmentHostView {
    void showAppVersion(String version);

    void launchLoginActivity();
}
