package unnamed;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

/**
 * The app cash details pane: the wallet, the invite-and-earn item and its referral page.
 */
public interface OyoCashDetailsView {

    void showWalletInfo(OyoCashWalletInfo walletInfo);

    void showInviteConfig(OyoCashConfig config);

    void openReferral();
}
