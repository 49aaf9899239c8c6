package unnamed;

/** The home page's video player: prepares the video of a widget position, plays and releases it. */
public interface GenericVideoPlayer {
    void prepare(int activeIndex, int rawIndex);

    void start();

    void stop();

    void release();
}
