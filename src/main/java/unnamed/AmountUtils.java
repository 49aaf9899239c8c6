package unnamed;

/** Amounts as the payment views show them. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** Grouped, at most two decimals (StringUtils.formatAmount); none for no amount. */
    public static String formatAmount(Double amount) {
        return amount == null ? null : StringUtils.formatAmount(amount);
    }
}
