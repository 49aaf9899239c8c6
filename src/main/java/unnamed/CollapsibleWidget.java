package unnamed;

/** A widget config that can be shown collapsed (the hotel page keeps the state when the user folds it). */
public interface CollapsibleWidget {

    void setCollapsedStatus(boolean collapsed);
}
