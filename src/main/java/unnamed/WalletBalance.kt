package unnamed

/** What the wallet balance view shows of a wallet: its name and its balance with the currency. */
data class WalletBalance(val walletName: String?, val balanceText: String)
