package unnamed;

import google.place.details.model.SearchLocation;

/** The plugin of the recent searches widget: what a tap on one of its searches does. */
public abstract class RecentSearchWidgetPlugin extends WidgetPlugin2 {

    /** A search that carries its own link. */
    public abstract void onActionUrlClick(String actionUrl, int position, String displayName, String locationType);

    /** A search of a place. */
    public abstract void onSearchLocationClick(SearchLocation location, int position);
}
