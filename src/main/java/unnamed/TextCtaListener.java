package unnamed;

/** The plugin of a text CTA widget: told when the widget is shown and when its CTA is tapped. */
public interface TextCtaListener {

    void onCtaClicked();

    void onShown();
}
