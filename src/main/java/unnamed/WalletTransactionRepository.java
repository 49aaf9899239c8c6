package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;
import com.lormevan.consumer.oyocash.model.OyoCashTransactionsResponse;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.util.List;

/**
 * A wallet's transactions by wallet type: the user's wallets are fetched to find the wallet's id,
 * then all its transactions (type 0).
 */
public class WalletTransactionRepository {

    public interface Callback {
        void onTransactions(List<OyoCashTransaction> transactions);

        void onError(String message);
    }

    public final WalletDataSource walletDataSource = new WalletDataSource();
    public final OyoCashInteractor interactor = new OyoCashInteractor();

    public void fetchTransactions(final String walletType, final Callback callback) {
        walletDataSource.fetchWallets(new ResponseListener<WalletsInfo>() {
            @Override
            public void onResponse(WalletsInfo response) {
                IWallet wallet = response == null ? null : response.get(walletType);
                if (wallet == null) {
                    callback.onError(null);
                    return;
                }
                interactor.getTransactions(wallet.getId(), 0, new ResponseListener<OyoCashTransactionsResponse>() {
                    @Override
                    public void onResponse(OyoCashTransactionsResponse transactions) {
                        callback.onTransactions(transactions == null ? null : transactions.getData());
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error == null ? null : error.message);
                    }
                });
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                callback.onError(error == null ? null : error.message);
            }
        });
    }

    public void stop() {
        walletDataSource.stop();
        interactor.stop();
    }
}
