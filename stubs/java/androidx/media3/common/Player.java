// Stand-in for androidx.media3.common.Player: media3 is not served by the registry. Only the calls
// the app makes on a player that a PlayerView shows (the premium page's silent looping header video).
package androidx.media3.common;

/** A media player as the views that show it see it. */
public interface Player {
    /** 0: play once, 1: repeat the current item, 2: repeat all. */
    void setRepeatMode(int repeatMode);

    /** 0 (silent) to 1 (full volume). */
    void setVolume(float volume);
}
