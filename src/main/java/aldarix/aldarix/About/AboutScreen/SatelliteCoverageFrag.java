/*
 * Shows the fixed fragment_satellite_coverage layout, with no listeners or state.
 */
package aldarix.aldarix.About.AboutScreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aldarix.aldarix.R;

public class SatelliteCoverageFrag extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view itself.
        return inflater.inflate(R.layout.fragment_satellite_coverage, container, false);
    }
}
