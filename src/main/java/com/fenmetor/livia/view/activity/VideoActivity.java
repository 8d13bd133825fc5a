/*
 * Plays one video from the URL in the "KEY_VIDEO_URL" extra in an ExoMedia VideoView. The back
 * button is shown and hidden together with the player's controls. Playback starts in onResume,
 * pauses in onPause and is released in onDestroy.
 */
package com.fenmetor.livia.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoActivity extends AppCompatActivity {

    private String videoUrl;

    @BindView(R.id.video_view)
    protected VideoView videoView;

    @BindView(R.id.btn_back)
    protected ImageView btnBack;

    private void readVideoUrlFromIntent(){
        if(getIntent()!=null){
            videoUrl = getIntent().getStringExtra("KEY_VIDEO_URL");
        }
    }

    private void onBackClicked(View view){
        finish();
    }

    /**
     * The visibility listener is attached only when the view has controls. Without them the back
     * button simply keeps its layout visibility.
     */
    private void setupControls() {
        if(videoView.getVideoControls()!=null){
            videoView.getVideoControls().setVisibilityListener(new VideoControlsVisibilityListener() {
                @Override
                public void onControlsHidden() {
                    // Hiding the controls hides the back button and showing them shows it again.
                    btnBack.setVisibility(View.GONE);
                }

                @Override
                public void onControlsShown() {
                    btnBack.setVisibility(View.VISIBLE);
                }
            });
        }

        btnBack.setOnClickListener(this::onBackClicked);
    }

    private void loadVideo(){
        // A missing or empty URL leaves the player without a source, and the start in onResume
        // then has nothing to play.
        if(!TextUtils.isEmpty(videoUrl)){
            videoView.setVideoURI(Uri.parse(videoUrl));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);
        readVideoUrlFromIntent();
        // Views must be bound before loadVideo and setupControls, which both use them. Reading the
        // URL earlier does not depend on binding.
        ButterKnife.bind(this, this);
        loadVideo();
        setupControls();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here both begins playback the first time and resumes it after onPause.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once released, the player is not used again by this activity.
        videoView.release();
    }
}
