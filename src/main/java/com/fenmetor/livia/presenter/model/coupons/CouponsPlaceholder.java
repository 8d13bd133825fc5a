/*
 * An empty class, with no fields, methods or constructors of its own.
 */
package com.fenmetor.livia.presenter.model.coupons;

public class CouponsPlaceholder {
}
