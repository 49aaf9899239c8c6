package unnamed;

import android.net.Uri;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;
import com.lormevan.consumer.oyocash.model.OyoCashTransactionsResponse;

import java.util.List;

/**
 * A wallet's transactions by wallet type: all of them (type 0) of the user's wallet of that type
 * (GET wallets/transactions?wallet_type=), as the wallets API lists a wallet by its type.
 */
public class WalletTransactionRepository {

    public interface Callback {
        void onTransactions(List<OyoCashTransaction> transactions);

        void onError(String message);
    }

    public final BaseRequestManager requests = new BaseRequestManager();

    public void fetchTransactions(final String walletType, final Callback callback) {
        String url = Uri.parse(ApiEndpoints.getTransactionsUrl()).buildUpon()
                .appendQueryParameter("wallet_type", walletType)
                .appendQueryParameter("type", "0").build().toString();
        requests.startRequest(new ApiRequestBuilder<>(OyoCashTransactionsResponse.class)
                .get()
                .url(url)
                .tag(requests.getRequestTag())
                .listener(new ResponseListener<OyoCashTransactionsResponse>() {
                    @Override
                    public void onResponse(OyoCashTransactionsResponse transactions) {
                        callback.onTransactions(transactions == null ? null : transactions.getData());
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error == null ? null : error.message);
                    }
                })
                .build());
    }

    public void stop() {
        requests.stop();
    }
}
