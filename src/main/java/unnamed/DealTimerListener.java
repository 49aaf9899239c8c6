package unnamed;

/** Hears each tick of a deal timer (DealTimerNotifier): the time of the tick. */
public interface DealTimerListener {
    void onTick(long timeInMillis);
}
