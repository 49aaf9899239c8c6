package unnamed;

/** A widget config that the hotel page may fold: the page is collapsable when one of them says so. */
public interface CollapsableWidgetConfig extends CollapsibleWidget {

    boolean isWidgetCollapsable();
}
