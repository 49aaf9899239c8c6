package unnamed;

import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface OyoCurrencyDetailActivity_GeneratedInjector {
    void injectOyoCurrencyDetailActivity(OyoCurrencyDetailActivity instance);
}
