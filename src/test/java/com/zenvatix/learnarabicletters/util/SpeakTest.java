/*
 * Drives Speak against Robolectric's TextToSpeech shadow. A word is spoken only after the engine
 * reports a successful init, stopSound stops that engine, and each new word shuts down the engine
 * made for the previous one.
 */
package com.zenvatix.learnarabicletters.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SpeakTest {
    @Test
    public void speaksTheWordOnceTheEngineIsReadyAndStops() {
        Speak speak = new Speak(RuntimeEnvironment.getApplication());
        speak.showToast("قطة");
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine does not call onInit by itself, so the test calls it to stand for a
        // ready engine.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("قطة", engine.getLastSpokenText());

        speak.stopSound();
        assertTrue(engine.isStopped());
    }

    @Test
    public void theNextWordShutsThePreviousEngineDown() {
        Speak speak = new Speak(RuntimeEnvironment.getApplication());
        speak.showToast("قطة");
        // The first engine is captured before the second word creates another.
        ShadowTextToSpeech first = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speak.showToast("كلب");
        assertTrue(first.isShutdown());
    }
}
