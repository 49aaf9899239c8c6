/*
 * Targets that may map to a tab position: MANAGE_SETTINGS is index 0, VENDOR_LIST is 1, and URL
 * has no index.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TabTarget {
    URL(null),
    MANAGE_SETTINGS(0),
    VENDOR_LIST(1);

    private static final EnumEntries<TabTarget> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Null for URL, so callers must check the value before unboxing it to int.
     */
    private final Integer tabIndex;

    private TabTarget(Integer num) {
        this.tabIndex = num;
    }

    @NotNull
    public static EnumEntries<TabTarget> getEntries() {
        return entries;
    }

    public final Integer getTabIndex() {
        return this.tabIndex;
    }
}
