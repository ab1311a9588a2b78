/*
 * Shows the Watch screen: it inflates fragment_watch, then in onViewCreated builds four
 * WatchCellArray rows and binds them to the list ListView through WatchListAdapter. Row order
 * matters, because the adapter picks each channel's stream by list position, not by the row's
 * text.
 */
package aldarix.aldarix.Watch;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import aldarix.aldarix.R;

import java.util.ArrayList;

public class WatchFrag extends Fragment {
    Context context;

    @Override
    public Context getContext(){
        return super.getContext();
    }

    /**
     * Public no-argument constructor lets the framework re-create the fragment, as
     * BottomNavigationBar also does with new WatchFrag().
     */
    public WatchFrag(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Defines the xml file for the fragment
        context = getContext();
        View rootView = inflater.inflate(R.layout.fragment_watch, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState) ;
        ArrayList<WatchCellArray> watches = new ArrayList<WatchCellArray>();
        // Positions 0, 1 and 2 here match the three stream branches in WatchListAdapter's button
        // listeners; reordering these rows changes which stream each row opens.
        watches.add(new WatchCellArray("قناة نوفا","Nova Live",R.drawable.elmaqar_live, false));
        watches.add(new WatchCellArray("قناة التسبيح","Nova Praise",R.drawable.elmaqar_praise, false));
        watches.add(new WatchCellArray("قناة الكتاب المقدس","Nova  Bible",R.drawable.elmaqar_bible, false));
        // The flag true selects the social-media layout; that layout sets its own captions and
        // icons, so the image id 0 and these texts are not displayed.
        watches.add(new WatchCellArray("شاهد قنوات نوفا على السوشيال ميديا","www.nova.example", 0, true));
        WatchListAdapter adapter = new WatchListAdapter(getActivity(), watches);

        ListView listView = view.findViewById(R.id.list);
        listView.setAdapter(adapter);
    }
}
