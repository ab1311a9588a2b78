/*
 * Checks the Listen tab through its static ListenFrag fields. Tapping a station starts a player
 * and fills the labels, and a new tap replaces the player. The play button stops it, a remade view
 * restores the station, and phone call states stop and resume it. Each test starts a fresh app on
 * the Listen tab.
 */
package aldarix.aldarix.Listen;

import static aldarix.aldarix.Listen.AppUnderTest.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import aldarix.aldarix.R;
import aldarix.aldarix.SplashAndNavBar.BottomNavigationBar;

@RunWith(RobolectricTestRunner.class)
public class ListenFragTest {
    private BottomNavigationBar activity;

    @Before
    public void start() throws Exception {
        activity = AppUnderTest.start().get();
        showTab(activity, R.id.listen);
    }

    /**
     * getChildAt needs the row laid out on screen, and the position and id are both the row index.
     */
    private void tap(int row) {
        ListView stations = activity.findViewById(R.id.list2);
        stations.performItemClick(stations.getChildAt(row), row, row);
    }

    private void assertShows(String english, String arabic, int icon, int row) {
        assertEquals(english, ListenFrag.nowPlayingEn.getText().toString());
        assertEquals(arabic, ListenFrag.nowPlayingAr.getText().toString());
        // The icon is compared by the resource id its drawable was loaded from.
        assertEquals(icon, shadowOf(ListenFrag.playPause.getDrawable()).getCreatedFromResId());
        assertEquals(row, ((ListView) activity.findViewById(R.id.list2)).getCheckedItemPosition());
    }

    private static String playing() {
        // Reads the URI the current player was prepared with, since the player keeps the source it
        // was given.
        return ((ExtractorMediaSource) ListenFrag.playerAudio.mediaSource).uri.toString();
    }

    @Test
    public void tappingAStationPlaysItAndThePlayButtonStopsIt() {
        tap(0);
        assertShows("El Maqar Live Radio", "راديو قناة المقر البابوي", R.drawable.blackpause, 0);
        assertEquals("rtmp://203.0.113.10/static/ElmaqarTVHD", playing());
        assertTrue(ListenFrag.playerAudio.playWhenReady);

        SimpleExoPlayer first = ListenFrag.playerAudio;
        tap(1);
        // A new tap must stop and release the previous player, not leave it running.
        assertTrue(first.stopped && first.released);
        assertShows("El Maqar Praise Radio", "راديو قناة المقر للتسبيح", R.drawable.blackpause, 1);
        assertEquals("rtmp://203.0.113.10/static/MarenhoosTVHD", playing());

        SimpleExoPlayer second = ListenFrag.playerAudio;
        ListenFrag.playPause.performClick();
        // Stopping clears both labels, shows the play icon and unchecks the list.
        assertShows("", "", R.drawable.blackplay, ListView.INVALID_POSITION);
        assertTrue(second.stopped && second.released);
        assertNull(ListenFrag.playerAudio);
        assertEquals(0, ListenFrag.ButtonState);
    }

    @Test
    public void viewMadeAgainShowsAndPlaysTheStationAndHoldsTheNextPlayer() {
        tap(2);
        // Stopping the player by hand lets the test see that remaking the view prepares it again.
        ListenFrag.playerAudio.stop();
        showTab(activity, R.id.watch);
        showTab(activity, R.id.listen);
        assertShows("El Maqar Bible Radio", "راديو قناة الكتاب المقدس", R.drawable.blackpause, 2);
        assertFalse(ListenFrag.playerAudio.stopped);

        // A tap after the view is remade must bind its new player to the shown PlayerView.
        tap(1);
        PlayerView shown = activity.findViewById(R.id.exo_player_view);
        assertSame(ListenFrag.playerAudio, shown.player);
    }

    @Test
    public void phoneCallStopsTheRadioAndIdlePreparesItAgain() {
        tap(0);
        MediaSource station = ListenFrag.playerAudio.mediaSource;
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(ListenFrag.playerAudio.stopped);
        // Back at idle, prepare is called again with the same source, which clears stopped.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(ListenFrag.playerAudio.stopped);
        assertSame(station, ListenFrag.playerAudio.mediaSource);
        // Off-hook, as in an answered or placed call, stops the radio just as ringing does.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(ListenFrag.playerAudio.stopped);
    }
}
