package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnarabicletters.model.Category;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does and waits for its background work (Room, posts). */
public final class AppTestSupport {
    /** Every sound lasts this long under Robolectric's MediaPlayer. */
    public static final int SOUND_MILLIS = 400;

    private AppTestSupport() {
    }

    /** The players that the app made, oldest first. */
    public static final List<ShadowMediaPlayer> PLAYERS = new ArrayList<>();

    public static MainActivity start() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
        PLAYERS.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(shadow));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main thread, then lets 20 ms of the app's clock pass (frames, sounds). */
    public static int lastSound() {
        return PLAYERS.get(PLAYERS.size() - 1).getSourceResId();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    public static Fragment current(MainActivity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens a screen for a category, as the screen before it does. */
    public static Fragment openWithCategory(MainActivity activity, int destination, int id, String name) {
        Category category = new Category(id);
        category.setCatNameArabic(name);
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        return open(activity, destination, args);
    }

    public static int categoryIdOf(Fragment fragment) {
        return ((Category) fragment.requireArguments().getParcelable("category")).getId();
    }

    /** The resource that an image view shows. */
    public static int shownImage(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    public static void pressToolbarArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** Opens a screen with its arguments, as the screen before it does. */
    public static Fragment open(MainActivity activity, int destination, Bundle args) {
        navHost(activity).getNavController().navigate(destination, args);
        idle();
        return current(activity);
    }
}
