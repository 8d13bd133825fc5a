/*
 * Job that listens for connectivity changes while it runs: onCreate builds a NetworkChangeReceiver
 * with this service as its listener, onStartJob registers it for connectivity broadcasts, and
 * onStopJob unregisters it.
 */
package com.fenmetor.livia.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.fenmetor.livia.view.activity.VideoCallActivity;

public class NetworkSchedulerService extends JobService implements
        VideoCallActivity.NetworkStateListener {
    private static final String LOG_TAG = NetworkSchedulerService.class.getSimpleName();
    public VideoCallActivity.NetworkChangeReceiver networkReceiver;

    @Override
    public void onNetworkChanged(boolean isConnected) {

    }

    @Override
    public void onNetworkReset() {
        Log.d("onStopJob", "onStopJob");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "Service created");
        networkReceiver = new VideoCallActivity.NetworkChangeReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(LOG_TAG, "onStartCommand");
        // If killed after a plain start, the service is not recreated by the system.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(LOG_TAG, "onStartJob"+networkReceiver);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Returning true keeps the job running until the system stops it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i(LOG_TAG, "onStopJob");
       try {
           unregisterReceiver(networkReceiver);
       }catch (Exception e){
           // the receiver may not be registered
       }

        // Returning true asks the scheduler to reschedule the job after it is stopped.
        return true;
    }}
