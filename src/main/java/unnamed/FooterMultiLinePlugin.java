package unnamed;

/** The plugin of the shake-and-win page's footer. */
public class FooterMultiLinePlugin extends ShakeAndWinWidgetPlugin {

    public FooterMultiLinePlugin(ShakeAndWinWidgetListener listener) {
        super(listener);
    }
}
