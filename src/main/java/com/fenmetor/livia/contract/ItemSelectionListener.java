/*
 * Callback that receives the selected item as a String along with its position.
 */
package com.fenmetor.livia.contract;

public interface ItemSelectionListener {
    void onItemSelected(String item, int position);
}
