/*
 * Shows five radio stations in a list and plays the tapped one as an RTMP stream through
 * ExoPlayer. A row tap sets the now-playing labels and saves the names, row and stream address in
 * static fields. It then calls ExoAudio, which builds and starts a fresh player; the play/pause
 * button stops and releases that player and clears the state. Because the state is static it
 * outlives each view, so onCreateView restores the button image and labels from ButtonState,
 * EnText and ArText, and onViewCreated re-checks RowNumber. A call-state listener, registered once
 * while mgr is null, stops playback during calls and prepares audioSource again afterward, and
 * onResume does the same for any existing player.
 */
package aldarix.aldarix.Listen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import aldarix.aldarix.R;

import java.util.ArrayList;

public class ListenFrag extends Fragment {

    /**
     * Static so the row and button listeners and later fragment instances reach the views of the
     * latest layout; onCreateView reassigns them on every inflation.
     */
    public static TextView nowPlayingEn;
    public static TextView nowPlayingAr;
    /**
     * Null until the first row tap and again after the play/pause button releases it; ExoAudio
     * replaces it, while onResume and the call listener reuse it.
     */
    public static SimpleExoPlayer playerAudio;
    public static ListView listView;
    public static ImageButton playPause;
    /**
     * Stream address read by ExoAudio; each row branch sets it just before calling ExoAudio.
     */
    public static String linkAudio="";
    /**
     * INVALID_POSITION (-1) means no station is chosen, and setItemChecked(-1) checks no row.
     */
    public static int RowNumber = ListView.INVALID_POSITION;
    /**
     * Copies of the now-playing labels, kept so onCreateView can show them again after the view is
     * rebuilt; the button resets both to empty strings.
     */
    public static String EnText;
    public static String ArText;
    /**
     * 0 means stopped (play image, empty labels) and 1 means playing (pause image, saved labels);
     * row taps set 1 and the button sets 0.
     */
    public static int ButtonState=0;
    public static boolean prepared = true;
    static PlayerView playerView;
    static View rootView;
    /**
     * Taken from the fragment in onCreateView; ExoAudio builds the player with it and
     * onViewCreated gets the telephony service from it.
     */
    static Context context;
    /**
     * Stays set after the first lookup, so the call listener is registered only once across
     * fragment instances; that listener touches only static fields, so it still drives whichever
     * player is current.
     */
    static TelephonyManager mgr;
    /**
     * Last media source built by ExoAudio, kept so the call listener and onResume can prepare the
     * player again without building a new source.
     */
    static MediaSource audioSource;

    /**
     * Stops playback while the phone rings or a call is off-hook, and prepares audioSource again
     * once the state returns to idle. Any exception, such as a null player before a station is
     * chosen, is ignored.
     */
    PhoneStateListener phoneStateListener=new PhoneStateListener(){
        @Override
        public void onCallStateChanged(int state,String incomingNumber){
            try {
                // stop() keeps the player instance, so the same player can be prepared again once
                // the call ends.
                if(state == TelephonyManager.CALL_STATE_RINGING){
                    playerAudio.stop();
                } else if(state == TelephonyManager.CALL_STATE_IDLE){
                    // After the button has released and nulled the player, this call throws and is
                    // caught, so an ended call does not restart a stopped station.
                    playerAudio.prepare(audioSource);
                    playerAudio.setPlayWhenReady(true);
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                    playerAudio.stop();
                }
            }catch (Exception e){}
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        //inflating views
        rootView = inflater.inflate(R.layout.fragment_listen, container, false);
        nowPlayingEn = rootView.findViewById(R.id.nowPlayingEn);
        nowPlayingAr = rootView.findViewById(R.id.nowPlayingAr);
        playPause = rootView.findViewById(R.id.playbutton);
        // playerView is static and taken from each new layout, so ExoAudio binds to the shown view.
        playerView = rootView.findViewById(R.id.exo_player_view);
        // The views are new on each inflation, so their look comes from the static state; for
        // example, after tapping row 2 and leaving, returning shows the pause image and row 2's
        // names.
        if(ButtonState==0){
            playPause.setImageResource(R.drawable.blackplay);
            nowPlayingEn.setText("");
            nowPlayingAr.setText("");
        } else if(ButtonState==1){
            playPause.setImageResource(R.drawable.blackpause);
            nowPlayingAr.setText(ArText);
            nowPlayingEn.setText(EnText);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

// Create an ArrayList of ListenCellArray objects
        ArrayList<ListenCellArray> Listitem = new ArrayList<ListenCellArray>();
        // Order matters: the click listener maps positions 0 to 4 to these rows by number, so
        // moving a row here without moving its branch pairs its label with another stream.
        Listitem.add(new ListenCellArray("راديو قناة المقر البابوي","El Maqar Live Radio",R.drawable.elmaqar_live));
        Listitem.add(new ListenCellArray("راديو قناة المقر للتسبيح","El Maqar Praise Radio",R.drawable.elmaqar_praise));
        Listitem.add(new ListenCellArray("راديو قناة الكتاب المقدس","El Maqar Bible Radio",R.drawable.elmaqar_bible));
        Listitem.add(new ListenCellArray("راديو قناة البابا شنودة الثالث","Pope Shenouda III Radio",R.drawable.pope117));
        Listitem.add(new ListenCellArray("راديو كنيسة مار مرقس","St Mark Church Radio",R.drawable.stmark));

// Create an {@link ListenListAdapter}, whose data source is a list of
// {@link ListenCellArray}s. The adapter knows how to create list items for each item
// in the list.
        ListenListAdapter adapter = new ListenListAdapter(getActivity(), Listitem);


// Get a reference to the ListView, and attach the adapter to the listView.
        listView = view.findViewById(R.id.list2);
        // If getSystemService throws, mgr stays null and the next view creation tries again; if
        // listen throws, mgr is already set and registration is not retried.
        try {
            if (mgr==null) {
                mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e){}
        listView.setAdapter(adapter);
        listView.setSelector(R.drawable.radiolistcellselector);

        // Marks the saved station's row again, since the list and its checked state are new after
        // each rebuild.
        listView.setItemChecked(RowNumber,true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);

                // Each branch writes the labels, their saved copies, RowNumber and linkAudio, and
                // only then calls ExoAudio, which reads linkAudio; positions outside 0 to 4 change
                // nothing.
                if(position==0)
                {
                    nowPlayingEn.setText("El Maqar Live Radio");
                    nowPlayingAr.setText("راديو قناة المقر البابوي");
                    EnText="El Maqar Live Radio";
                    ArText="راديو قناة المقر البابوي";
                    RowNumber = 0;
                    linkAudio="rtmp://203.0.113.10/static/ElmaqarTVHD";
                    // ExoAudio releases any current player first, so tapping another row switches
                    // streams and tapping the same row restarts it.
                    ExoAudio();
                    playPause.setImageResource(R.drawable.blackpause);
                    ButtonState=1;
                }
                if(position==1)
                {
                    nowPlayingEn.setText("El Maqar Praise Radio");
                    nowPlayingAr.setText("راديو قناة المقر للتسبيح");
                    EnText="El Maqar Praise Radio";
                    ArText="راديو قناة المقر للتسبيح";
                    RowNumber = 1;
                    linkAudio="rtmp://203.0.113.10/static/MarenhoosTVHD";
                    ExoAudio();
                    playPause.setImageResource(R.drawable.blackpause);
                    ButtonState=1;
                }
                if(position==2)
                {
                    nowPlayingEn.setText("El Maqar Bible Radio");
                    nowPlayingAr.setText("راديو قناة الكتاب المقدس");
                    EnText="El Maqar Bible Radio";
                    ArText="راديو قناة الكتاب المقدس";
                    RowNumber = 2;
                    linkAudio="rtmp://203.0.113.10/static/elmaqarholybible";
                    ExoAudio();
                    playPause.setImageResource(R.drawable.blackpause);
                    ButtonState=1;
                }
                if(position==3)
                {
                    nowPlayingEn.setText("Pope Shenouda III Radio");
                    nowPlayingAr.setText("راديو قناة البابا شنودة الثالث");
                    EnText="Pope Shenouda III Radio";
                    ArText="راديو قناة البابا شنودة الثالث";
                    RowNumber = 3;
                    linkAudio="rtmp://203.0.113.10/static/POPE117";
                    ExoAudio();
                    playPause.setImageResource(R.drawable.blackpause);
                    ButtonState=1;
                }
                if(position==4)
                {
                    nowPlayingEn.setText("St Mark Church Radio");
                    nowPlayingAr.setText("راديو كنيسة مار مرقس");
                    EnText="St Mark Church Radio";
                    ArText="راديو كنيسة مار مرقس";
                    RowNumber = 4;
                    linkAudio="rtmp://verizon.saintmark.com/live/chan_8_24365";
                    ExoAudio();
                    playPause.setImageResource(R.drawable.blackpause);
                    ButtonState=1;
                }
            }
        });


        // Every press stops playback, whatever the image shows: it clears labels, saved names and
        // the checked row, releases the player and sets ButtonState to 0; playback starts again
        // only from a row tap.
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPause.setImageResource(R.drawable.blackplay);
                nowPlayingAr.setText("");
                nowPlayingEn.setText("");
                ArText="";
                EnText="";
                RowNumber = ListView.INVALID_POSITION;
                listView.setItemChecked(RowNumber,true);
                // With no player, as before any tap or after an earlier press, only the labels and
                // state are reset.
                if (playerAudio != null) {
                    playerAudio.stop();
                    playerAudio.release();
                    // Nulling it makes onResume skip the player and keeps the next ExoAudio from
                    // releasing it a second time.
                    playerAudio = null;
                }
                ButtonState=0;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only an existing player is restarted: it is prepared again with the last audioSource and
        // set to play.
        if (playerAudio!=null){
            try{
                playerAudio.prepare(audioSource);
                playerAudio.setPlayWhenReady(true);
            } catch (Exception e){}
        }
    }

    /**
     * Replaces any existing player with a new one for linkAudio and starts it. It depends on
     * context and playerView, which are set in onCreateView.
     */
    void ExoAudio(){
        // The old player is stopped and released before it is replaced, so two of these players
        // never play at once and the old one's resources are freed.
        if (playerAudio != null) {
            playerAudio.stop();
            playerAudio.release();
        }
        // 1. Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The adaptive track selector picks tracks using the bandwidth meter's estimate.
        AdaptiveTrackSelection.Factory trackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(trackSelectionFactory);
        // 2. Create the player
        playerAudio =
                ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        // Binds the new player to the PlayerView of the current layout.
        playerView.setPlayer(playerAudio);
        // This is the MediaSource representing the media to be played.
        RtmpDataSourceFactory rtmpDataSourceFactory = new RtmpDataSourceFactory();
        // The RTMP data source factory lets the extractor read the address in linkAudio; the
        // result is stored in audioSource so the player can be prepared again later.
        audioSource = new ExtractorMediaSource.Factory(rtmpDataSourceFactory)
                .createMediaSource(Uri.parse(linkAudio));
        // Prepare the player with the source.
        playerAudio.prepare(audioSource);
        // Playback starts as soon as the player has buffered enough.
        playerAudio.setPlayWhenReady(true);
    }
}
