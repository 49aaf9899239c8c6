/*
 * Holds a wallet info object, an enabled flag, a title and a subtitle in mutable public fields.
 */
package unnamed;

import com.lormevan.consumer.api.model.WalletInfo;

public class WalletViewState {
    public WalletInfo walletInfo;
    public boolean isEnabled;
    public String title;
    public String subtitle;

}
