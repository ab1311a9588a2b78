/*
 * Feeds a list of OurAppsCellArray entries to a ListView, building or recycling one row view per
 * position and filling it from that entry.
 */
package aldarix.aldarix.OurApps;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import aldarix.aldarix.R;

import java.util.ArrayList;

/**
 * Binds OurAppsCellArray rows to activity_list_item3 cells: an Arabic title, an English title and
 * an image.
 */
public class OurAppsListAdapter extends ArrayAdapter<OurAppsCellArray> {

    OurAppsListAdapter(Activity context, ArrayList<OurAppsCellArray> apps) {
        // Resource 0 is never used, since getView inflates its own row layout.
        super(context, 0, apps);
    }

    @Override
    public View getView(int position, View cellView, ViewGroup parent) {
        View listItemView = cellView;
        // Only a null view is inflated, and a recycled one is reused as it is.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.activity_list_item3, parent, false);
        }
        // All three fields are set on every call, so a recycled row keeps nothing from its earlier
        // entry.
        OurAppsCellArray app = getItem(position);
        ((TextView) listItemView.findViewById(R.id.cellArabicText)).setText(app.theArabicText());
        ((TextView) listItemView.findViewById(R.id.cellEnglishText)).setText(app.theEnglishText());
        ((ImageView) listItemView.findViewById(R.id.cellImage)).setImageResource(app.theImageBox());
        return listItemView;
    }
}
