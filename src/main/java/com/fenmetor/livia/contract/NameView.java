/*
 * Adds to BaseView a getter that reads a display name back from the view.
 */
package com.fenmetor.livia.contract;

public interface NameView extends BaseView {
    String getDisplayName();
}
