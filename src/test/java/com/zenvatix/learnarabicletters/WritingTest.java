/*
 * Opens the tracing screen for letters (category 1) and numbers (category 2). It checks the
 * drawable behind the canvas, the sound played, the pen colour, the colour buttons and the eraser.
 * It also checks stepping forward and back with wrap-around, and the return to the categories. The
 * screen state is shared between steps, so each test runs its steps in order on one open screen.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.zenvatix.learnarabicletters.model.Category;
import com.zenvatix.learnarabicletters.util.CustomDrawing;
import com.zenvatix.learnarabicletters.view.CategoriesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class WritingTest {
    private MainActivity activity;
    private View screen;
    private ViewGroup drawing;

    /**
     * The categories screen is opened first so that back returns to it. The quiz then gets its
     * data id, title and category through a Bundle.
     */
    private void openWriting(int categoryId, int dataId, int title) {
        activity = AppTestSupport.start();
        AppTestSupport.openWithCategory(activity, R.id.categoriesFragment, categoryId, "");
        Bundle args = new Bundle();
        args.putInt("id", dataId);
        args.putString("title", activity.getString(title));
        args.putParcelable("category", new Category(categoryId));
        screen = AppTestSupport.open(activity, R.id.writingFragment, args).requireView();
        drawing = screen.findViewById(R.id.lnDrawing);
        // Waits until the drawing holder has its single canvas child.
        AppTestSupport.waitFor(() -> drawing.getChildCount() == 1);
    }

    private void assertShows(int image, int sound) {
        // The shadow records which drawable resource the background was created from.
        assertEquals(image, shadowOf(drawing.getBackground()).getCreatedFromResId());
        assertEquals(sound, AppTestSupport.lastSound());
        // Exactly one canvas is expected, so erasing or stepping must replace the canvas rather
        // than add one.
        assertEquals(1, drawing.getChildCount());
    }

    /** Traces a line across the canvas and gives the colour that the canvas draws it in. */
    private int trace() {
        // The canvas is the holder's only child, which assertShows checks.
        CustomDrawing canvas = (CustomDrawing) drawing.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The stroke goes from (10,40) to (90,40), a horizontal line across a 100 by 80 bitmap.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 90, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 90, 40, 0));
        Canvas screenCanvas = new Canvas(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888));
        canvas.draw(screenCanvas);
        ShadowCanvas drawn = shadowOf(screenCanvas);
        // The last recorded path paint belongs to the stroke just drawn. If nothing was drawn, the
        // index is -1 and this fails.
        return drawn.getDrawnPathPaint(drawn.getPathPaintHistoryCount() - 1).getColor();
    }

    @Test
    public void tracesLettersInTheChosenColour() {
        openWriting(1, 12, R.string.write_letters);
        assertEquals(activity.getString(R.string.write_letters), ((Toolbar) screen.findViewById(R.id.toolBar)).getTitle());
        assertShows(R.drawable.let1, R.raw.alf_pic);
        // Blue is the pen colour before any colour button is tapped.
        assertEquals(Color.BLUE, trace());

        View blue = screen.findViewById(R.id.btBlue);
        View green = screen.findViewById(R.id.btGreen);
        // The chosen colour's button shows press_color and the others show unpress_color, so
        // tapping green swaps the two backgrounds.
        assertEquals(R.drawable.press_color, shadowOf(blue.getBackground()).getCreatedFromResId());
        green.performClick();
        assertEquals(R.drawable.press_color, shadowOf(green.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.unpress_color, shadowOf(blue.getBackground()).getCreatedFromResId());
        assertEquals(Color.GREEN, trace());

        View oldCanvas = drawing.getChildAt(0);
        // The eraser puts in a new canvas instance and keeps the chosen colour.
        screen.findViewById(R.id.btEraser).performClick();
        assertNotSame(oldCanvas, drawing.getChildAt(0));
        assertEquals(Color.GREEN, trace());

        screen.findViewById(R.id.btForward).performClick();
        assertShows(R.drawable.let2, R.raw.baa_pic);
        // Two taps on back go from let2 to let1 and then wrap to let28, the last letter. The
        // colour survives this stepping.
        screen.findViewById(R.id.btBack).performClick();
        screen.findViewById(R.id.btBack).performClick();
        assertShows(R.drawable.let28, R.raw.yaa_pic);
        assertEquals(Color.GREEN, trace());
    }

    @Test
    public void tracesNumbersAndGoesBackToTheMenu() {
        openWriting(2, 13, R.string.write_numbers);
        // The numbers start at zero, and back from the first wraps to ten.
        assertShows(R.drawable.zero_write, R.raw.zero);
        screen.findViewById(R.id.btBack).performClick();
        assertShows(R.drawable.ten_write, R.raw.ten);
        // The sound button replays the current item's sound.
        screen.findViewById(R.id.btSound).performClick();
        assertEquals(R.raw.ten, AppTestSupport.lastSound());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.current(activity) instanceof CategoriesFragment);
        // The categories screen returns with the category the tracing screen was opened with.
        assertEquals(2, AppTestSupport.categoryIdOf(AppTestSupport.current(activity)));
    }
}
