package unnamed;

/**
 * Makes the helper for a kind of payment rows: "wallet" rows get a WalletHelper, others the base
 * helper that changes nothing.
 */
public final class WalletHelperFactory {
    private final String kind;

    public WalletHelperFactory(String kind) {
        this.kind = kind;
    }

    /** Bit 2 of the mask set means the kind was left at its default, "wallet". */
    public WalletHelperFactory(String kind, int defaultsMask) {
        this((defaultsMask & 2) != 0 ? "wallet" : kind);
    }

    public WalletHelperBase create() {
        return "wallet".equals(kind) ? new WalletHelper() : new WalletHelperBase();
    }
}
