/*
 * Walks through one category's learn screen, starting from the categories menu. It opens the menu
 * and then the learn screen for the colours category (id 3), as the app would, and waits for Room
 * to fill in the first item. It then checks four things: back from the first item wraps to the
 * last; forward steps on; each move and each tap on the sound button or the picture plays the
 * item's sound; and two back presses return through the menu to the start screen.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvatix.learnarabicletters.view.CategoriesFragment;
import com.zenvatix.learnarabicletters.view.StartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    private View screen;

    /**
     * Checks the name, the image resource and the resource of the most recently created player
     * together, so each move must also play the item's sound.
     */
    private void assertShows(String name, int image, int sound) {
        assertEquals(name, ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        assertEquals(image, AppTestSupport.shownImage(screen.findViewById(R.id.img)));
        assertEquals(sound, AppTestSupport.lastSound());
    }

    @Test
    public void browsesTheCategoryRoundAndBackToItsMenu() {
        MainActivity activity = AppTestSupport.start();
        AppTestSupport.openWithCategory(activity, R.id.categoriesFragment, 3, "الألوان");
        screen = AppTestSupport.openWithCategory(activity, R.id.learnFragment, 3, "الألوان").requireView();
        TextView name = screen.findViewById(R.id.txtName);
        AppTestSupport.waitFor(() -> name.length() > 0);
        assertShows("أسود", R.drawable.black, R.raw.black);

        screen.findViewById(R.id.btBack).performClick();
        assertShows("أصفر", R.drawable.yellow, R.raw.yellow);
        screen.findViewById(R.id.btForward).performClick();
        assertShows("أسود", R.drawable.black, R.raw.black);
        screen.findViewById(R.id.btForward).performClick();
        assertShows("أزرق", R.drawable.blue, R.raw.blue);

        // Counting players shows that each tap made a new player rather than replaying the old
        // one.
        int played = AppTestSupport.PLAYERS.size();
        screen.findViewById(R.id.btSound).performClick();
        ((ImageView) screen.findViewById(R.id.img)).performClick();
        assertEquals(played + 2, AppTestSupport.PLAYERS.size());
        assertEquals(R.raw.blue, AppTestSupport.lastSound());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.current(activity) instanceof CategoriesFragment);
        assertEquals(3, AppTestSupport.categoryIdOf(AppTestSupport.current(activity)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.current(activity) instanceof StartFragment);
    }
}
