package unnamed

/** The plugin of the home wallets section (plugin type 1003): told which wallet the user opened. */
interface WalletWidgetPlugin {
    fun onOyoCashOpened(amount: String?)
    fun onOyoMoneyOpened(amount: String?)
}
