package unnamed;

/**
 * The WalletManager of a screen that loads its wallets through its own data source.
 */
public class WalletRepository extends WalletManager {

    public WalletRepository(WalletDataSource dataSource) {
        super(dataSource);
    }
}
