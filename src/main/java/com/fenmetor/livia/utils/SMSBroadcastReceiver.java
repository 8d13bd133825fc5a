/*
 * Turns the SMS Retriever broadcast into calls on the listener given at construction. A successful
 * status hands over the message text, and any other outcome reports failure.
 */
package com.fenmetor.livia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast: the text of the verification SMS, or its timeout after five
 * minutes without one.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    public interface SmsListener {
        void onSmsReceived(String message);

        void onSmsFailed();
    }

    private final SmsListener listener;

    public SMSBroadcastReceiver(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and broadcasts without extras, are ignored and reach neither callback.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status counts as failure, the same as a timeout. On success the message extra
        // is passed as read, so it is null if absent.
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            listener.onSmsReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        } else {
            listener.onSmsFailed();
        }
    }
}
