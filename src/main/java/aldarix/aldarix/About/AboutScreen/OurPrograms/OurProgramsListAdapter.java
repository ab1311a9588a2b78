package aldarix.aldarix.About.AboutScreen.OurPrograms;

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
 * Binds OurProgramsCellArray rows to activity_list_item5 cells, one caption and one image per row.
 */
public class OurProgramsListAdapter extends ArrayAdapter<OurProgramsCellArray> {

    /**
     * Package-private, so only code in this package, such as OurProgramsFrag, can build it.
     */
    OurProgramsListAdapter(Activity context, ArrayList<OurProgramsCellArray> Listitem) {
        //Here, we initialize the ArrayAdapter with the given context
        //0 because getView inflates the item layout itself
        super(context, 0, Listitem);
    }

    @Override
    public View getView(int position, View CellView, ViewGroup parent) {


        // Check if the existing view is being reused, otherwise inflate the view
        View listItemView = CellView;
        // A recycled cell still shows the row it last held, so every view in it is overwritten
        // below. Any new field added to the cell must be set here too.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.activity_list_item5, parent, false);
        }

        // Get the {@link OurProgramsCellArray} object located at this position in the list
        OurProgramsCellArray currentCell = getItem(position);





        // Set the corresponding text in  {@code ArabicTextView}
        TextView ArabicTextView = listItemView.findViewById(R.id.cellArabicText);
        ArabicTextView.setText(currentCell.theArabicText());




        // Set the corresponding image in the {@code ImageView}
        ImageView imageView = listItemView.findViewById(R.id.cellImage);
        imageView.setImageResource(currentCell.theImageBox());


        // Return the whole list item layout
        //so that it can be shown in the ListView
        return listItemView;

    }
}
