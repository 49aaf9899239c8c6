package unnamed;

import android.view.View;
import android.widget.Space;

/** BoundaryHelper under the name the share widget gives it. */
public class BoundaryVisibilityHelper extends BoundaryHelper {

    public void applyBoundaryVisibility(View widget, String visibility, Space top, Space bottom) {
        applyBoundary(widget, visibility, top, bottom);
    }
}
