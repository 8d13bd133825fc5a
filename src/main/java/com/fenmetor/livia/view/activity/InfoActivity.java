/*
 * Shows one news item, a NewsDTO passed as a Parcelable under "KEY_NEWS_DTO", by placing
 * InfoFragment in the container after a 150 ms timer. When the extra is missing, null, or the
 * timer fails, it goes through onBackPressed, which starts SplashActivity rather than simply
 * closing.
 */
package com.fenmetor.livia.view.activity;

import android.os.Bundle;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.dto.NewsDTO;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.InfoFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class InfoActivity extends ToolbarActivity {

    @Override
    protected boolean shouldSkipBackPress() {
        return false;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * tick is only the timer's emitted value and is not used to build the fragment.
     */
    private void showNews(NewsDTO dto, Long tick) {
        showFragmentSimple(InfoFragment.newInstance(getSupportFragmentManager(), dto), true, true);
    }

    private void onNewsError(Throwable throwable) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; leaving this screen always means starting
        // SplashActivity.
        SplashActivity.start(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself, so no new timer is started.
        if (savedInstanceState == null) {
            hideActionBar();
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("KEY_NEWS_DTO")) {
                NewsDTO dto = extras.getParcelable("KEY_NEWS_DTO");
                if(dto != null) {
                    // The timer emits off the main thread, so observeOn moves the fragment
                    // transaction onto it. The subscription is passed to addSubscription in
                    // ToolbarActivity.
                    addSubscription(Observable.timer(150, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> showNews(dto, tick), this::onNewsError));
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }
    }
}
