package unnamed;

import com.lormevan.consumer.wallets.model.WalletsInfo;

/**
 * Loads the user's wallets from the API.
 */
public class WalletDataSource extends BaseRequestManager {

    public void fetchWallets(ResponseListener<WalletsInfo> listener) {
        startRequest(new ApiRequestBuilder<>(WalletsInfo.class)
                .get()
                .url(ApiEndpoints.getWalletsInfoUrl())
                .tag(getRequestTag())
                .listener(listener)
                .build());
    }
}
