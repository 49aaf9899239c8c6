package unnamed;

import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * What the wallets list needs from the payment page to show balances: the selected method, the
 * low-balance text for a balance, and the page's currency symbol.
 */
public interface BalanceProvider {
    UserPaymentMethod getSelectedMethod();

    String getLowBalanceText(Long balance);

    String getCurrencySymbol();
}
