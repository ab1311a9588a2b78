/*
 * launch finds the launcher activity, builds it to the resumed state and flushes the main looper,
 * and the start test walks the resulting view tree. AppUnderTest.start calls launch, so every
 * screen test begins from the same activity.
 */
package aldarix.aldarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: opens the manifest's launcher activity as a launcher does, under Robolectric, and
 * prints the texts that its screen shows. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the match to this app's own launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when nothing matches, so a manifest without a launcher
        // fails here.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        ActivityController<? extends Activity> launched = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), intent).setup();
        // Flushes posted work, such as the first fragment commit, before the caller looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return launched;
    }

    @Test
    public void start() throws Exception {
        print(launch().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons are TextViews too, so their labels print, while empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
