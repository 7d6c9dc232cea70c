/*
 * Manages a single MediaPlayer slot: every play first stops and releases the current player, then
 * creates and starts a new one for the given raw resource. The praise and wrong-answer methods
 * pick one clip at random from fixed lists.
 */
package com.zenvatix.learnarabicletters.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.zenvatix.learnarabicletters.R;

import java.util.Random;

/**
 * Plays one raw sound at a time: a new sound stops the one before it.
 */
public class Sound {
    private static final int[] CORRECT_ANSWER_SOUNDS = {R.raw.correct_answer1, R.raw.correct_ar, R.raw.excellent_ar,
            R.raw.fantastic_ar, R.raw.great_ar, R.raw.very_good, R.raw.well_done_ar};
    private static final int[] FALSE_ANSWER_SOUNDS = {R.raw.wrong_answer, R.raw.wrong_answer1};
    private final Context context;
    private final Random random = new Random();
    private MediaPlayer mediaPlayer;

    public Sound(Context context) {
        this.context = context;
    }

    /**
     * Returns the new player, which this object still owns: the next play or stopSound releases
     * it.
     */
    public MediaPlayer playSound(int rawId) {
        stopSound();
        mediaPlayer = MediaPlayer.create(context, rawId);
        mediaPlayer.start();
        return mediaPlayer;
    }

    public MediaPlayer playCorrectAnswerSound() {
        return playSound(CORRECT_ANSWER_SOUNDS[random.nextInt(CORRECT_ANSWER_SOUNDS.length)]);
    }

    public void playFalseAnswerSound() {
        playSound(FALSE_ANSWER_SOUNDS[random.nextInt(FALSE_ANSWER_SOUNDS.length)]);
    }

    /**
     * Does nothing when no player is held. Setting the field to null keeps a second call from
     * touching a released player.
     */
    public void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
