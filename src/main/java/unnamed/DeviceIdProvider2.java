/*
 * Returns the class name from WalletTransactionViewModelName after passing it through
 * ProvisionChecks.checkProvided.
 */
package unnamed;

public final class DeviceIdProvider2 implements ValueFactory<String> {


    public static String getAccountId() {
        return ProvisionChecks.checkProvided(WalletTransactionViewModelName.getClassName());
    }

}
