/*
 * Callback that receives the new title as a String.
 */
package com.fenmetor.livia.contract;

public interface TitleListener {
    void onTitleChanged(String title);
}
