package unnamed;

/** A widget plugin that is told how to find its widget's position in the page's list. */
public interface ListPositionAware {

    void setPositionProvider(ActivePositionProvider activePositionProvider);
}
