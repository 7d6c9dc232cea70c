/*
 * Plays the image and word quizzes of category 10 by tapping their buttons and judges each tap by
 * the last sound played: a praise clip counts as right, a wrong clip as wrong. A right tap must
 * disable every answer until the next round loads new content. A wrong tap must leave the round
 * unchanged. Further tests check that the spoken word matches exactly one picture, and that back
 * returns to the categories even when the interstitial fails to show.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenvatix.learnarabicletters.view.CategoriesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Any sound in neither PRAISE nor WRONG fails the check made after a tap that is not right.
     */
    private static final List<Integer> PRAISE = Arrays.asList(R.raw.correct_answer1, R.raw.correct_ar, R.raw.excellent_ar,
            R.raw.fantastic_ar, R.raw.great_ar, R.raw.very_good, R.raw.well_done_ar);
    private static final List<Integer> WRONG = Arrays.asList(R.raw.wrong_answer, R.raw.wrong_answer1);

    private MainActivity activity;
    private View screen;

    /**
     * An image is described by the resource id it shows and a text view by its text, so two rounds
     * compare equal only when every view shows the same thing.
     */
    private String describe(int viewId) {
        View view = screen.findViewById(viewId);
        return view instanceof ImageView ? "image " + AppTestSupport.shownImage((ImageView) view)
                : ((TextView) view).getText().toString();
    }

    /**
     * A question "X" with answers "a", "b", "c" and "d" gives "X|a|b|c|d", which serves as the
     * fingerprint of one round.
     */
    private String describeRound(int question, int[] answers) {
        StringBuilder round = new StringBuilder(describe(question));
        for (int answer : answers) {
            round.append('|').append(describe(answer));
        }
        return round.toString();
    }

    /** Taps the answers in turn, round after round, until a wrong and a right tap have both been seen. */
    private void playOnCategory10(int destination, int question, int[] answers) {
        // The categories screen is opened first so that it lies under the quiz, and the back press
        // at the end must return to it.
        activity = AppTestSupport.start();
        AppTestSupport.openWithCategory(activity, R.id.categoriesFragment, 10, "الحيوانات");
        screen = AppTestSupport.openWithCategory(activity, destination, 10, "الحيوانات").requireView();
        // Waits for the first round to load: the answer needs non-empty text, or an image other
        // than "image 0".
        AppTestSupport.waitFor(() -> !describe(answers[0]).isEmpty() && !describe(answers[0]).equals("image 0"));
        boolean sawWrong = false;
        boolean sawRight = false;
        // A round whose first tap is right yields no wrong tap, so rounds go on until both kinds
        // have been seen.
        while (!sawWrong || !sawRight) {
            String round = describeRound(question, answers);
            Set<String> shown = new HashSet<>();
            for (int answer : answers) {
                shown.add(describe(answer));
            }
            // The four answers must be distinct, or a round could offer the same choice twice.
            assertEquals(4, shown.size());
            for (int answer : answers) {
                View button = screen.findViewById(answer);
                button.performClick();
                // After a right tap, every answer is disabled at once. The button becoming enabled
                // again marks the next round, which must then look different.
                if (PRAISE.contains(AppTestSupport.lastSound())) {
                    for (int other : answers) {
                        assertFalse(screen.findViewById(other).isEnabled());
                    }
                    AppTestSupport.waitFor(button::isEnabled);
                    assertNotEquals(round, describeRound(question, answers));
                    sawRight = true;
                    break;
                }
                // A wrong tap leaves the round as it was, so the loop goes on to tap the next
                // answer in the same round.
                assertTrue(WRONG.contains(AppTestSupport.lastSound()));
                assertEquals(round, describeRound(question, answers));
                sawWrong = true;
            }
        }
        // Back from the quiz must land on the categories screen opened before it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.current(activity) instanceof CategoriesFragment);
    }

    @Test
    public void chooseTheImageOfTheSpokenWord() {
        int[] images = {R.id.btImg1, R.id.btImg2, R.id.btImg3, R.id.btImg4};
        playOnCategory10(R.id.chooseImageFragment, R.id.txtWord, images);
        // the word's own sound: in this category a sound and a picture share their name
        screen = AppTestSupport.openWithCategory(activity, R.id.chooseImageFragment, 10, "الحيوانات").requireView();
        // Waits until the word is filled in, which means the round's images are set too.
        AppTestSupport.waitFor(() -> ((TextView) screen.findViewById(R.id.txtWord)).length() > 0);
        screen.findViewById(R.id.btSound).performClick();
        String spoken = activity.getResources().getResourceEntryName(AppTestSupport.lastSound());
        int matching = 0;
        for (int image : images) {
            if (activity.getResources().getResourceEntryName(AppTestSupport.shownImage(screen.findViewById(image))).equals(spoken)) {
                matching++;
            }
        }
        // Exactly one picture must share the sound's resource name: none would leave no right
        // answer, and two would make the round ambiguous.
        assertEquals(1, matching);
    }

    @Test
    public void chooseTheWordOfTheShownImage() {
        playOnCategory10(R.id.chooseWordFragment, R.id.img, new int[]{R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4});
    }

    @Test
    public void backLeavesTheWordQuizWhenTheInterstitialFailsToShow() {
        activity = AppTestSupport.start();
        AppTestSupport.openWithCategory(activity, R.id.chooseWordFragment, 10, "الحيوانات");
        // With showError set, the ad stub reports a failure to show instead of showing and
        // dismissing. It is reset in finally because the field is static and shared with other
        // tests.
        InterstitialAd.showError = new AdError();
        try {
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppTestSupport.idle();
            assertTrue(AppTestSupport.current(activity) instanceof CategoriesFragment);
        } finally {
            InterstitialAd.showError = null;
        }
    }
}
