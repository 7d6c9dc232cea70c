/*
 * Checks the category menu screen for three kinds of category. Each test starts the app, opens the
 * menu with a category id and name, and confirms the toolbar shows that name. Letters (id 1) and
 * numbers (id 2) show a write card whose tap opens the writing screen for item sets 12 and 13.
 * Other categories hide that card and open the learn screen and the two choice screens with their
 * own category id.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zenvatix.learnarabicletters.view.CategoriesFragment;
import com.zenvatix.learnarabicletters.view.ChooseImageFragment;
import com.zenvatix.learnarabicletters.view.ChooseWordFragment;
import com.zenvatix.learnarabicletters.view.LearnFragment;
import com.zenvatix.learnarabicletters.view.StartFragment;
import com.zenvatix.learnarabicletters.view.WritingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private MainActivity activity;

    private View openMenu(int id, String name) {
        activity = AppTestSupport.start();
        // openWithCategory navigates straight to the menu, so the back stack holds the start
        // screen and then the menu.
        View view = AppTestSupport.openWithCategory(activity, R.id.categoriesFragment, id, name).requireView();
        assertEquals(name, ((Toolbar) view.findViewById(R.id.toolBar)).getTitle().toString());
        return view;
    }

    /**
     * Asserts that the card is visible and carries the given title, and that tapping it passes
     * both the data id and the same title string to WritingFragment as arguments.
     */
    private void assertWriteCardOpens(View menu, int dataId, int title) {
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cdWrite).getVisibility());
        assertEquals(activity.getString(title), ((TextView) menu.findViewById(R.id.txtWrite)).getText().toString());
        menu.findViewById(R.id.cdWrite).performClick();
        AppTestSupport.idle();
        Fragment writing = AppTestSupport.current(activity);
        assertTrue(writing instanceof WritingFragment);
        assertEquals(dataId, writing.requireArguments().getInt("id"));
        assertEquals(activity.getString(title), writing.requireArguments().getString("title"));
    }

    @Test
    public void lettersWriteLettersAndHideChooseWord() {
        View menu = openMenu(1, "الحروف");
        // INVISIBLE rather than GONE, so for letters the choose-word card keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.cdChooseWord).getVisibility());
        assertWriteCardOpens(menu, 12, R.string.write_letters);
    }

    @Test
    public void numbersWriteNumbers() {
        View menu = openMenu(2, "الأرقام");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cdChooseWord).getVisibility());
        assertWriteCardOpens(menu, 13, R.string.write_numbers);
    }

    @Test
    public void otherCategoriesHaveNoWriteCardAndOpenEachActivity() {
        View menu = openMenu(10, "الحيوانات");
        assertEquals(View.GONE, menu.findViewById(R.id.cdWrite).getVisibility());
        int[] cards = {R.id.cdLearn, R.id.cdChooseImage, R.id.cdChooseWord};
        Class<?>[] screens = {LearnFragment.class, ChooseImageFragment.class, ChooseWordFragment.class};
        for (int i = 0; i < cards.length; i++) {
            // The card is looked up from the current fragment each round, because going back
            // recreates the menu's view.
            AppTestSupport.current(activity).requireView().findViewById(cards[i]).performClick();
            AppTestSupport.idle();
            Fragment screen = AppTestSupport.current(activity);
            assertEquals(screens[i], screen.getClass());
            assertEquals(10, AppTestSupport.categoryIdOf(screen));
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppTestSupport.idle();
            assertTrue(AppTestSupport.current(activity) instanceof CategoriesFragment);
        }
        // The toolbar's navigation arrow, an ImageButton child, leads back to the start screen.
        AppTestSupport.pressToolbarArrow(AppTestSupport.current(activity).requireView().findViewById(R.id.toolBar));
        assertTrue(AppTestSupport.current(activity) instanceof StartFragment);
    }
}
