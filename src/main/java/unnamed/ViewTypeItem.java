package unnamed;

/** A row of a list of mixed rows: the row's view type. */
public interface ViewTypeItem {
    int getViewType();
}
