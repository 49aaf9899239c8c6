package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.wallets.model.WalletsInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Loads the user's wallets with their balances for the wallet balance view. */
class BalanceInteractor : BaseRequestManager() {

    suspend fun loadWallets(): ApiResult<WalletsInfo?> =
        suspendCancellableCoroutine { continuation ->
            startRequest(ApiRequestBuilder(WalletsInfo::class.java)
                .get()
                .url(ApiEndpoints.getWalletsInfoUrl())
                .tag(requestTag)
                .listener(object : ResponseListener<WalletsInfo>() {
                    override fun onResponse(response: WalletsInfo?) {
                        continuation.resume(ApiResult.success(response))
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        continuation.resume(ApiResult.error(error))
                    }
                }).build())
        }
}
