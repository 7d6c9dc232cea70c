/*
 * Drives the home screen through its RecyclerView tiles, its navigation drawer and the back
 * button. Before each test it waits until the fourth tile is bound with a title, because the tiles
 * are filled asynchronously from Room. Tile taps are checked both when the interstitial shows and
 * when it fails to show. The drawer test returns home after each item. The last test checks the
 * order of back presses: the drawer closes first, then the exit dialog appears and its two buttons
 * are tried.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.view.AdDialogFragment;
import com.zenvatix.learnarabicletters.view.CategoriesFragment;
import com.zenvatix.learnarabicletters.view.StartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;
    private RecyclerView recycle;

    @Before
    public void startOnHome() {
        activity = AppTestSupport.start();
        recycle = activity.findViewById(R.id.recycle);
        // Index 3 is the highest tile any test taps, so waiting on its title ensures that both
        // tapped tiles, 1 and 3, are bound.
        AppTestSupport.waitFor(() -> recycle.getChildCount() > 3
                && ((TextView) recycle.getChildAt(3).findViewById(R.id.txtTitle)).length() > 0);
    }

    private Category openedCategory() {
        Fragment fragment = AppTestSupport.current(activity);
        assertTrue(fragment instanceof CategoriesFragment);
        return fragment.requireArguments().getParcelable("category");
    }

    @Test
    public void tappingATileOpensItsCategoryAfterTheInterstitial() {
        recycle.getChildAt(1).performClick();
        AppTestSupport.idle();
        // Tiles follow CategoryDao's id order, so position 1 holds the category with id 2.
        assertEquals(2, openedCategory().getId());
        assertEquals("الأرقام", openedCategory().getCatNameArabic());
    }

    @Test
    public void tappingATileOpensItsCategoryWhenTheInterstitialFailsToShow() {
        // A static hook of InterstitialAd used under test; the finally block clears it so later
        // tests see a normal show.
        InterstitialAd.showError = new AdError();
        try {
            recycle.getChildAt(1).performClick();
            AppTestSupport.idle();
            assertEquals(2, openedCategory().getId());
        } finally {
            InterstitialAd.showError = null;
        }
    }

    @Test
    public void tappingTheAdTileOpensTheAdLink() {
        // No idle is needed here: the link intent is already started by the time the tap returns,
        // with no navigation to wait for.
        recycle.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps", intent.getDataString());
    }

    @Test
    public void drawerItemsOpenTheCategoriesTheyName() {
        int[] items = {R.id.learnLetters, R.id.learnNumbers, R.id.learnColors, R.id.learnShapes, R.id.learnMonths,
                R.id.learnDays, R.id.learnBirds, R.id.learnAnimals, R.id.learnFoods};
        String[] names = {"الحروف", "الأرقام", "الألوان", "الأشكال", "الشهور", "أيام الأسبوع", "الطيور", "الحيوانات", "الطعام"};
        for (int i = 0; i < items.length; i++) {
            NavigationView navView = activity.findViewById(R.id.nav_view);
            navView.getMenu().performIdentifierAction(items[i], 0);
            AppTestSupport.idle();
            assertEquals(names[i], openedCategory().getCatNameArabic());
            activity.getOnBackPressedDispatcher().onBackPressed();
            // Polls rather than idling once, since the returning home list is filled
            // asynchronously before the next item is tried.
            AppTestSupport.waitFor(() -> AppTestSupport.current(activity) instanceof StartFragment
                    && ((RecyclerView) activity.findViewById(R.id.recycle)).getChildCount() > 0);
        }
    }

    @Test
    public void backClosesTheDrawerThenOffersTheExitDialog() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        drawer.openDrawer(GravityCompat.START, false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Robolectric draws no frames: computeScroll moves the closing drawer on, as each frame does.
        AppTestSupport.waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // No dialog yet: the first back press only closed the drawer.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        // The exit dialog is looked up by the empty tag it was shown with.
        AdDialogFragment dialog = (AdDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        View view = dialog.requireView();
        assertEquals("تطبيقات أخرى", ((TextView) view.findViewById(R.id.txtAds)).getText().toString());
        view.findViewById(R.id.btDownload).performClick();
        assertEquals("https://example.com/apps", shadowOf(activity).getNextStartedActivity().getDataString());
        view.findViewById(R.id.btFinish).performClick();
        assertTrue(activity.isFinishing());
    }
}
