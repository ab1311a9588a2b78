/*
 * Gives the tests one way to start the app and drive it. start clears the static fields of
 * BottomNavigationBar, ExoPlayer and ListenFrag, then launches through Start. showTab and shown
 * select a tab and read the fragment it shows, and idle flushes the main looper.
 */
package aldarix.aldarix.Listen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;

import org.robolectric.android.controller.ActivityController;

import aldarix.aldarix.ExoPlayer;
import aldarix.aldarix.R;
import aldarix.aldarix.SplashAndNavBar.BottomNavigationBar;
import aldarix.aldarix.Start;

/**
 * Starts the app as a new process would: its static state, which outlives a test, is put back
 * first.
 */
public final class AppUnderTest {
    private AppUnderTest() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<BottomNavigationBar> start() throws ClassNotFoundException {
        // 1 is the code the tabs test expects for the watch tab.
        BottomNavigationBar.saveState = 1;
        ExoPlayer.link = null;
        ExoPlayer.player = null;
        ListenFrag.nowPlayingEn = null;
        ListenFrag.nowPlayingAr = null;
        ListenFrag.playerAudio = null;
        ListenFrag.listView = null;
        ListenFrag.playPause = null;
        ListenFrag.linkAudio = "";
        ListenFrag.RowNumber = -1;
        ListenFrag.EnText = null;
        ListenFrag.ArText = null;
        ListenFrag.ButtonState = 0;
        ListenFrag.prepared = true;
        ListenFrag.playerView = null;
        ListenFrag.mgr = null;
        ListenFrag.audioSource = null;
        // The cast is unchecked, so a launcher of another class fails only where get() is
        // assigned.
        return (ActivityController<BottomNavigationBar>) Start.launch();
    }

    public static void showTab(BottomNavigationBar activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        // Runs queued main-thread work, such as a pending fragment commit, before callers look at
        // the screen.
        idle();
    }

    public static Fragment shown(BottomNavigationBar activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
