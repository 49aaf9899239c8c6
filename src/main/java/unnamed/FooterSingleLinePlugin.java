package unnamed;

/** The plugin of the shake-and-win page's footer. */
public class FooterSingleLinePlugin extends ShakeAndWinWidgetPlugin {

    public FooterSingleLinePlugin(ShakeAndWinWidgetListener listener) {
        super(listener);
    }
}
