package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user's wallets: refresh() loads them and tells every registered listener; walletName
 * is the name under which the app money wallet shows in a booking's payments.
 */
public class WalletManager {

    private static final WalletManager INSTANCE = new WalletManager(new WalletDataSource());

    public String walletName = "";

    private final WalletDataSource dataSource;

    private final List<WalletsListener> listeners = new ArrayList<>();

    private WalletsInfo walletsInfo;

    protected WalletManager(WalletDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    public void register(WalletsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(WalletsListener listener) {
        listeners.remove(listener);
    }

    public IWallet getWallet(String walletType) {
        return walletsInfo == null ? null : walletsInfo.get(walletType);
    }

    public void refresh() {
        dataSource.fetchWallets(new ResponseListener<WalletsInfo>() {
            @Override
            public void onResponse(WalletsInfo response) {
                walletsInfo = response;
                IWallet money = response == null ? null : response.get("oyo_money");
                if (money != null && money.getWalletName() != null) {
                    walletName = money.getWalletName();
                }
                for (WalletsListener listener : new ArrayList<>(listeners)) {
                    listener.onWalletsLoaded(response);
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                for (WalletsListener listener : new ArrayList<>(listeners)) {
                    listener.onFailure();
                }
            }
        });
    }
}
