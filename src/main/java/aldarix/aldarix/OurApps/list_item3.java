/*
 * Activity that only shows the activity_list_item3 layout, with no data or listeners of its own.
 */
package aldarix.aldarix.OurApps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import aldarix.aldarix.R;

public class list_item3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item3);
    }
}
