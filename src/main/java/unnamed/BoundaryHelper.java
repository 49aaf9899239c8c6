package unnamed;

import android.view.View;
import android.widget.Space;

/**
 * The spaces above and below a referral widget, shown by its data's boundary visibility: "top",
 * "bottom", "both"; anything else hides both.
 */
public class BoundaryHelper {

    public void applyBoundary(View widget, String visibility, Space top, Space bottom) {
        top.setVisibility("top".equals(visibility) || "both".equals(visibility) ? View.VISIBLE : View.GONE);
        bottom.setVisibility("bottom".equals(visibility) || "both".equals(visibility) ? View.VISIBLE : View.GONE);
    }
}
