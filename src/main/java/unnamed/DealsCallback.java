package unnamed;

/** The search screen presenter's own DealsListener. */
public interface DealsCallback extends DealsListener {
}
