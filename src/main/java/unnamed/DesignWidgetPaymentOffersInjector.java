package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.paymentOffers.DesignWidgetPaymentOffers;

/**
 * Implemented by the view component (DaggerAppComponent), which DesignWidgetPaymentOffers casts its generated component to;
 * the static methods set DesignWidgetPaymentOffers's injected members.
 */
public interface DesignWidgetPaymentOffersInjector {
    void injectDesignWidgetPaymentOffers(DesignWidgetPaymentOffers instance);

    static void injectBcpNavigator(DesignWidgetPaymentOffers instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }
}
