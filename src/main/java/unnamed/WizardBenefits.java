package unnamed;

import java.util.List;

/** The benefits card of a plan: its title, header and benefits. */
public class WizardBenefits {
    public String title;
    public String header;
    public List<PlanBenefit> benefits;
}
