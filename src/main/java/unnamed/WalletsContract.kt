package unnamed

import android.view.View
import androidx.core.util.Pair
import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig

/** The home wallets section's presenter: a tap on a wallet, and the section it shows. */
interface WalletsContract {
    fun onWalletAction(target: Int, walletType: String?, walletFraction: String?, sharedViews: Array<Pair<View, String>>?)
    fun setSectionConfig(walletSectionConfig: WalletSectionConfig?)
}
