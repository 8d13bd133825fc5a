/*
 * Abstract subtype of BaseAppOrderFragment that adds no members or behaviour of its own.
 */
package com.fenmetor.livia.view.fragment.abstracts;

public abstract class BaseAppOrderSubFragment extends BaseAppOrderFragment {
}
