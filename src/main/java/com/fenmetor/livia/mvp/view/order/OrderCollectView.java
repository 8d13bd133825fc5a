/*
 * Extends OrderView with one call that shows a SelfCollectType mode.
 */
package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.constants.SelfCollectType;

public interface OrderCollectView extends OrderView {

    void showCollectMode(SelfCollectType mode);

}
