package unnamed;

import com.google.android.material.tabs.TabLayout;

/** A tab listener that does nothing unless a callback is overridden. */
public class OnTabSelectedAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
