/*
 * Activity that only displays activity_list_item2, the layout ListenListAdapter inflates for each
 * station row.
 */
package aldarix.aldarix.Listen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import aldarix.aldarix.R;

public class list_item2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item2);
    }

}
