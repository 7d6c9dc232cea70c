/*
 * Starts the app and checks the home list: 12 items, with "الحروف" at position 0, the "تطبيقات
 * أخرى" ad tile at 3 and "الأشكال" at 4. It also checks that tapping the ad tile starts no
 * activity when the database file cannot be read.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnarabicletters.view.StartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: `mvn test -Dtest=StartTest` opens the home screen as a user sees it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeShowsCategoriesWithTheAdTile() {
        MainActivity activity = AppTestSupport.start();
        assertTrue(AppTestSupport.current(activity) instanceof StartFragment);
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        // Rows are checked by position, so this waits until the adapter is set and the fourth row
        // shows the ad tile's title.
        AppTestSupport.waitFor(() -> recycle.getAdapter() != null && recycle.getChildCount() > 3
                && "تطبيقات أخرى".contentEquals(((TextView) recycle.getChildAt(3).findViewById(R.id.txtTitle)).getText()));
        // The count includes the ad tile.
        assertEquals(12, recycle.getAdapter().getItemCount());
        assertEquals("الحروف", ((TextView) recycle.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("الأشكال", ((TextView) recycle.getChildAt(4).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void theAdTileOpensNothingWhenTheAdCannotBeRead() {
        // The database stub reads this path. A missing file makes it answer onCancelled instead of
        // giving data. The property is cleared in finally because system properties are shared by
        // every test in the JVM.
        System.setProperty("firebase.database.file", "target/no-such-file.json");
        try {
            MainActivity activity = AppTestSupport.start();
            RecyclerView recycle = activity.findViewById(R.id.recycle);
            AppTestSupport.waitFor(() -> recycle.getChildCount() > 3);
            recycle.getChildAt(3).performClick();
            // Null means that the tap started no activity at all.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            System.clearProperty("firebase.database.file");
        }
    }
}
