/*
 * Statistics contract on FragmentHostView: counts, amounts, an empty state, a notifications flag,
 * name, avatar and an OrdersStatisticsDTO.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;

public interface StatisticsView extends FragmentHostView {

    /**
     * Picture, title and description all arrive as int resource ids.
     */
    void showStatistics(int picResId, int titleResId, int
            descrResId);

    /**
     * Count and amount are boxed Integers, as is the notifications Boolean.
     */
    void showCount(Integer count);

    void showAmount(Integer amount);

    void showNoStatistics();

    void showNotifications(Boolean enabled);

    void showName(String name);

    void showAvatar(String avatarUrl);

    void showOrdersStatistics(OrdersStatisticsDTO ordersStatistics);

}
