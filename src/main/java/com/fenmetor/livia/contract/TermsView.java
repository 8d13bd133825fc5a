/*
 * Declares nothing of its own, so an implementer supplies only the BaseView callbacks.
 */
package com.fenmetor.livia.contract;

public interface TermsView extends BaseView {
}
