/*
 * Activity that only shows the activity_list_item layout, with no data or listeners of its own.
 */
package aldarix.aldarix.Watch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import aldarix.aldarix.R;

public class list_item extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item);
    }
}
