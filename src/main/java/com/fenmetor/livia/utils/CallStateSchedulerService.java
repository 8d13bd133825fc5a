/*
 * A job service that listens for phone call state changes while its job runs. onCreate builds a
 * call state receiver with this service as its listener, onStartJob registers it for phone state
 * broadcasts, and onStopJob unregisters it. The listener callbacks only log or do nothing.
 */
package com.fenmetor.livia.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fenmetor.livia.view.activity.VideoCallActivity;

public class CallStateSchedulerService extends JobService implements VideoCallActivity.CallStateListener {

    public VideoCallActivity.CallStateReceiver callStateReceiver;

    private static final String TAG = CallStateSchedulerService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Service created");
        callStateReceiver = new VideoCallActivity.CallStateReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning true tells the scheduler that the work goes on after this method returns, so
        // the receiver stays registered until onStopJob.
        Log.i(TAG, "onStartJob" + callStateReceiver);
        registerReceiver(callStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i(TAG, "onStopJob");
        // Relies on onStartJob having registered the receiver first.
        unregisterReceiver(callStateReceiver);
        // Returning true asks the scheduler to reschedule the job.
        return true;
    }

    @Override
    public void onCallStateChanged(Intent intent) {

    }

    @Override
    public void onCallStateReset() {
        Log.d("callDestroy", "callDestroy");
    }
}
