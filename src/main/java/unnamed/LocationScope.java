package unnamed;

public enum LocationScope {
    US_CA_ONLY,
    US,
    ALL;

    /**
     * Built once from values(), so entry order follows declaration order.
     */
    private static final le3 ENTRIES = me3.a(values());

    public static le3<LocationScope> getEntries() {
        return ENTRIES;
    }
};
