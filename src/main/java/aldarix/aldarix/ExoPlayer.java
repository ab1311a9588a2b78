/*
 * Plays one RTMP stream full-screen. onCreate reads the static link, builds a player with adaptive
 * track selection, binds it to the layout's PlayerView and starts it at once. The player sits in
 * the static player field, where other code can reach it, and back stops, releases and clears it
 * before the activity closes.
 */
package aldarix.aldarix;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Full-screen video player for the stream in link, which the caller sets before starting it.
 */
public class ExoPlayer extends AppCompatActivity {
    /**
     * It is read only in onCreate, so it must be set before the activity starts.
     */
    public static String link;
    public static SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        PlayerView playerView = findViewById(R.id.exo_player_view);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(
                new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(player);
        // The URI goes through an RTMP data source, so link is expected in rtmp form.
        player.prepare(new ExtractorMediaSource.Factory(new RtmpDataSourceFactory())
                .createMediaSource(Uri.parse(link)));
        player.setPlayWhenReady(true);
    }

    @Override
    public void onBackPressed() {
        // No video goes on playing once its screen is left.
        player.stop();
        player.release();
        player = null;
        super.onBackPressed();
    }
}
