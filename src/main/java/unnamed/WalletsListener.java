package unnamed;

import com.lormevan.consumer.wallets.model.WalletsInfo;

/**
 * Told by the WalletManager when the user's wallets have loaded, or failed to.
 */
public interface WalletsListener {

    void onWalletsLoaded(WalletsInfo walletsInfo);

    void onFailure();
}
