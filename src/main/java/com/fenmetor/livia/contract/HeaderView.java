/*
 * Adds to BaseView a getter that returns the header text as a String.
 */
package com.fenmetor.livia.contract;

public interface HeaderView  extends BaseView{
    String getHeaderText();
}
