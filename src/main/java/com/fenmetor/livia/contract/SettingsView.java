/*
 * Declares nothing of its own beyond FragmentHostView and BaseView.
 */
package com.fenmetor.livia.contract;

public interface SettingsView extends FragmentHostView {

}
