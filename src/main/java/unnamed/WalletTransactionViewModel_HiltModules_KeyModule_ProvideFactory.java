package unnamed;

/**
 * The key under which the view-model factory finds WalletTransactionViewModel.
 */
public final class WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory {
    private WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionViewModel";
    }
}
