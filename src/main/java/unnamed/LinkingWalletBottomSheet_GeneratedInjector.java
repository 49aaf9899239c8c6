package unnamed;

import com.lormevan.consumer.linkingwallet.view.LinkingWalletBottomSheet;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface LinkingWalletBottomSheet_GeneratedInjector {
    void injectLinkingWalletBottomSheet(LinkingWalletBottomSheet instance);
}
