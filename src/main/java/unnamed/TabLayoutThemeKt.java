/*
 * Applies a theme's indicator colour to a TabLayout.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutThemeKt {
    public static final void applyTabIndicatorColor(TabLayout tabLayout, TabLayoutTheme theme) {
        Number indicatorColor = theme.getIndicator().getColor();
        // A null colour leaves the tab layout's current indicator colour unchanged.
        if (indicatorColor != null) {
            tabLayout.setSelectedTabIndicatorColor(indicatorColor.intValue());
        }
    }
}
