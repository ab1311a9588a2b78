/*
 * Activity whose only behavior is showing the activity_list_item5 layout, which
 * OurProgramsListAdapter also inflates for each row.
 */
package aldarix.aldarix.About.AboutScreen.OurPrograms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import aldarix.aldarix.R;

public class list_item5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item5);
    }

}
