/*
 * Maps small integer codes to android.text.Layout.Alignment values. The left and right values are
 * resolved once when the class loads and cached in two static fields, so toAlignment is a plain
 * switch that reads them.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public final class AlignmentMapper {
    public static final AlignmentMapper INSTANCE = new AlignmentMapper();
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    /**
     * Codes 0 to 4 give normal, opposite, center, left and right. Any other code, including a
     * negative one, gives ALIGN_NORMAL, so 7 yields ALIGN_NORMAL.
     */
    public final Layout.Alignment toAlignment(int value) {
        switch(value) {
            case 0:
                return Layout.Alignment.ALIGN_NORMAL;
            case 1:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 2:
                return Layout.Alignment.ALIGN_CENTER;
            case 3:
                return leftAlignment;
            case 4:
                return rightAlignment;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    static {
        // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is the fallback
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = left;
        Layout.Alignment[] alignments = Layout.Alignment.values();
        int index = 0;

        // If no enum constant matches either name, both cached fields keep ALIGN_NORMAL, and codes
        // 3 and 4 then act like code 0.
        for(int length = alignments.length; index < length; ++index) {
            Layout.Alignment it = alignments[index];
            if (Intrinsics.areEqual(it.name(), "ALIGN_LEFT")) {
                left = it;
            } else if (Intrinsics.areEqual(it.name(), "ALIGN_RIGHT")) {
                right = it;
            }
        }

        leftAlignment = left;
        rightAlignment = right;
    }
}
