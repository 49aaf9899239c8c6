package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

/** The coin wallet page's data: the user's coin wallet from the wallets API, or the error. */
public class OyoCoinViewModel extends ViewModel {
    private final MutableLiveData<WalletInfo> walletInfo = new MutableLiveData<>();
    private final MutableLiveData<ServerErrorModel> error = new MutableLiveData<>();
    private final WalletDataSource dataSource = new WalletDataSource();

    public LiveData<WalletInfo> getWalletInfo() {
        return walletInfo;
    }

    public LiveData<ServerErrorModel> getError() {
        return error;
    }

    /** A user without a coin wallet gets an empty one (no balance), as a new user has. */
    public void fetchWalletInfo() {
        dataSource.fetchWallets(new ResponseListener<WalletsInfo>() {
            @Override
            public void onResponse(WalletsInfo response) {
                IWallet wallet = response == null ? null : response.get("oyo_coin");
                walletInfo.postValue(wallet instanceof WalletInfo ? (WalletInfo) wallet : new WalletInfo());
            }

            @Override
            public void onErrorResponse(ServerErrorModel serverError) {
                error.postValue(serverError);
            }
        });
    }

    @Override
    protected void onCleared() {
        dataSource.stop();
    }
}
