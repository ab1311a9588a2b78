// Plain stand-in for the ExoPlayer 2 media player, which is not served at this API: it keeps what
// it is given and plays nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    public MediaSource mediaSource;
    public boolean playWhenReady;
    public boolean stopped;
    public boolean released;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        stopped = false;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        released = true;
    }
}
