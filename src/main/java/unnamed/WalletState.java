package unnamed;

import com.lormevan.consumer.api.model.WalletInfo;

/**
 * What the cash wallet page shows: the wallet with the sign-up card's balance text, or the error
 * that the wallet request gave.
 */
public class WalletState {
    public boolean hasError;
    public String errorMessage;
    public WalletInfo walletInfo;
    public String balanceText;
}
