// Plain stand-in for the ExoPlayer 2 media player, which is not served at this API: it keeps what
// it is given and plays nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;

public class ExtractorMediaSource implements MediaSource {
    public final Uri uri;

    ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static class Factory {
        public Factory(RtmpDataSourceFactory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri);
        }
    }
}
