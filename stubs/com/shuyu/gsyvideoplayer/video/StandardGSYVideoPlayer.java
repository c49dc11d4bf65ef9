// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer: plays its source through android.widget.VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    // There is no full-screen mode here; the button exists so callers can hide it.
    private final ImageView fullscreenButton;
    private String url;
    private boolean looping;
    private boolean pausedByHost;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
        // A tap pauses or resumes playback.
        setOnClickListener(v -> {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
    }

    /**
     * cacheWithPlay and title are ignored, while GSYVideoPlayer caches as it plays when asked and
     * shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    // VideoView keeps the paused frame on screen by itself.
    public void setShowPauseCover(boolean show) {
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void startPlayLogic() {
        videoView.setVideoPath(url);
        videoView.start();
    }

    /**
     * Always this player; GSYVideoPlayer returns its full-screen player while one shows.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedByHost = true;
        }
    }

    public void onVideoResume() {
        if (pausedByHost) {
            pausedByHost = false;
            videoView.start();
        }
    }

    public void release() {
        videoView.stopPlayback();
    }
}
