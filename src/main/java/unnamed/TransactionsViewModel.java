package unnamed;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyocoin.model.TransactionData;

/**
 * The coin wallet's transactions of one type (0 all, 1 credits, 2 debits), from the wallets
 * API, or the error.
 */
public class TransactionsViewModel extends ViewModel {
    private final MutableLiveData<TransactionData> transactions = new MutableLiveData<>();
    private final MutableLiveData<ServerErrorModel> error = new MutableLiveData<>();
    private final BaseRequestManager requests = new BaseRequestManager();

    public LiveData<TransactionData> getTransactions() {
        return transactions;
    }

    public LiveData<ServerErrorModel> getError() {
        return error;
    }

    public void fetchTransactions(int type) {
        String url = Uri.parse(ApiEndpoints.getTransactionsUrl()).buildUpon()
                .appendQueryParameter("wallet_type", "oyo_coin")
                .appendQueryParameter("type", String.valueOf(type)).build().toString();
        requests.startRequest(new ApiRequestBuilder<>(TransactionData.class)
                .get()
                .url(url)
                .tag(requests.getRequestTag())
                .listener(new ResponseListener<TransactionData>() {
                    @Override
                    public void onResponse(TransactionData response) {
                        transactions.postValue(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel serverError) {
                        error.postValue(serverError);
                    }
                })
                .build());
    }

    @Override
    protected void onCleared() {
        requests.stop();
    }
}
