package unnamed;

import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/** The wallet choices of the payment page's wallets list. */
public final class WalletEvents {

    private WalletEvents() {
    }

    /** Told which wallet the user picked to pay with, or to link. */
    public interface Listener {
        void onBalanceMethodSelected(IUserPaymentMethod balanceMethod);

        void onWalletMethodSelected(UserPaymentMethod walletsWidgetItem);
    }
}
