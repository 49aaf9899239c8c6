/*
 * Three-state load status; getEntries returns LOADING, FAILED, LOADED in declaration order as
 * Kotlin EnumEntries.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    LOADING,
    FAILED,
    LOADED;

    private static final EnumEntries<LoadState> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return entries;
    }
}
