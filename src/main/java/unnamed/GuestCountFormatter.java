/*
 * Builds a localized guest-count string from a plural resource. The count both picks the plural
 * form and fills the format argument, and a null result throws.
 */
package unnamed;

import com.my6.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class GuestCountFormatter {

    public static final GuestCountFormatter INSTANCE = new GuestCountFormatter();

    public final String formatGuestCount(int count, int limit) {
        String value = ResourceUtils.getQuantityString(R.plurals.guest_count_cap, count, count);
        Intrinsics.checkNotNullExpressionValue(value,
                "getQuantityString(...)");
        return value;
    }
}
