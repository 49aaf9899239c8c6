package unnamed;

/** Taken by {@link Task2.Factory}; no member is used. */
public interface Scheduler2 {
}
