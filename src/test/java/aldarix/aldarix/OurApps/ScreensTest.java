/*
 * Checks the row contents of the Our Apps and Our Programs lists, and that each row-layout
 * activity opens with its cell views. Rows are read by their text and by the resource id their
 * image was loaded from.
 */
package aldarix.aldarix.OurApps;

import static aldarix.aldarix.Listen.AppUnderTest.idle;
import static aldarix.aldarix.Listen.AppUnderTest.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aldarix.aldarix.About.AboutScreen.OurPrograms.list_item5;
import aldarix.aldarix.Listen.AppUnderTest;
import aldarix.aldarix.Listen.list_item2;
import aldarix.aldarix.R;
import aldarix.aldarix.SplashAndNavBar.BottomNavigationBar;
import aldarix.aldarix.Watch.list_item;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int image(View row) {
        // getCreatedFromResId gives the drawable resource the image came from, so images compare
        // as ids.
        return shadowOf(((ImageView) row.findViewById(R.id.cellImage)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ourAppsShowsItsAppRow() throws Exception {
        // Each test starts a fresh app, which opens on the Watch tab.
        BottomNavigationBar activity = AppUnderTest.start().get();
        showTab(activity, R.id.ourapps);
        // Only the first row is checked, read from the laid-out list.
        View row = ((ListView) activity.findViewById(R.id.list3)).getChildAt(0);
        assertEquals("برنامج الآيات المثالية", text(row, R.id.cellArabicText));
        assertEquals("Perfect Verses App", text(row, R.id.cellEnglishText));
        assertEquals(R.drawable.perfectverses, image(row));
        // The free download button must exist, though its action isn't exercised here.
        assertNotNull(activity.findViewById(R.id.freedownload));
    }

    @Test
    public void ourProgramsShowsItsSixRowsInOrder() throws Exception {
        BottomNavigationBar activity = AppUnderTest.start().get();
        showTab(activity, R.id.about);
        // Our Programs is reached from the About tab, and idle commits the fragment swap before
        // the list is read.
        activity.findViewById(R.id.ourPrograms).performClick();
        idle();
        ListView list = activity.findViewById(R.id.list5);
        String[] captions = {"برنامج لقاء في المقر", "اجتماع الخمس عذارى الحكيمات",
                "اجتماع الراعي الصالح للقمص بولس جورج", "دراسات كتابية للقمص مويسيس بغدادي",
                "دراسات كتابية للقمص تادرس يعقوب", "لقاءالأربعاء لقداسة البابا تواضروس الثاني"};
        int[] images = {R.drawable.ourprograms01, R.drawable.ourprograms02, R.drawable.ourprograms03,
                R.drawable.ourprograms04, R.drawable.ourprograms05, R.drawable.ourprograms06};
        // There must be exactly six rows, in the order of the two arrays.
        assertEquals(captions.length, list.getAdapter().getCount());
        for (int i = 0; i < captions.length; i++) {
            // A null view makes the adapter build each row fresh, so rows off screen are checked
            // too.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(captions[i], text(row, R.id.cellArabicText));
            assertEquals(images[i], image(row));
        }
    }

    @Test
    public void rowLayoutActivitiesOpenWithTheirRows() {
        Class<?>[] activities = {list_item.class, list_item2.class, list_item3.class, list_item5.class};
        for (Class<?> shown : activities) {
            // setup drives each activity through create, start and resume, so its layout is
            // inflated.
            Activity activity = Robolectric.buildActivity(shown.asSubclass(Activity.class)).setup().get();
            assertNotNull(activity.findViewById(R.id.cellImage));
            assertNotNull(activity.findViewById(R.id.cellArabicText));
        }
    }
}
