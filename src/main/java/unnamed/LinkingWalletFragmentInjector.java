package unnamed;

import com.lormevan.consumer.linkingwallet.view.LinkingWalletFragment;

/**
 * Sets LinkingWalletFragment's injected members (DaggerAppComponent calls these).
 */
public final class LinkingWalletFragmentInjector {
    private LinkingWalletFragmentInjector() {
    }

    public static void injectUxCamAnalytics(LinkingWalletFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
