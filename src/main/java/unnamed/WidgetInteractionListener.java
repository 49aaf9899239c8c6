package unnamed;

/** What a widget's plugin hears from its view: the widget was seen, or one of its items tapped. */
public interface WidgetInteractionListener {

    void onImpression();

    void onItemClicked(ClickEventData clickEventData);
}
