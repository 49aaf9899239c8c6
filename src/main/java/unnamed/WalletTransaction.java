package unnamed;

/**
 * One row of a wallet's transaction list.
 */
public class WalletTransaction {
    public final String title;
    public final String createdAt;
    public final String currencySymbol;
    public final String amount;
    public final boolean credited;

    public WalletTransaction(String title, String createdAt, String currencySymbol, String amount, boolean credited) {
        this.title = title;
        this.createdAt = createdAt;
        this.currencySymbol = currencySymbol;
        this.amount = amount;
        this.credited = credited;
    }
}
