/*
 * Maps an order's status to the fragment that displays it. createOrderFragment switches on
 * order.status() and calls the matching fragment's newInstance with the fragment manager and the
 * order id. Every listed status has its own fragment, except that REFUND yields null and both
 * UNKNOWN and any unlisted status go to OrderUnknownStatusFragment. A null order or null status
 * also yields null, so callers must handle a null result.
 */
package com.fenmetor.livia.presenter.order;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.presenter.NavigationPresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.order.OrderAssembledFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderDidNotSubmitQuoteFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderHandedFragment;
import com.fenmetor.livia.view.fragment.order.OrderIsRunningFragment;
import com.fenmetor.livia.view.fragment.order.OrderNoCompetitiveFragment;
import com.fenmetor.livia.view.fragment.order.OrderNotReceivedFragment;
import com.fenmetor.livia.view.fragment.order.OrderOutOfStockFragment;
import com.fenmetor.livia.view.fragment.order.OrderPreAuthorizationFragment;
import com.fenmetor.livia.view.fragment.order.OrderPrepareFragment;
import com.fenmetor.livia.view.fragment.order.OrderPreparePartFragment;
import com.fenmetor.livia.view.fragment.order.OrderSendAlternativeDrugsFragment;
import com.fenmetor.livia.view.fragment.order.OrderSubmitFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.order.OrderWaitFragment;

public abstract class OrdersHelper {

    NavigationPresenter mPresenter;

    /**
     * For example, an order with status DONE and id 42 returns
     * OrderDoneFragment.newInstance(fragmentManager, 42). The fragment manager is passed through
     * unchanged.
     */
    public static BaseFragment createOrderFragment(FragmentManager fragmentManager, Order order) {
        // The null check on the status must stay ahead of the switch, because switching on a null
        // enum throws NullPointerException.
        if (order != null && order.status() != null) {
            switch (order.status()) {
                case SUBMIT_QUOTE:
                    return OrderSubmitFragment.newInstance(fragmentManager, order.id());
                case WAITE_THE_ANSWER:
                    return OrderWaitFragment.newInstance(fragmentManager, order.id());
                case QUOTE_NOT_COMPETITIVE:
                    return OrderNoCompetitiveFragment.newInstance(fragmentManager, order.id());
                case PREPARE_THE_ORDER:
                    return OrderPrepareFragment.newInstance(fragmentManager, order.id());
                case IN_RUNNING:
                    return OrderIsRunningFragment.newInstance(fragmentManager, order.id());
                case DONE:
                    return OrderDoneFragment.newInstance(fragmentManager, order.id());
                case DENIED:
                    return OrderCancelledFragment.newInstance(fragmentManager, order.id());
                case NOT_RECEIVED:
                    return OrderNotReceivedFragment.newInstance(fragmentManager, order.id());
                case PREPARE_THE_PART_OF_THE_ORDER:
                    return OrderPreparePartFragment.newInstance(fragmentManager, order.id());
                // REFUND has no screen here. It returns null just as a null order does, so a
                // caller cannot tell the two cases apart from the result.
                case REFUND:
                    return null;
                case HANDED_ITEM:
                    return OrderHandedFragment.newInstance(fragmentManager, order.id());
                case TAKE_ORDER:
                    return OrderAssembledFragment.newInstance(fragmentManager, order.id());
                case DID_NOT_SUBMIT_QUOTE:
                    return OrderDidNotSubmitQuoteFragment.newInstance(fragmentManager, order.id());
                case OUT_OF_STOCK:
                    return OrderOutOfStockFragment.newInstance(fragmentManager, order.id());
                case SEND_ALTERNATIVE_DRUGS:
                    return OrderSendAlternativeDrugsFragment.newInstance(fragmentManager, order.id());
                case PRE_AUTHORISATION:
                    return OrderPreAuthorizationFragment.newInstance(fragmentManager, order.id());
                case UNKNOWN:
                    return OrderUnknownStatusFragment.newInstance(fragmentManager, order.id());
                // Catches any status without a case above and gives it the same screen as UNKNOWN.
                default:
                    return OrderUnknownStatusFragment.newInstance(fragmentManager, order.id());
            }
        }
        // Reached only when the order or its status is null.
        return null;
    }
}
