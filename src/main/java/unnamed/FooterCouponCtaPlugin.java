package unnamed;

/** The plugin that the footer coupon's config carries to its view: the footer's action listener. */
public class FooterCouponCtaPlugin extends WidgetPlugin2 {

    public final FooterCouponActionListener actionListener;

    public FooterCouponCtaPlugin(FooterCouponActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
