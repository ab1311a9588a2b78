package aldarix.aldarix.Listen;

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
 * Binds ListenCellArray rows to activity_list_item2 cells: an English title, an Arabic title and
 * an image.
 */
public class ListenListAdapter extends ArrayAdapter<ListenCellArray> {

    ListenListAdapter(Activity context, ArrayList<ListenCellArray> Listitem) {
        //Here, we initialize the ArrayAdapter with the given context
        //0 because getView inflates the item layout itself
        super(context, 0, Listitem);
    }

    @Override
    public View getView(int position, View CellView, ViewGroup parent) {


        // Check if the existing view is being reused, otherwise inflate the view
        View listItemView = CellView;
        // A recycled cell keeps the previous row's content. All three views are overwritten below,
        // so any field added to the layout must be set here as well.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.activity_list_item2, parent, false);
        }

        // Get the {@link ListenCellArray} object located at this position in the list
        ListenCellArray currentCell = getItem(position);


        // Set the corresponding text in  {@code EnglishTextView}
        TextView EnglishTextView = listItemView.findViewById(R.id.cellEnglishText);
        // cellEnglishText, cellArabicText and cellImage must all exist in activity_list_item2, or
        // findViewById returns null and the setter throws.
        EnglishTextView.setText(currentCell.theEnglishText());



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
