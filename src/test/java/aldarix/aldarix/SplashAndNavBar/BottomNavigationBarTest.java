/*
 * Checks the bottom navigation: which screen each tab shows and which code it writes to
 * BottomNavigationBar.saveState. It also checks that recreation restores a tab or an About
 * sub-screen from that code, that back from a sub-screen returns to About and stops any video, and
 * that back on a tab asks before quitting. Every test starts from AppUnderTest.start, so static
 * state is reset.
 */
package aldarix.aldarix.SplashAndNavBar;

import static aldarix.aldarix.Listen.AppUnderTest.idle;
import static aldarix.aldarix.Listen.AppUnderTest.showTab;
import static aldarix.aldarix.Listen.AppUnderTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import aldarix.aldarix.About.AboutFrag;
import aldarix.aldarix.About.AboutScreen.ContactUsFrag;
import aldarix.aldarix.About.AboutScreen.OurFaithFrag;
import aldarix.aldarix.About.AboutScreen.OurPrograms.OurProgramsFrag;
import aldarix.aldarix.About.AboutScreen.SatelliteCoverageFrag;
import aldarix.aldarix.About.AboutScreen.WhoAreWeFrag;
import aldarix.aldarix.Donations.DonationFrag;
import aldarix.aldarix.ExoPlayer;
import aldarix.aldarix.Listen.AppUnderTest;
import aldarix.aldarix.Listen.ListenFrag;
import aldarix.aldarix.OurApps.OurAppsFrag;
import aldarix.aldarix.R;
import aldarix.aldarix.Watch.WatchFrag;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationBarTest {
    /**
     * The controller, not just the activity, is kept so tests can recreate it.
     */
    private ActivityController<BottomNavigationBar> app;

    @Before
    public void start() throws Exception {
        app = AppUnderTest.start();
    }

    @Test
    public void launcherOpensTheWatchTabWithItsFourRows() {
        assertTrue(shown(app.get()) instanceof WatchFrag);
        assertEquals(4, ((ListView) app.get().findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void eachTabShowsItsScreenAndCode() {
        int[] items = {R.id.listen, R.id.donation, R.id.ourapps, R.id.about, R.id.watch};
        Class<?>[] screens = {ListenFrag.class, DonationFrag.class, OurAppsFrag.class, AboutFrag.class, WatchFrag.class};
        // The codes are watch 1, listen 2, donation 3, our apps 4 and about 5, and watch comes
        // last so switching back to the first tab is covered too.
        int[] codes = {2, 3, 4, 5, 1};
        for (int i = 0; i < items.length; i++) {
            showTab(app.get(), items[i]);
            assertEquals(screens[i], shown(app.get()).getClass());
            assertEquals(codes[i], BottomNavigationBar.saveState);
        }
        showTab(app.get(), R.id.donation);
        // The donation screen's root view is a single TextView holding both titles.
        assertEquals("Donation التبرع", ((TextView) shown(app.get()).getView()).getText().toString());
    }

    @Test
    public void recreationBringsBackTheTabOrAboutSubScreen() {
        showTab(app.get(), R.id.ourapps);
        // Recreation chooses the screen from saveState, which here holds tab code 4.
        app.recreate();
        idle();
        assertEquals(OurAppsFrag.class, shown(app.get()).getClass());
        assertEquals(4, BottomNavigationBar.saveState);

        showTab(app.get(), R.id.about);
        app.get().findViewById(R.id.satelliteCoverage).performClick();
        idle();
        // A negative code, here -4 for satellite coverage, brings back the sub-screen rather than
        // the About menu.
        app.recreate();
        idle();
        assertEquals(SatelliteCoverageFrag.class, shown(app.get()).getClass());
        assertEquals(-4, BottomNavigationBar.saveState);
    }

    @Test
    public void aboutOpensEachSubScreenAndBackReturnsToAbout() {
        int[] buttons = {R.id.whoAreWe, R.id.ourFaith, R.id.ourPrograms, R.id.satelliteCoverage, R.id.contactUs};
        Class<?>[] screens = {WhoAreWeFrag.class, OurFaithFrag.class, OurProgramsFrag.class,
                SatelliteCoverageFrag.class, ContactUsFrag.class};
        // Our Programs has no title check, since its rows are checked in ScreensTest.
        String[] titles = {"Who are we من نحن", "Our faith إيماننا", null,
                "Satellite coverage التغطية الفضائية", "Contact us اتصل بنا"};
        showTab(app.get(), R.id.about);
        for (int i = 0; i < buttons.length; i++) {
            // A fresh video player is put in ExoPlayer.player each round, since the previous
            // round's player was released.
            ExoPlayer.player = ExoPlayerFactory.newSimpleInstance(app.get(), null);
            SimpleExoPlayer video = ExoPlayer.player;
            app.get().findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i], shown(app.get()).getClass());
            assertEquals(-(i + 1), BottomNavigationBar.saveState);
            if (titles[i] != null) {
                assertEquals(titles[i], ((TextView) shown(app.get()).getView()).getText().toString());
            }

            // Back pops the sub-screen off the back stack, and the About code 5 and the stopped
            // video show that BottomNavigationBar handled it too.
            app.get().onBackPressed();
            idle();
            assertEquals(AboutFrag.class, shown(app.get()).getClass());
            assertEquals(5, BottomNavigationBar.saveState);
            assertTrue(video.stopped && video.released);
        }
    }

    @Test
    public void backOnATabAsksToQuit() {
        SimpleExoPlayer radio = ExoPlayerFactory.newSimpleInstance(app.get(), null);
        // These fields fake a playing station without tapping the Listen list.
        ListenFrag.playerAudio = radio;
        ListenFrag.EnText = "El Maqar Live Radio";
        ListenFrag.RowNumber = 0;
        ListenFrag.ButtonState = 1;

        app.get().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog: the activity stays and the radio is
        // untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(app.get().isFinishing());
        assertFalse(radio.released);

        app.get().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(app.get().isFinishing());
        assertEquals("", ListenFrag.EnText);
        assertEquals(-1, ListenFrag.RowNumber);
        assertEquals(0, ListenFrag.ButtonState);
        assertTrue(radio.stopped && radio.released);
    }
}
