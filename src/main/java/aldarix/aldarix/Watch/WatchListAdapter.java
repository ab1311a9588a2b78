/*
 * Builds the rows of the Watch list and wires their taps. Rows whose cell has the YouTube flag use
 * a social-media layout whose three icons open web pages; all other rows show captions and an
 * image plus two buttons. A button tap picks a stream by row position, stores it in the static
 * ExoPlayer.link, starts the ExoPlayer activity, then resets the Listen screen's shared static
 * fields and releases its audio player so audio and video are not both playing. getItemViewType
 * and getViewTypeCount keep the two layouts in separate recycle pools.
 */
package aldarix.aldarix.Watch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import aldarix.aldarix.ExoPlayer;
import aldarix.aldarix.Listen.ListenFrag;
import aldarix.aldarix.R;

import java.util.ArrayList;

public class WatchListAdapter extends ArrayAdapter<WatchCellArray> {
    /**
     * The Activity passed in, used to start the player and browser activities; being an Activity,
     * it needs no new-task flag on those intents.
     */
    Context context;
    public static String hilow;
    WatchListAdapter(Activity act, ArrayList<WatchCellArray> cells){
        // Resource id 0 is passed because getView inflates its own layouts rather than relying on
        // ArrayAdapter's default view creation.
        super(act, 0, cells);
        context = act;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        View listItemView = convertView;
        // Check if there is a view to be reused, if not inflate a new view from an item XML file
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.activity_list_item, parent, false);
        }

        // Get the current object of type WatchCellArray located at this position in the list
        final WatchCellArray currentCell = getItem(position);

        // Each branch inflates its own layout, so the view chosen above is replaced for both view
        // types.
        if(getItemViewType(position) == 0){
            // Inflate the xml
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.activity_list_item, parent, false);
            // Get the English TextView and set the Text Accordingly
            TextView EnglishTextView = listItemView.findViewById(R.id.cellEnglishText);
            EnglishTextView.setText(currentCell.theEnglishText());
            TextView ArabicTextView = listItemView.findViewById(R.id.cellArabicText);
            // Get the Arabic TextView and set the Text Accordingly
            ArabicTextView.setText(currentCell.theArabicText());
            // Get the ImageView and set the Image resource Accordingly
            ImageView imageView = listItemView.findViewById(R.id.cellImage);
            imageView.setImageResource(currentCell.theImageBox());

            // The high and low listeners below set the same link for each position, so both
            // buttons open the same stream.
            final Button high = listItemView.findViewById(R.id.cellButtonHigh);

            final Button low = listItemView.findViewById(R.id.cellButtonLow);

            // Adding Click Listeners...
            high.setOnClickListener(new Button.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Only positions 0 to 2 have streams; any other channel row's buttons do
                    // nothing.
                    if(position == 0){
                        // The link travels through this static field, set before startActivity;
                        // the Intent itself carries no extras.
                        ExoPlayer.link = "rtmp://203.0.113.10/static/NovaLiveHD";
                        Intent i1 = new Intent(context, ExoPlayer.class);
                        context.startActivity(i1);
                        // The Listen screen's views are static and may not exist yet, so its
                        // now-playing display is cleared only when all three are set; RowNumber
                        // becomes INVALID_POSITION so no Listen row stays highlighted.
                        if(ListenFrag.playPause!=null&&ListenFrag.nowPlayingEn!=null&&ListenFrag.nowPlayingAr!=null){

                            ListenFrag.playPause.setImageResource(R.drawable.blackplay);
                            ListenFrag.nowPlayingAr.setText("");
                            ListenFrag.nowPlayingEn.setText("");
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;
                            ListenFrag.listView.setItemChecked(ListenFrag.RowNumber, true);
                        }
                        // Releasing and then nulling the audio player lets later code tell that no
                        // audio player exists, and ButtonState 0 resets the play button's state.
                        if(ListenFrag.playerAudio!=null){
                            ListenFrag.playerAudio.stop();
                            ListenFrag.playerAudio.release();
                            ListenFrag.playerAudio = null;
                            ListenFrag.ButtonState = 0;
                        }
                    }
                    // Same steps as position 0, with the second channel's stream.
                    if(position == 1){
                        ExoPlayer.link = "rtmp://203.0.113.10/static/NovaPraiseHD";
                        Intent i2 = new Intent(context, ExoPlayer.class);
                        context.startActivity(i2);
                        if(ListenFrag.playPause!=null&&ListenFrag.nowPlayingEn!=null&&ListenFrag.nowPlayingAr!=null){

                            ListenFrag.playPause.setImageResource(R.drawable.blackplay);
                            ListenFrag.nowPlayingAr.setText("");
                            ListenFrag.nowPlayingEn.setText("");
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;
                            ListenFrag.listView.setItemChecked(ListenFrag.RowNumber, true);
                        }
                        if(ListenFrag.playerAudio!=null){
                            ListenFrag.playerAudio.stop();
                            ListenFrag.playerAudio.release();
                            ListenFrag.playerAudio = null;
                            ListenFrag.ButtonState = 0;
                        }
                    }
                    // Same steps as position 0, with the third channel's stream.
                    if(position == 2){
                        ExoPlayer.link = "rtmp://203.0.113.10/static/novabible";
                        Intent i3 = new Intent(context, ExoPlayer.class);
                        context.startActivity(i3);

                        if(ListenFrag.playPause!=null&&ListenFrag.nowPlayingEn!=null&&ListenFrag.nowPlayingAr!=null){
                            ListenFrag.playPause.setImageResource(R.drawable.blackplay);
                            ListenFrag.nowPlayingAr.setText("");
                            ListenFrag.nowPlayingEn.setText("");
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;
                            ListenFrag.listView.setItemChecked(ListenFrag.RowNumber, true);

                        }
                        if(ListenFrag.playerAudio!=null){
                            ListenFrag.playerAudio.stop();
                            ListenFrag.playerAudio.release();
                            ListenFrag.playerAudio = null;
                            ListenFrag.ButtonState = 0;
                        }
                    }
                }});

            // Mirrors the high button's listener, branch for branch.
            low.setOnClickListener(new Button.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(position == 0){
                        ExoPlayer.link = "rtmp://203.0.113.10/static/NovaLiveHD";
                        Intent i1 = new Intent(context, ExoPlayer.class);
                        context.startActivity(i1);
                        if(ListenFrag.playPause!=null&&ListenFrag.nowPlayingEn!=null&&ListenFrag.nowPlayingAr!=null){
                            ListenFrag.playPause.setImageResource(R.drawable.blackplay);
                            ListenFrag.nowPlayingAr.setText("");
                            ListenFrag.nowPlayingEn.setText("");
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;

                            ListenFrag.listView.setItemChecked(ListenFrag.RowNumber, true);
                        }
                        if(ListenFrag.playerAudio!=null){
                            ListenFrag.playerAudio.stop();
                            ListenFrag.playerAudio.release();
                            ListenFrag.playerAudio = null;
                            ListenFrag.ButtonState = 0;
                        }
                    }
                    if(position == 1){
                        ExoPlayer.link = "rtmp://203.0.113.10/static/NovaPraiseHD";
                        Intent i2 = new Intent(context, ExoPlayer.class);
                        context.startActivity(i2);
                        if(ListenFrag.playPause!=null&&ListenFrag.nowPlayingEn!=null&&ListenFrag.nowPlayingAr!=null){
                            ListenFrag.playPause.setImageResource(R.drawable.blackplay);
                            ListenFrag.nowPlayingAr.setText("");
                            ListenFrag.nowPlayingEn.setText("");
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;

                            ListenFrag.listView.setItemChecked(ListenFrag.RowNumber, true);
                        }
                        if(ListenFrag.playerAudio!=null){
                            ListenFrag.playerAudio.stop();
                            ListenFrag.playerAudio.release();
                            ListenFrag.playerAudio = null;
                            ListenFrag.ButtonState = 0;
                        }
                    }
                    if(position == 2){
                        ExoPlayer.link = "rtmp://203.0.113.10/static/novabible";
                        Intent i3 = new Intent(context, ExoPlayer.class);
                        context.startActivity(i3);
                        if(ListenFrag.playPause!=null&&ListenFrag.nowPlayingEn!=null&&ListenFrag.nowPlayingAr!=null){
                            ListenFrag.playPause.setImageResource(R.drawable.blackplay);
                            ListenFrag.nowPlayingAr.setText("");
                            ListenFrag.nowPlayingEn.setText("");
                            ListenFrag.ArText = "";
                            ListenFrag.EnText = "";
                            ListenFrag.RowNumber = ListView.INVALID_POSITION;
                            ListenFrag.prepared = true;

                            ListenFrag.listView.setItemChecked(ListenFrag.RowNumber, true);
                        }
                        if(ListenFrag.playerAudio!=null){
                            ListenFrag.playerAudio.stop();
                            ListenFrag.playerAudio.release();
                            ListenFrag.playerAudio = null;
                            ListenFrag.ButtonState = 0;
                        }
                    }
                }});
        }else if(getItemViewType(position) == 1){
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.youtube_list_item, parent, false);
            // Get the Arabic TextView and set the Text
            TextView ArabicTextView = listItemView.findViewById(R.id.arabicText);
            ArabicTextView.setText("شاهد قنوات نوفا على السوشيال ميديا");
            TextView EnglishTextView = listItemView.findViewById(R.id.englishText);
            // Get the English TextView and set the Text
            EnglishTextView.setText("www.church.example");
            // Get the social media ImageViews and set their Image resources
            ImageView Fimage = listItemView.findViewById(R.id.facebook);
            Fimage.setImageResource(R.drawable.facebook);
            ImageView Yimage = listItemView.findViewById(R.id.youtube);
            Yimage.setImageResource(R.drawable.youtube);
            ImageView Timage = listItemView.findViewById(R.id.tweeter);
            Timage.setImageResource(R.drawable.twitter);

            // Each icon fires an ACTION_VIEW intent for a web address, which Android hands to
            // whichever installed app or browser handles that link.
            Fimage.setOnClickListener(new ImageView.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("https://m.facebook.com/novachannel");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
            // Opens the channel's YouTube page.
            Yimage.setOnClickListener(new ImageView.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("https://m.youtube.com/c/novachannel");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
            // Although this icon has the tweeter id and the twitter drawable, it opens an
            // Instagram address.
            Timage.setOnClickListener(new ImageView.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("https://instagram.com/nova.channel/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
        }

        return listItemView;
    }

    /**
     * Must return a value from 0 to getViewTypeCount() - 1: 1 for flagged cells, 0 for channel
     * rows; for the WatchFrag list, position 3 gives 1 and positions 0 to 2 give 0.
     */
    @Override
    public int getItemViewType(int position) {
        WatchCellArray subject = getItem(position);
        if(subject.isYoutube()){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Two types let ListView recycle channel rows and social rows separately, so a recycled view
     * never comes from the other layout.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
