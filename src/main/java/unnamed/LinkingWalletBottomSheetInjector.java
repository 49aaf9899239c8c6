package unnamed;

import com.lormevan.consumer.linkingwallet.view.LinkingWalletBottomSheet;

/**
 * Sets LinkingWalletBottomSheet's injected members (DaggerAppComponent calls these).
 */
public final class LinkingWalletBottomSheetInjector {
    private LinkingWalletBottomSheetInjector() {
    }

    public static void injectUxCamAnalytics(LinkingWalletBottomSheet instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
