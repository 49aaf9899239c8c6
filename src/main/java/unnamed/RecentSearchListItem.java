package unnamed;

/** A row of the recent searches list: the place searched and its stay. */
public final class RecentSearchListItem {
    public final String title;
    public final String subtitle;

    public RecentSearchListItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
