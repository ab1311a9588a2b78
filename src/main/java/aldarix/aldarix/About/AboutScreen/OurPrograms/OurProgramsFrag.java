package aldarix.aldarix.About.AboutScreen.OurPrograms;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import aldarix.aldarix.R;

import java.util.ArrayList;

/**
 * Fixed About-screen list. Nothing is saved across recreation, so the rows are rebuilt each time
 * the view is created.
 */
public class OurProgramsFrag extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about_ourprograms, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

// Create an ArrayList of OurProgramsCellArray objects
        ArrayList<OurProgramsCellArray> Listitem = new ArrayList<OurProgramsCellArray>();
        // The adapter reads rows by position, so this add order is the on-screen order. Each int
        // is a drawable id passed straight to setImageResource.
        Listitem.add(new OurProgramsCellArray("برنامج لقاء في المقر", R.drawable.ourprograms01));
        Listitem.add(new OurProgramsCellArray("اجتماع الخمس عذارى الحكيمات", R.drawable.ourprograms02));
        Listitem.add(new OurProgramsCellArray("اجتماع الراعي الصالح للقمص بولس جورج", R.drawable.ourprograms03));
        Listitem.add(new OurProgramsCellArray("دراسات كتابية للقمص مويسيس بغدادي", R.drawable.ourprograms04));
        Listitem.add(new OurProgramsCellArray("دراسات كتابية للقمص تادرس يعقوب", R.drawable.ourprograms05));
        Listitem.add(new OurProgramsCellArray("لقاءالأربعاء لقداسة البابا تواضروس الثاني", R.drawable.ourprograms06));




// Create an {@link OurProgramsListAdapter}, whose data source is a list of
// {@link OurProgramsCellArray}s. The adapter knows how to create list items for each item
// in the list.
        OurProgramsListAdapter adapter = new OurProgramsListAdapter(getActivity(), Listitem);

// Get a reference to the ListView, and attach the adapter to the listView.
        ListView listView = view.findViewById(R.id.list5);
        // list5 must exist in fragment_about_ourprograms, or findViewById returns null and this
        // call throws.
        listView.setAdapter(adapter);


    }
}
