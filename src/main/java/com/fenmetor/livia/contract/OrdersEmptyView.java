/*
 * Adds nothing to OrdersView; implementers supply the whole OrdersView set.
 */
package com.fenmetor.livia.contract;

public interface OrdersEmptyView extends OrdersView {
}
