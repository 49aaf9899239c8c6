package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The booking page's CTAs, as its presenter hands them on: BcpNavigator.openCtaAction$default under this name. */
public final class CtaHandler {
    private CtaHandler() {
    }

    public static void handleCta(BcpNavigatorHost navigator, CTA cta, Object source, Object extras, int mask, Object marker) {
        BcpNavigator.openCtaAction$default(navigator, cta, source, extras, mask, marker);
    }
}
