/*
 * Loads the user's wallets in the background and publishes loading, error and balance state as
 * read-only LiveData, backed by private mutable fields. getBalance runs the interactor call on the
 * IO dispatcher, then switches to the computation dispatcher to publish the outcome. Each branch
 * that handles a result clears loading first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.my6.android.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WalletBalanceView component view model.
 *
 * @property balanceInteractor   balance loader interactor
 * @property mapper              bean to view model mapper
 * @property appDispatchers      dispatchers provider
 */
class WalletBalanceViewModel(
    private val balanceInteractor: BalanceInteractor,
    private val mapper: WalletBalanceMapper = WalletBalanceMapper(),
    private val appDispatchers: AppDispatchers = DefaultAppDispatchers()
) : BaseViewModel() {

    /**
     * Starts as true, so observers see a loading state until the first success or error result is
     * handled.
     */
    private val mutableLoading = MutableStateLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableErrorMessage = MutableStateLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private val mutableBalance = MutableStateLiveData<WalletBalance>()
    val balance: LiveData<WalletBalance> = mutableBalance

    /**
     * Loads the balance of the wallets with the specified [walletType], or an error state,
     * according to the result of data loading.
     */
    fun getBalance(walletType: String) {
        viewModelScope.launch(appDispatchers.io()) {
            val result = balanceInteractor.loadWallets()

            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    withContext(appDispatchers.computation()) {
                        mutableLoading.value = false

                        val info = result.data
                        // A success without data is shown as the generic error, and balance is
                        // left unset.
                        if (info == null) {
                            mutableErrorMessage.value =
                                ResourceUtils.getString(R.string.generic_error_message)
                        } else {
                            val walletList = info.walletList
                                .filter { it.walletType == walletType }

                            // Each matching wallet overwrites the previous value, so the last
                            // match ends as the balance. If no wallet matches, balance is never
                            // set, yet loading still turns false.
                            walletList.forEach { w ->
                                mutableBalance.value = mapper.map(w)
                            }
                        }
                    }
                }

                ApiResult.Status.ERROR -> {
                    withContext(appDispatchers.computation()) {
                        mutableLoading.value = false
                        val model = result.error
                        // Falls back to the generic message when the error or its message is null.
                        mutableErrorMessage.value = model?.message
                            ?: ResourceUtils.getString(R.string.generic_error_message)
                    }
                }

                else -> {
                    // ignored
                }
            }
        }
    }

}
