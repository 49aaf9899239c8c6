package unnamed

import com.lormevan.consumer.wallets.model.IWallet

/** Maps a wallet to what the wallet balance view shows of it. */
class WalletBalanceMapper {

    fun map(wallet: IWallet): WalletBalance =
        WalletBalance(wallet.walletName, StringUtils.formatBalance(wallet.currencySymbol, wallet.balance))
}
