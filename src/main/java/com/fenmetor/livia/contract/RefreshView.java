/*
 * Adds a refreshing toggle to BaseView.
 */
package com.fenmetor.livia.contract;

public interface RefreshView extends BaseView {
    void setRefreshing(boolean refreshing);
}
