package com.fenmetor.livia.g.a.order;

import com.fenmetor.livia.constants.SelfCollectType;

/**
 * Adds only a self-collect mode to OrderView.
 */
public interface OrderCollectView extends OrderView {

    void showCollectMode(SelfCollectType mode);

}
