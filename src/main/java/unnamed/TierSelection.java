package unnamed;

import java.util.List;

/** The tiers that the tier page offers (one a plan, in the plans' order) and the one selected. */
public class TierSelection {
    public List<TierInfo> tiers;
    public int selectedIndex;
}
