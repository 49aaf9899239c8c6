package unnamed;

/**
 * The security code lengths that a card's ISIN (its first digits) allows: four digits for the
 * 34/37 network, three for every other card; none is known for a missing or non-numeric ISIN.
 */
public final class CardBinLookup {

    private static final CardBinLookup INSTANCE = new CardBinLookup();

    private CardBinLookup() {
    }

    public static CardBinLookup getInstance() {
        return INSTANCE;
    }

    public int[] getLengths(String cardIsin) {
        if (cardIsin == null || cardIsin.isEmpty() || !cardIsin.chars().allMatch(Character::isDigit)) {
            return new int[0];
        }
        if (cardIsin.startsWith("34") || cardIsin.startsWith("37")) {
            return new int[]{4};
        }
        return new int[]{3};
    }
}
