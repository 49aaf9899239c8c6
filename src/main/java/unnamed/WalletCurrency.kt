package unnamed

/** The currency symbol of the wallet that the user opened last, for the screens that show its amounts. */
class WalletCurrency {
    companion object {
        @Volatile
        var currencySymbol: String? = null
    }
}
