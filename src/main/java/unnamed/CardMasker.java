package unnamed;

/** Masks a card number for display: all but the last four digits become 'X', grouped by four. */
public final class CardMasker {
    private CardMasker() {
    }

    /** A null or blank number gives "". */
    public static String mask(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("[^0-9]", "");
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                masked.append(' ');
            }
            masked.append(i < digits.length() - 4 ? 'X' : digits.charAt(i));
        }
        return masked.toString();
    }
}
