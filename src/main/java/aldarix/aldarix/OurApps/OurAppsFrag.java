/*
 * Shows the apps screen: it inflates the fragment_our_apps layout, then once the view exists it
 * builds a one-row list of OurAppsCellArray items and binds it to the list3 ListView through
 * OurAppsListAdapter. The list is rebuilt each time the view is created, so no row state outlives
 * the view.
 */
package aldarix.aldarix.OurApps;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import aldarix.aldarix.R;

import java.util.ArrayList;

public class OurAppsFrag extends Fragment {
    Context context;

    @Override
    public Context getContext(){
        return super.getContext();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after rotation.
     */
    public OurAppsFrag(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Defines the xml file for the fragment
        context = getContext();
        View rootView = inflater.inflate(R.layout.fragment_our_apps, container, false);
        Button freeDownload = rootView.findViewById(R.id.freedownload);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState) ;
        // The data is built in onViewCreated rather than onCreateView because the ListView must
        // already be part of the inflated view passed in here.
        ArrayList<OurAppsCellArray> ourApps = new ArrayList<OurAppsCellArray>();
        ourApps.add(new OurAppsCellArray("برنامج الآيات المثالية","Perfect Verses App",R.drawable.perfectverses));
        // getActivity() is used as the adapter's context, so this must run while the fragment is
        // attached.
        OurAppsListAdapter adapter = new OurAppsListAdapter(getActivity(), ourApps);

        ListView listView = view.findViewById(R.id.list3);
        listView.setAdapter(adapter);

    }
}
