/*
 * Returns the held AudioManager's mode as a boxed Integer on each invoke, so the value reflects
 * the mode at call time rather than at construction.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioModeProvider extends Lambda implements Function0 {
    public final AudioManager audioManager;

    public AudioModeProvider(AudioManager audioManager) {
        super(0);
        this.audioManager = audioManager;
    }

    @Override
    public Object invoke() {
        return audioManager.getMode();
    }
}
