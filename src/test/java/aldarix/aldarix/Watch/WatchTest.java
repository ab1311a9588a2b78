/*
 * Checks the Watch list's row buttons. The high and low buttons start ExoPlayer on the row's
 * stream and stop any radio, and the social icons open web pages. The started player plays its
 * link and is freed on back.
 */
package aldarix.aldarix.Watch;

import static aldarix.aldarix.Listen.AppUnderTest.idle;
import static aldarix.aldarix.Listen.AppUnderTest.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import aldarix.aldarix.ExoPlayer;
import aldarix.aldarix.Listen.AppUnderTest;
import aldarix.aldarix.Listen.ListenFrag;
import aldarix.aldarix.R;
import aldarix.aldarix.SplashAndNavBar.BottomNavigationBar;

@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    private BottomNavigationBar activity;

    @Before
    public void start() throws Exception {
        activity = AppUnderTest.start().get();
    }

    private Intent click(int row, int viewId) {
        ListView list = activity.findViewById(R.id.list);
        // getView with a null view builds a fresh row, so any row can be clicked whether it is
        // laid out or not.
        list.getAdapter().getView(row, null, list).findViewById(viewId).performClick();
        // Takes the next started intent off the queue, and it is null if the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void highAndLowOpenTheVideoPlayerOnTheRowLinkAndStopTheRadio() {
        Intent opened = click(0, R.id.cellButtonHigh);
        assertEquals(ExoPlayer.class.getName(), opened.getComponent().getClassName());
        // The link is read from ExoPlayer's static field, where the click left it.
        assertEquals("rtmp://203.0.113.10/static/NovaLiveHD", ExoPlayer.link);

        showTab(activity, R.id.listen);
        ListView stations = activity.findViewById(R.id.list2);
        // A playing station is set up first, to check that opening video stops it.
        stations.performItemClick(stations.getChildAt(0), 0, 0);
        SimpleExoPlayer radio = ListenFrag.playerAudio;
        showTab(activity, R.id.watch);
        opened = click(2, R.id.cellButtonLow);
        assertEquals(ExoPlayer.class.getName(), opened.getComponent().getClassName());
        assertEquals("rtmp://203.0.113.10/static/novabible", ExoPlayer.link);
        assertTrue(radio.stopped && radio.released);
        assertNull(ListenFrag.playerAudio);
        // Listen state is fully cleared, including the label on the kept nowPlayingEn view.
        assertEquals("", ListenFrag.EnText);
        assertEquals("", ListenFrag.nowPlayingEn.getText().toString());
        assertEquals(-1, ListenFrag.RowNumber);
        assertEquals(0, ListenFrag.ButtonState);
    }

    @Test
    public void socialIconsOpenTheirPages() {
        int[] icons = {R.id.facebook, R.id.youtube, R.id.tweeter};
        String[] pages = {"https://m.facebook.com/novachannel", "https://m.youtube.com/c/novachannel",
                "https://instagram.com/nova.channel/"};
        for (int i = 0; i < icons.length; i++) {
            // Row 3 holds the social icons, and each one opens an ACTION_VIEW intent on its page.
            Intent opened = click(3, icons[i]);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(pages[i], opened.getDataString());
        }
    }

    @Test
    public void videoPlayerPlaysTheLinkAndBackReleasesIt() {
        Intent opened = click(1, R.id.cellButtonHigh);
        // The intent from the click starts the player screen, and link is already set.
        ActivityController<ExoPlayer> screen = Robolectric.buildActivity(ExoPlayer.class, opened).setup();
        SimpleExoPlayer video = ExoPlayer.player;
        assertEquals("rtmp://203.0.113.10/static/NovaPraiseHD",
                ((ExtractorMediaSource) video.mediaSource).uri.toString());
        assertTrue(video.playWhenReady);

        // Back must stop, release and clear the player and then finish the screen.
        screen.get().onBackPressed();
        idle();
        assertTrue(video.stopped && video.released);
        assertNull(ExoPlayer.player);
        assertTrue(screen.get().isFinishing());
    }
}
