/*
 * Hosts the main screens in one fragment container and switches them from a bottom navigation bar.
 * The static saveState records which screen is shown: 1 to 5 for the five tabs, set by the item
 * listener, and -1 to -5, which onCreate maps to About sub-screens. The value is written into the
 * instance-state bundle so a rebuilt activity, such as after rotation, reopens the same screen.
 * Back handling reads it too: a sub-screen goes back and stops the video player, while a tab asks
 * whether to quit and then tears down shared playback state.
 */
package aldarix.aldarix.SplashAndNavBar;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import aldarix.aldarix.About.AboutFrag;
import aldarix.aldarix.About.AboutScreen.ContactUsFrag;
import aldarix.aldarix.About.AboutScreen.OurFaithFrag;
import aldarix.aldarix.About.AboutScreen.OurPrograms.OurProgramsFrag;
import aldarix.aldarix.About.AboutScreen.SatelliteCoverageFrag;
import aldarix.aldarix.About.AboutScreen.WhoAreWeFrag;
import aldarix.aldarix.Donations.DonationFrag;
import aldarix.aldarix.ExoPlayer;
import aldarix.aldarix.Listen.ListenFrag;
import aldarix.aldarix.OurApps.OurAppsFrag;
import aldarix.aldarix.R;
import aldarix.aldarix.Watch.WatchFrag;

public class BottomNavigationBar extends AppCompatActivity {
    /**
     * Static, so it outlives this activity instance within the process; with no saved bundle,
     * onCreate reopens whatever screen the last value names. Example: quitting through the dialog
     * sets it to 1, so the next launch in the same process opens Watch.
     */
    public static int saveState = 1;
    private BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // Each if below tests the menu id on its own; a match sets both the fragment
                    // and the saveState code that onCreate and onBackPressed later read.
                    Fragment selectedFragment = null;

                    if(item.getItemId()==R.id.watch){
                        selectedFragment = new WatchFrag();
                        saveState = 1;
                    }

                    if(item.getItemId()==R.id.listen){
                        selectedFragment = new ListenFrag();
                        saveState = 2;
                    }

                    if(item.getItemId()==R.id.donation){
                        selectedFragment = new DonationFrag();
                        saveState = 3;
                    }

                    if(item.getItemId()==R.id.ourapps){
                        selectedFragment = new OurAppsFrag();
                        saveState = 4;
                    }

                    if(item.getItemId()==R.id.about){
                        selectedFragment = new AboutFrag();
                        saveState = 5;
                    }

                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                            selectedFragment).commit();

                    // Returning true tells BottomNavigationView to show the tapped item as
                    // selected.
                    return true;
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment selectedFragment = null;
        setContentView(R.layout.activity_bottomnavigationbar);
        BottomNavigationView bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setOnNavigationItemSelectedListener(navListener);

        // Watch is committed first and the chosen screen is committed again at the end, so the
        // last replace decides what stays; when saveState is 1, both commits put up a WatchFrag.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                new WatchFrag()).commit();

        // method for saving state if diff layout orientation
        if(savedInstanceState!=null) {
            // After a rotation the bundle value takes priority over the static value that is left
            // from the previous instance.
            saveState = savedInstanceState.getInt("key");
        }

        if(saveState==1){
            selectedFragment = new WatchFrag();
            saveState = 1;
        }

        if(saveState==2){
            selectedFragment = new ListenFrag();
            saveState = 2;
        }

        if(saveState==3){
            selectedFragment = new DonationFrag();
            saveState = 3;
        }

        if(saveState==4){
            selectedFragment = new OurAppsFrag();
            saveState = 4;
        }

        if(saveState==5){
            selectedFragment = new AboutFrag();
            saveState = 5;
        }

        // Negative codes open About sub-screens and leave saveState negative, so onBackPressed
        // sees a non-tab value and goes back instead of offering to quit.
        if(saveState==-1){
            selectedFragment = new WhoAreWeFrag();
        }

        if(saveState==-2){
            selectedFragment = new OurFaithFrag();
        }

        if(saveState==-3){
            selectedFragment = new OurProgramsFrag();
        }

        if(saveState==-4){
            selectedFragment = new SatelliteCoverageFrag();
        }

        if(saveState==-5){
            selectedFragment = new ContactUsFrag();
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                selectedFragment).commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "key", the same name onCreate reads when the activity is rebuilt.
        outState.putInt("key", saveState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.getInt("key");
    }

    @Override
    public void onBackPressed() {
        // Any value outside 1 to 5, such as -3 for the programs screen, means a sub-screen is
        // showing: the default back action runs, saveState becomes 5 so About counts as current,
        // and the video link and player are cleared.
        if(saveState!=1&&saveState!=2&&saveState!=3&&saveState!=4&&saveState!=5){
            super.onBackPressed();
            saveState = 5;
            ExoPlayer.link = "";
            if(ExoPlayer.player!=null){
                ExoPlayer.player.stop();
                ExoPlayer.player.release();
            }
            ListenFrag.prepared = true;
        }else{
            // On a tab, back asks before quitting; the "No" button passes a null listener, which
            // only closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("Nova Channel قناة نوفا")
                    .setMessage("Do you want to Quit?    هل تريد إغلاق البرنامج؟")
                    .setPositiveButton("Yes  نعم", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Resets the Listen screen's shared static fields and stops both
                            // players before the task closes, so a later launch in the same
                            // process starts with nothing marked as playing.
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;

                            if(ExoPlayer.player!=null){
                                ExoPlayer.player.stop();
                                ExoPlayer.player.release();
                            }
                            if(ListenFrag.playerAudio!=null){
                                ListenFrag.playerAudio.stop();
                                ListenFrag.playerAudio.release();
                            }
                            ListenFrag.ButtonState = 0;
                            // Back to Watch for the next onCreate that has no saved bundle.
                            saveState=1;
                            // finishes all activities of the task and removes the task from recents
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                                finishAndRemoveTask();
                            }else{
                                finish();
                            }
                        }
                    }).setNegativeButton("No  لا", null)
                    .show();
        }
    }
}
