package unnamed;

/**
 * The amount text of a transaction row: "+ " for a credit, "- " for a debit, then the currency
 * symbol and the amount.
 */
public class TransactionItemFormatter {

    public String formatAmount(WalletTransaction transaction) {
        String symbol = transaction.currencySymbol == null ? "" : transaction.currencySymbol;
        return (transaction.credited ? "+ " : "- ") + symbol + transaction.amount;
    }
}
