package unnamed;

import com.lormevan.consumer.api.model.BinMappings;

/** Tells whether a card number starts with one of the mapped BINs. */
public final class BinMatcher {
    private final BinMappings binMappings;

    public BinMatcher(BinMappings binMappings) {
        this.binMappings = binMappings;
    }

    /** With ignoreSeparators, the spaces and dashes of a typed number are dropped before matching. */
    public boolean matches(String cardNumber, boolean ignoreSeparators) {
        if (cardNumber == null || binMappings == null || binMappings.getBins() == null) {
            return false;
        }
        String number = ignoreSeparators ? cardNumber.replaceAll("[\\s-]", "") : cardNumber;
        for (String bin : binMappings.getBins()) {
            if (bin != null && !bin.isEmpty() && number.startsWith(bin)) {
                return true;
            }
        }
        return false;
    }
}
