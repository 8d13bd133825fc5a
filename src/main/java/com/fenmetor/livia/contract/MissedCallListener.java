/*
 * Callback that receives one MissedCallModel.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.MissedCallModel;

public interface MissedCallListener {

    void onMissedCall(MissedCallModel missedCallModel);
}
