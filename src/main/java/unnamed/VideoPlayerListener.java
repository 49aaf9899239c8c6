package unnamed;

/**
 * What a VideoPlayer's listener hears (VideoPlayer.Listener), each event with nothing to do by
 * default: a Java listener (the deal card's) overrides only the events it needs.
 */
public interface VideoPlayerListener {
    default void onPlayerReady() {
    }

    default void onProgressUpdate(long progressMs) {
    }

    default void onBufferingChanged(boolean buffering) {
    }

    default void onPlaybackStopped() {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    /** What the new hotel images adapter's video cell hears: the player's state, progress and play/pause. */
    default void onStateChanged(int state, int extra) {
    }

    default void onPlayerIdle() {
    }

    default void onProgress(long msProgress) {
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    /** The deal card's events: progress, an error, the end of the video, the position. */
    default void onProgress(int currentScore, int position) {
    }

    default void onError(boolean isError) {
    }

    default void onCompleted() {
    }

    default void onPositionChanged(long currentPosition) {
    }
}
