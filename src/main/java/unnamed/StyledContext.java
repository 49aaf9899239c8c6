package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context whose theme is overlaid with a style, so that a view built in code takes the style's
 * text appearance.
 */
public class StyledContext extends ContextThemeWrapper {
    public StyledContext(Context base, int styleRes) {
        super(base, styleRes);
    }
}
