/*
 * Three location scopes, narrowest first: US_CA_ONLY, US and ALL; getEntries returns a list of
 * them built once at class load.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationScope {
    US_CA_ONLY,
    US,
    ALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LocationScope> getEntries() {
        return ENTRIES;
    }
};
