package unnamed;

/** A screen or view contract that a presenter drives. */
public interface BaseView {
}
