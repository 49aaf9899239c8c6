/*
 * Returns a fixed, fully qualified view model class name as a plain string.
 */
package unnamed;

public final class WalletTransactionViewModelName {
    public static String getClassName() {
        return "com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel";
    }
}
