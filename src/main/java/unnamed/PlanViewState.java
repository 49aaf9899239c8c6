package unnamed;

import java.util.List;

/**
 * The wizard page's plans as the page shows them: the programme's title, a line for each plan, each
 * plan's tier card and benefits card (in the plans' order) and the plan pending payment (null if none).
 */
public class PlanViewState {
    public String title;
    public List<String> plans;
    public List<TierPlan> tiers;
    public List<WizardBenefits> benefits;
    public String pendingPlan;
    /** The user holds a paid membership (renewable). */
    public boolean member;
}
