/*
 * Maps size names to text-scale and line-height factors, and parses color strings with a fallback.
 * Null, empty or unknown sizes give -1f in both lookups, and "large" and "small" share one value.
 */
package unnamed;

import android.graphics.Color;

import com.my6.android.R;

public class SizeStyleUtils {
    public static float getSizeScale(String size) {
        if (StringUtils.isEmpty(size)) {
            return -1f;
        }
        // A switch on String matches with equals, so it is case-sensitive; "Medium" gives -1f.
        switch (size) {
            case "medium":
                return .39f;
            case "large":
            case "small":
                return .48f;
            default:
                return -1f;
        }
    }

    public static float getSizeLineHeight(String size) {
        if (StringUtils.isEmpty(size)) {
            return -1f;
        }
        switch (size) {
            case "medium":
                return 1.21f;
            case "large":
            case "small":
                return 1.3f;
            default:
                return -1f;
        }
    }

    /**
     * Unparseable text is logged and replaced with the black_with_opacity_87 resource color. For
     * example, "#12" fails parsing and returns that fallback.
     */
    public static int parseColorOrDefault(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException ex) {
            Logger.logException(ex);
        }
        return ResourceUtils.getColor(R.color.black_with_opacity_87);
    }

}
