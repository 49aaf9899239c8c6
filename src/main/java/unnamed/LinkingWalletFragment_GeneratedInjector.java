package unnamed;

import com.lormevan.consumer.linkingwallet.view.LinkingWalletFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface LinkingWalletFragment_GeneratedInjector {
    void injectLinkingWalletFragment(LinkingWalletFragment instance);
}
