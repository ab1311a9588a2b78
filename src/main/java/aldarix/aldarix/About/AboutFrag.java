/*
 * Inflates the About menu and gives each of its five buttons a click handler built by opens. A
 * click swaps the fragment in fragment_container for a new sub-screen. It pushes that swap on the
 * back stack so back returns here, and writes the sub-screen's code into the shared static
 * BottomNavigationBar.saveState.
 */
package aldarix.aldarix.About;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aldarix.aldarix.About.AboutScreen.ContactUsFrag;
import aldarix.aldarix.About.AboutScreen.OurFaithFrag;
import aldarix.aldarix.About.AboutScreen.OurPrograms.OurProgramsFrag;
import aldarix.aldarix.About.AboutScreen.SatelliteCoverageFrag;
import aldarix.aldarix.About.AboutScreen.WhoAreWeFrag;
import aldarix.aldarix.R;
import aldarix.aldarix.SplashAndNavBar.BottomNavigationBar;

/**
 * Opens the About sub-screens through the back stack, each with the negative code that
 * BottomNavigationBar maps back to it after re-creation.
 */
public class AboutFrag extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Codes run from -1 to -5 in button order, and the tests expect -(i + 1) for the i-th
        // button.
        opens(view, R.id.whoAreWe, WhoAreWeFrag.class, -1);
        opens(view, R.id.ourFaith, OurFaithFrag.class, -2);
        opens(view, R.id.ourPrograms, OurProgramsFrag.class, -3);
        opens(view, R.id.satelliteCoverage, SatelliteCoverageFrag.class, -4);
        opens(view, R.id.contactUs, ContactUsFrag.class, -5);
        return view;
    }

    private void opens(View view, int buttonId, final Class<? extends Fragment> screen, final int code) {
        view.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Fragment.instantiate makes a new instance by class name on every click, which
                // needs a public no-argument constructor.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                        Fragment.instantiate(getContext(), screen.getName())).addToBackStack(null).commit();
                BottomNavigationBar.saveState = code;
            }
        });
    }
}
