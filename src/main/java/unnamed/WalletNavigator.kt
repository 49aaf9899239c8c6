package unnamed

import android.view.View
import androidx.core.util.Pair

/** Opens the wallet screens that the home wallets section leads to, with the wallet's amount. */
interface WalletNavigator {
    fun openOyoCash(sharedViews: Array<Pair<View, String>>?, amount: String?)
    fun openOyoMoney(sharedViews: Array<Pair<View, String>>?, amount: String?)
}
