package unnamed;

/**
 * The key under which the view-model factory finds WalletTransactionContainerViewModel.
 */
public final class WalletTransactionContainerViewModel_HiltModules_KeyModule_ProvideFactory {
    private WalletTransactionContainerViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return WalletTransactionViewModelName.getClassName();
    }
}
